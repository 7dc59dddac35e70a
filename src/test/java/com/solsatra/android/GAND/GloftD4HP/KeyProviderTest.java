/*
 * Exercises KeyProvider through the application's ContentResolver at CONTENT_URI. Inserts return
 * row URIs numbered from 1, updates and deletes report one row for one matching key, and a query
 * by key reads the value back. Any other path under the authority is refused with an
 * IllegalArgumentException whose message depends on the operation.
 */
package com.solsatra.android.GAND.GloftD4HP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeyProviderTest
{
	private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

	private ContentValues key(String key, String value)
	{
		ContentValues values = new ContentValues();
		values.put("key", key);
		values.put("value", value);
		return values;
	}

	private String valueOf(String key)
	{
		// try-with-resources closes the cursor. An empty result, as after a delete, gives null.
		try (Cursor cursor = resolver.query(KeyProvider.CONTENT_URI, new String[] { "value" }, "key = ?", new String[] { key }, null))
		{
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		}
	}

	@Test
	public void storesUpdatesAndDeletesKeysThroughTheResolver()
	{
		// Row ids start at 1 and rise with each insert, so the two inserts return /1 and /2.
		assertEquals(KeyProvider.CONTENT_URI + "/1", resolver.insert(KeyProvider.CONTENT_URI, key("gold", "10")).toString());
		assertEquals(KeyProvider.CONTENT_URI + "/2", resolver.insert(KeyProvider.CONTENT_URI, key("gems", "3")).toString());
		assertEquals("10", valueOf("gold"));
		// update matches rows by the selection, not by the key in the values. One row changes and
		// the other key is left as it was.
		assertEquals(1, resolver.update(KeyProvider.CONTENT_URI, key("gold", "25"), "key = ?", new String[] { "gold" }));
		assertEquals("25", valueOf("gold"));
		assertEquals("3", valueOf("gems"));
		assertEquals(1, resolver.delete(KeyProvider.CONTENT_URI, "key = ?", new String[] { "gems" }));
		assertNull(valueOf("gems"));
		assertEquals(KeyProvider.CONTENT_TYPE, resolver.getType(KeyProvider.CONTENT_URI));
	}

	@Test
	public void refusesAnyOtherUri()
	{
		Uri other = Uri.parse("content://com.solsatra.android.GAND.GloftD4HP.KeyProvider/other");
		// getType returns null for an unknown path, while every other operation throws. Only
		// delete's message includes the URI.
		assertNull(resolver.getType(other));
		assertEquals("Invalid URI for insert", assertThrows(IllegalArgumentException.class, () -> resolver.insert(other, key("a", "b"))).getMessage());
		assertEquals("Unknown URI", assertThrows(IllegalArgumentException.class, () -> resolver.query(other, null, null, null, null)).getMessage());
		assertEquals("Unknown URI", assertThrows(IllegalArgumentException.class, () -> resolver.update(other, key("a", "b"), null, null)).getMessage());
		assertEquals("Unknown or Invalid URI " + other, assertThrows(IllegalArgumentException.class, () -> resolver.delete(other, null, null)).getMessage());
	}
}
