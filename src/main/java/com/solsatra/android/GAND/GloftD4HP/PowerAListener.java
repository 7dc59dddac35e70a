/*
 * Records the controller's connection in POWERA.connected and forwards key presses, releases and
 * stick moves to the engine; stick events go out under a fixed device name with an empty input
 * method.
 */
package com.solsatra.android.GAND.GloftD4HP;

import android.app.Activity;

import com.bda.controller.ControllerListener;

/**
 * The game controller's events: its connection state for POWERA, its keys and sticks for the
 * engine.
 */
class PowerAListener implements ControllerListener
{
	Activity activity;

	public void onConnectionChanged(boolean isConnected)
	{
		POWERA.connected = isConnected;
	}

	public void onKeyEvent(int keyCode, boolean down)
	{
		if (down)
			GL2JNILib.nativeOnKeyDown(keyCode);
		else
			GL2JNILib.nativeOnKeyUp(keyCode);
	}

	public void onStickEvent(int stick, float x, float y)
	{
		GL2JNILib.AnalogicStickEvent("MOGA", "", stick, x, y);
	}
}
