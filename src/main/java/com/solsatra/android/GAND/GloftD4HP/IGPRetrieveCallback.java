/*
 * Forwards a non-null items answer to GL2JNILib.nativeItemsRetrieved; a null answer reaches the
 * engine as nothing.
 */
package com.solsatra.android.GAND.GloftD4HP;

/**
 * Hands the IGP items that came to the engine.
 */
class IGPRetrieveCallback implements ItemsCallback
{
	IGPRetrieveCallback(Game game)
	{
	}

	public void onItemsRetrieved(String items)
	{
		if (items != null)
			GL2JNILib.nativeItemsRetrieved(items);
	}
}
