/*
 * Stand-in for the game controller device, which is not part of this project: no controller is
 * ever connected, so the listener hears nothing.
 */
package com.bda.controller;

import android.content.Context;
import android.os.Handler;

public class Controller
{
	private ControllerListener listener;
	private Handler handler;

	public static Controller getInstance(Context context)
	{
		return new Controller();
	}

	/** Binds to the controller service; there is none here. */
	public boolean init()
	{
		return false;
	}

	/** The game resumed. */
	public void onResume()
	{
	}

	/** The game paused. */
	public void onPause()
	{
	}

	/** The game ended: the listener is dropped. */
	public void exit()
	{
		listener = null;
		handler = null;
	}

	public void setListener(ControllerListener listener, Handler handler)
	{
		this.listener = listener;
		this.handler = handler;
	}
}
