/*
 * Tracks one text input request for the native game: its text, position, size, length limit, and
 * whether input is active or finished. show and setText post numbered messages to the game's
 * message handler, and finishInput reports back through GL2JNILib. handleKey turns enter, back and
 * search into passing the full text or finishing, depending on whether the game's text box is
 * visible.
 */
package com.solsatra.android.GAND.GloftD4HP;

import android.content.Context;
import android.view.KeyEvent;

public final class Keyboard
{
	/**
	 * The constructor converts these to bytes; every character is ASCII, so each maps to one byte.
	 */
	public static final String ALLOWED_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz 1234567890.#$&*_-+/\\|";
	public static byte[] allowedCharBytes;

	boolean isActive;
	boolean isFinished;
	int maxLength;
	int posX;
	int posY;
	int width;
	int height;
	String text = "";
	boolean multiline = false;

	public Keyboard( Context context, GL2JNIView glView )
	{
		this.context = context;
		this.glView  = glView;
		isActive = false;
		isFinished = false;
		maxLength = 250;
		posX      = 0;
		posY      = 0;
		width     = 100;
		height     = 50;

		// allowedCharBytes is static, so every new instance rewrites it with the same bytes.
		allowedCharBytes = ALLOWED_CHARS.getBytes();
	};

	public final void finishInput()
	{
		isActive = false;
		isFinished = true;

		if (Game.instance != null)
			Game.instance.messageHandler.sendEmptyMessage(3);

		// Reports lastText, the default text captured by show, not the current text field.
		GL2JNILib.onKeyboardFinish(lastText, 0);
	};

	public final void handleKey(int keyCode)
	{
		// The second clause excludes menu, so only enter, back and search act here. Search skips
		// the text pass and only finishes when the text box is hidden.
		if(((keyCode == KeyEvent.KEYCODE_ENTER) || (keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_MENU) || (keyCode == KeyEvent.KEYCODE_SEARCH)) && (keyCode != KeyEvent.KEYCODE_MENU)){
			if(keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_BACK){
				if(Game.textboxVisible()) {
					GL2JNILib.keyboardFullStringPass(text,text.length());
				}
			}
			if(!Game.textboxVisible())
				finishInput();
		};
	};

	private static void onResume()
	{
	};

	public final void setText(String text)
	{
		this.text = text;

		if (Game.instance != null)
			Game.instance.messageHandler.sendEmptyMessage(4);
	};

	/**
	 * Shows the keyboard with the given default text, maximum length and layout.
	 * 
	 * @param defaultText Default text to be placed in the text box
	 */
	public final void show(String defaultText, int textLength, boolean isMultiline, int x, int y, int w, int h)
	{
		if (!isActive)
		{
			// The length limit is taken only when input starts. Calls made while input is active
			// update the layout and text but keep the first limit.
			isActive = true;
			isFinished = false;
			maxLength = textLength;
		};

		posX = x;
		posY = y;
		width = w;
		height = h;
		multiline = isMultiline;

		if (Game.instance != null)
			Game.instance.messageHandler.sendEmptyMessage(2);

		this.setText(defaultText);

		lastText = new String(defaultText);
	};

	Context context;
	GL2JNIView glView;
	String lastText = "";

	public final boolean isFinished()
	{
		return isFinished;
	};

	public final boolean isActive()
	{
		return isActive;
	};

	private void setMaxLength(int maxLength)
	{
		this.maxLength = maxLength;
	};

	private void clearText()
	{
		text = "";
	};

	public final String getText()
	{
		return text;
	};

	public final void submit()
	{
		finishInput();
	};
};
