/*
 * Turns text into Base64 that can sit in a URL without escaping; GameHarness.decoded reverses it
 * with the same URL-safe alphabet, so both sides must keep it.
 */
package com.solsatra.android.GAND.GloftD4HP.GLUtils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Encrypter
{
	/**
	 * Encodes a query for the servers' enc=1: URL-safe Base64 of the UTF-8 text, without padding
	 * or line breaks.
	 */
	public static String crypt(String text)
	{
		return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
	}
}
