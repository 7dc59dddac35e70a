/*
 * Runs Game.getHttpResponse for one URL on its own thread and drops the response.
 */
package com.solsatra.android.GAND.GloftD4HP;

/**
 * Sends the engine's request off the calling thread.
 */
class HttpRequestThread extends Thread
{
	private final String url;

	HttpRequestThread(String url)
	{
		this.url = url;
	}

	@Override
	public void run()
	{
		Game.getHttpResponse(url);
	}
}
