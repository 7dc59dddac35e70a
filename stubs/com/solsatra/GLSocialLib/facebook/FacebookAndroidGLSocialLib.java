/*
 * Stand-in for the social library's Facebook sign-in, which is not part of this project: it
 * keeps what it is given and signs nobody in.
 */
package com.solsatra.GLSocialLib.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class FacebookAndroidGLSocialLib
{
	static boolean initialized;
	static int lastResultCode;
	final Activity activity;
	final Context context;

	public FacebookAndroidGLSocialLib(Activity activity, Context context)
	{
		this.activity = activity;
		this.context = context;
	}

	public static void nativeInit()
	{
		initialized = true;
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		lastResultCode = resultCode;
	}
}
