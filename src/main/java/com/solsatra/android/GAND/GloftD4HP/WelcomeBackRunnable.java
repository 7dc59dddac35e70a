/*
 * Shows a short toast built from a fixed greeting and whatever user name
 * GLLiveActivity.getUsername returns when it runs.
 */
package com.solsatra.android.GAND.GloftD4HP;

import android.widget.Toast;

import com.solsatra.android.GAND.GloftD4HP.GLiveHTML.GLLiveActivity;

/**
 * Greets the returning online account by its user name. Runs on the UI thread.
 */
class WelcomeBackRunnable implements Runnable
{
	public void run()
	{
		Toast.makeText(Game.instance, "Welcome back, " + GLLiveActivity.getUsername(), Toast.LENGTH_SHORT).show();
	}
}
