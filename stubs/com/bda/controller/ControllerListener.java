/*
 * Stand-in for the game controller's listener type, which is not part of this project: what a
 * controller reports to the game.
 */
package com.bda.controller;

public interface ControllerListener
{
	void onConnectionChanged(boolean isConnected);

	void onKeyEvent(int keyCode, boolean down);

	void onStickEvent(int stick, float x, float y);
}
