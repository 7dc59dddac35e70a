/*
 * Copies each accelerometer event into Game's accelX, accelY and accelZ, then forwards those same
 * three values to the engine.
 */
package com.solsatra.android.GAND.GloftD4HP;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Keeps the last accelerometer reading in Game and hands it to the engine.
 */
class AccelerometerListener implements SensorEventListener
{
	private final Game game;

	AccelerometerListener(Game game)
	{
		this.game = game;
	}

	public void onSensorChanged(SensorEvent event)
	{
		game.accelX = event.values[0];
		game.accelY = event.values[1];
		game.accelZ = event.values[2];
		GL2JNILib.nativeAccelerometer(game.accelX, game.accelY, game.accelZ);
	}

	/**
	 * Accuracy changes are ignored; only the values are used.
	 */
	public void onAccuracyChanged(Sensor sensor, int accuracy)
	{
	}
}
