/*
 * Holds one static Context for the GLUtils helpers; getContext returns null and
 * getPreferenceString throws until setContext has run.
 */
package com.solsatra.android.GAND.GloftD4HP.GLUtils;

import android.content.Context;

/**
 * The context that the static helpers use, and its preferences.
 */
public class SUtils
{
	private static Context context;

	public static void setContext(Context context)
	{
		SUtils.context = context;
	}

	public static Context getContext()
	{
		return context;
	}

	/**
	 * A missing key gives the literal "", which callers compare by reference.
	 */
	public static String getPreferenceString(String key, String prefsName)
	{
		return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, "");
	}
}
