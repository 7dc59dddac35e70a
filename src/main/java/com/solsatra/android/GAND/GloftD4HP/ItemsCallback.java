/*
 * One-method callback that ItemRetriever calls with the fetched answer.
 */
package com.solsatra.android.GAND.GloftD4HP;

/**
 * Takes the IGP server's answer to an items request, null when none came.
 */
public interface ItemsCallback
{
	void onItemsRetrieved(String items);
}
