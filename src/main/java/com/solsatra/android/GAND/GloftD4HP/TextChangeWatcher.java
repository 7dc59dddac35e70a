/*
 * After every edit, stores the input's whole text as both the keyboard's text and lastText, and
 * sends it with its length to the engine, so the engine gets the full string each time.
 */
package com.solsatra.android.GAND.GloftD4HP;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Each change of the hidden text input reaches the keyboard and the engine. The keyboard's fields
 * are set directly: Keyboard.setText would put the text back into the input and loop.
 */
class TextChangeWatcher implements TextWatcher
{
	private final Game game;

	TextChangeWatcher(Game game)
	{
		this.game = game;
	}

	public void beforeTextChanged(CharSequence text, int start, int count, int after)
	{
	}

	public void onTextChanged(CharSequence text, int start, int before, int count)
	{
	}

	public void afterTextChanged(Editable editable)
	{
		Keyboard keyboard = game.textInput.keyboard;
		keyboard.text = keyboard.lastText = editable.toString();
		GL2JNILib.keyboardFullStringPass(keyboard.text, keyboard.text.length());
	}
}
