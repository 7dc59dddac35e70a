/*
 * Robolectric tests of the IGP web screen that Game.launchIGP opens. They cover its
 * language-dependent backgrounds and encoded address, its close, back and option buttons, and how
 * page links are routed. They also cover rewards handed from the page's script interface to the
 * engine, and the item request made on resume. The screen's views and showing flag are static
 * fields, so the helpers read them from IGPFreemiumActivity rather than from an instance.
 */
package com.solsatra.android.GAND.GloftD4HP;

import static com.solsatra.android.GAND.GloftD4HP.GameHarness.calls;
import static com.solsatra.android.GAND.GloftD4HP.GameHarness.decoded;
import static com.solsatra.android.GAND.GloftD4HP.GameHarness.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class IGPTest
{
	/**
	 * launchIGP starts the screen as a plain activity from Game. The intent is taken from Game's
	 * shadow and built with setup, so the screen has been created and has loaded its first address
	 * before the test reads it.
	 */
	private static IGPFreemiumActivity open(Game game, int language)
	{
		Game.launchIGP(language);
		return Robolectric.buildActivity(IGPFreemiumActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
	}

	private static int backgroundId()
	{
		// Reports the drawable resource the container background was made from, which is how these
		// tests tell the backgrounds apart.
		return shadowOf(IGPFreemiumActivity.webContainer.getBackground()).getCreatedFromResId();
	}

	private static void touch(View view, int action)
	{
		// Sends one event at (1, 1) with the given action; the buttons are checked on the action
		// alone.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
	}

	@Test
	public void opensInTheLanguageWithItsBackgroundAndEncodedAddress() throws Exception
	{
		Game game = start().get();
		IGPFreemiumActivity igp = open(game, 2);
		assertTrue(IGPFreemiumActivity.isShowing);
		assertEquals(0x7f02004d, backgroundId());
		assertEquals(0x7f020006, shadowOf(IGPFreemiumActivity.closeButton.getDrawable()).getCreatedFromResId());
		assertEquals(0x7f020043, shadowOf(IGPFreemiumActivity.optionButton.getDrawable()).getCreatedFromResId());
		String url = shadowOf(IGPFreemiumActivity.webView).getLastLoadedUrl();
		assertTrue(url.startsWith(GameHarness.NOWHERE + "/redir/freemium/hdfreemium.php?data="));
		assertTrue(url.endsWith("&enc=1"));
		// decoded() turns the data parameter back into the plain query. Language 2 is sent as
		// lg=DE, and further down the unknown language 42 falls back to EN.
		String query = decoded(url);
		assertTrue(query, query.startsWith("from=D4HP&country=US&lg=DE&udid="));
		assertTrue(query, query.endsWith("&ver=1.0.1&d=robolectric_robolectric&f=15&game_ver=1.0.1&os=android&igp_rev=1003&rewards=1"));
		// A second launch while the screen is showing starts nothing. Only after finishActivity is
		// igpLaunched cleared, so the next open works.
		Game.launchIGP(3);
		assertEquals(null, shadowOf(game).getNextStartedActivity());
		igp.finishActivity();
		assertFalse(Game.igpLaunched);

		open(game, 42);
		assertEquals(0x7f02004e, backgroundId());
		assertTrue(decoded(shadowOf(IGPFreemiumActivity.webView).getLastLoadedUrl()).contains("&lg=EN&"));
		// Built directly from an intent with isPortrait true, the screen requests sensor portrait
		// and uses its portrait background.
		Intent portrait = new Intent().putExtra("language", 1).putExtra("isPortrait", true);
		igp = Robolectric.buildActivity(IGPFreemiumActivity.class, portrait).setup().get();
		assertEquals(0x7f020057, backgroundId());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, igp.getRequestedOrientation());
	}

	@Test
	public void closeBackAndOptionButtonsAct() throws Exception
	{
		Game game = start().get();
		IGPFreemiumActivity igp = open(game, 0);
		WebView view = IGPFreemiumActivity.webView;
		touch(IGPFreemiumActivity.optionButton, MotionEvent.ACTION_UP);
		assertEquals(IGPFreemiumActivity.gameInfoUrl, shadowOf(view).getLastLoadedUrl());
		// Each canGoBack change is followed by a replayed onPageFinished before BACK is pressed.
		// BACK then goes back in the page while history exists, and closes the screen once it does
		// not.
		shadowOf(view).setCanGoBack(true);
		shadowOf(view).getWebViewClient().onPageFinished(view, IGPFreemiumActivity.gameInfoUrl);
		igp.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(igp.isFinishing());
		shadowOf(view).setCanGoBack(false);
		shadowOf(view).getWebViewClient().onPageFinished(view, IGPFreemiumActivity.gameInfoUrl);
		igp.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(igp.isFinishing());
		assertFalse(IGPFreemiumActivity.isShowing);

		igp = open(game, 0);
		touch(IGPFreemiumActivity.closeButton, MotionEvent.ACTION_DOWN);
		assertFalse(igp.isFinishing());
		touch(IGPFreemiumActivity.closeButton, MotionEvent.ACTION_UP);
		assertTrue(igp.isFinishing());
	}

	@Test
	public void pageLinksCloseOpenOutsideOrLoadInThePage() throws Exception
	{
		Game game = start().get();
		IGPFreemiumActivity igp = open(game, 0);
		WebView view = IGPFreemiumActivity.webView;
		WebViewClient client = shadowOf(view).getWebViewClient();
		// With no app for vnd.youtube, the link is rewritten to a web watch address. Once an app
		// resolves the intent, the link is passed on as it is.
		client.shouldOverrideUrlLoading(view, "vnd.youtube:abc");
		assertEquals("http://www.youtube.com/watch?v=abc", shadowOf(igp).getNextStartedActivity().getDataString());
		Intent app = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:abc"));
		shadowOf(igp.getPackageManager()).addResolveInfoForIntent(app, new ResolveInfo());
		client.shouldOverrideUrlLoading(view, "vnd.youtube:abc");
		assertEquals("vnd.youtube:abc", shadowOf(igp).getNextStartedActivity().getDataString());
		// Store links and links under the redirect prefix leave the page: the handler returns true
		// and starts a view intent carrying the exact address.
		for (String outside : new String[] { "market://details?id=game", IGPFreemiumActivity.redirectUrlPrefix + "OTHER" })
		{
			assertTrue(client.shouldOverrideUrlLoading(view, outside));
			assertEquals(outside, shadowOf(igp).getNextStartedActivity().getDataString());
		}
		// Any other address loads inside the web view and keeps the screen open. The signal-back
		// address closes the screen, whether it arrives as a link or through onPageStarted.
		client.shouldOverrideUrlLoading(view, GameHarness.NOWHERE + "/next");
		assertEquals(GameHarness.NOWHERE + "/next", shadowOf(view).getLastLoadedUrl());
		assertFalse(igp.isFinishing());
		client.shouldOverrideUrlLoading(view, IGPFreemiumActivity.signalBackUrl + "/done");
		assertTrue(igp.isFinishing());

		igp = open(game, 0);
		client = shadowOf(IGPFreemiumActivity.webView).getWebViewClient();
		client.onPageStarted(IGPFreemiumActivity.webView, IGPFreemiumActivity.signalBackUrl, null);
		assertTrue(igp.isFinishing());
	}

	@Test
	public void pageCallsStoreRewardsThatReachTheEngineOnceOnReturn() throws Exception
	{
		ActivityController<Game> game = start();
		open(game.get(), 0);
		// This is the object the page reaches as JSInterface. Since API 17, the web view exposes
		// to script only the methods marked @JavascriptInterface, hence the annotation check.
		IGPInterface page = (IGPInterface) shadowOf(IGPFreemiumActivity.webView).getJavascriptInterface("JSInterface");
		for (String name : new String[] { "getInstalledGames", "getRewardsAvailable", "getRewardsUser" })
			assertNotNull(IGPInterface.class.getMethod(name, String.class).getAnnotation(JavascriptInterface.class));
		page.getInstalledGames("G1");
		page.getRewardsAvailable("R1");
		page.getRewardsUser("U1");
		// getInstalledGames keeps what the page passed. The two reward strings are held until Game
		// resumes, then reach the engine together, and only once across two resumes.
		assertEquals("G1", IGPFreemiumActivity.getInstalledGames());
		GameHarness.markEngine();
		game.pause().resume();
		game.pause().resume();
		assertEquals(1, calls().stream().filter("GL2JNILib.selectMoreFreeGamesEvent(\"R1\", \"U1\")"::equals).count());
	}

	@Test
	public void itemsFromTheServerReachTheEngineAndNoServerHandsNothingOn() throws Exception
	{
		ActivityController<Game> game = start();
		List<String> requests = new ArrayList<String>();
		// The test expects serve() to answer with ITEMS and to record each request path in the
		// list.
		HttpServer server = GameHarness.serve("ITEMS", requests);
		try
		{
			IGPFreemiumActivity.redirectUrlPrefix = GameHarness.address(server) + "/redir/?from=";
			// igpLanguage 1 appears in the request as lg=FR. It and the prefix are static, so both
			// are put back afterwards for later tests.
			Game.igpLanguage = 1;
			GameHarness.markEngine();
			game.pause().resume();
			// awaitCall waits for the engine call instead of checking at once. The decoded request
			// carries only from and lg.
			assertTrue(GameHarness.awaitCall("GL2JNILib.nativeItemsRetrieved(\"ITEMS\")"));
			assertTrue(requests.get(0).startsWith("/redir/?data="));
			assertEquals("from=D4HP&lg=FR", decoded(requests.get(0)));
		}
		finally
		{
			server.stop(0);
			Game.igpLanguage = 0;
		}
		// With the prefix pointing at NOWHERE, the engine must receive nothing; the half-second
		// sleep gives the request time to end before the check.
		IGPFreemiumActivity.redirectUrlPrefix = GameHarness.NOWHERE + "/redir/?from=";
		GameHarness.markEngine();
		game.pause().resume();
		Thread.sleep(500);
		assertFalse(calls().toString(), calls().toString().contains("nativeItemsRetrieved"));
	}
}
