/*
 * Stand-in for the online account's sign-in screen, which is not part of this project. Started
 * with a user name and password, it saves them and closes; logging out clears them.
 */
package com.solsatra.android.GAND.GloftD4HP.GLiveHTML;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.solsatra.android.GAND.GloftD4HP.GLUtils.SUtils;

public class GLLiveActivity extends Activity
{
	private static SharedPreferences preferences()
	{
		return SUtils.getContext().getSharedPreferences("GLLivePrefs", Context.MODE_PRIVATE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		String username = getIntent().getStringExtra("username");
		if (username != null)
		{
			saveUsername(username);
			savePassword(getIntent().getStringExtra("password"));
		}
		finish();
	}

	public static void saveUsername(String username)
	{
		preferences().edit().putString("username", username).commit();
	}

	public static void savePassword(String password)
	{
		preferences().edit().putString("password", password).commit();
	}

	public static String getUsername()
	{
		return preferences().getString("username", "");
	}

	public static String getPassword()
	{
		return preferences().getString("password", "");
	}

	public static void setMPLogout()
	{
		preferences().edit().clear().commit();
	}
}
