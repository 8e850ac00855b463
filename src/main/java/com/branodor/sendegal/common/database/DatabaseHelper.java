/*
 * Opens or creates an SQLite file at folder, separator, name, and defines a tiles table with
 * integer zoom, column and row columns and a blob data column. The constructor creates the file
 * and the table, then closes that first handle in its finally block. A usable connection comes
 * only from getReadableDatabase or getWritableDatabase. Each of those reopens the same path and
 * replaces the stored handle, which close later shuts.
 */
package com.branodor.sendegal.common.database;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import java.io.File;

public class DatabaseHelper{
    private static final String TAG = "DatabaseHelper";


    public static final String TABLE_TILES = "tiles";
    public static final String DATABASE_FILE_PATH = "/sdcard/data/com.branodor.osmdroid";

    public static final String COL_TILES_ZOOM_LEVEL = "zoom_level";
    public static final String COL_TILES_TILE_COLUMN = "tile_column";
    public static final String COL_TILES_TILE_ROW = "tile_row";
    public static final String COL_TILES_TILE_DATA = "tile_data";

    private String dbFolder;
    private String dbName;
    private SQLiteDatabase database;


    public DatabaseHelper(String dbName, String dbFolder) {
        this.dbName = dbName;
        this.dbFolder = dbFolder;
        try {

            this.database = SQLiteDatabase.openOrCreateDatabase(dbFolder + File.separator + dbName, null);

            // create all tables
            this.createTables();

        } catch (SQLiteException e) {
            Log.e(TAG, "error -- " + e.getMessage(), e);
        } finally {
            // Runs whether or not the file and table were created, so the constructor never leaves
            // its first handle open.
            DatabaseUtil.closeDataBase(this.database);
        }

    }

    private void createTables() {
        try {
            // This is a plain CREATE TABLE, so it throws on a file that already has the table. The
            // catch prints that error and lets construction go on.
            this.database.execSQL("CREATE TABLE " + TABLE_TILES + " (" + COL_TILES_ZOOM_LEVEL + " integer , "
                    + COL_TILES_TILE_COLUMN + " integer , " + COL_TILES_TILE_ROW + " integer , " + COL_TILES_TILE_DATA + " blob)");
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void close() {
        DatabaseUtil.closeDataBase(this.database);
    }

    /**
     * Each call opens a new connection and overwrites the field, so close shuts only the most
     * recent one.
     */
    public SQLiteDatabase getReadableDatabase() {
        this.database = SQLiteDatabase.openDatabase(dbFolder + File.separator
                + dbName, null, SQLiteDatabase.OPEN_READONLY);
        return database;
    }

    public SQLiteDatabase getWritableDatabase() {
        this.database = SQLiteDatabase.openDatabase(dbFolder + File.separator
                + dbName, null, SQLiteDatabase.OPEN_READWRITE);
        return database;
    }
}
