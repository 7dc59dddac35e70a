/*
 * EditText bound to a Keyboard through setUp; onKeyPreIme sees back before the input method does,
 * sends its release to handleKey while the keyboard is active, and leaves everything else to
 * EditText.
 */
package com.solsatra.android.GAND.GloftD4HP;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * The text input behind Keyboard. Back pressed while the soft keyboard is open goes to the
 * keyboard instead of closing only the soft keyboard.
 */
public class gEditText extends EditText
{
	Keyboard keyboard;

	public gEditText(Context context)
	{
		super(context);
	}

	public void setUp(FrameLayout layout, Keyboard keyboard)
	{
		this.keyboard = keyboard;
	}

	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event)
	{
		// The press is not taken here, so there is one handleKey call per back press.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && keyboard != null && keyboard.isActive())
		{
			keyboard.handleKey(KeyEvent.KEYCODE_BACK);
			return true;
		}
		return super.onKeyPreIme(keyCode, event);
	}
}
