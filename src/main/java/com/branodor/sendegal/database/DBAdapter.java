package com.branodor.sendegal.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Holds one writable connection to a tile database.
 */
public class DBAdapter {

    private DatabaseHelper databaseHelper;
    private SQLiteDatabase database;

    /**
     * Creates a DatabaseHelper and opens its database for writing.
     */
    public DBAdapter open(String dbName, String dbFolder) throws Exception {
        databaseHelper = new DatabaseHelper(dbName, dbFolder);
        database = databaseHelper.getWritableDatabase();
        return this;
    }

    /**
     * Method to insert a tile in the tiles table.
     * @param zoom A integer containing the zoom level of the tile.
     * @param x A integer containing the column of the tile.
     * @param y A integer containing the row of the tile.
     * @param data A byte array containing the tile data.
     * @return An boolean indicating if the insert was done correctly.
     */
    public boolean insertIntoTable(int zoom, int x, int y, byte[] data) {
        ContentValues initialValues = new ContentValues();
        initialValues.put(DatabaseHelper.COL_TILES_ZOOM_LEVEL,zoom);
        initialValues.put(DatabaseHelper.COL_TILES_TILE_COLUMN,x);
        initialValues.put(DatabaseHelper.COL_TILES_TILE_ROW,y);
        initialValues.put(DatabaseHelper.COL_TILES_TILE_DATA,data);
        // Any exception thrown by the insert is printed and reported as false.
        try {
            database.insert(DatabaseHelper.TABLE_TILES, null, initialValues);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Method to get the categories from the casecategory table
     * @return A Cursor with the data.
     */
    public Cursor getData() {
        // The caller owns the returned Cursor and must close it.
        return database.rawQuery("select _id,category_name from casecategory;", null);
    }

    /**
     * Closing the database
     */
    public void close() throws Exception
    {
        // Closes only the connection opened in open.
        database.close();
    }
}
