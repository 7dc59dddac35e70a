/*
 * Fetches the items URL built from redirectUrlPrefix, codeApi and a language code on the running
 * thread, and passes the answer to the callback.
 */
package com.solsatra.android.GAND.GloftD4HP;

/**
 * Asks the IGP server for the game's items in a language and hands the answer to the callback.
 */
class ItemRetriever implements Runnable
{
	private final String codeApi;
	private final int codeGeo;
	private final ItemsCallback callback;

	ItemRetriever(String codeApi, int codeGeo, ItemsCallback callback)
	{
		this.codeApi = codeApi;
		this.codeGeo = codeGeo;
		this.callback = callback;
	}

	public void run()
	{
		// An out-of-range codeGeo, negative or past the table, falls back to index 0.
		int language = (codeGeo < 0 || codeGeo >= IGPFreemiumActivity.languageCodes.length) ? 0 : codeGeo;
		callback.onItemsRetrieved(IGPFreemiumActivity.getHttpResponse(IGPFreemiumActivity.redirectUrlPrefix + codeApi + "&lg=" + IGPFreemiumActivity.languageCodes[language]));
	}
}
