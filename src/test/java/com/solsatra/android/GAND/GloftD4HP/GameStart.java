/*
 * Drives Game through a first launch end to end under Robolectric with native graphics. It places
 * an empty main data file where the installer looks, starts Game until it asks for the installer,
 * runs GameInstaller on that intent, and hands the installer's result code back to Game before
 * resuming it. It then prints the window's view tree and renders the decor view into an 800 by 480
 * PNG. The static URL fields are set before any activity is built.
 */
package com.solsatra.android.GAND.GloftD4HP;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solsatra.android.GAND.GloftD4HP.installer.GameInstaller;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: launches Game as a user's first launch does, through the installer, and prints what
 * is on the screen (saved as target/game-start.png too). Run alone: mvn -q test -Dtest=GameStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameStart
{
	@Test
	public void start() throws Exception
	{
		// Nothing asks a host elsewhere: the IGP and welcome addresses point at this machine.
		IGPFreemiumActivity.redirectUrlPrefix = "http://127.0.0.1:9/redir/?from=";
		IGPFreemiumActivity.freemiumUrlTemplate = "http://127.0.0.1:9/freemium?lg=LANG&from=GAME_CODE";
		SplashScreenActivity.welcomeUrlTemplate = "http://127.0.0.1:9/welcome?lg=LANG";

		// The device's part: the main data file where the installer looks.
		File data = new File(Game.GetExternalObbPath(), Game.GetMainObbName());
		// mkdirs creates the folder inside the test's file system, and createNewFile leaves an
		// empty file. Only the file's presence is arranged here, not its content. createNewFile
		// does nothing if the file already exists.
		data.getParentFile().mkdirs();
		data.createNewFile();

		ActivityController<Game> game = Robolectric.buildActivity(Game.class).create().start();
		// Game starts the installer for a result instead of showing the game, so the intent is
		// taken from Game's shadow and built as a separate activity.
		Intent installer = shadowOf(game.get()).getNextStartedActivityForResult().intent;
		GameInstaller gameInstaller = Robolectric.buildActivity(GameInstaller.class, installer).create().get();
		// Robolectric does not carry results between activities, so the installer's result code is
		// delivered by hand; this call is the only way Game sees the installer's outcome.
		shadowOf(game.get()).receiveResult(installer, shadowOf(gameInstaller).getResultCode(), null);
		game.resume().visible();
		// Runs pending main-thread work so that views added during resume are in the tree before
		// it is printed.
		shadowOf(Looper.getMainLooper()).idle();

		View root = game.get().getWindow().getDecorView();
		System.out.println("Game resumed: " + Game.activityStarted + ", installer result " + shadowOf(gameInstaller).getResultCode());
		print(root, "");
		// The layout call gives the decor view fixed 800 by 480 bounds matching the bitmap, so the
		// drawing fills the image whatever size the test display has.
		Bitmap screen = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
		root.layout(0, 0, 800, 480);
		root.draw(new Canvas(screen));
		// The path is relative to the working directory, which for a Maven run is the module root;
		// the target folder must already exist, or the stream throws.
		FileOutputStream out = new FileOutputStream("target/game-start.png");
		screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}

	/**
	 * Depth-first dump of the view tree, indented two spaces per level. TextViews, buttons
	 * included as subclasses, also show their text. Anything not VISIBLE, whether INVISIBLE or
	 * GONE, is reported as hidden.
	 */
	private static void print(View view, String indent)
	{
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		String shown = view.getVisibility() == View.VISIBLE ? "shown" : "hidden";
		System.out.println(indent + view.getClass().getSimpleName() + " " + shown + text);
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
	}
}
