/*
 * Handler bound to the main looper, so messages sent from any thread run on the UI thread; each
 * what code acts on game.textInput, game.keyboardLayout and the input method service.
 */
package com.solsatra.android.GAND.GloftD4HP;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Carries out Keyboard's requests on the UI thread: 2 opens the text input, 3 closes it, 4 puts
 * the keyboard's text into it.
 */
class MessageHandler extends Handler
{
	private final Game game;

	MessageHandler(Game game)
	{
		super(Looper.getMainLooper());
		this.game = game;
	}

	@Override
	public void handleMessage(Message msg)
	{
		InputMethodManager inputMethodManager = (InputMethodManager) game.getSystemService(Context.INPUT_METHOD_SERVICE);
		gEditText textInput = game.textInput;
		switch (msg.what)
		{
		case 2:
			game.keyboardLayout.setVisibility(View.VISIBLE);
			// The length filter is rebuilt on every open so it follows the keyboard's current
			// maxLength.
			textInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(textInput.keyboard.maxLength) });
			textInput.requestFocus();
			inputMethodManager.showSoftInput(textInput, 0);
			break;
		case 3:
			inputMethodManager.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
			game.keyboardLayout.setVisibility(View.GONE);
			break;
		case 4:
			textInput.setText(textInput.keyboard.getText());
			// Moves the cursor to the end so typing continues after the text just set.
			textInput.setSelection(textInput.getText().length());
			break;
		}
	}
}
