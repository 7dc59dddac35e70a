/*
 * Stand-in for the porting library's Java side, which is not part of this project: it keeps the
 * context it is given.
 */
package com.solsatra.glot;

import android.content.Context;

public class PortingJNI
{
	static Context context;

	public static void Init(Context context)
	{
		PortingJNI.context = context;
	}
}
