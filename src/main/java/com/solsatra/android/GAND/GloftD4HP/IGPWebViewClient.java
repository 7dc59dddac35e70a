/*
 * Routes each URL the IGP page opens by prefix, checked in order. onPageStarted repeats the close
 * check for loads that skip shouldOverrideUrlLoading, and onPageFinished records in the static
 * canGoBack whether the page has history.
 */
package com.solsatra.android.GAND.GloftD4HP;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The IGP page's navigation: the signal-back address closes the screen, videos play, store and
 * redirect links open outside the app, and the rest loads in the page.
 */
class IGPWebViewClient extends WebViewClient
{
	private final IGPFreemiumActivity activity;

	IGPWebViewClient(IGPFreemiumActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		if (url.startsWith(IGPFreemiumActivity.signalBackUrl))
			activity.finishActivity();
		else if (url.startsWith("vnd.youtube:"))
			activity.openVideoLink(url);
		else if (url.startsWith("market:") || url.startsWith(IGPFreemiumActivity.redirectUrlPrefix))
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		else
			view.loadUrl(url);
		// true in every branch: the WebView never loads a URL by itself, and plain ones go through
		// loadUrl instead.
		return true;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon)
	{
		if (url.startsWith(IGPFreemiumActivity.signalBackUrl))
			activity.finishActivity();
	}

	@Override
	public void onPageFinished(WebView view, String url)
	{
		IGPFreemiumActivity.canGoBack = view.canGoBack();
	}
}
