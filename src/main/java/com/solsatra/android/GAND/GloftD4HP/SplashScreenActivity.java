/*
 * cacheAndStart fetches the welcome page on a new thread and starts this activity only if a page
 * came; onCreate then shows the cached page with pageUrl as its base in a WebView.
 * Game.welcomeLaunched is cleared when the fetch fails or the screen is destroyed.
 */
package com.solsatra.android.GAND.GloftD4HP;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The welcome screen: the page is fetched first and the screen opens only once it came. A link
 * "screen:NAME" on the page takes the game to that screen.
 */
public class SplashScreenActivity extends Activity
{
	public static String welcomeUrlTemplate = "http://ingameads.example/redir/welcome/index.php?from=D4HP&lg=LANG&os=android";
	public static final String SCREEN_LINK = "screen:";
	static String pageUrl;
	static String page;

	public static void cacheAndStart(final int language)
	{
		new Thread(new Runnable()
		{
			public void run()
			{
				// An out-of-range language falls back to index 0, and LANG in the template is
				// replaced by that language's code.
				int index = (language < 0 || language >= IGPFreemiumActivity.languageCodes.length) ? 0 : language;
				pageUrl = welcomeUrlTemplate.replace("LANG", IGPFreemiumActivity.languageCodes[index]);
				page = Game.getHttpResponse(pageUrl);
				if (page == null)
				{
					Game.welcomeLaunched = false;
					return;
				}
				Game.instance.startActivity(new Intent(Game.instance, SplashScreenActivity.class));
			}
		}).start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		webView.setWebViewClient(new WebViewClient()
		{
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url)
			{
				// Other links return false and load in the page; screen:SHOP hands SHOP to
				// Game.splashScreenFunc and closes the screen.
				if (!url.startsWith(SCREEN_LINK))
					return false;
				Game.splashScreenFunc(url.substring(SCREEN_LINK.length()));
				finish();
				return true;
			}
		});
		webView.loadDataWithBaseURL(pageUrl, page, "text/html", "utf-8", null);
		setContentView(webView);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		Game.welcomeLaunched = false;
	}
}
