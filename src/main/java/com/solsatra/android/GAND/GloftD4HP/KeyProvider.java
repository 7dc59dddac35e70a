/*
 * Exposes the rows of the SQLite table glshare through a content provider with a single URI path,
 * key. Every operation matches the URI first and throws for anything else. It then works on the
 * table through the database helper created in onCreate. Inserts, updates and deletes notify
 * observers of the URI, and query cursors register for those notifications so they see the
 * changes.
 */
package com.solsatra.android.GAND.GloftD4HP;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

public class KeyProvider extends ContentProvider {

	/**
	 * Must equal AUTHORITY plus PATH, since that is the one URI uriMatcher accepts.
	 */
	public static final Uri CONTENT_URI = Uri.parse("content://com.solsatra.android.GAND.GloftD4HP.KeyProvider/key");
	public static final String CONTENT_TYPE = "vnd.android.cursor.dir/mt-key";
	private static final String AUTHORITY = "com.solsatra.android.GAND.GloftD4HP.KeyProvider";
	private static final String PATH = "key";
	public static final int URI_MATCH_KEY = 1;
	private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
	static {
		uriMatcher.addURI(AUTHORITY, PATH, URI_MATCH_KEY);
	}

	/**
	 * Created in onCreate; every operation obtains its database from it when called.
	 */
	private KeyDatabaseHelper dbHelper;

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		int numDeleted = 0;
		String tableName = "";
		int matchedUri = uriMatcher.match(uri);
		SQLiteDatabase db = dbHelper.getWritableDatabase();

		// Only the key path maps to glshare; other URIs throw before anything is deleted. A null
		// selection deletes all rows, and the count of deleted rows is returned.
		switch (matchedUri) {
		case URI_MATCH_KEY:
			tableName = "glshare";
			break;
		default:
			throw new IllegalArgumentException("Unknown or Invalid URI " + uri);
		}
		numDeleted = db.delete(tableName, selection, selectionArgs);
		getContext().getContentResolver().notifyChange(uri, null);

		return numDeleted;
	}

	public String getType(Uri uri) {
		int matchedUri = uriMatcher.match(uri);
		switch (matchedUri) {
		case URI_MATCH_KEY:
			return CONTENT_TYPE;
		}
		// Unmatched URIs have no type.
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues initialValues) {
		long rowId = 0;
		int matchedUri = uriMatcher.match(uri);
		if (matchedUri != URI_MATCH_KEY) {
			throw new IllegalArgumentException("Invalid URI for insert");
		}

		SQLiteDatabase db = dbHelper.getWritableDatabase();
		rowId = db.insert("glshare", null, initialValues);
		// SQLiteDatabase.insert returns -1 on failure, so any row id of 0 or below becomes an
		// SQLException. On success the URI comes back with the new id appended.
		if (rowId > 0) {
			Uri contentUri = ContentUris.withAppendedId(uri, rowId);
			getContext().getContentResolver().notifyChange(uri, null);
			return contentUri;
		}
		throw new SQLException("Failed to insert row into " + uri);
	}

	@Override
	public boolean onCreate() {
		dbHelper = new KeyDatabaseHelper(getContext());
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projectionIn, String selection,
			String[] selectionArgs, String sortOrder) {

		SQLiteQueryBuilder sqlBuilder = new SQLiteQueryBuilder();
		sqlBuilder.setTables("glshare");
		int matchedUri = uriMatcher.match(uri);
		switch (matchedUri) {
		case URI_MATCH_KEY:
			break;
		default:
			throw new IllegalArgumentException("Unknown URI");
		}
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor c = sqlBuilder
				.query(db, projectionIn, selection, selectionArgs, null, null, sortOrder);

		// Lets the cursor observe the notifyChange calls made by insert, update and delete.
		c.setNotificationUri(getContext().getContentResolver(), uri);
		return c;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		int numUpdated = 0;
		int matchedUri = uriMatcher.match(uri);
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		switch (matchedUri) {
		case URI_MATCH_KEY:
			break;
		default:
			throw new IllegalArgumentException("Unknown URI");
		}
		// Returns the number of rows changed; observers are notified even when it is zero.
		numUpdated = db.update("glshare", values, selection,
				selectionArgs);
		getContext().getContentResolver().notifyChange(uri, null);
		return numUpdated;
	}
}
