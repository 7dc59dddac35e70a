/*
 * Called off the UI thread, run reposts the same instance with runOnUiThread and returns; the
 * second run, now on the main looper, builds the dialog.
 */
package com.solsatra.android.GAND.GloftD4HP;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

/**
 * Shows the engine's message in a dialog; its OK lets the next popup show. GLPopup starts it on a
 * thread of its own, so it moves itself to the UI thread first.
 */
class PopupRunnable implements Runnable
{
	private final String message;

	PopupRunnable(String message)
	{
		this.message = message;
	}

	public void run()
	{
		if (Looper.myLooper() != Looper.getMainLooper())
		{
			Game.instance.runOnUiThread(this);
			return;
		}
		// Not cancelable, so only OK dismisses it, and only OK clears Game.popupShown.
		new AlertDialog.Builder(Game.instance)
			.setMessage(message)
			.setCancelable(false)
			.setPositiveButton("OK", new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int which)
				{
					Game.popupShown = false;
				}
			})
			.show();
	}
}
