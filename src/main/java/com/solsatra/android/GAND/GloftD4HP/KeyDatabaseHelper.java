/*
 * Opens glshare.db at version 1 and creates the glshare table the first time; each row gets an
 * autoincrement _id beside its key and value text.
 */
package com.solsatra.android.GAND.GloftD4HP;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * KeyProvider's database: one table of keys and their values.
 */
class KeyDatabaseHelper extends SQLiteOpenHelper
{
	KeyDatabaseHelper(Context context)
	{
		super(context, "glshare.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		db.execSQL("CREATE TABLE glshare (_id INTEGER PRIMARY KEY AUTOINCREMENT, key TEXT, value TEXT)");
	}

	/**
	 * Leaves the table unchanged on any version change.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
	}
}
