/*
 * Loads IGPFreemiumActivity.gameInfoUrl into the static web view when a touch on the option button
 * is released; every touch is consumed.
 */
package com.solsatra.android.GAND.GloftD4HP;

import android.view.MotionEvent;
import android.view.View;

/**
 * Releasing the IGP option button loads the game information page.
 */
class OptionButtonTouchListener implements View.OnTouchListener
{
	OptionButtonTouchListener(IGPFreemiumActivity activity)
	{
	}

	public boolean onTouch(View view, MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_UP)
			IGPFreemiumActivity.webView.loadUrl(IGPFreemiumActivity.gameInfoUrl);
		return true;
	}
}
