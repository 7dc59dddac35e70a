/*
 * A WebChromeClient with default behaviour that keeps a reference to its IGP activity.
 */
package com.solsatra.android.GAND.GloftD4HP;

import android.webkit.WebChromeClient;

class IGPWebChromeClient extends WebChromeClient
{
	final IGPFreemiumActivity activity;

	IGPWebChromeClient(IGPFreemiumActivity activity)
	{
		this.activity = activity;
	}
}
