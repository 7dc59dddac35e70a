/*
 * Wraps a single Controller instance and forwards activity lifecycle calls to it. onCreate must
 * come first: it creates and initializes the controller and attaches the shared listener. The
 * other methods do nothing while no controller exists.
 */
package com.solsatra.android.GAND.GloftD4HP;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;

import com.bda.controller.Controller;

public class POWERA
{
	private static Controller	controller	= null;

	static final PowerAListener listener = new PowerAListener();

	static boolean		connected = false;


	public static boolean isConnected()
	{
		return connected;
	}

	public static void onCreate(Activity currentActivity)
	{
		// Initialization is skipped only when the manufacturer matches one specific name and the
		// model is one of the two listed values.
		if(!Build.MANUFACTURER.equals("Sony Ericsson") || (!Build.MODEL.equals("SO-01D") && !Build.MODEL.equals("R800i")))
		{
			controller = Controller.getInstance(currentActivity);
			controller.init();
			listener.activity = currentActivity;
			controller.setListener(listener, new Handler());
		}
	}


	public static void onResume()
	{
		if(controller != null){
			controller.onResume();
		}
	}

	public static void onPause()
	{
		if(controller != null){
			controller.onPause();
		}
	}

	public static void onDestroy(){
		if(controller !=null){
			controller.exit();
		}
	}

}
