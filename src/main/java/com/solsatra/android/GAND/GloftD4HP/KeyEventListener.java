/*
 * Only key-down events for enter or back are taken: the input's text is copied into the keyboard
 * before handleKey gets the code, and everything else returns false for the view to handle.
 */
package com.solsatra.android.GAND.GloftD4HP;

import android.view.KeyEvent;
import android.view.View;

/**
 * Enter and back on the text input hand its text to the keyboard and finish the entry.
 */
class KeyEventListener implements View.OnKeyListener
{
	private final Game game;

	KeyEventListener(Game game)
	{
		this.game = game;
	}

	public boolean onKey(View view, int keyCode, KeyEvent event)
	{
		if (event.getAction() != KeyEvent.ACTION_DOWN || (keyCode != KeyEvent.KEYCODE_ENTER && keyCode != KeyEvent.KEYCODE_BACK))
			return false;
		Keyboard keyboard = game.textInput.keyboard;
		keyboard.text = game.textInput.getText().toString();
		keyboard.handleKey(keyCode);
		return true;
	}
}
