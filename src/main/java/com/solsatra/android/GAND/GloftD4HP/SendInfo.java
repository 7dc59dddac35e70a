/*
 * Keeps the last Context passed to setContext in a static field, replacing any earlier one.
 */
package com.solsatra.android.GAND.GloftD4HP;

import android.content.Context;

/**
 * Holds the context that the game's reports are sent from.
 */
public class SendInfo
{
	private static Context context;

	public static void setContext(Context context)
	{
		SendInfo.context = context;
	}
}
