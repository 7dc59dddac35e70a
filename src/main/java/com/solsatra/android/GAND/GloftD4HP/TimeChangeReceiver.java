/*
 * Dispatches by action: connectivity changes report Game.isWifiEnabled and Game.isNetworkAvailable
 * to the engine, and any other action counts as a clock change, so only time, date and zone
 * actions should be registered besides connectivity.
 */
package com.solsatra.android.GAND.GloftD4HP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

/**
 * Connectivity changes give the engine the network state; time, date and zone changes tell it
 * that the clock moved.
 */
class TimeChangeReceiver extends BroadcastReceiver
{
	TimeChangeReceiver(Game game)
	{
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()))
			Game.nativeNewtorkChange(Game.isWifiEnabled(), Game.isNetworkAvailable());
		else
			Game.nativeTimeChange();
	}
}
