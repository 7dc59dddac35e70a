/*
 * Robolectric tests of Game's launch, key, touch and joystick routing, text entry and lifecycle.
 * Most tests start Game through GameHarness.start and check the engine calls the harness records.
 * Tests that compare exact call lists call markEngine first, and their expected lists hold only
 * the calls made after it, so launch-time calls are left out. The missing-data test clears the
 * static started flags itself before building its own activities.
 */
package com.solsatra.android.GAND.GloftD4HP;

import static com.solsatra.android.GAND.GloftD4HP.GameHarness.calls;
import static com.solsatra.android.GAND.GloftD4HP.GameHarness.idle;
import static com.solsatra.android.GAND.GloftD4HP.GameHarness.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.solsatra.android.GAND.GloftD4HP.installer.GameInstaller;
import com.solsatra.layout.DataDownloaderButton;
import com.solsatra.layout.DataDownloaderTextView;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowTypeface;

@RunWith(RobolectricTestRunner.class)
public class GameTest
{
	@Test
	public void startsThroughTheInstallerWhenTheDataIsThere() throws Exception
	{
		// start() is expected to return a Game that has already passed through the installer, as
		// the nativeInit call and the SD folder set to the obb path show.
		Game game = start().get();
		assertTrue(calls().contains("Game.nativeInit()"));
		assertEquals(new File(Game.GetExternalObbPath()).getPath(), Game.getSDFolder());
		assertNotNull(game.glView);
		// The GL view must be the first child of the content frame, and the keyboard, info,
		// overlay and ad layouts must all start GONE.
		assertEquals(game.glView, ((android.view.ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0));
		assertEquals(View.GONE, game.keyboardLayout.getVisibility());
		assertEquals(View.GONE, Game.infoLayout.getVisibility());
		assertEquals(View.GONE, Game.overlayLayout.getVisibility());
		assertEquals(View.GONE, Game.adLayout.getVisibility());
		assertTrue(Game.activityStarted);
	}

	@Test
	public void missingDataShowsTheInstallerScreenWhoseButtonExits() throws Exception
	{
		// Both flags are static, so they are cleared first; nothing left over from another test in
		// the same run can then change how this launch goes.
		Game.gameStarted = false;
		GameInstaller.sbStarted = false;
		ActivityController<Game> game = Robolectric.buildActivity(Game.class).create().start();
		Intent installer = shadowOf(game.get()).getNextStartedActivityForResult().intent;
		// setup() runs the whole create, start and resume cycle, and this test placed no data
		// file, so the installer stays open on its download screen.
		GameInstaller screen = Robolectric.buildActivity(GameInstaller.class, installer).setup().get();
		assertFalse(screen.isFinishing());
		LinearLayout layout = (LinearLayout) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		// The first child of the installer layout is the message naming the missing main data
		// file; the second is the button that is clicked next.
		assertTrue(((DataDownloaderTextView) layout.getChildAt(0)).getText().toString().contains(Game.GetMainObbName()));
		((DataDownloaderButton) layout.getChildAt(1)).performClick();
		assertTrue(screen.isFinishing());
		// Result code 0 is RESULT_CANCELED. Passing it back to Game makes Game kill its own
		// process instead of starting, so gameStarted stays false.
		assertEquals(0, shadowOf(screen).getResultCode());
		shadowOf(game.get()).receiveResult(installer, 0, null);
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
		assertFalse(Game.gameStarted);
	}

	@Test
	public void dataDownloaderViewsTakeTheAssetFont()
	{
		Context context = RuntimeEnvironment.getApplication();
		// The string is looked up by its raw resource id. Both downloader views are expected to
		// load the font it names, which the typeface's family name shows.
		String font = context.getString(0x7f060041);
		assertEquals("fonts/DejaVuSans.ttf", font);
		for (android.widget.TextView view : Arrays.asList(new DataDownloaderTextView(context, null), new DataDownloaderButton(context, null)))
			assertEquals(font, ((ShadowTypeface) Shadow.extract(view.getTypeface())).getFontDescription().getFamilyName());
	}

	@Test
	public void keysGoToTheEngineAndVolumeKeysToTheSystem() throws Exception
	{
		Game game = start().get();
		GameHarness.markEngine();
		// plain has no scan code, while padButton carries scan code 304 with the same key code, so
		// BACK is checked both without and with a scan code.
		KeyEvent plain = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		KeyEvent padButton = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0, 0, 0, 304);
		assertTrue(game.onKeyDown(KeyEvent.KEYCODE_DPAD_UP, plain));
		assertTrue(game.onKeyDown(KeyEvent.KEYCODE_BACK, plain));
		assertTrue(game.onKeyDown(KeyEvent.KEYCODE_BACK, padButton));
		// Volume and camera key downs return false so the system handles them; of the key ups,
		// only volume is claimed. The expected key codes are DPAD_UP 19, BACK 4 and VOLUME_UP 24,
		// which gives four engine calls.
		assertFalse(game.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, plain));
		assertFalse(game.onKeyDown(KeyEvent.KEYCODE_CAMERA, plain));
		assertTrue(game.onKeyUp(KeyEvent.KEYCODE_VOLUME_UP, plain));
		assertFalse(game.onKeyUp(KeyEvent.KEYCODE_CAMERA, plain));
		assertEquals(Arrays.asList("GL2JNILib.nativeOnKeyDown(19)", "GL2JNILib.nativeOnKeyDown(4)", "GL2JNILib.nativeOnKeyDown(4)",
				"GL2JNILib.nativeOnKeyUp(24)"), calls());
	}

	@Test
	public void closingTheSlideOutPadReleasesHeldKeys() throws Exception
	{
		// The build is set to report this manufacturer and model before start, so that Game's
		// slide-out handling is exercised on this launch.
		ShadowBuild.setManufacturer("Sony Ericsson");
		ShadowBuild.setModel("R800i");
		Game game = start().get();
		// BUTTON_X goes down before markEngine, so its down call is not in the expected list. Only
		// the release forced by closing the pad appears, as key code 99, which is BUTTON_X.
		game.onKeyDown(KeyEvent.KEYCODE_BUTTON_X, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_X));
		GameHarness.markEngine();
		Configuration closed = new Configuration(game.getResources().getConfiguration());
		closed.navigationHidden = Configuration.NAVIGATIONHIDDEN_YES;
		game.onConfigurationChanged(closed);
		assertEquals(0, Game.GetXperiaSlideout());
		assertEquals(Arrays.asList("GL2JNILib.nativeOnKeyUp(99)"), calls());
	}

	@Test
	public void touchesOnTheGameViewReachTheEngine() throws Exception
	{
		Game game = start().get();
		GameHarness.markEngine();
		// obtain without pointer arrays gives a single pointer with id 0, so this down reaches the
		// engine as action 0 at (10, 20) for pointer 0.
		game.glView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 20, 0));
		MotionEvent.PointerProperties[] pointers = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
		MotionEvent.PointerCoords[] coords = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
		pointers[1].id = 1;
		pointers[0].id = 0;
		coords[0].x = 11;
		coords[1].x = 30;
		coords[1].y = 40;
		// A two-pointer MOVE reaches the engine once per pointer: pointer 0 at (11, 0) and pointer
		// 1 at (30, 40), each with action 2.
		game.glView.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_MOVE, 2, pointers, coords, 0, 0, 1, 1, 0, 0, 0, 0));
		// POINTER_UP with index 1 in the index bits gives a raw action of 6 | 1 << 8. The engine
		// gets the masked action 6, and only for the lifted pointer, id 1.
		game.glView.dispatchTouchEvent(MotionEvent.obtain(0, 2, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, pointers, coords, 0, 0, 1, 1, 0, 0, 0, 0));
		assertEquals(Arrays.asList("Game.nativeOnTouch(0, 10, 20, 0)", "Game.nativeOnTouch(2, 11, 0, 0)", "Game.nativeOnTouch(2, 30, 40, 1)",
				"Game.nativeOnTouch(6, 30, 40, 1)"), calls());
	}

	@Test
	public void joystickAxesKeepTheirSignAndReachTheEngineAsTwoSticks() throws Exception
	{
		InputDevice stick = new InputDevice.Builder().setName("pad").addMotionRange(MotionEvent.AXIS_X, InputDevice.SOURCE_JOYSTICK, -1f, 1f, 0.1f, 0f, 0f)
				.addMotionRange(MotionEvent.AXIS_Y, InputDevice.SOURCE_JOYSTICK, -2f, 4f, 0.1f, 0f, 0f).build();
		InputDevice.MotionRange x = stick.getMotionRange(MotionEvent.AXIS_X);
		InputDevice.MotionRange y = stick.getMotionRange(MotionEvent.AXIS_Y);
		// X spans -1 to 1 with a flat of 0.1, so values inside the flat, 0.1 and -0.05, become 0,
		// while -0.5 passes through unchanged.
		assertEquals(0f, Game.ProcessAxis(x, 0.1f), 0f);
		assertEquals(0f, Game.ProcessAxis(x, -0.05f), 0f);
		assertEquals(-0.5f, Game.ProcessAxis(x, -0.5f), 1e-6f);
		// Y spans -2 to 4, so the scaling depends on the sign: -0.5 gives -0.25 (-0.5 / 2) and 2
		// gives 0.5 (2 / 4). Negative values are divided by the magnitude of min and positive ones
		// by max.
		assertEquals(-0.25f, Game.ProcessAxis(y, -0.5f), 1e-6f);
		assertEquals(0.5f, Game.ProcessAxis(y, 2f), 1e-6f);

		// one historical sample, from a pad that lacks the second stick's axes
		Game game = start().get();
		GameHarness.markEngine();
		MotionEvent.PointerCoords[] coords = { new MotionEvent.PointerCoords() };
		coords[0].setAxisValue(MotionEvent.AXIS_X, -0.5f);
		MotionEvent move = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1, new MotionEvent.PointerProperties[] { new MotionEvent.PointerProperties() },
				coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_JOYSTICK, 0);
		coords[0].setAxisValue(MotionEvent.AXIS_Y, 2f);
		// Y was set after obtain, so the first sample becomes historical with X -0.5 and Y 0, and
		// the batched current sample has X -0.5 and Y 2.
		move.addBatch(1, coords, 0);
		shadowOf(move).setDevice(stick);
		game.dispatchGenericMotionEvent(move);
		// Each sample yields two calls, the historical sample first. Stick 0 comes from X and Y,
		// with Y 2 scaled to 0.5; stick 1 stays at zero.
		assertEquals(Arrays.asList("GL2JNILib.AnalogicStickEvent(\"pad\", null, 0, -0.5, 0)", "GL2JNILib.AnalogicStickEvent(\"pad\", null, 1, 0, 0)",
				"GL2JNILib.AnalogicStickEvent(\"pad\", null, 0, -0.5, 0.5)", "GL2JNILib.AnalogicStickEvent(\"pad\", null, 1, 0, 0)"), calls().subList(0, 4));
	}

	@Test
	public void textEntryOpensTypesAndFinishes() throws Exception
	{
		Game game = start().get();
		Keyboard keyboard = GL2JNILib.getKeyboard();
		gEditText input = game.textInput;
		InputMethodManager ime = (InputMethodManager) game.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Appending "ic!!" to "hero" would give eight characters, but the text ends as "heroic".
		// The 6 passed here caps the length and comes back as the second value sent to the engine.
		keyboard.show("hero", 6, false, 0, 0, 100, 50);
		// idle() runs pending main-thread work before the checks, as after each keyboard change in
		// these tests.
		idle();
		assertEquals(View.VISIBLE, game.keyboardLayout.getVisibility());
		assertEquals("hero", input.getText().toString());
		assertTrue(input.isFocused());
		assertTrue(shadowOf(ime).isSoftInputVisible());
		GameHarness.markEngine();
		input.append("ic!!");
		assertEquals("heroic", keyboard.getText());
		assertEquals(Arrays.asList("GL2JNILib.keyboardFullStringPass(\"heroic\", 6)"), calls());
		GameHarness.markEngine();
		// ENTER ends the entry: the engine gets onKeyboardFinish with the final text and 0, and
		// both the layout and the soft input are hidden.
		input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		idle();
		assertFalse(keyboard.isActive());
		assertEquals(View.GONE, game.keyboardLayout.getVisibility());
		assertFalse(shadowOf(ime).isSoftInputVisible());
		assertTrue(calls().contains("GL2JNILib.onKeyboardFinish(\"heroic\", 0)"));
		// setText on the keyboard reaches the field after idle and places the cursor at the end,
		// which is 3 for "abc".
		keyboard.setText("abc");
		idle();
		assertEquals("abc", input.getText().toString());
		assertEquals(3, input.getSelectionStart());
	}

	@Test
	public void doneBackAndLostFocusEachFinishTheEntry() throws Exception
	{
		Game game = start().get();
		Keyboard keyboard = GL2JNILib.getKeyboard();
		gEditText input = game.textInput;
		keyboard.show("", 10, false, 0, 0, 100, 50);
		idle();
		// The three ways of ending entry are tried in turn on one keyboard, each after a fresh
		// show and an idle.
		input.onEditorAction(EditorInfo.IME_ACTION_DONE);
		assertFalse(keyboard.isActive());
		idle();
		keyboard.show("", 10, false, 0, 0, 100, 50);
		idle();
		assertTrue(input.onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
		assertFalse(keyboard.isActive());
		// Once entry is over, a second BACK returns false, so it goes on to normal handling.
		assertFalse(input.onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
		idle();
		keyboard.show("", 10, false, 0, 0, 100, 50);
		idle();
		input.clearFocus();
		assertFalse(keyboard.isActive());
	}

	@Test
	public void pauseAndResumeReachTheEngineOnceEachAndSensorsFollow() throws Exception
	{
		ActivityController<Game> controller = start();
		Game game = controller.get();
		SensorManager sensors = (SensorManager) game.getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(accelerometer);
		// Listening is turned on before the event so the accelerometer has a listener. The engine
		// gets all three values, and accelY keeps the second.
		game.setSensorListening(true);
		GameHarness.markEngine();
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] { 1f, 2f, 3f }).build());
		assertEquals(2f, game.accelY, 0f);
		assertEquals(Arrays.asList("GL2JNILib.nativeAccelerometer(1, 2, 3)"), calls());

		GameHarness.markEngine();
		// Pause unregisters the listener, and resume registers it again only while listening is
		// on. After setSensorListening(false), resume leaves no listener.
		controller.pause();
		assertTrue(shadowOf(sensors).getListeners().isEmpty());
		controller.resume();
		assertEquals(1, shadowOf(sensors).getListeners().size());
		List<String> calls = calls();
		// One lifecycle pass must produce exactly one engine pause and exactly one engine resume.
		assertEquals(1, calls.stream().filter("GL2JNILib.pause()"::equals).count());
		assertEquals(1, calls.stream().filter("GL2JNILib.resume()"::equals).count());
		game.setSensorListening(false);
		controller.pause();
		controller.resume();
		assertTrue(shadowOf(sensors).getListeners().isEmpty());
	}
}
