/*
 * Stand-in for the push notification service, which is not part of this project: it keeps what
 * it is given and receives nothing.
 */
package com.solsatra.android.GAND.GloftD4HP.PushNotification;

import android.content.Context;
import android.content.Intent;

public class C2DMAndroidUtils
{
	static Context context;
	static Intent lastIntent;

	public static void Init(Context context)
	{
		C2DMAndroidUtils.context = context;
	}

	public static void onNewIntent(Intent intent)
	{
		lastIntent = intent;
	}
}
