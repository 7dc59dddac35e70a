/*
 * Tracks which gamepad keys are down in a shared set while forwarding every press and release to
 * the engine; closing the pad sends a release for each key still held and empties the set, so no
 * key stays down in the engine.
 */
package com.solsatra.android.GAND.GloftD4HP;

import java.util.HashSet;
import java.util.Set;

/**
 * Gamepad keys go to the engine; keys still held when the pad closes are released to it.
 */
public class GenericGamePad
{
	private static final Set<Integer> heldKeys = new HashSet<Integer>();

	public static void onKeyEvent(int keyCode, boolean down)
	{
		if (down)
		{
			heldKeys.add(keyCode);
			GL2JNILib.nativeOnKeyDown(keyCode);
		}
		else
		{
			heldKeys.remove(keyCode);
			GL2JNILib.nativeOnKeyUp(keyCode);
		}
	}

	public static void onStateChanged(boolean open)
	{
		if (open)
			return;
		for (int keyCode : heldKeys)
			GL2JNILib.nativeOnKeyUp(keyCode);
		heldKeys.clear();
	}
}
