/*
 * Started for a result, which GameHarness hands back to Game; sbStarted is set as soon as it is
 * created. The found folder is written with commit, so it is stored before the result goes back.
 */
package com.solsatra.android.GAND.GloftD4HP.installer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.solsatra.android.GAND.GloftD4HP.Game;
import com.solsatra.layout.DataDownloaderButton;
import com.solsatra.layout.DataDownloaderTextView;

import java.io.File;

/**
 * Checks that the game's main data file is in place. Found, its folder is stored as "SDFolder"
 * and the result is 1; missing, a screen says so and its button ends with result 0.
 */
public class GameInstaller extends Activity
{
	public static boolean sbStarted = false;
	public static String mPreferencesName = "InstallerPrefs";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		sbStarted = true;

		File folder = new File(Game.GetExternalObbPath());
		if (new File(folder, Game.GetMainObbName()).exists())
		{
			getSharedPreferences(mPreferencesName, MODE_PRIVATE).edit().putString("SDFolder", folder.getPath()).commit();
			setResult(1);
			finish();
			// return keeps the missing-data layout from being built after finish.
			return;
		}

		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		DataDownloaderTextView message = new DataDownloaderTextView(this, null);
		// The message names the exact file and folder searched, so the user can see where the data
		// file belongs.
		message.setText("The game data is missing: " + Game.GetMainObbName() + " was not found in " + folder.getPath());
		DataDownloaderButton exitButton = new DataDownloaderButton(this, null);
		exitButton.setText("Exit");
		exitButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View view)
			{
				setResult(0);
				finish();
			}
		});
		layout.addView(message);
		layout.addView(exitButton);
		setContentView(layout);
	}
}
