/*
 * Watches touches on the close button and calls finishActivity on the owning IGP activity once the
 * finger lifts.
 */
package com.solsatra.android.GAND.GloftD4HP;

import android.view.MotionEvent;
import android.view.View;

/**
 * Releasing the IGP close button closes the screen.
 */
class CloseButtonTouchListener implements View.OnTouchListener
{
	private final IGPFreemiumActivity activity;

	CloseButtonTouchListener(IGPFreemiumActivity activity)
	{
		this.activity = activity;
	}

	public boolean onTouch(View view, MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_UP)
			activity.finishActivity();
		// Every touch is consumed, so down and move events do not reach other listeners either.
		return true;
	}
}
