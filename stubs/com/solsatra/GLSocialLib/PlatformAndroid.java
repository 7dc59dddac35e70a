/*
 * Stand-in for the social library's platform, which is not part of this project: it keeps the
 * activity it is given.
 */
package com.solsatra.GLSocialLib;

import android.app.Activity;

public class PlatformAndroid
{
	static boolean initialized;
	final Activity activity;

	public PlatformAndroid(Activity activity)
	{
		this.activity = activity;
	}

	public static void nativeInit()
	{
		initialized = true;
	}
}
