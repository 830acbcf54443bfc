package com.fendevel.castlestory;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class DataBaseAdapter {
	// Context类的声明
	private Context mContext = null;
	// 定义SQLiteDatabase类的引用
	private SQLiteDatabase mSQLiteDatabase = null;
	// 定义DataBaseHelper
	private DatabaseHelper dh = null;

	// 定义数据库
	private static final String DB_NAME = "appaddb";
	// 定义数据库的版本
	private static final int DB_VERSION = 1;

	// DataBaseAdapter类的构造函数
	public DataBaseAdapter(Context context) {
		this.mContext = context;
	}

	/**
	 * Must run before any other method, since they all use the database or helper set here.
	 */
	public void open() {
		// 新建一个DataBaseHelper的实例
		dh = new DatabaseHelper(mContext, DB_NAME, null, DB_VERSION);
		// 以读写的方式打开数据库
		mSQLiteDatabase = dh.getWritableDatabase();
	}

	public void close() {
		// 关闭数据库
		dh.close();
	}

	public void insert(String sql) {
		// Errors are printed and rethrown, so the caller can tell a failed statement from a successful one.
		try {
			// 执行操作数据库的sql语句
			mSQLiteDatabase.execSQL(sql);
		} catch (Exception ex) {
			ex.printStackTrace();
			throw ex;
		}
	}

	public void update(String sql) {
		try {
			// 执行操作数据库的sql语句
			mSQLiteDatabase.execSQL(sql);
		} catch (Exception ex) {
			ex.printStackTrace();
			throw ex;
		}
	}

	public void delete(String sql) {
		try {
			// 执行操作数据库的sql语句
			mSQLiteDatabase.execSQL(sql);
		} catch (Exception ex) {
			ex.printStackTrace();
			throw ex;
		}
	}

	public Cursor select(String sql) {
		// 声明一个Cursor游标类的对象
		Cursor c = null;
		try {
			// 执行查询数据的sql，并返回Cursor类的实例对象
			c = mSQLiteDatabase.rawQuery(sql, null);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// Null when the query threw, so callers must check it; this class never closes the cursor.
		return c;
	}
}
