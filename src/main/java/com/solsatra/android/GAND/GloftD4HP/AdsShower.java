/*
 * Holds no state, so one instance can be posted any number of times.
 */
package com.solsatra.android.GAND.GloftD4HP;

/**
 * Shows the ads of Game.adServer, of the type that showAds set. Runs on the UI thread.
 */
class AdsShower implements Runnable
{
	public void run()
	{
		Game.adServer.show();
	}
}
