/*
 * Manages a SQLite file of map tiles at dbFolder/dbName. The constructor opens or creates the
 * file, tries to add the tiles table and closes it again. getReadableDatabase or
 * getWritableDatabase later reopens it, each replacing the stored handle that close shuts.
 * DBAdapter writes rows using the column names declared here.
 */
package com.branodor.sendegal.database;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import java.io.File;

public class DatabaseHelper {

    public static final String TABLE_TILES = "tiles";

    public static final String COL_TILES_ZOOM_LEVEL = "zoom_level";

    public static final String COL_TILES_TILE_COLUMN = "tile_column";

    public static final String COL_TILES_TILE_ROW = "tile_row";

    public static final String COL_TILES_TILE_DATA = "tile_data";

    public static final String DATABASE_FILE_PATH = "/sdcard/data/com.branodor.osmdroid";

    private static final String TAG = "DatabaseHelper";

    private String dbFolder;
    private String dbName;
    private SQLiteDatabase database;


    public DatabaseHelper(String dbName, String dbFolder) {
        this.dbName = dbName;
        this.dbFolder = dbFolder;

        // An SQLiteException from opening is only logged and does not leave the constructor, and
        // the finally step closes the handle either way.
        try {
            database = SQLiteDatabase.openOrCreateDatabase(dbFolder + File.separator + dbName, null);
            createTables();
        } catch (SQLiteException e) {
            Log.e(TAG, "error -- " + e.getMessage(), e);
        } finally {
            DatabaseUtil.closeDataBase(database);
        }
    }

    /**
     * Creates the tiles table
     *
     */
    private void createTables() {
        try {
            // If the file already has the table, this statement throws and the exception is caught
            // below, so reopening an existing file leaves it as is. The table has no key or unique
            // constraint, so the same zoom, column and row can be stored twice.
            database.execSQL("CREATE TABLE " + TABLE_TILES +" (zoom_level integer , tile_column integer , tile_row integer , tile_data blob" + ")");
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void close() {
        DatabaseUtil.closeDataBase(database);
    }

    public SQLiteDatabase getReadableDatabase() {
        database = SQLiteDatabase.openDatabase(dbFolder + File.separator + dbName, null, SQLiteDatabase.OPEN_READONLY);
        return database;
    }

    public SQLiteDatabase getWritableDatabase() {
        database = SQLiteDatabase.openDatabase(dbFolder + File.separator + dbName, null, SQLiteDatabase.OPEN_READWRITE);
        return database;
    }
}
