/*
 * Sets Game.overlayLayout to VISIBLE, reversing LogoHider's GONE.
 */
package com.solsatra.android.GAND.GloftD4HP;

import android.view.View;

/**
 * Shows the logo overlay. Runs on the UI thread.
 */
class LogoShower implements Runnable
{
	public void run()
	{
		Game.overlayLayout.setVisibility(View.VISIBLE);
	}
}
