/*
 * Writes map tiles into an SQLite file and reads category rows back out. open must run first: it
 * builds a DatabaseHelper for the given file name and folder and keeps the read-write handle that
 * helper returns. insertIntoTable, getData and close all work through that one handle.
 */
package com.branodor.sendegal.common.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class DBAdapter{

    private DatabaseHelper databaseHelper;
    private SQLiteDatabase database;


    public DBAdapter open(String fileName, String path) throws Exception {
        databaseHelper = new DatabaseHelper(fileName, path);
        database = databaseHelper.getWritableDatabase();
        return this;
    }


    /**
     * Puts the four values into one row of the tiles table. If insert throws, the exception is
     * printed and the method returns false instead of passing the error on.
     */
    public boolean insertIntoTable(int zoom_level, int tile_column, int tile_row, byte[] tile_data) {
        ContentValues values = new ContentValues();
        values.put(DatabaseHelper.COL_TILES_ZOOM_LEVEL, zoom_level);
        values.put(DatabaseHelper.COL_TILES_TILE_COLUMN, tile_column);
        values.put(DatabaseHelper.COL_TILES_TILE_ROW, tile_row);
        values.put(DatabaseHelper.COL_TILES_TILE_DATA, tile_data);
        try {
            database.insert(DatabaseHelper.TABLE_TILES, null, values);
            return true;
        }
        catch(Exception e) {
            e.printStackTrace();
            return false;
        }
    }



    /**
     * The caller owns the returned cursor and has to close it.
     */
    public Cursor getData() {

        String query = "select _id,category_name from casecategory;";
        Cursor cursor = database.rawQuery(query, null);

        return cursor;
    }


    public void close() throws Exception {
        database.close();
    }
}
