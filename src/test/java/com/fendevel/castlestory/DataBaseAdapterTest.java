/*
 * Tests DataBaseAdapter against a real SQLite database under Robolectric. setUp opens it and fills
 * table ad with three rows, each test runs raw SQL through insert, update, delete or select, and
 * tearDown closes it. The checks cover the database file and its user_version, row changes,
 * persistence across reopening, and how failures surface.
 */
package com.fendevel.castlestory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBaseAdapterTest {
	private Context context;
	private DataBaseAdapter adapter;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		adapter = new DataBaseAdapter(context);
		adapter.open();
		// The adapter runs any statement, so insert also creates the table that every test reads.
		adapter.insert("CREATE TABLE ad (id INTEGER PRIMARY KEY, name TEXT)");
		adapter.insert("INSERT INTO ad VALUES (1, 'a')");
		adapter.insert("INSERT INTO ad VALUES (2, 'b')");
		adapter.insert("INSERT INTO ad VALUES (3, 'c')");
	}

	@After
	public void tearDown() {
		adapter.close();
	}

	/**
	 * Joins the names in id order, giving "abc" for the rows setUp writes.
	 */
	private String names() {
		Cursor c = adapter.select("SELECT name FROM ad ORDER BY id");
		StringBuilder s = new StringBuilder();
		while (c.moveToNext()) {
			s.append(c.getString(0));
		}
		c.close();
		return s.toString();
	}

	@Test
	public void openCreatesTheDatabaseAtVersionOne() {
		assertTrue(context.getDatabasePath("appaddb").exists());
		Cursor c = adapter.select("PRAGMA user_version");
		c.moveToFirst();
		assertEquals(1, c.getInt(0));
		c.close();
	}

	@Test
	public void statementsChangeRows() {
		adapter.update("UPDATE ad SET name = 'x' WHERE id = 2");
		adapter.delete("DELETE FROM ad WHERE id = 1");
		// Row 2 becomes x and row 1 is removed, so "abc" turns into "xc".
		assertEquals("xc", names());
	}

	@Test
	public void selectReturnsTheRowsFound() {
		Cursor c = adapter.select("SELECT id, name FROM ad WHERE id > 1 ORDER BY id");
		assertEquals(2, c.getCount());
		c.moveToLast();
		assertEquals(3, c.getInt(0));
		assertEquals("c", c.getString(1));
		c.close();
	}

	@Test
	public void writesAreThereAfterReopening() {
		// A new adapter on the same context must read the rows already written to disk.
		adapter.close();
		adapter = new DataBaseAdapter(context);
		adapter.open();
		assertEquals("abc", names());
	}

	@Test
	public void failingStatementsThrowAndChangeNothing() {
		// Id 1 already exists, so the primary key rejects the row.
		assertThrows(SQLException.class, () -> adapter.insert("INSERT INTO ad VALUES (1, 'd')"));
		assertThrows(SQLException.class, () -> adapter.update("UPDATE ad SET missing = 'e'"));
		assertThrows(SQLException.class, () -> adapter.delete("DELETE FROM absent"));
		assertEquals("abc", names());
	}

	@Test
	public void failingQueryGivesNull() {
		// A failing query returns null, whereas a failing write throws.
		assertNull(adapter.select("SELECT * FROM absent"));
	}
}
