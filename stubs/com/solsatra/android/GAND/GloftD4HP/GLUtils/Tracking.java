/*
 * Stand-in for the launch tracking service, which is not part of this project: it keeps what it
 * is given and sends nothing.
 */
package com.solsatra.android.GAND.GloftD4HP.GLUtils;

import android.telephony.TelephonyManager;

public class Tracking
{
	static TelephonyManager telephonyManager;
	static int lastLaunchType;

	public static void init(TelephonyManager telephonyManager)
	{
		Tracking.telephonyManager = telephonyManager;
	}

	public static void onLaunchGame(int launchType)
	{
		lastLaunchType = launchType;
	}
}
