/*
 * GLSurfaceView for the engine: its Renderer forwards size changes and frames to GL2JNILib, and
 * onTouchEvent turns each touch into Game.nativeOnTouch calls. Frames are skipped while
 * Game.instance.pendingResume is set, and the static renderPaused flag reports that state to other
 * threads.
 */
package com.solsatra.android.GAND.GloftD4HP;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The game's surface: the engine draws each frame, and the view's touches go to the engine.
 */
public class GL2JNIView extends GLSurfaceView
{
	/** Set by the render thread while Game's native side is paused; onPause waits for it. */
	public static volatile boolean renderPaused = false;
	/** Set when the IGP screen opens, so that its rewards reach the engine when Game resumes. */
	public static boolean moreFreeGamesRequested = false;

	public GL2JNIView(Context context)
	{
		super(context);
		// Asks for an OpenGL ES 2 context; GLSurfaceView needs this before setRenderer.
		setEGLContextClientVersion(2);
		setRenderer(new Renderer());
	}

	public void pauseRendering()
	{
		onPause();
	}

	public void resumeRendering()
	{
		onResume();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		int action = event.getActionMasked();
		// A move event carries every pointer, so each one is reported with its own id; down and up
		// report only the pointer at the action index. Two fingers moving give two calls, one per
		// pointer.
		if (action == MotionEvent.ACTION_MOVE)
		{
			for (int i = 0; i < event.getPointerCount(); i++)
				Game.nativeOnTouch(action, (int) event.getX(i), (int) event.getY(i), event.getPointerId(i));
		}
		else
		{
			int i = event.getActionIndex();
			Game.nativeOnTouch(action, (int) event.getX(i), (int) event.getY(i), event.getPointerId(i));
		}
		return true;
	}

	private static class Renderer implements GLSurfaceView.Renderer
	{
		public void onSurfaceCreated(GL10 gl, EGLConfig config)
		{
		}

		public void onSurfaceChanged(GL10 gl, int width, int height)
		{
			GL2JNILib.nativeResize(width, height);
		}

		public void onDrawFrame(GL10 gl)
		{
			if (Game.instance != null && Game.instance.pendingResume)
			{
				renderPaused = true;
				return;
			}
			renderPaused = false;
			GL2JNILib.nativeRender();
		}
	}
}
