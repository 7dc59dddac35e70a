/*
 * Shared setup for the Robolectric tests. start resets Game's static flags, sends every server URL
 * to NOWHERE, creates the main data file and drives Game through create, the installer's result
 * and resume. markEngine and calls read the engine's calls from the file that stderr is sent to;
 * serve, address and decoded cover local HTTP requests.
 */
package com.solsatra.android.GAND.GloftD4HP;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import com.solsatra.android.GAND.GloftD4HP.installer.GameInstaller;
import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Test helper: starts Game as the host does, reads the engine stand-in's calls and serves HTTP
 * on this machine.
 */
final class GameHarness
{
	/** An address on this machine where nothing listens. */
	static final String NOWHERE = "http://127.0.0.1:9";

	private interface LibC extends Library
	{
		int creat(String path, int mode);

		int dup2(int from, int to);
	}

	private static File engineLog;
	/**
	 * Length of the log at the last markEngine; calls reads only the bytes after it.
	 */
	private static long mark;

	/** From here on, calls() lists the engine's calls. The process's stderr goes to a file. */
	static void markEngine() throws IOException
	{
		if (engineLog == null)
		{
			engineLog = File.createTempFile("engine", ".log");
			LibC libc = Native.load("c", LibC.class);
			// creat opens the file and dup2 puts it on descriptor 2, so anything the native side
			// writes to stderr lands there.
			libc.dup2(libc.creat(engineLog.getPath(), 0644), 2);
		}
		mark = engineLog.length();
	}

	static List<String> calls() throws IOException
	{
		byte[] log = Files.readAllBytes(engineLog.toPath());
		List<String> calls = new ArrayList<String>();
		// Keeps only lines with the 8-character prefix and cuts it off: engine: GL2JNILib.pause()
		// becomes GL2JNILib.pause().
		for (String line : new String(log, (int) mark, log.length - (int) mark, StandardCharsets.UTF_8).split("\n"))
			if (line.startsWith("engine: "))
				calls.add(line.substring(8));
		return calls;
	}

	/** Waits up to two seconds for an engine call made on another thread. */
	static boolean awaitCall(String call) throws Exception
	{
		// Polls every 10 ms for 200 rounds, then checks once more so a call that arrives during
		// the last sleep still counts.
		for (int i = 0; i < 200 && !calls().contains(call); i++)
			Thread.sleep(10);
		return calls().contains(call);
	}

	static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Game's first launch on a device that has the main data file, through to resumed. */
	static ActivityController<Game> start() throws Exception
	{
		// Statics outlive each test in the same process, so every flag that start depends on is
		// reset first.
		Game.gameStarted = false;
		GameInstaller.sbStarted = false;
		Game.igpLaunched = false;
		Game.welcomeLaunched = false;
		Game.popupShown = false;
		GL2JNIView.moreFreeGamesRequested = false;
		// Every server address is pointed at NOWHERE; tests that need answers swap in
		// address(serve(...)).
		IGPFreemiumActivity.redirectUrlPrefix = NOWHERE + "/redir/?from=";
		IGPFreemiumActivity.freemiumUrlTemplate = IGPFreemiumActivity.freemiumUrlTemplate.replace("https://ingameads.example", NOWHERE);
		IGPFreemiumActivity.gameInfoUrl = IGPFreemiumActivity.gameInfoUrl.replace("https://ingameads.example", NOWHERE);
		SplashScreenActivity.welcomeUrlTemplate = NOWHERE + "/welcome?lg=LANG";
		File data = new File(Game.GetExternalObbPath(), Game.GetMainObbName());
		data.getParentFile().mkdirs();
		// The file has to exist so the installer returns 1 and stores its folder.
		data.createNewFile();
		markEngine();
		ActivityController<Game> game = Robolectric.buildActivity(Game.class).create().start();
		Intent installer = shadowOf(game.get()).getNextStartedActivityForResult().intent;
		shadowOf(game.get()).getNextStartedActivity();
		GameInstaller gameInstaller = Robolectric.buildActivity(GameInstaller.class, installer).create().get();
		// The installer is built as its own activity from Game's intent, and its result code is
		// handed back to Game as the system would.
		shadowOf(game.get()).receiveResult(installer, shadowOf(gameInstaller).getResultCode(), null);
		game.resume().visible();
		idle();
		return game;
	}

	/** Serves the answer at every path on this machine, keeping each request's URI. */
	static HttpServer serve(final String answer, final List<String> requests) throws IOException
	{
		// Port 0 lets the system pick a free port; address reads it back.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			requests.add(exchange.getRequestURI().toString());
			byte[] body = answer.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody())
			{
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	/** The query that an encoded request carries. */
	static String decoded(String request)
	{
		// Cuts out the text between data= and &enc=1, so /stats?data=X&enc=1&type=android gives X,
		// then decodes it.
		String data = request.substring(request.indexOf("data=") + 5, request.indexOf("&enc=1"));
		return new String(Base64.decode(data, Base64.URL_SAFE), StandardCharsets.UTF_8);
	}

	static String address(HttpServer server)
	{
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}
}
