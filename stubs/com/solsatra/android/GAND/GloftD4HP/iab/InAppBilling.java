/*
 * Stand-in for the in-app billing service, which is not part of this project. Nothing is bought
 * here: it only keeps the activity it is started with.
 */
package com.solsatra.android.GAND.GloftD4HP.iab;

import android.app.Activity;

public class InAppBilling
{
	static Activity activity;

	public static void init(Activity activity)
	{
		InAppBilling.activity = activity;
	}
}
