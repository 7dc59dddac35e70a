/*
 * Sets Game.infoLayout to GONE, so it takes no space in the layout.
 */
package com.solsatra.android.GAND.GloftD4HP;

import android.view.View;

/**
 * Hides the install splash. Runs on the UI thread.
 */
class InstallSplashHider implements Runnable
{
	public void run()
	{
		Game.infoLayout.setVisibility(View.GONE);
	}
}
