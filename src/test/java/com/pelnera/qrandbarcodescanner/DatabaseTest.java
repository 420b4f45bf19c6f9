/*
 * Checks that the database helper's two tables, scan history and created codes, return their
 * values at the fixed column positions callers read them by. setUp adds two rows to each table,
 * and the counts of 2 asserted afterwards show each test expects both tables to start empty. The
 * tests read rows back through get_all_Hdata and get_all_generate_data, delete single rows by
 * their stored date string, or clear one table and confirm the other keeps its rows.
 */
package com.pelnera.qrandbarcodescanner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import com.pelnera.qrandbarcodescanner.database.Databasehandlerclass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private Databasehandlerclass db;

    @Before
    public void setUp() {
        // A new helper on Robolectric's application for each test.
        db = new Databasehandlerclass(RuntimeEnvironment.getApplication());
        db.addhistorydata("TEXT", "first", null, null, null, null, null, "d1", R.drawable.text_history);
        // History arguments fill columns 1 to 9 in order, as the assertions below trace: type 1,
        // data 2, "WPA", "home" and "pw" in 3 to 5, the unread null in 6, the blob in 7, the date
        // "d2" in 8 and the drawable in 9.
        db.addhistorydata("WIFI", "WIFI:S:home;;", "WPA", "home", "pw", null, new byte[]{1, 2}, "d2", R.drawable.wifi_history);
        // Created-code arguments fill columns 1 to 5, so "c1" lands in column 5; the trailing 0 is
        // never read back here.
        db.adddata_create("Hello", "Text", "Hello", new byte[]{3}, "c1", 0);
        db.adddata_create("home", "WIFI", "WIFI:T:WPA;S:home;P:pw;;", new byte[]{4, 5}, "c2", 0);
    }

    @Test
    public void rowsComeBackInTheColumnsTheFragmentsReadNewestLast() {
        // History_Fragment and Create_Frag read these indexes and walk the cursor from its end.
        Cursor h = db.get_all_Hdata();
        assertEquals(2, h.getCount());
        // Rows come back in insertion order, so moveToLast gives the most recently added row
        // ("WIFI", "d2") and moveToPrevious steps back to the first one.
        h.moveToLast();
        assertEquals("WIFI", h.getString(1));
        assertEquals("WIFI:S:home;;", h.getString(2));
        assertEquals("WPA", h.getString(3));
        assertEquals("home", h.getString(4));
        assertEquals("pw", h.getString(5));
        assertArrayEquals(new byte[]{1, 2}, h.getBlob(7));
        assertEquals("d2", h.getString(8));
        assertEquals(R.drawable.wifi_history, h.getInt(9));
        h.moveToPrevious();
        assertEquals("first", h.getString(2));

        Cursor c = db.get_all_generate_data();
        assertEquals(2, c.getCount());
        c.moveToLast();
        assertEquals("home", c.getString(1));
        assertEquals("WIFI", c.getString(2));
        assertEquals("WIFI:T:WPA;S:home;P:pw;;", c.getString(3));
        assertArrayEquals(new byte[]{4, 5}, c.getBlob(4));
        assertEquals("c2", c.getString(5));
        c.moveToPrevious();
        assertEquals("Hello", c.getString(1));
    }

    @Test
    public void removesOneRowByItsDate() {
        // "d1" is the older history row and "c2" the newer created row, so each table keeps a
        // different position, showing the date picks the row rather than the table's order.
        db.removeSingleHistory("d1");
        db.removeSingleCreateData("c2");
        Cursor h = db.get_all_Hdata();
        // The cursor must be positioned before getString, and the count is checked first so a
        // wrong row count fails clearly.
        h.moveToFirst();
        assertEquals(1, h.getCount());
        assertEquals("d2", h.getString(8));
        Cursor c = db.get_all_generate_data();
        c.moveToFirst();
        assertEquals(1, c.getCount());
        assertEquals("c1", c.getString(5));
    }

    @Test
    public void clearsEachTableAlone() {
        // deletealldata empties only history: the created table still holds both rows until
        // deleteallCreatedata runs.
        db.deletealldata();
        assertEquals(0, db.get_all_Hdata().getCount());
        assertEquals(2, db.get_all_generate_data().getCount());
        db.deleteallCreatedata();
        assertEquals(0, db.get_all_generate_data().getCount());
    }
}
