/*
 * Pauses the engine when a call rings or is taken, but only while the view is ready and no pause
 * is pending; pendingResume keeps ringing followed by off-hook from pausing twice.
 */
package com.solsatra.android.GAND.GloftD4HP;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * A ringing or active call pauses the native side once, as onPause does; onResume resumes it.
 */
class PhoneStateHandler extends PhoneStateListener
{
	private final Game game;

	PhoneStateHandler(Game game)
	{
		this.game = game;
	}

	@Override
	public void onCallStateChanged(int state, String incomingNumber)
	{
		if (state != TelephonyManager.CALL_STATE_IDLE && !game.pendingResume && game.viewReady)
		{
			game.pendingResume = true;
			GL2JNILib.pause();
		}
	}
}
