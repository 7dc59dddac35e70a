/*
 * Stand-in for the ad service, which is not part of this project: it shows and hides the layout
 * it is attached to, and a free-cash offer is ready once loaded until it is shown.
 */
package com.solsatra.android.GAND.GloftD4HP;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

public class AdServer
{
	public int adType;
	public boolean freeCashReady = false;
	private RelativeLayout layout;

	public AdServer(Activity activity, int type, int position)
	{
		adType = type;
	}

	public void attach(RelativeLayout adLayout)
	{
		layout = adLayout;
		layout.setVisibility(View.GONE);
	}

	public void show()
	{
		layout.setVisibility(View.VISIBLE);
	}

	public void hide()
	{
		layout.setVisibility(View.GONE);
	}

	public void loadFreeCash()
	{
		freeCashReady = true;
	}

	public void showFreeCash()
	{
		freeCashReady = false;
	}
}
