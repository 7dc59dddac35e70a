/*
 * Sets Game.overlayLayout to GONE; LogoShower makes it VISIBLE again.
 */
package com.solsatra.android.GAND.GloftD4HP;

import android.view.View;

/**
 * Hides the logo overlay. Runs on the UI thread.
 */
class LogoHider implements Runnable
{
	public void run()
	{
		Game.overlayLayout.setVisibility(View.GONE);
	}
}
