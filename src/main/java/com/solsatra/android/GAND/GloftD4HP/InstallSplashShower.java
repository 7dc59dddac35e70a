/*
 * Sets Game.infoLayout to VISIBLE; InstallSplashHider undoes it with GONE.
 */
package com.solsatra.android.GAND.GloftD4HP;

import android.view.View;

/**
 * Shows the install splash. Runs on the UI thread.
 */
class InstallSplashShower implements Runnable
{
	public void run()
	{
		Game.infoLayout.setVisibility(View.VISIBLE);
	}
}
