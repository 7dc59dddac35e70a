/*
 * Static bridge between Java and the engine. init, which needs Game.instance to exist, makes the
 * GL2JNIView, sets it as Game's content and builds the Keyboard bound to it, which getKeyboard
 * then hands out. The native methods carry input, lifecycle, rendering and IGP data into the
 * engine.
 */
package com.solsatra.android.GAND.GloftD4HP;

import android.view.ViewParent;

/**
 * The bridge to the native engine: init builds the game view and its keyboard, every other call
 * goes to the engine.
 */
public class GL2JNILib
{
	/**
	 * Null until init runs; each init replaces it together with the view.
	 */
	private static Keyboard keyboard;

	public static void init()
	{
		Game.instance.glView = new GL2JNIView(Game.instance);
		Game.instance.setContentView(Game.instance.glView);
		// Built after the view is assigned, since it takes Game.instance.glView.
		keyboard = new Keyboard(Game.instance, Game.instance.glView);
	}

	public static Keyboard getKeyboard()
	{
		return keyboard;
	}

	public static native void RemoveDevice(String deviceName);

	public static native void processTouchpadAsPointer(int mode, ViewParent parent, boolean enable);

	public static native void pause();

	public static native void resume();

	public static native void nativeShortcutToScreens(String screen);

	public static native void AnalogicStickEvent(String deviceName, String inputMethod, int stick, float x, float y);

	public static native void nativeOnKeyDown(int keyCode);

	public static native void nativeOnKeyUp(int keyCode);

	public static native void onKeyboardFinish(String text, int status);

	public static native void keyboardFullStringPass(String text, int length);

	public static native void selectMoreFreeGamesEvent(String rewardsAvailable, String rewardsUser);

	public static native void nativeResize(int width, int height);

	public static native void nativeRender();

	public static native void nativeAccelerometer(float x, float y, float z);

	public static native void nativeItemsRetrieved(String items);
}
