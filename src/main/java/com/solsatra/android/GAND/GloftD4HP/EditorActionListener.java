/*
 * Turns a done action, or an enter key event, from the text input into Keyboard.handleKey with the
 * enter code, after copying the input's text into the keyboard.
 */
package com.solsatra.android.GAND.GloftD4HP;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * The soft keyboard's done or enter hands the text to the keyboard and finishes the entry.
 */
class EditorActionListener implements TextView.OnEditorActionListener
{
	private final Game game;

	EditorActionListener(Game game)
	{
		this.game = game;
	}

	public boolean onEditorAction(TextView view, int actionId, KeyEvent event)
	{
		// IME actions may come with a null event, so enter is checked only when an event exists;
		// anything else returns false for the view to handle.
		if (actionId != EditorInfo.IME_ACTION_DONE && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER))
			return false;
		Keyboard keyboard = game.textInput.keyboard;
		keyboard.text = game.textInput.getText().toString();
		keyboard.handleKey(KeyEvent.KEYCODE_ENTER);
		return true;
	}
}
