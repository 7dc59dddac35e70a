/*
 * Hosts the game as a single full-screen activity that bridges Android to a native engine, which
 * the static initializer loads from a shared library. Native code and other classes reach the
 * activity through the static instance field and the static helpers. onCreate records device
 * strings, registers for time and connectivity broadcasts and sets instance. onStart then either
 * hands control to an installer activity, whose result re-enters onStart, or runs a one-time setup
 * that creates ads, call-state listening, the wake lock, social library bindings and a text input
 * for the native keyboard. onPause and onResume pause and resume the native engine in turn through
 * the pendingResume flag, and the resume waits until the lock screen no longer restricts input.
 * Key, gamepad and joystick input goes either to GenericGamePad or to GL2JNILib.
 */
package com.solsatra.android.GAND.GloftD4HP;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.opengl.GLES10;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.text.method.SingleLineTransformationMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.InputDevice;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solsatra.GLSocialLib.PlatformAndroid;
import com.solsatra.GLSocialLib.facebook.FacebookAndroidGLSocialLib;
import com.solsatra.android.GAND.GloftD4HP.GLUtils.Encrypter;
import com.solsatra.android.GAND.GloftD4HP.GLUtils.SUtils;
import com.solsatra.android.GAND.GloftD4HP.GLUtils.Tracking;
import com.solsatra.android.GAND.GloftD4HP.GLiveHTML.GLLiveActivity;
import com.solsatra.android.GAND.GloftD4HP.PushNotification.C2DMAndroidUtils;
import com.solsatra.android.GAND.GloftD4HP.iab.InAppBilling;
import com.solsatra.android.GAND.GloftD4HP.installer.GameInstaller;
import com.solsatra.android.GAND.GloftD4HP.utils.GoogleAnalyticsTracker;
import com.solsatra.glot.PortingJNI;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.PrintStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Vector;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class Game
  extends Activity
{
  /**
   * Set in onCreate. The static helpers, Exit and the UI-thread runners all reach the activity
   * through this field, so they throw a null pointer exception if called before the first
   * onCreate.
   */
  public static Game instance;
  static Keyboard keyboard;
  public static final int STATE_PAUSED = 2;
  public static final int STATE_RUNNING = 3;
  public static final int STATE_STOPPED = 4;
  /**
   * Created during the first-start setup as a full wake lock; keepScreenOn acquires and releases
   * it, and it does nothing while this is still null.
   */
  static PowerManager.WakeLock wakeLock;
  public static AdServer adServer;
  public static RelativeLayout adLayout;
  static LinearLayout infoLayout;
  static FrameLayout overlayLayout;
  private static WifiManager wifiManager;
  public static final String PROFILE_FILE = "myProfile";
  public static int screenWidth;
  public static int screenHeight;
  /**
   * Filled by the static initializer with the time zone, time set, date changed and connectivity
   * actions; onCreate registers timeChangeReceiver with it.
   */
  static IntentFilter intentFilter = new IntentFilter();
  public static boolean isSonyEricsson = false;
  /**
   * Set only for the two device models listed in the first-start setup; onConfigurationChanged
   * then tracks the slide-out controls and reports them to GenericGamePad.
   */
  static boolean sonyTouchpadMode = false;
  static boolean xperiaSlideout = false;
  public static float touchScale = 1.0F;
  /**
   * True under a Korean default locale; textboxVisible returns it to choose between a visible and
   * a hidden text box.
   */
  private static boolean koreanLocale = false;
  public static int lastValue = 0;
  public static KeyguardManager keyguardManager = null;
  public static boolean gliveStarted = false;
  public static boolean resumedFlag = false;
  private static boolean facebookLibInit = false;
  private static boolean facebookReady = false;
  private static boolean portingInitialized = false;
  private static PlatformAndroid platform;
  private static FacebookAndroidGLSocialLib facebookLib;
  private static boolean analyticsLaunched = false;
  /**
   * Volatile so that GLPopup, which only checks and sets it, sees a value written from another
   * thread.
   */
  static volatile boolean popupShown = false;
  public static long timeA = 0L;
  public static long timeB = 0L;
  public static boolean activityStarted = false;
  public static int welcomeLanguage = 0;
  public static int gliveLanguage = 0;
  public static int igpLanguage = 0;
  /**
   * onResume returns early when this equals 2, before the native resume step.
   */
  static int orientationState = 0;
  public static boolean installerFlag = false;
  public static TelephonyManager telephonyManager = null;
  /**
   * These lower-cased build strings are filled in onCreate. DisablePlaylist, getManufacture and
   * the touch-zone checks search them with indexOf, so before onCreate they are empty and every
   * such check fails.
   */
  public static String deviceManufacturerLower = "";
  public static String deviceModelLower = "";
  public static String deviceProductLower = "";
  public static String versionName = "";
  public static boolean gameStarted = false;
  public static boolean igpLaunched = false;
  public static boolean welcomeLaunched = false;
  public static boolean volumeKeyFlag = false;
  /**
   * 0 when none of the probed compressed formats was found; GetPhoneInfo sets 1 to 4 from the
   * first matching GL extension.
   */
  public static int textureFormat = 0;
  public static String deviceManufacturer = "";
  public static String deviceModel = "";
  public static String imei = "";
  public static String serialNumber = "";
  public static String cpuName = "";
  public static float cpuBogoMips = 0.0F;
  public static float cpuFrequency = 0.0F;
  public static String gpuName = "";
  GL2JNIView glView;
  FrameLayout keyboardLayout;
  gEditText textInput;
  private SensorManager sensorManager;
  private final BroadcastReceiver timeChangeReceiver = new TimeChangeReceiver(this);
  private final SensorEventListener sensorListener = new AccelerometerListener(this);
  private boolean sensorListening;
  /**
   * Last accelerometer readings; onCreate starts them at 0 on X and at standard gravity on Y and
   * Z.
   */
  float accelX;
  float accelY;
  float accelZ;
  InputDevice currentInputDevice;
  /**
   * Devices seen by trackInputDevice, matched by object reference rather than by id.
   */
  Vector<InputDevice> inputDevices = new Vector<InputDevice>();
  public boolean userInteracted = false;
  private PhoneStateListener phoneListener = new PhoneStateHandler(this);
  /**
   * Set at the end of the first-start setup. Until then onPause and onResume make no native pause
   * or resume call.
   */
  public boolean viewReady = false;
  /**
   * True from a native pause in onPause until the matching native resume, so repeated lifecycle
   * calls cannot pause twice or resume twice in a row.
   */
  public boolean pendingResume = false;
  public boolean wasStarted = false;
  public Handler messageHandler = new MessageHandler(this);
  
  /**
   * Runs once when the class loads. The library must be loaded before any native method here is
   * called; a missing library fails class loading with an UnsatisfiedLinkError.
   */
  static
  {
    intentFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
    intentFilter.addAction("android.intent.action.TIME_SET");
    intentFilter.addAction("android.intent.action.DATE_CHANGED");
    intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
    
    System.loadLibrary("DungeonHunter4HD");
  }
  
  /**
   * Returns 1 when the lower-cased model contains any of the four listed substrings and 0
   * otherwise; before onCreate the model string is empty, so the result is 0.
   */
  public static int DisablePlaylist()
  {
    if ((deviceModelLower.indexOf("sgh-t959") != -1) || (deviceModelLower.indexOf("gt-i9000") != -1) || (deviceModelLower.indexOf("sc-02b") != -1) || (deviceModelLower.indexOf("shw-m110s") != -1)) {
      return 1;
    }
    return 0;
  }
  
  /**
   * Never returns, because the process is killed at the end. With relaunch true it first books
   * a relaunch with AlarmManager; the alarm lives outside this process, so the relaunch survives
   * the kill.
   */
  public static void Exit(boolean relaunch)
  {
    if (relaunch)
    {
      AlarmManager localAlarmManager = (AlarmManager)instance.getSystemService("alarm");
      // The alarm fires two seconds after it is set. This method sleeps one second and then kills
      // the process, so the relaunch starts a new process from a copy of the launching intent.
      localAlarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 2000L, PendingIntent.getActivity(instance.getBaseContext(), 0, new Intent(instance.getIntent()), 0));
      try
      {
        Thread.sleep(1000L);
      }
      catch (Exception localException1) {}
    }
    // Each teardown step has its own try, so a failure in one still lets the next run and the kill
    // is always reached.
    try
    {
      POWERA.onDestroy();
    }
    catch (Exception localException2) {}
    Game localGame = instance;
    try
    {
      if (telephonyManager != null) {
        telephonyManager.listen(localGame.phoneListener, PhoneStateListener.LISTEN_NONE);
      }
    }
    catch (Exception localException3) {}
    telephonyManager = null;
    android.os.Process.killProcess(android.os.Process.myPid());
  }
  
  /**
   * Only the first call since popupShown was last cleared shows a popup, and the popup runs on a
   * new thread. Later calls return at once and their message is dropped.
   */
  public static void GLPopup(String message)
  {
    if (popupShown) {
      return;
    }
    popupShown = true;
    new Thread(new PopupRunnable(message)).start();
  }
  
  public static long GetCurrentTime()
  {
    return System.currentTimeMillis();
  }
  
  /**
   * Drops one trailing slash from the storage root before appending, so the joined path has a
   * single separator: a root of "/mnt/sdcard/" gives "/mnt/sdcard/Android/obb/" followed by the
   * package folder.
   */
  public static String GetExternalObbPath()
  {
    String str = "" + Environment.getExternalStorageDirectory();
    int i = str.length();
    if (str.endsWith("/")) {
      str = str.substring(0, i - 1);
    }
    return str + "/Android/obb/com.solsatra.android.GAND.GloftD4HP";
  }
  
  /**
   * imei is filled by GetPhoneInfo and is null when the device reports no id, in which case
   * serialNumber is returned. Before GetPhoneInfo runs, imei is an empty string and is returned as
   * it is.
   */
  public static String GetIMEI()
  {
    if (imei != null) {
      return imei;
    }
    return serialNumber;
  }
  
  /**
   * A non-empty file name stored in the expansion preferences wins. An empty or missing value, or
   * any exception while reading it, falls through to the name built from the version number.
   */
  public static String GetMainObbName()
  {
    try
    {
      String str1 = SUtils.getPreferenceString("MainFileName", "ExpansionPrefs");
      if (str1 != null)
      {
        int i = str1.length();
        if (i > 0) {
          return str1;
        }
      }
    }
    catch (Exception localException) {}
    // Example: version 101 gives "main.101.com.solsatra.android.GAND.GloftD4HP.obb".
    int j = Integer.parseInt("101");
    String str2 = new Integer(j).toString();
    String str3 = "main." + str2 + ".com.solsatra.android.GAND.GloftD4HP.obb";
    return str3;
  }
  
  /**
   * Returns the candidate path when a file exists there, otherwise the preference-based folder
   * from getTemporaryObbPath.
   */
  public static String GetObbPath()
  {
    String str;
    try
    {
      str = "";
      if (new File(str).exists()) {
        return str;
      }
    }
    catch (Exception localException) {}
    str = getTemporaryObbPath();
    return str;
  }
  
  public static float GetPhoneCPUFreq()
  {
    return cpuFrequency;
  }
  
  public static String GetPhoneCPUName()
  {
    return cpuName;
  }
  
  public static String GetPhoneGPUName()
  {
    return gpuName;
  }
  
  /**
   * Fills the static device fields that the GetPhone getters return. glGetString reads from the GL
   * context current on the calling thread.
   */
  public static void GetPhoneInfo()
  {
    try
    {
      // Extensions are tested in a fixed order and the first hit wins: a driver listing both PVRTC
      // and ETC1 gets 1, not 4. A null extension string throws inside the try and leaves
      // textureFormat unchanged.
      String str = GLES10.glGetString(GLES10.GL_EXTENSIONS);
      if (str.indexOf("GL_IMG_texture_compression_pvrtc", 0) >= 0) {
        textureFormat = 1;
      } else if (str.indexOf("GL_AMD_compressed_ATC_texture", 0) >= 0) {
        textureFormat = 2;
      } else if (str.indexOf("GL_EXT_texture_compression_dxt1", 0) >= 0) {
        textureFormat = 3;
      } else if (str.indexOf("GL_OES_compressed_ETC1_RGB8_texture", 0) >= 0) {
        textureFormat = 4;
      }
    }
    catch (Exception localException1) {}
    deviceManufacturer = Build.MANUFACTURER;
    deviceModel = Build.MODEL;
    
    imei = telephonyManager.getDeviceId();
    // Build.SERIAL is read only above API level 8; older levels get a fixed string instead.
    if (Build.VERSION.SDK_INT > 8) {
      serialNumber = Build.SERIAL;
    } else {
      serialNumber = "158465454";
    }
    gpuName = GLES10.glGetString(GLES10.GL_RENDERER);
    try
    {
      // Scans every line. A line starting with "Processor" sets cpuName to the trimmed text after
      // its first colon, and one starting with "BogoMIPS" is parsed as a float, so "BogoMIPS :
      // 798.72" gives 798.72. If a key repeats, the last matching line wins.
      FileReader localFileReader1 = new FileReader(new File("/proc/cpuinfo"));
      LineNumberReader localLineNumberReader1 = new LineNumberReader(localFileReader1);
      for (;;)
      {
        String str = localLineNumberReader1.readLine();
        if (str == null) {
          break;
        }
        if (str.indexOf("Processor") == 0)
        {
          cpuName = str.substring(1 + str.indexOf(":")).trim();
          continue;
        }
        if (str.indexOf("BogoMIPS") == 0) {
          cpuBogoMips = Float.valueOf(str.substring(1 + str.indexOf(":")).trim()).floatValue();
        }
      }
      localLineNumberReader1.close();
      localFileReader1.close();
    }
    catch (IOException localIOException1) {}
    try
    {
      FileReader localFileReader2 = new FileReader(new File("/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq"));
      new LineNumberReader(localFileReader2).close();
      localFileReader2.close();
    }
    catch (IOException localIOException2) {}
    try
    {
      FileReader localFileReader3 = new FileReader(new File("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq"));
      new LineNumberReader(localFileReader3).close();
      localFileReader3.close();
    }
    catch (IOException localIOException3) {}
    try
    {
      // cpuFrequency is the first line of the maximum-frequency file parsed as a float, in the
      // file's own units. If the file cannot be opened, the value stays as it was, 0 at start.
      FileReader localFileReader4 = new FileReader(new File("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"));
      LineNumberReader localLineNumberReader4 = new LineNumberReader(localFileReader4);
      cpuFrequency = Float.valueOf(localLineNumberReader4.readLine().trim()).floatValue();
      localLineNumberReader4.close();
      localFileReader4.close();
    }
    catch (IOException localIOException4) {}
    try
    {
      FileReader localFileReader5 = new FileReader(new File("/proc/meminfo"));
      LineNumberReader localLineNumberReader5 = new LineNumberReader(localFileReader5);
      while (localLineNumberReader5.readLine() != null) {}
      localLineNumberReader5.close();
      localFileReader5.close();
    }
    catch (IOException localIOException5) {}
  }
  
  /**
   * Maps the ISO 639-2 code of the default locale to the engine's language index: eng 0, fra 1,
   * deu 2, spa 3, ita 4, Portuguese with pt_BR 5, jpn 6, kor 7, zho 8, rus 9, tur 10. Portuguese
   * under pt_PT fails the pt_BR test and, like every unlisted language, returns 0.
   */
  public static int GetPhoneLanguage()
  {
    Locale localLocale = Locale.getDefault();
    String str1 = localLocale.getISO3Language();
    String str2 = localLocale.toString();
    if (!str1.equals("eng"))
    {
      if (str1.equals("fra")) {
        return 1;
      }
      if (str1.equals("deu")) {
        return 2;
      }
      if (str1.equals("ita")) {
        return 4;
      }
      if (str1.equals("spa")) {
        return 3;
      }
      if (str1.equals("kor")) {
        return 7;
      }
      if (str1.equals("jpn")) {
        return 6;
      }
      if ((str1.equals("bra")) || ((str1.equals("por")) && (str2.equals("pt_BR")))) {
        return 5;
      }
      if (str1.equals("zho")) {
        return 8;
      }
      if (str1.equals("rus")) {
        return 9;
      }
      if (str1.equals("tur")) {
        return 10;
      }
    }
    return 0;
  }
  
  public static String GetPhoneManufacturer()
  {
    return deviceManufacturer;
  }
  
  public static String GetPhoneModel()
  {
    return deviceModel;
  }
  
  public static int GetTextureFormat()
  {
    return textureFormat;
  }
  
  public static int GetXperiaSlideout()
  {
    return xperiaSlideout ? 1 : 0;
  }
  
  /**
   * Parses the text as "yyyy-MM-dd HH:mm:ss" in the default time zone and returns its epoch
   * milliseconds as a decimal string; text that does not parse yields "0".
   */
  public static String NormalizeDate(String date)
  {
    String str = "0";
    try
    {
      str = String.format("%d", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime());
    }
    catch (ParseException localParseException) {}
    return str;
  }
  
  /**
   * Launches the home screen, so the game goes to the background without finishing the activity.
   */
  public static void Pause()
  {
    Intent localIntent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME");
    instance.startActivity(localIntent);
  }
  
  public static void PrintDebug(String message) {}
  
  /**
   * Scales a stick axis against its device range. With a range of -1 to 1 and flat 0.1, a raw 0.05
   * gives 0, a raw 0.5 gives 0.5 / 1 = 0.5, and a raw -0.5 gives 0.5 / -1 = -0.5, so the sign
   * comes from the end of the range rather than from the raw value.
   */
  public static float ProcessAxis(InputDevice.MotionRange range, float rawValue)
  {
    float f1 = Math.abs(rawValue);
    // an axis the device lacks and values inside the flat zone count as centered
    if ((range == null) || (f1 <= range.getFlat())) {
      return 0.0F;
    }
    if (rawValue < 0.0F) {
      return f1 / range.getMin();
    }
    return f1 / range.getMax();
  }
  
  /**
   * Runs the same sequence as the first-start block of onStart. It ends by setting viewReady and
   * adding the install splash and the logo overlay, both hidden.
   */
  private void setUpViews()
  {
    SUtils.setContext(this);
    SendInfo.setContext(this);
    C2DMAndroidUtils.Init(this);
    // On the two listed models the touchpad mode is turned on. Calling getSource on a new
    // MotionEvent tests for an API that older platforms lack; there the LinkageError leaves
    // isSonyEricsson false.
    if ((Build.MANUFACTURER.equals("Sony Ericsson")) && ((Build.MODEL.equals("SO-01D")) || (Build.MODEL.equals("R800i"))))
    {
      sonyTouchpadMode = true;
      try
      {
        MotionEvent.obtain(1L, 1L, 0, 0.0F, 0.0F, 0).getSource();
        isSonyEricsson = true;
      }
      catch (LinkageError localLinkageError)
      {
        isSonyEricsson = false;
      }
      onConfigurationChanged(getResources().getConfiguration());
    }
    GL2JNILib.init();
    
    versionName = getVersionName(instance, getClass());
    nativeInit();
    initAds();
    telephonyManager = ((TelephonyManager)getSystemService("phone"));
    telephonyManager.listen(this.phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    telephonyManager.getDeviceId();
    
    setVolumeControlStream(AudioManager.STREAM_MUSIC);
    PowerManager localPowerManager = (PowerManager)instance.getSystemService("power");
    // ON_AFTER_RELEASE keeps the screen lit briefly after keepScreenOn releases the lock.
    wakeLock = localPowerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "Game");
    // facebookReady is static, so the social library bindings are created once per process even if
    // the activity is recreated.
    if (!facebookReady)
    {
      platform = new PlatformAndroid(this);
      PlatformAndroid.nativeInit();
      facebookLib = new FacebookAndroidGLSocialLib(this, this);
      FacebookAndroidGLSocialLib.nativeInit();
      facebookReady = true;
    }
    this.keyboardLayout = ((FrameLayout)getLayoutInflater().inflate(R.layout.keyboard_container, null));
    ViewGroup.MarginLayoutParams localMarginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    // The container is added 500 pixels from the top and left and then set GONE.
    localMarginLayoutParams.topMargin = 500;
    localMarginLayoutParams.leftMargin = 500;
    if (this.keyboardLayout != null) {
      addContentView(this.keyboardLayout, localMarginLayoutParams);
    }
    this.keyboardLayout.setVisibility(View.GONE);
    
    this.textInput = new gEditText(this);
    koreanLocale = (Locale.getDefault().equals(Locale.KOREA)) || (Locale.getDefault().equals(Locale.KOREAN));
    
    this.textInput.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    this.textInput.setTransformationMethod(new SingleLineTransformationMethod());
    
    // Under a Korean locale the box is visible, full width, 100 pixels tall and at the top left.
    // Other locales get a wrap-content box made invisible by a zero-length fade to alpha 0 that
    // setFillAfter keeps applied, plus a transparent background.
    RelativeLayout.LayoutParams localLayoutParams = null;
    if (textboxVisible())
    {
      localLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100);
      localLayoutParams.topMargin = 0;
      localLayoutParams.leftMargin = 0;
    }
    else
    {
      localLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    if (!textboxVisible())
    {
      AlphaAnimation localAlphaAnimation = new AlphaAnimation(1.0F, 0.0F);
      localAlphaAnimation.setDuration(0L);
      localAlphaAnimation.setFillAfter(true);
      this.textInput.startAnimation(localAlphaAnimation);
      this.textInput.setBackgroundColor(Color.TRANSPARENT);
    }
    this.keyboardLayout.addView(this.textInput, localLayoutParams);
    
    this.textInput.setUp(this.keyboardLayout, GL2JNILib.getKeyboard());
    this.textInput.setOnKeyListener(new KeyEventListener(this));
    this.textInput.setOnFocusChangeListener(new FocusChangeListener(this));
    this.textInput.setOnEditorActionListener(new EditorActionListener(this));
    // The text watcher is added only to the hidden box.
    if (!textboxVisible()) {
      this.textInput.addTextChangedListener(new TextChangeWatcher(this));
    }
    keyguardManager = (KeyguardManager)getSystemService("keyguard");
    keyboard = GL2JNILib.getKeyboard();
    // From here on, onPause and onResume may call native pause and resume.
    this.viewReady = true;
    
    infoLayout = (LinearLayout)getLayoutInflater().inflate(R.layout.install_splash, null);
    addContentView(infoLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    infoLayout.setVisibility(View.GONE);
    overlayLayout = (FrameLayout)getLayoutInflater().inflate(R.layout.logo_overlay, null);
    addContentView(overlayLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    overlayLayout.setVisibility(View.GONE);
  }
  
  private void trackInputDevice(InputEvent event)
  {
    // The event's device becomes current and is appended to inputDevices when no entry is the same
    // object.
    this.currentInputDevice = event.getDevice();
    
    int[] arrayOfInt = InputDevice.getDeviceIds();
    
    boolean bool1 = false;
    for (InputDevice localInputDevice1 : this.inputDevices) {
      if (this.currentInputDevice == localInputDevice1) {
        bool1 = true;
      }
    }
    if (!bool1) {
      this.inputDevices.add(this.currentInputDevice);
    }
    boolean bool2 = false;
    for (InputDevice localInputDevice2 : this.inputDevices)
    {
      for (int k = 0; k < arrayOfInt.length; k++)
      {
        InputDevice localInputDevice3 = InputDevice.getDevice(arrayOfInt[k]);
        if ((localInputDevice3 != null) && (localInputDevice3 == localInputDevice2)) {
          bool2 = true;
        }
      }
      if (!bool2)
      {
        GL2JNILib.RemoveDevice(localInputDevice2.getName());
        this.inputDevices.remove(localInputDevice2);
      }
    }
  }
  
  /**
   * Builds the keyboard container and text input as the first-start setup does, but leaves
   * viewReady and the splash and logo layouts untouched.
   */
  private void setUpKeyboard()
  {
    this.keyboardLayout = ((FrameLayout)getLayoutInflater().inflate(R.layout.keyboard_container, null));
    ViewGroup.MarginLayoutParams localMarginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    localMarginLayoutParams.topMargin = 500;
    localMarginLayoutParams.leftMargin = 500;
    if (this.keyboardLayout != null) {
      addContentView(this.keyboardLayout, localMarginLayoutParams);
    }
    this.keyboardLayout.setVisibility(View.GONE);
    
    this.textInput = new gEditText(this);
    koreanLocale = (Locale.getDefault().equals(Locale.KOREA)) || (Locale.getDefault().equals(Locale.KOREAN));
    
    this.textInput.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    this.textInput.setTransformationMethod(new SingleLineTransformationMethod());
    
    RelativeLayout.LayoutParams localLayoutParams = null;
    if (textboxVisible())
    {
      localLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100);
      localLayoutParams.topMargin = 0;
      localLayoutParams.leftMargin = 0;
    }
    else
    {
      localLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    if (!textboxVisible())
    {
      AlphaAnimation localAlphaAnimation = new AlphaAnimation(1.0F, 0.0F);
      localAlphaAnimation.setDuration(0L);
      localAlphaAnimation.setFillAfter(true);
      this.textInput.startAnimation(localAlphaAnimation);
      this.textInput.setBackgroundColor(Color.TRANSPARENT);
    }
    this.keyboardLayout.addView(this.textInput, localLayoutParams);
    
    this.textInput.setUp(this.keyboardLayout, GL2JNILib.getKeyboard());
    this.textInput.setOnKeyListener(new KeyEventListener(this));
    this.textInput.setOnFocusChangeListener(new FocusChangeListener(this));
    this.textInput.setOnEditorActionListener(new EditorActionListener(this));
    if (!textboxVisible()) {
      this.textInput.addTextChangedListener(new TextChangeWatcher(this));
    }
    keyguardManager = (KeyguardManager)getSystemService("keyguard");
    keyboard = GL2JNILib.getKeyboard();
  }
  
  /**
   * Passes the parent of the window's root view to native code so the touchpad acts as a pointer,
   * and ignores any failure. Called on the first user interaction and whenever the window gains
   * focus.
   */
  private void enableTouchpadPointer(boolean enable)
  {
    try
    {
      View localView = getWindow().getDecorView().getRootView();
      if (localView != null)
      {
        ViewParent localViewParent = localView.getParent();
        if (localViewParent != null) {
          GL2JNILib.processTouchpadAsPointer(0, localViewParent, true);
        }
      }
    }
    catch (Exception localException) {}
  }
  
  private void pauseGLRendering()
  {
    if (this.glView != null) {
      this.glView.pauseRendering();
    }
  }
  
  /**
   * Reports the ad server's free-cash flag, or false before initAds has created the server.
   */
  public static boolean checkFreeCashReady()
  {
    if (adServer != null) {
      return adServer.freeCashReady;
    }
    return false;
  }
  
  /**
   * Returns false only when the config file exists and one of its lines contains USE_INSTALLER=0.
   * A missing file, no such line or any read error gives true.
   */
  private static boolean checkUseInstaller()
  {
    try
    {
      if (new File("/sdcard/Android/obb/com.solsatra.android.GAND.GloftD4HP/TestQAconfig.txt").exists())
      {
        FileInputStream localFileInputStream = new FileInputStream("/sdcard/Android/obb/com.solsatra.android.GAND.GloftD4HP/TestQAconfig.txt");
        DataInputStream localDataInputStream = new DataInputStream(localFileInputStream);
        BufferedReader localBufferedReader = new BufferedReader(new InputStreamReader(localDataInputStream));
        String str;
        while ((str = localBufferedReader.readLine()) != null) {
          if (str.contains("USE_INSTALLER=0"))
          {
            localDataInputStream.close();
            return false;
          }
        }
        localDataInputStream.close();
      }
    }
    catch (Exception localException) {}
    return true;
  }
  
  /**
   * The same step as the end of onResume. Rendering restarts at once, but native code resumes only
   * when a pause is pending, the lock screen does not restrict input and the views are ready.
   */
  private void resumeGame()
  {
    if (this.glView != null) {
      this.glView.resumeRendering();
    }
    if (wifiManager == null) {
      wifiManager = (WifiManager)getSystemService("wifi");
    }
    boolean bool = ((KeyguardManager)getSystemService("keyguard")).inKeyguardRestrictedInputMode();
    if ((this.pendingResume) && (!bool) && (this.viewReady))
    {
      this.pendingResume = false;
      GL2JNILib.resume();
    }
  }
  
  /**
   * Launches the installer by class name with request code 100 and returns true, which makes
   * onStart stop early; onActivityResult later exits or calls onStart again. Once
   * GameInstaller.sbStarted is set, or if the launch throws, it returns false and onStart goes on.
   */
  private boolean startInstallerIfNeeded()
  {
    if (GameInstaller.sbStarted) {
      return false;
    }
    try
    {
      Intent localIntent = new Intent();
      localIntent.setClassName(getPackageName(), getPackageName() + ".installer.GameInstaller");
      startActivityForResult(localIntent, 100);
      return true;
    }
    catch (Exception localException) {}
    return false;
  }
  
  /**
   * Any nonzero value turns wifi on and zero turns it off. Nothing happens before onCreate sets
   * wifiManager.
   */
  public static void enableWifi(int enable)
  {
    try
    {
      if (wifiManager != null)
      {
        if (enable != 0) {
          wifiManager.setWifiEnabled(true);
        } else {
          wifiManager.setWifiEnabled(false);
        }
      }
    }
    catch (Exception localException) {}
  }
  
  private void stopPhoneListener()
  {
    try
    {
      if (telephonyManager != null) {
        telephonyManager.listen(this.phoneListener, PhoneStateListener.LISTEN_NONE);
      }
    }
    catch (Exception localException) {}
  }
  
  public static Game getActivityContext()
  {
    return instance;
  }
  
  /**
   * Reads the secure Android id through the rendering view's context, so glView must already
   * exist; an empty id becomes null.
   */
  public static String getAndroidID()
  {
    String str = Settings.Secure.getString(instance.glView.getContext().getContentResolver(), "android_id");
    if (str.length() <= 0) {
      str = null;
    }
    return str;
  }
  
  /**
   * Reads cpuinfo in 1024-byte chunks and splits the whole text on newlines and colons. It returns
   * the token after "Serial" unless that token is only zeros and spaces, and returns null otherwise.
   */
  public static String getCPUSerial()
  {
    Process localProcess = null;
    try
    {
      String[] arrayOfString1 = { "/system/bin/cat", "/proc/cpuinfo" };
      ProcessBuilder localProcessBuilder = new ProcessBuilder(arrayOfString1);
      localProcess = localProcessBuilder.start();
      InputStream localInputStream = localProcess.getInputStream();
      // The whole output is collected before splitting, so a key and its value that arrive in two
      // reads stay together.
      ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
      byte[] arrayOfByte = new byte[1024];
      int j;
      while ((j = localInputStream.read(arrayOfByte)) != -1) {
        localByteArrayOutputStream.write(arrayOfByte, 0, j);
      }
      localInputStream.close();
      String[] arrayOfString2 = localByteArrayOutputStream.toString().split("\n|:");
      for (int i = 0; i < arrayOfString2.length; i++) {
        // For a line "Serial : 1a2b" the token " 1a2b" is returned with its leading space. A
        // "Serial" that is the last token puts i + 1 past the array end, and the catch then leads
        // to null.
        if ((arrayOfString2[i].trim().equals("Serial")) && (arrayOfString2[(i + 1)] != null) && (!arrayOfString2[(i + 1)].replace("0", "").trim().equals(""))) {
          return arrayOfString2[(i + 1)];
        }
      }
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    finally
    {
      if (localProcess != null) {
        localProcess.destroy();
      }
    }
    return null;
  }
  
  public static String getDeviceCarrier()
  {
    return ((TelephonyManager)instance.getSystemService("phone")).getNetworkOperatorName();
  }
  
  public static String getDeviceCountry()
  {
    return Locale.getDefault().getCountry();
  }
  
  public static String getDeviceLocale()
  {
    return Locale.getDefault().toString();
  }
  
  public static String getDeviceManufacturer()
  {
    return Build.MANUFACTURER + "_" + Build.MODEL;
  }
  
  public static String getFirmware()
  {
    return Build.VERSION.RELEASE;
  }
  
  /**
   * Rewrites the query: "host/path?a=1" becomes "host/path?data=" plus the encrypted "a=1" plus
   * "&enc=1&type=android". Only the text between the first and second question mark is kept. A URL
   * without a question mark fails at arrayOfString[1], and that failure, like any network or read
   * error, returns null. Response lines are joined without their line breaks.
   */
  public static String getHttpResponse(String url)
  {
    String str1 = null;
    BufferedReader localBufferedReader = null;
    try
    {
      String[] arrayOfString = url.split("[?]");
      url = arrayOfString[0] + "?data=" + Encrypter.crypt(arrayOfString[1]) + "&enc=1&type=android";
      
      DefaultHttpClient localDefaultHttpClient = new DefaultHttpClient();
      HttpGet localHttpGet = new HttpGet(url);
      HttpResponse localHttpResponse = localDefaultHttpClient.execute(localHttpGet);
      localBufferedReader = new BufferedReader(new InputStreamReader(localHttpResponse.getEntity().getContent()));
      StringBuffer localStringBuffer = new StringBuffer("");
      String str2;
      while ((str2 = localBufferedReader.readLine()) != null) {
        localStringBuffer.append(str2);
      }
      localBufferedReader.close();
      str1 = localStringBuffer.toString();
    }
    catch (Exception localException)
    {
      if (localBufferedReader != null) {
        try
        {
          localBufferedReader.close();
        }
        catch (Exception localException1) {}
      }
    }
    finally
    {
      if (localBufferedReader != null) {
        try
        {
          localBufferedReader.close();
        }
        catch (Exception localException4) {}
      }
    }
    return str1;
  }
  
  /**
   * Tries each source in turn and stops at the first non-null result: GetIMEI, the system serial
   * property, the cpuinfo serial, the wifi MAC address and the Android id. GetIMEI itself already
   * falls back to serialNumber.
   */
  public static String getIdentifier()
  {
    String str = GetIMEI();
    if (str == null)
    {
      str = getSerialNo();
      if (str == null)
      {
        str = getCPUSerial();
        if (str == null)
        {
          str = getMac();
          if (str == null) {
            str = getAndroidID();
          }
        }
      }
    }
    return str;
  }
  
  /**
   * Returns the MAC address from the wifi connection info. A missing wifi manager, an exception or
   * an empty address gives the fixed fallback string, so the result is never null.
   */
  public static String getMac()
  {
    try
    {
      String str = wifiManager.getConnectionInfo().getMacAddress();
      if (str != null)
      {
        int i = str.length();
        if (i > 0) {
          return str;
        }
      }
    }
    catch (Exception localException) {}
    return "00:00:00:00:00:00";
  }
  
  /**
   * Returns a small code for the device maker. Makers are tested in order and the first matching
   * substring wins. Within the first maker the touch-zone-invert models give 7 before the model
   * test for 8, and other models give 1. Within the third maker one model and product pair gives 6
   * and the rest give 3. No match gives 0, and code 5 changes how launchIGP and
   * sendAppToBackground behave.
   */
  public static int getManufacture()
  {
    if (deviceManufacturerLower.indexOf("motorola") != -1)
    {
      if (isNeedInvertTouchZone()) {
        return 7;
      }
      if (deviceModelLower.indexOf("mb525") != -1) {
        return 8;
      }
      return 1;
    }
    if (deviceManufacturerLower.indexOf("samsung") != -1) {
      return 2;
    }
    if (deviceManufacturerLower.indexOf("htc") != -1)
    {
      if ((deviceModelLower.indexOf("t-mobile g2") != -1) && (deviceProductLower.indexOf("htc_vision") != -1)) {
        return 6;
      }
      return 3;
    }
    if (deviceManufacturerLower.indexOf("sony") != -1) {
      return 4;
    }
    if (deviceManufacturerLower.indexOf("sharp") != -1) {
      return 5;
    }
    return 0;
  }
  
  public static boolean getMogaState()
  {
    return POWERA.isConnected();
  }
  
  public static String getPass()
  {
    return GLLiveActivity.getPassword();
  }
  
  public static String getSDFolder()
  {
    String str = SUtils.getPreferenceString("SDFolder", GameInstaller.mPreferencesName);
    if (str == "") {
      str = "/sdcard/Android/obb/com.solsatra.android.GAND.GloftD4HP";
    }
    return str;
  }
  
  /**
   * Converts the display rotation into a value for setRequestedOrientation. If no branch changes
   * it, the value stays portrait.
   */
  private static int getScreenOrientation()
  {
    int orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    // Worked cases: on a 1280 by 720 display at rotation 0 the first mapping applies and gives
    // landscape; at rotation 90 with the same size the second mapping applies and also gives
    // landscape.
    int rotation = instance.getWindowManager().getDefaultDisplay().getRotation();
    DisplayMetrics localDisplayMetrics = new DisplayMetrics();
    instance.getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
    int width = localDisplayMetrics.widthPixels;
    int height = localDisplayMetrics.heightPixels;
    // the device's natural orientation is landscape
    if ((((rotation != Surface.ROTATION_0) && (rotation != Surface.ROTATION_180)) || (height <= width)) && (((rotation != Surface.ROTATION_90) && (rotation != Surface.ROTATION_270)) || (width <= height)))
    {
      // Rotation 0 gives landscape and 90 keeps portrait. Rotation 180 gives reverse landscape and
      // 270 gives reverse portrait. Unknown rotations fall back to landscape.
      switch (rotation)
      {
      case Surface.ROTATION_0: 
        orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        break;
      case Surface.ROTATION_90: 
        break;
      case Surface.ROTATION_180: 
        orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        break;
      case Surface.ROTATION_270: 
        orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
        break;
      default: 
        Log.e("DUNGEON_HUNTER", "Unknown screen orientation. Defaulting to landscape.");
        orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
      }
    }
    else
    {
      // Here the mapping is shifted: rotation 0 keeps portrait and 90 gives landscape. Rotation 180
      // gives reverse portrait and 270 gives reverse landscape. Unknown rotations keep portrait.
      switch (rotation)
      {
      case Surface.ROTATION_0: 
        break;
      case Surface.ROTATION_90: 
        orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        break;
      case Surface.ROTATION_180: 
        orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
        break;
      case Surface.ROTATION_270: 
        orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        break;
      default: 
        Log.e("DUNGEON_HUNTER", "Unknown screen orientation. Defaulting to portrait.");
      }
    }
    Log.e("DUNGEON_HUNTER", "The Result is " + orientation);
    return orientation;
  }
  
  /**
   * Reads the ro.serialno system property through reflection on the hidden SystemProperties class.
   * An empty value, "unknown" or any reflection failure gives null.
   */
  public static String getSerialNo()
  {
    try
    {
      Class localClass = Class.forName("android.os.SystemProperties");
      String str = (String)localClass.getMethod("get", new Class[] { String.class }).invoke(localClass, new Object[] { "ro.serialno" });
      if ((str.length() > 0) && (!"unknown".equals(str))) {
        return str;
      }
    }
    catch (Exception localException) {}
    return null;
  }
  
  /**
   * Drops one trailing slash from the install folder, so "/a/b/" becomes "/a/b".
   */
  public static String getTemporaryObbPath()
  {
    String str1 = getSDFolder();
    int i = str1.length();
    if (str1.endsWith("/")) {
      str1 = str1.substring(0, i - 1);
    }
    return str1;
  }
  
  public static float getTouchScale()
  {
    return touchScale;
  }
  
  public static String getUser_2()
  {
    return GLLiveActivity.getUsername();
  }
  
  public static String getVersionName(Context context, Class activityClass)
  {
    String str = null;
    try
    {
      ComponentName localComponentName = new ComponentName(context, activityClass);
      str = context.getPackageManager().getPackageInfo(localComponentName.getPackageName(), 0).versionName;
    }
    catch (PackageManager.NameNotFoundException localNameNotFoundException) {}
    return str;
  }
  
  /**
   * Returns 1 when external storage is neither mounted nor mounted read-only, and 0 when it can be
   * read.
   */
  private static int hasSDCard()
  {
    String str = Environment.getExternalStorageState();
    if ((!"mounted".equals(str)) && (!"mounted_ro".equals(str))) {
      return 1;
    }
    return 0;
  }
  
  public static void hideAds()
  {
    if (adServer != null) {
      adServer.hide();
    }
  }
  
  public static void hideInstallSplash()
  {
    instance.runOnUiThread(new InstallSplashHider());
  }
  
  public static void hideLogo()
  {
    instance.runOnUiThread(new LogoHider());
  }
  
  /**
   * Creates the ad server, attaches it to a new full-screen RelativeLayout and adds that layout on
   * top of the current content; instance must already be set.
   */
  public static void initAds()
  {
    ((WindowManager)instance.getApplicationContext().getSystemService("window")).getDefaultDisplay().getMetrics(new DisplayMetrics());
    if (screenWidth >= 800) {
      adServer = new AdServer(instance, 3, -1);
    } else {
      adServer = new AdServer(instance, 3, -1);
    }
    adLayout = new RelativeLayout(instance);
    adServer.attach(adLayout);
    RelativeLayout.LayoutParams localLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    instance.addContentView(adLayout, localLayoutParams);
  }
  
  public static void initInAppBilling()
  {
    InAppBilling.init(instance);
  }
  
  public static boolean isNeedGcOnFrame()
  {
    return false;
  }
  
  /**
   * True for the three listed model substrings; getManufacture and isNeedUsedTouchZone build on
   * this test.
   */
  public static boolean isNeedInvertTouchZone()
  {
    return (deviceModelLower.indexOf("droid2") != -1) || (deviceModelLower.indexOf("milestone2") != -1) || (deviceModelLower.indexOf("motoa953") != -1);
  }
  
  public static boolean isNeedUsedTouchZone()
  {
    return (isNeedInvertTouchZone()) || (deviceModelLower.indexOf("mb525") != -1);
  }
  
  static boolean isNetworkAvailable()
  {
    ConnectivityManager localConnectivityManager = (ConnectivityManager)instance.getSystemService("connectivity");
    NetworkInfo localNetworkInfo = localConnectivityManager.getActiveNetworkInfo();
    return (localNetworkInfo != null) && (localNetworkInfo.isConnected());
  }
  
  /**
   * A case-insensitive substring test against the build manufacturer, so an empty argument matches
   * every device.
   */
  public static boolean isThisManufacturer(String manufacturer)
  {
    return Build.MANUFACTURER.toUpperCase().contains(manufacturer.toUpperCase());
  }
  
  static boolean isWifiEnabled()
  {
    if (wifiManager != null) {
      return wifiManager.isWifiEnabled();
    }
    return false;
  }
  
  /**
   * Returns true only when the call changes the lock, by acquiring an unheld lock or releasing a
   * held one. Asking for the state it already has, or calling before the lock exists, returns
   * false.
   */
  public static boolean keepScreenOn(boolean on)
  {
    if (wakeLock != null) {
      if ((on) && (!wakeLock.isHeld()))
      {
        wakeLock.acquire();
        return true;
      }
      if ((!on) && (wakeLock.isHeld()))
      {
        wakeLock.release();
        return true;
      }
    }
    return false;
  }
  
  /**
   * A negative language becomes 0. goto_page is passed only for the two known page names, and
   * CLEAR_TOP brings a GLLiveActivity already in the task to the top instead of stacking a second
   * one.
   */
  public static void launchGLLiveHTML5(int language, String page)
  {
    if (language < 0) {
      language = 0;
    }
    gliveLanguage = language;
    Intent localIntent = new Intent(instance, GLLiveActivity.class);
    localIntent.putExtra("language", language);
    localIntent.putExtra("gginame", "GGI_ID_PLACEHOLDER");
    if ((page != null) && ((page.equals("createaccount")) || (page.equals("resetpassword")))) {
      localIntent.putExtra("goto_page", page);
    }
    localIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    instance.startActivity(localIntent);
  }
  
  public static void launchIGP(int language)
  {
    // igpLaunched makes further calls do nothing until it is cleared. moreFreeGamesRequested makes
    // the next onResume report rewards to native code.
    if (!igpLaunched)
    {
      igpLaunched = true;
      GL2JNIView.moreFreeGamesRequested = true;
      if (language < 0) {
        language = 0;
      }
      igpLanguage = language;
      Intent localIntent = new Intent(instance, IGPFreemiumActivity.class);
      if (getManufacture() == 5) {
        localIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
      }
      localIntent.putExtra("language", language);
      instance.startActivity(localIntent);
    }
  }
  
  public static void launchWelcomeScreen(int language)
  {
    // Only the first call starts the welcome screen; this class never clears welcomeLaunched.
    if (!welcomeLaunched)
    {
      welcomeLaunched = true;
      welcomeLanguage = language;
      SplashScreenActivity.cacheAndStart(language);
    }
  }
  
  public static void loadFreeCash(int adType)
  {
    // The ad type is stored on the server before the load request reads it.
    if (adServer != null)
    {
      adServer.adType = adType;
      adServer.loadFreeCash();
    }
  }
  
  public static void loginGLLive(String username, String password)
  {
    Intent localIntent = new Intent(instance, GLLiveActivity.class);
    localIntent.putExtra("gginame", "GGI_ID_PLACEHOLDER");
    localIntent.putExtra("trophies", "");
    localIntent.putExtra("username", username);
    localIntent.putExtra("password", password);
    instance.startActivity(localIntent);
  }
  
  public static void logoutGLLive()
  {
    GLLiveActivity.setMPLogout();
  }
  
  public static native void nativeInit();
  
  public static native void nativeNewtorkChange(boolean wifiEnabled, boolean networkAvailable);
  
  public static native void nativeOnTouch(int action, int x, int y, int pointerId);
  
  public static native void nativeTimeChange();
  
  public static void openBrowser(String url)
  {
    // Null or empty URLs are ignored. If no activity can open the URL, the exception is printed
    // and swallowed.
    if ((url != null) && (url.length() > 0)) {
      try
      {
        Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        instance.startActivity(localIntent);
      }
      catch (Exception localException)
      {
        localException.printStackTrace();
      }
    }
  }
  
  /**
   * Returns the first line of the profile file in the app's data folder, or "-1" when the file is
   * missing, empty or unreadable. saveGPUProfile writes without a trailing newline, so a
   * single-line profile comes back whole.
   */
  public static String readGPUProfile()
  {
    try
    {
      BufferedReader localBufferedReader = new BufferedReader(new FileReader("/data/data/com.solsatra.android.GAND.GloftD4HP/myProfile"));
      String str = localBufferedReader.readLine();
      localBufferedReader.close();
      if (str != null) {
        return str;
      }
    }
    catch (Exception localException) {}
    return "-1";
  }
  
  public static void requestHttp(String url)
  {
    try
    {
      new HttpRequestThread(url).start();
    }
    catch (Exception localException) {}
  }
  
  public static void saveGPUProfile(String profile)
  {
    // Overwrites the profile file with the given text and ignores any write error.
    try
    {
      FileOutputStream localFileOutputStream = new FileOutputStream("/data/data/com.solsatra.android.GAND.GloftD4HP/myProfile");
      PrintStream localPrintStream = new PrintStream(localFileOutputStream);
      localPrintStream.print(profile);
      localPrintStream.close();
      localFileOutputStream.flush();
      localFileOutputStream.close();
    }
    catch (Exception localException) {}
  }
  
  public static void sendAppToBackground()
  {
    // Devices with code 5 get the home-screen intent. Others move the whole task back, which keeps
    // the activity alive.
    if (getManufacture() == 5)
    {
      Intent localIntent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME");
      instance.startActivity(localIntent);
    }
    else
    {
      instance.moveTaskToBack(true);
    }
  }
  
  /**
   * Locks the screen to the current landscape side, or to sensor landscape when auto-rotate is on
   * and enabling is requested.
   */
  public static void setEnableOrientation(boolean enable)
  {
    try
    {
      instance.getWindowManager().getDefaultDisplay();
      int autoRotate = 0;
      // Reads the system auto-rotate setting. A missing setting throws, and the catch then leaves
      // the requested orientation unchanged.
      if (Settings.System.getInt(instance.getContentResolver(), "accelerometer_rotation") == 1) {
        autoRotate = 1;
      }
      int orientation = getScreenOrientation();
      // only landscape or reverse landscape may be locked, anything else falls back to landscape
      if ((orientation != ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) && (orientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)) {
        orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
      }
      // Example: with auto-rotate off, a getScreenOrientation result of reverse portrait is clamped
      // to landscape, so the screen is locked to landscape.
      instance.setRequestedOrientation(autoRotate == 0 ? orientation : enable ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : orientation);
    }
    catch (Exception localException) {}
  }
  
  public static void setFacebookLibInit()
  {
    // Until this is called, onActivityResult does not forward the social login result.
    facebookLibInit = true;
  }
  
  public static void setGLiveCredentials(String username, String password)
  {
    GLLiveActivity.saveUsername(username);
    GLLiveActivity.savePassword(password);
  }
  
  public static void showAds(int adType)
  {
    if (adServer != null)
    {
      // The ad type is stored before the show runs on the UI thread.
      adServer.adType = adType;
      instance.runOnUiThread(new AdsShower());
    }
  }
  
  public static boolean showChineseSN()
  {
    return false;
  }
  
  public static void showFreeCash()
  {
    // Shows free cash only after the server reports it ready; otherwise the call is ignored.
    if ((adServer != null) && (adServer.freeCashReady)) {
      adServer.showFreeCash();
    }
  }
  
  public static void showInstallSplash()
  {
    instance.runOnUiThread(new InstallSplashShower());
  }
  
  public static void showLogo()
  {
    instance.runOnUiThread(new LogoShower());
  }
  
  public static void splashScreenFunc(String screen)
  {
    GL2JNILib.nativeShortcutToScreens(screen);
  }
  
  /**
   * Drives the text input layout: a visible top box under a Korean locale and a hidden one with a
   * text watcher otherwise.
   */
  public static boolean textboxVisible()
  {
    return koreanLocale;
  }
  
  public static void welcomeBackUser()
  {
    instance.runOnUiThread(new WelcomeBackRunnable());
  }
  
  public final void setSensorListening(boolean listening)
  {
    // The request is remembered in sensorListening so onPause can unregister and onResume register
    // again. Nothing happens before onCreate fetches sensorManager.
    if ((this.sensorManager != null) && (this.sensorListener != null))
    {
      if (listening)
      {
        this.sensorListening = true;
        this.sensorManager.registerListener(this.sensorListener, this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
      }
      else
      {
        this.sensorListening = false;
        this.sensorManager.unregisterListener(this.sensorListener);
      }
    }
  }
  
  /**
   * For joystick move events, axes X and Y are sent as the first stick and axes Z and RZ as the
   * second. The event is always passed on to super, so it is never consumed here.
   */
  @Override
  public boolean dispatchGenericMotionEvent(MotionEvent event)
  {
    if (((InputDevice.SOURCE_CLASS_JOYSTICK & event.getSource()) != 0) && (event.getAction() == MotionEvent.ACTION_MOVE))
    {
      String inputMethod = Settings.Secure.getString(getContentResolver(), "default_input_method");
      this.currentInputDevice = event.getDevice();
      if (this.currentInputDevice == null) {
        return super.dispatchGenericMotionEvent(event);
      }
      String deviceName = this.currentInputDevice.getName();
      InputDevice.MotionRange xRange = this.currentInputDevice.getMotionRange(MotionEvent.AXIS_X, event.getSource());
      InputDevice.MotionRange yRange = this.currentInputDevice.getMotionRange(MotionEvent.AXIS_Y, event.getSource());
      InputDevice.MotionRange zRange = this.currentInputDevice.getMotionRange(MotionEvent.AXIS_Z, event.getSource());
      InputDevice.MotionRange rzRange = this.currentInputDevice.getMotionRange(MotionEvent.AXIS_RZ, event.getSource());
      
      // Historical samples go out oldest first, before the current values, so native code sees
      // every position batched into this event.
      int historySize = event.getHistorySize();
      for (int pos = 0; pos < historySize; pos++)
      {
        float historicalX = event.getHistoricalAxisValue(MotionEvent.AXIS_X, pos);
        float historicalY = event.getHistoricalAxisValue(MotionEvent.AXIS_Y, pos);
        
        float historicalZ = event.getHistoricalAxisValue(MotionEvent.AXIS_Z, pos);
        float historicalRz = event.getHistoricalAxisValue(MotionEvent.AXIS_RZ, pos);
        
        GL2JNILib.AnalogicStickEvent(deviceName, inputMethod, 0, ProcessAxis(xRange, historicalX), ProcessAxis(yRange, historicalY));
        GL2JNILib.AnalogicStickEvent(deviceName, inputMethod, 1, ProcessAxis(zRange, historicalZ), ProcessAxis(rzRange, historicalRz));
      }
      float x = event.getAxisValue(MotionEvent.AXIS_X);
      float y = event.getAxisValue(MotionEvent.AXIS_Y);
      GL2JNILib.AnalogicStickEvent(deviceName, inputMethod, 0, ProcessAxis(xRange, x), ProcessAxis(yRange, y));
      
      float z = event.getAxisValue(MotionEvent.AXIS_Z);
      float rz = event.getAxisValue(MotionEvent.AXIS_RZ);
      GL2JNILib.AnalogicStickEvent(deviceName, inputMethod, 1, ProcessAxis(zRange, z), ProcessAxis(rzRange, rz));
      
      return super.dispatchGenericMotionEvent(event);
    }
    return super.dispatchGenericMotionEvent(event);
  }
  
  /**
   * Passes through unchanged; per-key routing happens in onKeyDown and onKeyUp.
   */
  @Override
  public boolean dispatchKeyEvent(KeyEvent event)
  {
    return super.dispatchKeyEvent(event);
  }
  
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // The installer's result: any code other than 1 kills the process, and 1 runs onStart again.
    if (requestCode == 100)
    {
      if (resultCode != 1)
      {
        Exit(false);
        return;
      }
      onStart();
      return;
    }
    if (requestCode == 200)
    {
      // Request 200 only points the helper classes back at this activity.
      SUtils.setContext(instance);
      SendInfo.setContext(instance);
    }
    else if ((facebookLibInit) && (requestCode == 64206))
    {
      FacebookAndroidGLSocialLib.onActivityResult(requestCode, resultCode, data);
    }
  }
  
  @Override
  public void onConfigurationChanged(Configuration newConfig)
  {
    if (sonyTouchpadMode)
    {
      super.onConfigurationChanged(newConfig);
      
      // The flag is true while the navigation controls are not hidden, that is, while the
      // slide-out is open.
      xperiaSlideout = newConfig.navigationHidden == Configuration.NAVIGATIONHIDDEN_NO;
      
      GenericGamePad.onStateChanged(xperiaSlideout);
    }
    else
    {
      super.onConfigurationChanged(newConfig);
    }
    // When the hardware keyboard is hidden while the text input has focus, the soft keyboard is
    // requested again.
    if ((newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES) && (this.textInput != null) && (this.textInput.isFocused())) {
      ((InputMethodManager)instance.getSystemService("input_method")).showSoftInput(this.textInput, 0);
    }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // A launch into a task that already has a root finishes the new activity at once, before any
    // registration and before instance changes, so the running game keeps its state.
    if (!isTaskRoot())
    {
      finish();
      return;
    }
    // Broadcasts go to timeChangeReceiver until onDestroy unregisters it.
    registerReceiver(this.timeChangeReceiver, intentFilter);
    
    POWERA.onCreate(this);
    
    // These must be set before any device check that reads the lower-cased strings.
    deviceManufacturerLower = Build.MANUFACTURER.toLowerCase();
    deviceModelLower = Build.MODEL.toLowerCase();
    deviceProductLower = Build.PRODUCT.toLowerCase();
    
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    
    // instance is set before the network report below, because isNetworkAvailable reads it.
    instance = this;
    
    if (wifiManager == null) {
      wifiManager = (WifiManager)getSystemService("wifi");
    }
    // Reports wifi and connectivity to native code once at creation.
    nativeNewtorkChange(isWifiEnabled(), isNetworkAvailable());
    
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    
    this.sensorManager = ((SensorManager)getSystemService("sensor"));
    this.accelX = 0.0F;
    // The readings start at rest values, 0 on X and 9.80665 on Y and Z, until the first sensor
    // event arrives.
    this.accelY = 9.80665F;
    this.accelZ = 9.80665F;
    if (SUtils.getContext() == null) {
      SUtils.setContext(this);
    }
    Tracking.init((TelephonyManager)getSystemService("phone"));
  }
  
  @Override
  protected void onDestroy()
  {
    // The phone listener is removed first. An instance that finished in onCreate never registered
    // the receiver, so unregisterReceiver throws there and the catch absorbs it. POWERA is torn
    // down only for the task root, the only instance that reached POWERA.onCreate.
    try
    {
      stopPhoneListener();
      this.phoneListener = null;
      super.onDestroy();
      unregisterReceiver(this.timeChangeReceiver);
      if (isTaskRoot()) {
        POWERA.onDestroy();
      }
    }
    catch (Exception localException) {}
  }
  
  /**
   * Gamepad keys go to GenericGamePad and are consumed. Volume keys and the camera key are left to
   * the system. Every other key goes to native code and is consumed.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Returning false lets the system handle the camera key.
    if (keyCode == KeyEvent.KEYCODE_CAMERA) {
      return false;
    }
    // On API levels 12 and 13 a volume press sets volumeKeyFlag; the key is still left to the
    // system below.
    if (((Build.VERSION.SDK_INT == 12) || (Build.VERSION.SDK_INT == 13)) && ((keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) || (keyCode == KeyEvent.KEYCODE_VOLUME_MUTE) || (keyCode == KeyEvent.KEYCODE_VOLUME_UP))) {
      volumeKeyFlag = true;
    }
    switch (keyCode)
    {
    case KeyEvent.KEYCODE_BACK: 
      // a gamepad button reported as back
      if ((event.getScanCode() == 305) || (event.getScanCode() == 304))
      {
        GenericGamePad.onKeyEvent(keyCode, true);
        return true;
      }
      break;
    case KeyEvent.KEYCODE_DPAD_UP: 
    case KeyEvent.KEYCODE_DPAD_DOWN: 
    case KeyEvent.KEYCODE_DPAD_LEFT: 
    case KeyEvent.KEYCODE_DPAD_RIGHT: 
    case KeyEvent.KEYCODE_DPAD_CENTER: 
    case KeyEvent.KEYCODE_BUTTON_X: 
    case KeyEvent.KEYCODE_BUTTON_Y: 
    case KeyEvent.KEYCODE_BUTTON_L1: 
    case KeyEvent.KEYCODE_BUTTON_R1: 
    case KeyEvent.KEYCODE_BUTTON_START: 
    case KeyEvent.KEYCODE_BUTTON_SELECT: 
      GenericGamePad.onKeyEvent(keyCode, true);
      return true;
    }
    // Volume up and down return false so the system changes the volume; mute is not in this test
    // and goes to native code.
    if ((keyCode == KeyEvent.KEYCODE_VOLUME_UP) || (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) || (keyCode == KeyEvent.KEYCODE_CAMERA)) {
      return false;
    }
    // startTracking is required for the framework to deliver long presses of menu and search to
    // onKeyLongPress.
    if ((keyCode == KeyEvent.KEYCODE_MENU) || (keyCode == KeyEvent.KEYCODE_SEARCH)) {
      event.startTracking();
    }
    // Every remaining key, back without a gamepad scan code included, goes to native code and is
    // consumed.
    GL2JNILib.nativeOnKeyDown(keyCode);
    return true;
  }
  
  /**
   * Long presses are consumed for every key except the camera key.
   */
  @Override
  public boolean onKeyLongPress(int keyCode, KeyEvent event)
  {
    return keyCode != KeyEvent.KEYCODE_CAMERA;
  }
  
  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event)
  {
    if (keyCode == KeyEvent.KEYCODE_CAMERA) {
      return false;
    }
    switch (keyCode)
    {
    case KeyEvent.KEYCODE_BACK: 
      // a gamepad button reported as back
      if ((event.getScanCode() == 305) || (event.getScanCode() == 304))
      {
        GenericGamePad.onKeyEvent(keyCode, false);
        return true;
      }
      break;
    case KeyEvent.KEYCODE_DPAD_UP: 
    case KeyEvent.KEYCODE_DPAD_DOWN: 
    case KeyEvent.KEYCODE_DPAD_LEFT: 
    case KeyEvent.KEYCODE_DPAD_RIGHT: 
    case KeyEvent.KEYCODE_DPAD_CENTER: 
    case KeyEvent.KEYCODE_BUTTON_X: 
    case KeyEvent.KEYCODE_BUTTON_Y: 
    case KeyEvent.KEYCODE_BUTTON_L1: 
    case KeyEvent.KEYCODE_BUTTON_R1: 
    case KeyEvent.KEYCODE_BUTTON_START: 
    case KeyEvent.KEYCODE_BUTTON_SELECT: 
      GenericGamePad.onKeyEvent(keyCode, false);
      
      return true;
    }
    // Key up has no volume test, unlike onKeyDown, so volume key releases also reach native code.
    GL2JNILib.nativeOnKeyUp(keyCode);
    
    return true;
  }
  
  @Override
  protected void onNewIntent(Intent intent)
  {
    // The activity's stored intent is not replaced, so Exit still relaunches from the intent that
    // first started it.
    C2DMAndroidUtils.onNewIntent(intent);
  }
  
  @Override
  protected void onPause()
  {
    // Any open keyboard session is closed, and its last text is handed to native code before the
    // pause.
    if ((this.textInput != null) && (this.textInput.keyboard != null))
    {
      Keyboard localKeyboard = this.textInput.keyboard;
      GL2JNILib.onKeyboardFinish(localKeyboard.lastText, 0);
      localKeyboard.finishInput();
    }
    POWERA.onPause();
    // Pauses native code only if no pause is already pending and the views exist.
    if ((!this.pendingResume) && (this.viewReady))
    {
      this.pendingResume = true;
      GL2JNILib.pause();
    }
    super.onPause();
    if (this.glView != null)
    {
      // wait briefly for the render thread to acknowledge the pause
      int i = 0;
      // The loop gives up after 400 sleeps of at least one millisecond each, so onPause takes
      // roughly 0.4 seconds or more only when the render thread never sets renderPaused.
      while (!GL2JNIView.renderPaused)
      {
        try
        {
          Thread.sleep(1L);
        }
        catch (Exception localException) {}
        i++;
        if (i >= 400) {
          break;
        }
      }
    }
    // sensorListening stays true so onResume registers the listener again.
    if ((this.sensorManager != null) && (this.sensorListening)) {
      this.sensorManager.unregisterListener(this.sensorListener);
    }
  }
  
  @Override
  protected void onRestart()
  {
    super.onRestart();
  }
  
  @Override
  protected void onResume()
  {
    activityStarted = true;
    
    super.onResume();
    if ((this.sensorManager != null) && (this.sensorListening)) {
      this.sensorManager.registerListener(this.sensorListener, this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
    }
    // PortingJNI is initialized once per process, since the flag is static.
    if (!portingInitialized)
    {
      PortingJNI.Init(this);
      portingInitialized = true;
    }
    IGPFreemiumActivity.retrieveItems(igpLanguage, "D4HP", new IGPRetrieveCallback(this));
    // A request set by launchIGP is answered once with the rewards now available.
    if (GL2JNIView.moreFreeGamesRequested)
    {
      GL2JNIView.moreFreeGamesRequested = false;
      GL2JNILib.selectMoreFreeGamesEvent(IGPFreemiumActivity.getRewardsAvailable(), IGPFreemiumActivity.getRewardsUser());
    }
    SUtils.setContext(instance);
    SendInfo.setContext(instance);
    POWERA.onResume();
    // Locks the screen to landscape again, with sensor landscape when auto-rotate is on.
    setEnableOrientation(true);
    if (this.glView != null) {
      this.glView.resumeRendering();
    }
    // When orientationState is 2 the method stops here. Rendering has resumed, but the native
    // resume and the garbage collection are skipped.
    if (orientationState == 2) {
      return;
    }
    if (wifiManager == null) {
      wifiManager = (WifiManager)getSystemService("wifi");
    }
    boolean bool = ((KeyguardManager)getSystemService("keyguard")).inKeyguardRestrictedInputMode();
    // While the lock screen restricts input, pendingResume stays true and native code stays paused
    // until a later onResume or resumeGame succeeds.
    if ((this.pendingResume) && (!bool) && (this.viewReady))
    {
      this.pendingResume = false;
      GL2JNILib.resume();
    }
    System.gc();
  }
  
  @Override
  public boolean onSearchRequested()
  {
    return false;
  }
  
  @Override
  protected void onStart()
  {
    super.onStart();
    // Analytics start on every start and pair with activityStop in onStop.
    GoogleAnalyticsTracker.activityStart(this);
    GoogleAnalyticsTracker.Init(getApplicationContext());
    // While the installer runs, the rest of onStart waits for its result.
    if (startInstallerIfNeeded()) {
      return;
    }
    // Two launch events are sent once per process.
    if (!analyticsLaunched)
    {
      Tracking.onLaunchGame(3);
      Tracking.onLaunchGame(2);
      analyticsLaunched = true;
    }
    // gameStarted is static, so this setup runs once per process even if the activity is
    // recreated.
    if (!gameStarted)
    {
      gameStarted = true;
      SUtils.setContext(this);
      SendInfo.setContext(this);
      C2DMAndroidUtils.Init(this);
      // See setUpViews for the device test and the LinkageError probe.
      if ((Build.MANUFACTURER.equals("Sony Ericsson")) && ((Build.MODEL.equals("SO-01D")) || (Build.MODEL.equals("R800i"))))
      {
        sonyTouchpadMode = true;
        try
        {
          MotionEvent.obtain(1L, 1L, 0, 0.0F, 0.0F, 0).getSource();
          isSonyEricsson = true;
        }
        catch (LinkageError localLinkageError)
        {
          isSonyEricsson = false;
        }
        onConfigurationChanged(getResources().getConfiguration());
      }
      GL2JNILib.init();
      
      versionName = getVersionName(instance, getClass());
      nativeInit();
      initAds();
      telephonyManager = ((TelephonyManager)getSystemService("phone"));
      // The call-state listener stays registered until stopPhoneListener or Exit removes it.
      telephonyManager.listen(this.phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
      telephonyManager.getDeviceId();
      
      setVolumeControlStream(AudioManager.STREAM_MUSIC);
      PowerManager localPowerManager = (PowerManager)instance.getSystemService("power");
      wakeLock = localPowerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "Game");
      // The static facebookReady flag means these bindings are created only once per process.
      if (!facebookReady)
      {
        platform = new PlatformAndroid(this);
        PlatformAndroid.nativeInit();
        facebookLib = new FacebookAndroidGLSocialLib(this, this);
        FacebookAndroidGLSocialLib.nativeInit();
        facebookReady = true;
      }
      this.keyboardLayout = ((FrameLayout)getLayoutInflater().inflate(R.layout.keyboard_container, null));
      ViewGroup.MarginLayoutParams localMarginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      localMarginLayoutParams.topMargin = 500;
      localMarginLayoutParams.leftMargin = 500;
      if (this.keyboardLayout != null) {
        addContentView(this.keyboardLayout, localMarginLayoutParams);
      }
      this.keyboardLayout.setVisibility(View.GONE);
      
      this.textInput = new gEditText(this);
      koreanLocale = (Locale.getDefault().equals(Locale.KOREA)) || (Locale.getDefault().equals(Locale.KOREAN));
      
      this.textInput.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
      this.textInput.setTransformationMethod(new SingleLineTransformationMethod());
      
      RelativeLayout.LayoutParams localLayoutParams = null;
      // A visible box under a Korean locale and an invisible one elsewhere, laid out as in
      // setUpViews.
      if (textboxVisible())
      {
        localLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100);
        localLayoutParams.topMargin = 0;
        localLayoutParams.leftMargin = 0;
      }
      else
      {
        localLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      }
      if (!textboxVisible())
      {
        AlphaAnimation localAlphaAnimation = new AlphaAnimation(1.0F, 0.0F);
        localAlphaAnimation.setDuration(0L);
        localAlphaAnimation.setFillAfter(true);
        this.textInput.startAnimation(localAlphaAnimation);
        this.textInput.setBackgroundColor(Color.TRANSPARENT);
      }
      this.keyboardLayout.addView(this.textInput, localLayoutParams);
      
      this.textInput.setUp(this.keyboardLayout, GL2JNILib.getKeyboard());
      this.textInput.setOnKeyListener(new KeyEventListener(this));
      this.textInput.setOnFocusChangeListener(new FocusChangeListener(this));
      this.textInput.setOnEditorActionListener(new EditorActionListener(this));
      if (!textboxVisible()) {
        this.textInput.addTextChangedListener(new TextChangeWatcher(this));
      }
      keyguardManager = (KeyguardManager)getSystemService("keyguard");
      keyboard = GL2JNILib.getKeyboard();
      // From here on, onPause and onResume may pause and resume native code.
      this.viewReady = true;
      
      // The splash and logo layouts start hidden on top of everything; the show and hide helpers
      // switch them on the UI thread.
      infoLayout = (LinearLayout)getLayoutInflater().inflate(R.layout.install_splash, null);
      addContentView(infoLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      infoLayout.setVisibility(View.GONE);
      overlayLayout = (FrameLayout)getLayoutInflater().inflate(R.layout.logo_overlay, null);
      addContentView(overlayLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      overlayLayout.setVisibility(View.GONE);
    }
  }
  
  @Override
  protected void onStop()
  {
    super.onStop();
    GoogleAnalyticsTracker.activityStop(this);
  }
  
  @Override
  public void onUserInteraction()
  {
    // The touchpad pointer mode is requested on the first interaction only.
    if (!this.userInteracted)
    {
      enableTouchpadPointer(true);
      this.userInteracted = true;
    }
  }
  
  @Override
  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    Log.d("HDJNI", "Receive Focus");
    // Each time the window gains focus, the touchpad pointer mode is requested again.
    if (hasFocus) {
      enableTouchpadPointer(true);
    }
  }
}
