/*
 * Calls finishInput on the text input's keyboard when the input loses focus during an entry;
 * gaining focus, or losing it with no keyboard or an inactive one, does nothing.
 */
package com.solsatra.android.GAND.GloftD4HP;

import android.view.View;

/**
 * The text input losing focus while the keyboard is active finishes the entry.
 */
class FocusChangeListener implements View.OnFocusChangeListener
{
	private final Game game;

	FocusChangeListener(Game game)
	{
		this.game = game;
	}

	public void onFocusChange(View view, boolean hasFocus)
	{
		Keyboard keyboard = game.textInput.keyboard;
		if (!hasFocus && keyboard != null && keyboard.isActive())
			keyboard.finishInput();
	}
}
