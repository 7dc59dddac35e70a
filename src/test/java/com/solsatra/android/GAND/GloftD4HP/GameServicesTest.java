/*
 * Robolectric tests for Game's engine-facing static calls: broadcasts, device helpers, overlays
 * and popups, the welcome screen, encoded requests, ads, free cash, accounts and the controller.
 * Each test calls start first, so Game's statics are reset and no server answers unless a test
 * serves one.
 */
package com.solsatra.android.GAND.GloftD4HP;

import static com.solsatra.android.GAND.GloftD4HP.GameHarness.calls;
import static com.solsatra.android.GAND.GloftD4HP.GameHarness.idle;
import static com.solsatra.android.GAND.GloftD4HP.GameHarness.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.webkit.WebView;

import com.solsatra.android.GAND.GloftD4HP.GLiveHTML.GLLiveActivity;
import com.solsatra.android.GAND.GloftD4HP.installer.GameInstaller;
import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameServicesTest
{
	@Test
	public void clockAndNetworkChangesAndCallsReachTheEngine() throws Exception
	{
		Game game = start().get();
		// markEngine after start, so calls() holds only what the broadcasts and call states below
		// cause.
		GameHarness.markEngine();
		for (String action : Arrays.asList(Intent.ACTION_TIME_CHANGED, Intent.ACTION_DATE_CHANGED, Intent.ACTION_TIMEZONE_CHANGED))
			game.sendBroadcast(new Intent(action));
		// With wifi disabled through enableWifi(0), the connectivity broadcast is expected to
		// report 0 for wifi and 1 for network.
		Game.enableWifi(0);
		game.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		idle();
		TelephonyManager telephony = (TelephonyManager) game.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
		// Ringing then off-hook give a single pause, because the first sets pendingResume and
		// PhoneStateHandler skips the second.
		shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
		assertEquals(Arrays.asList("Game.nativeTimeChange()", "Game.nativeTimeChange()", "Game.nativeTimeChange()",
				"Game.nativeNewtorkChange(0, 1)", "GL2JNILib.pause()"), calls());
		assertTrue(game.pendingResume);
	}

	@Test
	public void deviceAndStorageHelpersAnswerTheEngine() throws Exception
	{
		Game game = start().get();
		Locale locale = Locale.getDefault();
		try
		{
			Locale.setDefault(Locale.ITALY);
			assertEquals(4, Game.GetPhoneLanguage());
			Locale.setDefault(new Locale("pt", "BR"));
			assertEquals(5, Game.GetPhoneLanguage());
			Locale.setDefault(new Locale("pt", "PT"));
			// Portuguese maps to 5 only for Brazil; Portugal falls back to 0.
			assertEquals(0, Game.GetPhoneLanguage());
		}
		finally
		{
			Locale.setDefault(locale);
		}

		// getIdentifier is expected to prefer imei, then serialNumber, and still give a non-null
		// value when both are null.
		Game.imei = "IMEI";
		assertEquals("IMEI", Game.getIdentifier());
		Game.imei = null;
		Game.serialNumber = "SERIAL";
		assertEquals("SERIAL", Game.getIdentifier());
		Game.serialNumber = null;
		assertNotNull(Game.getIdentifier());
		Game.imei = "";

		// Each row holds manufacturer, model, product and the expected getManufacture code; rows
		// with the same maker and model but a different product get different codes, and a maker
		// with no entry gives 0.
		String[][] devices = { { "motorola", "droid2", "", "7" }, { "motorola", "mb525", "", "8" }, { "motorola", "xt", "", "1" },
				{ "htc", "t-mobile g2", "htc_vision", "6" }, { "htc", "t-mobile g2", "", "3" }, { "sharp", "", "", "5" }, { "lge", "", "", "0" } };
		for (String[] device : devices)
		{
			Game.deviceManufacturerLower = device[0];
			Game.deviceModelLower = device[1];
			Game.deviceProductLower = device[2];
			assertEquals(device[0] + " " + device[1], Integer.parseInt(device[3]), Game.getManufacture());
		}

		TimeZone zone = TimeZone.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		// In UTC, one second after the epoch is expected as 1000, so NormalizeDate returns
		// milliseconds; text it cannot parse gives 0.
		assertEquals("1000", Game.NormalizeDate("1970-01-01 00:00:01"));
		assertEquals("0", Game.NormalizeDate("yesterday"));
		TimeZone.setDefault(zone);

		assertEquals("main.101.com.solsatra.android.GAND.GloftD4HP.obb", Game.GetMainObbName());
		// A MainFileName in ExpansionPrefs is expected to override the default data file name.
		game.getSharedPreferences("ExpansionPrefs", 0).edit().putString("MainFileName", "patch.obb").commit();
		assertEquals("patch.obb", Game.GetMainObbName());
		// Clearing InstallerPrefs removes the SDFolder that start's installer saved, so
		// getSDFolder falls back to the fixed obb path.
		game.getSharedPreferences(GameInstaller.mPreferencesName, 0).edit().clear().commit();
		assertEquals("/sdcard/Android/obb/com.solsatra.android.GAND.GloftD4HP", Game.getSDFolder());

		int before = game.getRequestedOrientation();
		Game.setEnableOrientation(true);
		// With system auto-rotate not yet on, enabling orientation is expected to leave the
		// requested orientation unchanged.
		assertEquals(before, game.getRequestedOrientation());
		Settings.System.putInt(game.getContentResolver(), "accelerometer_rotation", 1);
		Game.setEnableOrientation(true);
		assertEquals(6, game.getRequestedOrientation());
		Game.setEnableOrientation(false);
		assertEquals(0, game.getRequestedOrientation());

		// keepScreenOn is expected to return true only when the setting changes, so repeating a
		// value gives false.
		assertTrue(Game.keepScreenOn(true));
		assertFalse(Game.keepScreenOn(true));
		assertTrue(Game.keepScreenOn(false));
		assertFalse(Game.keepScreenOn(false));
	}

	@Test
	public void engineScreenCallsShowAndHide() throws Exception
	{
		start();
		Game.showLogo();
		assertEquals(View.VISIBLE, Game.overlayLayout.getVisibility());
		Game.hideLogo();
		assertEquals(View.GONE, Game.overlayLayout.getVisibility());
		Game.showInstallSplash();
		assertEquals(View.VISIBLE, Game.infoLayout.getVisibility());
		Game.hideInstallSplash();
		assertEquals(View.GONE, Game.infoLayout.getVisibility());

		Game.GLPopup("First");
		// The second popup comes while the first is still up; only one dialog is expected, since
		// popupShown stays set until OK.
		Game.GLPopup("Second");
		AlertDialog popup = null;
		// The dialog reaches the main looper from another thread, so the test sleeps and idles
		// until one appears, for up to two seconds.
		for (int i = 0; i < 200 && popup == null; i++)
		{
			Thread.sleep(10);
			idle();
			popup = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		}
		assertEquals("First", shadowOf(popup).getMessage().toString());
		// The extra wait and idle give a second popup the chance to show; the count must still be
		// one.
		Thread.sleep(50);
		idle();
		assertEquals(1, ShadowAlertDialog.getShownDialogs().size());
		popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(Game.popupShown);

		GLLiveActivity.saveUsername("Ayla");
		Game.welcomeBackUser();
		assertEquals("Welcome back, Ayla", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void welcomeScreenOpensWhenItsPageCameAndHandsScreenLinksToTheEngine() throws Exception
	{
		Game game = start().get();
		List<String> requests = new ArrayList<String>();
		HttpServer server = GameHarness.serve("<a href='screen:SHOP'>Shop</a>", requests);
		try
		{
			SplashScreenActivity.welcomeUrlTemplate = GameHarness.address(server) + "/welcome?lg=LANG";
			// The second launch, made while the first is in flight, is expected to send no request
			// of its own.
			Game.launchWelcomeScreen(1);
			Game.launchWelcomeScreen(1);
			Intent started = null;
			// The fetch runs on SplashScreenActivity's own thread, so the started intent is polled
			// for up to two seconds.
			for (int i = 0; i < 200 && started == null; i++)
			{
				Thread.sleep(10);
				started = shadowOf(game).getNextStartedActivity();
			}
			assertEquals(SplashScreenActivity.class.getName(), started.getComponent().getClassName());
			assertEquals(1, requests.size());
			// Language 1 gives lg=FR, which arrives Base64-encoded and is read back through
			// decoded.
			assertEquals("lg=FR", GameHarness.decoded(requests.get(0)));
			SplashScreenActivity screen = Robolectric.buildActivity(SplashScreenActivity.class, started).setup().get();
			WebView page = (WebView) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
			GameHarness.markEngine();
			// A plain link returns false and loads normally; a screen link must return true, reach
			// the engine as nativeShortcutToScreens and finish the screen.
			assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://127.0.0.1/more"));
			assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "screen:SHOP"));
			assertEquals(Arrays.asList("GL2JNILib.nativeShortcutToScreens(\"SHOP\")"), calls());
			assertTrue(screen.isFinishing());
			// The flag stays set while the screen is only finishing; it clears in onDestroy, which
			// the next line drives on a fresh instance.
			assertTrue(Game.welcomeLaunched);
			Robolectric.buildActivity(SplashScreenActivity.class, started).setup().destroy();
			assertFalse(Game.welcomeLaunched);

			// Against NOWHERE the fetch fails, so the flag must clear without any activity being
			// started.
			SplashScreenActivity.welcomeUrlTemplate = GameHarness.NOWHERE + "/welcome?lg=LANG";
			Game.launchWelcomeScreen(0);
			for (int i = 0; i < 200 && Game.welcomeLaunched; i++)
				Thread.sleep(10);
			assertFalse(Game.welcomeLaunched);
			assertNull(shadowOf(game).getNextStartedActivity());
		}
		finally
		{
			server.stop(0);
		}
	}

	@Test
	public void requestHttpSendsItsQueryEncoded() throws Exception
	{
		start();
		List<String> requests = new ArrayList<String>();
		HttpServer server = GameHarness.serve("ok", requests);
		try
		{
			// The query after ? is expected to be sent as data=<Base64>&enc=1&type=android on the
			// same path.
			Game.requestHttp(GameHarness.address(server) + "/stats?user=Ayla&score=12");
			for (int i = 0; i < 200 && requests.isEmpty(); i++)
				Thread.sleep(10);
			assertTrue(requests.get(0).startsWith("/stats?data="));
			assertTrue(requests.get(0).endsWith("&enc=1&type=android"));
			assertEquals("user=Ayla&score=12", GameHarness.decoded(requests.get(0)));
			// A URL with no query is expected to give null from getHttpResponse.
			assertNull(Game.getHttpResponse(GameHarness.address(server) + "/no-query"));
		}
		finally
		{
			server.stop(0);
		}
	}

	@Test
	public void adsFreeCashAccountAndControllerRunThroughTheirServices() throws Exception
	{
		Game game = start().get();
		// showAds is expected to make adLayout visible and store the requested type on adServer.
		Game.showAds(2);
		assertEquals(View.VISIBLE, Game.adLayout.getVisibility());
		assertEquals(2, Game.adServer.adType);
		Game.hideAds();
		assertEquals(View.GONE, Game.adLayout.getVisibility());
		// Showing free cash before loading leaves it not ready; once loaded and shown, it is not
		// ready again.
		assertFalse(Game.checkFreeCashReady());
		Game.showFreeCash();
		Game.loadFreeCash(5);
		assertTrue(Game.checkFreeCashReady());
		Game.showFreeCash();
		assertFalse(Game.checkFreeCashReady());
		Game.initInAppBilling();

		// loginGLLive is expected to start GLLiveActivity, which finishes during create, and to
		// keep the credentials readable through getUser_2 and getPass.
		Game.loginGLLive("Ayla", "secret");
		Intent login = shadowOf(game).getNextStartedActivity();
		assertTrue(Robolectric.buildActivity(GLLiveActivity.class, login).create().get().isFinishing());
		assertEquals("Ayla", Game.getUser_2());
		assertEquals("secret", Game.getPass());
		Game.logoutGLLive();
		assertEquals("", Game.getUser_2());
		Game.setGLiveCredentials("Bo", "pw");
		assertEquals("Bo", Game.getUser_2());
		// -3 becomes language 0 and goto_page carries createaccount; for profile no goto_page
		// extra is expected.
		Game.launchGLLiveHTML5(-3, "createaccount");
		Intent page = shadowOf(game).getNextStartedActivity();
		assertEquals(0, page.getIntExtra("language", -1));
		assertEquals("createaccount", page.getStringExtra("goto_page"));
		Game.launchGLLiveHTML5(2, "profile");
		assertFalse(shadowOf(game).getNextStartedActivity().hasExtra("goto_page"));

		assertFalse(Game.getMogaState());
		POWERA.listener.onConnectionChanged(true);
		assertTrue(Game.getMogaState());
		GameHarness.markEngine();
		POWERA.listener.onKeyEvent(99, true);
		POWERA.listener.onStickEvent(0, 0.5f, -1f);
		// The stick values reach the log as 0.5 and -1, with the fixed device name and an empty
		// input method.
		assertEquals(Arrays.asList("GL2JNILib.nativeOnKeyDown(99)", "GL2JNILib.AnalogicStickEvent(\"MOGA\", \"\", 0, 0.5, -1)"), calls());
		// Disconnects again so the static connection state does not carry into later tests.
		POWERA.listener.onConnectionChanged(false);
	}
}
