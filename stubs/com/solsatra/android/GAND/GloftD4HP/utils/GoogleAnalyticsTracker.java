/*
 * Stand-in for the analytics service, which is not part of this project: it keeps what it is
 * given and sends nothing.
 */
package com.solsatra.android.GAND.GloftD4HP.utils;

import android.app.Activity;
import android.content.Context;

public class GoogleAnalyticsTracker
{
	static Context context;
	static Activity currentActivity;

	public static void Init(Context context)
	{
		GoogleAnalyticsTracker.context = context;
	}

	public static void activityStart(Activity activity)
	{
		currentActivity = activity;
	}

	public static void activityStop(Activity activity)
	{
		if (currentActivity == activity)
			currentActivity = null;
	}
}
