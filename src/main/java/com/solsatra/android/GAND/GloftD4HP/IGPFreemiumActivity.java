/*
 * Shows a full-screen web page inside a scaled frame that follows the language, and offers a few
 * static helpers. onCreate reads the language, orientation and game code from the launching intent
 * and captures the display size. It then creates fresh views into the public static fields and
 * calls loadFreemiumPage. That method fills a URL template with device data, encrypts the query,
 * sizes the frame and buttons from a fixed design size, and loads the page. Back, close and stop
 * all end the activity, through finishActivity or finish.
 */
package com.solsatra.android.GAND.GloftD4HP;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solsatra.android.GAND.GloftD4HP.GLUtils.Device;
import com.solsatra.android.GAND.GloftD4HP.GLUtils.Encrypter;
import com.solsatra.android.GAND.GloftD4HP.GLUtils.SUtils;
import com.solsatra.android.GAND.GloftD4HP.utils.GoogleAnalyticsTracker;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class IGPFreemiumActivity extends Activity
{
	static public RelativeLayout rootLayout;
	static public WebView        webView;
	static public RelativeLayout webContainer;
	static public ImageButton    closeButton;
	static public ImageButton    optionButton;
	/**
	 * Set true at the end of onCreate and cleared by finishActivity.
	 */
	static public boolean        isShowing    = false;
	/**
	 * onKeyUp reads this to choose between web history navigation and closing; nothing in this
	 * class sets it.
	 */
	static public boolean        canGoBack    = false;
	/**
	 * Index into languageCodes and the parallel resource arrays. It is kept across creations, so a
	 * launch without extras reuses the last language.
	 */
	static public int            languageIndex = 0;
	static public boolean        hasWindowFocus = false;
	/**
	 * loadFreemiumPage replaces the placeholder words in capitals. VERSION occurs twice, and both
	 * occurrences get the same value because String.replace replaces every match.
	 */
	static public String         freemiumUrlTemplate = "https://ingameads.example/redir/freemium/hdfreemium.php?from=GAME_CODE&country=COUNTRY_DETECTED&lg=LANG&udid=UDIDPHONE&ver=VERSION&d=DEVICE&f=FIRMWARE&game_ver=VERSION&os=android&igp_rev=1003";
	/**
	 * Holds the last URL loaded, with the query already replaced by the encrypted data parameter.
	 */
	static public String         currentUrl   = "";
	public static String         signalBackUrl="http://signal-back.com";
	public static String         gameInfoUrl  = "https://ingameads.example/redir/android/index.php?page=gameinformation";
	public static String         redirectUrlPrefix = "http://ingameads.example/redir/?from=";
	public static String         pendingUrl = null;

	/**
	 * Resource ids parallel to languageCodes, one per language index from 0 to 10. All five
	 * per-language arrays must keep the same length and order.
	 */
	public static int titleTextIds[] = {
			 2131100114
			,2131100115
			,2131100116
			,2131100117
			,2131100118
			,2131100119
			,2131100120
			,2131100121
			,2131100122
			,2131100123
			,2131100124
	};

	public static int messageTextIds[] = {
			 2131100125
			,2131100126
			,2131100127
			,2131100128
			,2131100129
			,2131100130
			,2131100131
			,2131100132
			,2131100133
			,2131100134
			,2131100135
	};

	public static int buttonTextIds[] = {
			 2131100136
			,2131100137
			,2131100138
			,2131100139
			,2131100140
			,2131100141
			,2131100142
			,2131100143
			,2131100144
			,2131100145
			,2131100146
	};

	/**
	 * loadFreemiumPage picks a frame background from this array or portraitBackgroundIds by
	 * languageIndex and orientation; both arrays follow the languageCodes order.
	 */
	public static int landscapeBackgroundIds[] = {
		    R.drawable.igp_bg_land_en
		   ,R.drawable.igp_bg_land_fr
		   ,R.drawable.igp_bg_land_de
		   ,R.drawable.igp_bg_land_it
		   ,R.drawable.igp_bg_land_sp
		   ,R.drawable.igp_bg_land_jp
		   ,R.drawable.igp_bg_land_kr
		   ,R.drawable.igp_bg_land_cn
		   ,R.drawable.igp_bg_land_br
		   ,R.drawable.igp_bg_land_ru
		   ,R.drawable.igp_bg_land_tr
	};

	public static int portraitBackgroundIds[] = {
		    R.drawable.igp_bg_port_en
		   ,R.drawable.igp_bg_port_fr
		   ,R.drawable.igp_bg_port_de
		   ,R.drawable.igp_bg_port_it
		   ,R.drawable.igp_bg_port_sp
		   ,R.drawable.igp_bg_port_jp
		   ,R.drawable.igp_bg_port_kr
		   ,R.drawable.igp_bg_port_cn
		   ,R.drawable.igp_bg_port_br
		   ,R.drawable.igp_bg_port_ru
		   ,R.drawable.igp_bg_port_tr
	};

	/**
	 * Codes substituted for LANG. The array length is the bound onCreate checks the language index
	 * against, so a new language needs an entry in every parallel array.
	 */
	public static String languageCodes[] = {
		    "EN"
		   ,"FR"
		   ,"DE"
		   ,"IT"
		   ,"SP"
		   ,"JP"
		   ,"KR"
		   ,"CN"
		   ,"BR"
		   ,"RU"
		   ,"TR"
	};

	// ---------- IGP Methods ----------- //

	static String getHttpResponse(String paramUrl)
	{
		// Returns the response body, or null if anything fails. That includes a URL without a '?',
		// because split[1] then throws.
		BufferedReader inStream = null;
		String data = null;
		try
		{
			// Only the text between the first and a possible second '?' is encrypted. For
			// base?a=1&b=2 the request becomes base?data=<crypt of a=1&b=2>&enc=1.
			String[] split = paramUrl.split("[?]");
			String url = split[0] + "?data=" + Encrypter.crypt(split[1])+ "&enc=1";
			final HttpClient client = new DefaultHttpClient();
			final HttpGet getRequest = new HttpGet(url);
			final HttpResponse getResponse = client.execute(getRequest);
			inStream = new BufferedReader(new InputStreamReader(getResponse.getEntity().getContent()));
			String line = "";
			StringBuffer datas = new StringBuffer("");
			// Lines are joined without separators, so line breaks in the body are lost.
			while ((line = inStream.readLine()) != null)
				datas.append(line);
			inStream.close();
			data = datas.toString();
		}
		catch(Exception exception)
		{
		}
		finally
		{
			// Closes the reader on the failure paths; a second close after success has no effect
			// on a BufferedReader.
			if(inStream != null)
			{
				try
				{
					inStream.close();
				}
				catch(Exception exception2)
				{
				}
			}
		}
		return data;
	}

	public static String getInstalledGames()
	{
		String installedGames = "";
		try
		{
			// Reads the IGP_Prefs store of whatever context SUtils holds. An unset key or any
			// exception yields an empty string.
			installedGames = SUtils.getContext().getSharedPreferences("IGP_Prefs",MODE_PRIVATE).getString("INSTALLED_GAMES", "");
		}
		catch(Exception e)
		{
		};
		return installedGames;
	};

	public static String getRewardsAvailable()
	{
		String rewards = "";
		try
		{
			// Same store and empty-string fallback as getInstalledGames, for the REWARDS_AVAILABLE
			// key.
			rewards = SUtils.getContext().getSharedPreferences("IGP_Prefs",MODE_PRIVATE).getString("REWARDS_AVAILABLE", "");
		}
		catch(Exception e)
		{
		};
		return rewards;
	};

	public static String getRewardsUser()
	{
		String rewardsuser = "";
		try
		{
			// Same pattern for the REWARDS_USER key.
			rewardsuser = SUtils.getContext().getSharedPreferences("IGP_Prefs",MODE_PRIVATE).getString("REWARDS_USER", "");
		}
		catch(Exception e)
		{
		};
		return rewardsuser;
	};

	private Display display;
	boolean isPortrait = false;
	/**
	 * Defaults used only until onCreate reads the display; loadFreemiumPage may also lower
	 * screenHeight.
	 */
	static int screenWidth = 800;
	static int screenHeight = 480;

	public IGPFreemiumActivity()
	{
		// Registers this activity as the SUtils context at construction, before onCreate runs, so
		// the static preference readers resolve through it.
		SUtils.setContext(this);
	};

	private void loadFreemiumPage(int langIndex, String gameCode)
	{
		// Requires onCreate to have created webView, webContainer, rootLayout and both buttons,
		// since it reads the web view's user agent and adds views to the static layouts.
		hasWindowFocus = true;
		languageIndex = langIndex;
		String deviceId = Device.getDeviceId();
		String countryCode = Locale.getDefault().getCountry();
		String deviceBrand = Build.MANUFACTURER;
		String deviceType = Build.MODEL;
		String firmware = Build.VERSION.RELEASE;
		String udidphone = "";

		// On devices whose brand or model contains kindle and whose device id is empty or one
		// character long, the secure Android id is used instead.
		if((deviceBrand + "_" +deviceType).toLowerCase().contains("kindle") && deviceId.length() <= 1)
		{
			udidphone =Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		else
		{
			udidphone = deviceId;
		};

		// Each replace swaps every occurrence. Spaces from model names are then stripped, and
		// rewards=1 is appended so it gets encrypted with the rest.
		currentUrl = freemiumUrlTemplate.replace("LANG", languageCodes[languageIndex]);
		currentUrl = currentUrl.replace("GAME_CODE", gameCode);
		currentUrl = currentUrl.replace("COUNTRY_DETECTED", countryCode);
		currentUrl = currentUrl.replace("UDIDPHONE", udidphone);
		currentUrl = currentUrl.replace("DEVICE", deviceBrand + "_" + deviceType);
		currentUrl = currentUrl.replace("FIRMWARE", firmware);
		currentUrl = currentUrl.replace("VERSION", "1.0.1");
		currentUrl = currentUrl.replaceAll(" ", "");
		currentUrl += "&rewards=1";

		// Same query encryption as getHttpResponse: everything after '?' becomes the data
		// parameter, followed by enc=1.
		String[] split = currentUrl.split("[?]");
		currentUrl = split[0] + "?data=" + Encrypter.crypt(split[1])+ "&enc=1";

		// These height reductions apply once per creation, because onCreate resets screenHeight
		// from the display before this runs.
		if( Build.VERSION.SDK_INT == 11 || Build.VERSION.SDK_INT == 12)
		{
			screenHeight -= 48;
		}
		else if( (deviceBrand + "_" +deviceType).toLowerCase().contains("kindle"))
		{
			screenHeight -= 20;
		}

		// A user agent without the word mobile switches the frame to two thirds of the screen,
		// with the design size as a floor.
		boolean notMobile = !(webView.getSettings().getUserAgentString().toLowerCase().contains("mobile"));

		// DEFAUT
		int defautWidth         = 598;
		int defautHeight        = 912;
		int defautTitleHeight   = 93;
		int defautHorizontalMargin = 24;
		int defautVerticalMargin = 19;
		// The header is title plus vertical margin, 93 + 19 = 112 design pixels, and is subtracted
		// from the web view height.
		int defautHeaderHeight = defautTitleHeight+defautVerticalMargin;

		// The design size is 598 by 912, swapped for landscape.
		if(isPortrait)
		{
			defautWidth  = 598;
			defautHeight = 912;
		}
		else
		{
			defautWidth  = 912;
			defautHeight = 598;
		};

		float currentScale    = 0.0f;
		float scaleW    = (float)screenWidth/(float)defautWidth;
		float scaleH    = (float)screenHeight/(float)defautHeight;

		// On mobile, the usable area leaves 30 design pixels, scaled, on each axis. For an 800 by
		// 480 landscape screen that gives 800 - 26 = 774 by 480 - 24 = 456.
		int basewidth = screenWidth - ((int)(scaleW*30));
		int baseheight = screenHeight - ((int)(scaleH*30));

		// For example, a 1280 by 800 landscape screen gives 857 and 536, both below the design
		// size, so the bases become 912 by 598.
		if( notMobile )
		{
			if((int)(screenWidth*0.67) > defautWidth)
				basewidth = (int)(screenWidth*0.67);
			else
				basewidth = defautWidth;
			if((int)(screenHeight*0.67) > defautHeight)
				baseheight = (int)(screenHeight*0.67);
			else
				baseheight = defautHeight;
		};

		// Both stay 0 if even scale 0.01 does not fit, which leaves an empty frame.
		int targetWidth = 0;
		int targetHeight = 0;

		// grow the scale in steps of 0.01 while the scaled size still fits
		while((currentScale + 0.01f)*defautWidth <= basewidth && (currentScale + 0.01f)*defautHeight <= baseheight)
		{
			// Continuing the 800 by 480 example, height is the tighter limit: 0.77 * 598 = 460
			// exceeds 456. The scale therefore stops near 0.76 and the frame is about 693 by 454.
			// Repeated float addition makes the scale approximate.
			currentScale += 0.01f;

			targetWidth = (int)(defautWidth*currentScale);
			targetHeight = (int)(defautHeight*currentScale);
		};

		if(isPortrait)
			webContainer.setBackgroundResource(portraitBackgroundIds[languageIndex]);
		else
			webContainer.setBackgroundResource(landscapeBackgroundIds[languageIndex]);

		// The frame is centered in the root layout at the computed size; its background shows
		// wherever the web view margins leave it uncovered.
		RelativeLayout.LayoutParams webContainerLayoutParams = new RelativeLayout.LayoutParams(targetWidth,targetHeight);
		webContainerLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		rootLayout.addView(webContainer,webContainerLayoutParams);

		RelativeLayout.LayoutParams webViewLayoutParams = null;

		// Both orientations compute the same web view geometry. Width loses 48 scaled pixels and
		// height 112, with offsets of 24 on the left and 93 on top; the padding repeats the margin
		// values.
		if( !isPortrait )
		{
			int defautSceneHorizontalMargin = 24;

			webViewLayoutParams = new RelativeLayout.LayoutParams(targetWidth - (int)(currentScale*defautHorizontalMargin*2), targetHeight - (int)(currentScale*defautHeaderHeight) );
			webViewLayoutParams.setMargins( (int)(currentScale*defautSceneHorizontalMargin), (int)(currentScale*defautTitleHeight), (int)(currentScale*defautHorizontalMargin), (int)(currentScale*defautVerticalMargin) );
			webView.setPadding( (int)(currentScale*defautSceneHorizontalMargin), (int)(currentScale*defautTitleHeight), (int)(currentScale*defautHorizontalMargin), (int)(currentScale*defautVerticalMargin) );
		}
		else
		{
			int defautSceneHorizontalMargin = 24;

			webViewLayoutParams = new RelativeLayout.LayoutParams(targetWidth - (int)(currentScale*defautHorizontalMargin*2), targetHeight - (int)(currentScale*defautHeaderHeight) );
			webViewLayoutParams.setMargins( (int)(currentScale*defautSceneHorizontalMargin), (int)(currentScale*defautTitleHeight), (int)(currentScale*defautHorizontalMargin), (int)(currentScale*defautVerticalMargin) );
			webView.setPadding( (int)(currentScale*defautSceneHorizontalMargin), (int)(currentScale*defautTitleHeight), (int)(currentScale*defautHorizontalMargin), (int)(currentScale*defautVerticalMargin) );
		};

		// Bottom alignment together with the scaled 93-pixel top margin fixes the page's vertical
		// span inside the frame.
		webViewLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		webViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		webContainer.addView(webView, webViewLayoutParams);

		// initializing close & option buttons
		closeButton.setBackgroundColor(Color.TRANSPARENT);
		closeButton.setImageResource(R.drawable.igp_close);
		closeButton.setScaleType(ImageView.ScaleType.FIT_XY);
		closeButton.setPadding(0, 0, 0, 0);
		// The option button is laid out LEFT_OF this fixed id, so the id must be set before that
		// rule is added.
		closeButton.setId(9876);
		closeButton.setOnTouchListener(new CloseButtonTouchListener(this));

		RelativeLayout.LayoutParams closeButtonLayoutParams = null;

		// Button sizes and margins are design pixels times the scale. At scale 0.76 the landscape
		// close button is about 56 by 50.
		if( !isPortrait )
		{
			closeButtonLayoutParams = new RelativeLayout.LayoutParams((int)(currentScale*(75-1)), (int)(66*currentScale));
			closeButtonLayoutParams.setMargins(0, (int)(currentScale*15), (int)(currentScale*13), 0);
		}
		else
		{
			closeButtonLayoutParams = new RelativeLayout.LayoutParams((int)(currentScale*(72-3)), (int)(62*currentScale));
			closeButtonLayoutParams.setMargins(0, (int)(currentScale*17), (int)(currentScale*8), 0);
		};
		closeButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		closeButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		webContainer.addView(closeButton, closeButtonLayoutParams);


		optionButton.setBackgroundColor(Color.TRANSPARENT);
		optionButton.setImageResource(R.drawable.igp_option);
		optionButton.setScaleType(ImageView.ScaleType.FIT_XY);
		optionButton.setPadding(0, 0, 0, 0);
		optionButton.setOnTouchListener(new OptionButtonTouchListener(this));

		RelativeLayout.LayoutParams optionButtonLayoutParams = null;


		if( !isPortrait )
		{
			optionButtonLayoutParams = new RelativeLayout.LayoutParams((int)(currentScale*(75-1)), (int)(66*currentScale));
			optionButtonLayoutParams.setMargins(0, (int)(currentScale*15), (int)(currentScale*5), 0);
		}
		else
		{
			optionButtonLayoutParams = new RelativeLayout.LayoutParams((int)(currentScale*(72-3)), (int)(62*currentScale));
			optionButtonLayoutParams.setMargins(0, (int)(currentScale*17), (int)(currentScale*5), 0);
		};

		optionButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		// Puts the option button directly left of the close button, both pinned to the frame's
		// top.
		optionButtonLayoutParams.addRule(RelativeLayout.LEFT_OF, closeButton.getId());
		webContainer.addView(optionButton, optionButtonLayoutParams);

		// Loading starts only after every view is attached.
		webView.loadUrl(currentUrl);
	};

	void openVideoLink(String url)
	{
		// The fallback triggers when no installed activity accepts the URI. The vnd.youtube:
		// prefix is then stripped and the rest is opened as a web watch page; for vnd.youtube:abc
		// the id is abc. startActivity runs in either case.
		Intent launchYoutubeSiteIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		PackageManager packageManager = getPackageManager();
		List<ResolveInfo> appList = packageManager.queryIntentActivities(launchYoutubeSiteIntent, PackageManager.MATCH_DEFAULT_ONLY);
		if(appList.size() == 0)
		{
			String youtubeId = url.replace("vnd.youtube:", "");
			String videoUrl  ="http://www.youtube.com/watch?v="+youtubeId;
			launchYoutubeSiteIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl));
		};
		startActivity(launchYoutubeSiteIntent);
	};

	public static native void nativeInit();

	public static void retrieveItems(int codeGeo, String codeApi, ItemsCallback callback)
	{
		// Runs ItemRetriever on a new thread and returns without waiting for it.
		Runnable runnable = new ItemRetriever(codeApi, codeGeo, callback);
		new Thread(runnable).start();
	};

	public final void finishActivity()
	{
		try
		{
			// Clears isShowing and the game's igpLaunched flag before finishing. Any exception is
			// swallowed, so callers need no handling.
			isShowing = false;
			Game.igpLaunched = false;
			finish();
		}
		catch (Exception exception)
		{
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Without a running game instance, the activity closes before any view or static field is
		// created.
		if(Game.instance == null)
		{
			finishActivity();
			return;
		};

		display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

		int langIndex = 0;
		String gameCode = "TEST";

		Intent myIntent = getIntent();
		// With extras, the language is range-checked, a missing game code becomes D4HP and the
		// orientation follows isPortrait. Without extras, the last languageIndex is reused in
		// landscape and the game code stays TEST.
		if(myIntent.getExtras() != null)
		{
			langIndex =  myIntent.getExtras().getInt("language");
			if(langIndex < 0 || langIndex >= languageCodes.length)
				langIndex = 0;

			isPortrait = myIntent.getExtras().getBoolean("isPortrait");
			gameCode = myIntent.getExtras().getString("gamecode");
			if(gameCode == null)
				gameCode = "D4HP";

			if(isPortrait)
			{
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				// Screen size is read right after the orientation request; getHeight and getWidth
				// report the display's current size.
				screenHeight = display.getHeight();
				screenWidth = display.getWidth();
			}
			else
			{
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				screenHeight = display.getHeight();
				screenWidth = display.getWidth();
			}
		}
		else
		{
			langIndex = languageIndex;
			isPortrait = false;
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			screenHeight = display.getHeight();
			screenWidth = display.getWidth();
		};

		// Views are recreated on every creation and stored in the static fields that
		// loadFreemiumPage and other classes read.
		rootLayout = new RelativeLayout(this);
		webView = new WebView(this);
		webContainer = new RelativeLayout(this);
		closeButton = new ImageButton(this);
		optionButton = new ImageButton(this);

		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setAppCacheEnabled(false);
		webView.getSettings().setSupportZoom(false);
		webView.getSettings().setDefaultTextEncodingName("utf-8");
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setLoadsImagesAutomatically(true);

		webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);

		if( Build.VERSION.SDK_INT >=16 )
		{
			webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		};

		// Page JavaScript reaches IGPInterface under the name JSInterface. The interface and both
		// clients receive this activity.
		webView.addJavascriptInterface(new IGPInterface(this), "JSInterface");
		webView.setWebViewClient(new IGPWebViewClient(this));
		webView.setWebChromeClient(new IGPWebChromeClient(this));
		webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		webView.setHorizontalScrollBarEnabled(false);
		webView.setBackgroundColor(Color.TRANSPARENT);

		setContentView(rootLayout);

		if( Build.VERSION.SDK_INT >= 9 )
		{
			// From API 9 a sensor variant replaces the fixed orientation requested earlier,
			// allowing both directions of the chosen orientation.
			setRequestedOrientation(isPortrait ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		};

		// Repeats the range check because the no-extras path takes languageIndex unchecked.
		if(langIndex < 0 || langIndex >= languageCodes.length)
			langIndex = 0;

		loadFreemiumPage(langIndex, gameCode);

		// Set only after the page load has started.
		isShowing = true;
	};

	protected void onDestroy()
	{
		super.onDestroy();
	};

	public boolean onKeyDown(int keyCode,KeyEvent event)
	{
		if(keyCode==KeyEvent.KEYCODE_MENU)
		{
			// Menu presses are tracked and consumed so a long press can reach onKeyLongPress.
			// Other keys return false and fall through.
			event.startTracking();
			return true;
		};
		return false;
	};

	public boolean onKeyLongPress(int keyCode,KeyEvent event)
	{
		// Returns false for menu, which leaves the long press unhandled, and true for every other
		// key.
		return (keyCode != KeyEvent.KEYCODE_MENU);
	};

	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		if(keyCode==KeyEvent.KEYCODE_BACK)
		{
			// Back steps through web history when canGoBack is set and closes otherwise. Back
			// returns false, while all other keys return true and are consumed.
			if(canGoBack)
				webView.goBack();
			else
				finishActivity();
			return false;
		};
		return true;
	};

	protected void onPause()
	{
		super.onPause();
	};

	protected void onResume()
	{
		super.onResume();
	};

	protected void onStart()
	{
		super.onStart();
		// Analytics start and stop are paired with the visible lifetime.
		GoogleAnalyticsTracker.activityStart(this);
	};

	protected void onStop()
	{
		super.onStop();
		GoogleAnalyticsTracker.activityStop(this);
		// Stopping always finishes the activity, so leaving it ends it instead of keeping it in
		// the background.
		this.finish();
	};

	public void onWindowFocusChanged (boolean hasFocus)
	{
		// Stored in a static so other classes can read the latest focus state; loadFreemiumPage
		// also sets it to true.
		hasWindowFocus = hasFocus;
	};
}
