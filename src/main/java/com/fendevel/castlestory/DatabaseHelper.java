/*
 * Opens or creates a named SQLite database through Android's SQLiteOpenHelper, adding no schema
 * and no upgrade steps of its own.
 */
package com.fendevel.castlestory;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

	/**
	 * Hands all four values straight to SQLiteOpenHelper unchanged.
	 */
	public DatabaseHelper(Context context, String name, CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	// Callers' statements make the tables, so a new database starts empty.
	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
