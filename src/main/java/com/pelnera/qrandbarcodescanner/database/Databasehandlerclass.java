/*
 * Opens one SQLite file through SQLiteOpenHelper with two tables: history holds scans and created
 * holds generated codes. Each table has an add method that builds ContentValues, a query returning
 * every row ordered by id, a delete matched on the date text, and a delete-all. onCreate defines
 * both schemas on first open; the helper caches the open database, so repeated getWritableDatabase
 * calls reuse it.
 */
package com.pelnera.qrandbarcodescanner.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Keeps the scan history and the created codes. The callers read the columns by index, so the
 * column order of each table is fixed, and walk the cursors backward to show the newest first.
 */
public class Databasehandlerclass extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "qrandbarcodescanner.db";
    /**
     * Raising this runs onUpgrade, which drops both tables and all their rows before recreating
     * them.
     */
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_HISTORY = "history";
    private static final String TABLE_CREATE = "created";

    public Databasehandlerclass(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT ids only grow, so ORDER BY id follows insertion order even after
        // deletions.
        db.execSQL("CREATE TABLE " + TABLE_HISTORY + " (id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT, data TEXT,"
                + " data1 TEXT, data2 TEXT, data3 TEXT, data4 TEXT, image BLOB, date TEXT, dimage INTEGER)");
        db.execSQL("CREATE TABLE " + TABLE_CREATE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, type TEXT,"
                + " data TEXT, image BLOB, date TEXT, dimage INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS lets the drop run even when a table was never created.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_HISTORY);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CREATE);
        onCreate(db);
    }

    public void addhistorydata(String type, String data, String data1, String data2, String data3, String data4,
                               byte[] image, String date, int dimage) {
        ContentValues values = new ContentValues();
        values.put("type", type);
        values.put("data", data);
        values.put("data1", data1);
        values.put("data2", data2);
        values.put("data3", data3);
        values.put("data4", data4);
        values.put("image", image);
        values.put("date", date);
        values.put("dimage", dimage);
        // Null arguments are stored as SQL NULL; the image goes in as a blob.
        getWritableDatabase().insert(TABLE_HISTORY, null, values);
    }

    /** Columns: id, type, data, data1, data2, data3, data4, image, date, dimage; oldest first. */
    public Cursor get_all_Hdata() {
        // The caller owns the returned cursor and must close it; an empty table gives a cursor
        // with zero rows.
        return getReadableDatabase().rawQuery("SELECT id, type, data, data1, data2, data3, data4, image, date, dimage FROM "
                + TABLE_HISTORY + " ORDER BY id", null);
    }

    public void removeSingleHistory(String date) {
        // Every history row carrying exactly this date string is removed, so two scans stamped
        // with the same text both go.
        getWritableDatabase().delete(TABLE_HISTORY, "date = ?", new String[]{date});
    }

    public void deletealldata() {
        // A null where clause deletes every row; new ids keep counting up from the last one
        // issued.
        getWritableDatabase().delete(TABLE_HISTORY, null, null);
    }

    public void adddata_create(String title, String type, String data, byte[] image, String date, int dimage) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("type", type);
        values.put("data", data);
        values.put("image", image);
        values.put("date", date);
        values.put("dimage", dimage);
        getWritableDatabase().insert(TABLE_CREATE, null, values);
    }

    /** Columns: id, title, type, data, image, date, dimage; oldest first. */
    public Cursor get_all_generate_data() {
        return getReadableDatabase().rawQuery("SELECT id, title, type, data, image, date, dimage FROM "
                + TABLE_CREATE + " ORDER BY id", null);
    }

    public void removeSingleCreateData(String date) {
        // Same date match as for history: all created rows with an equal date string are deleted
        // together.
        getWritableDatabase().delete(TABLE_CREATE, "date = ?", new String[]{date});
    }

    public void deleteallCreatedata() {
        getWritableDatabase().delete(TABLE_CREATE, null, null);
    }
}
