/*
 * Serves map tiles from an MBTiles-style SQLite file whose tiles table is keyed by zoom_level,
 * tile_column and tile_row. The constructor opens the file read-only once to record the smallest
 * and largest zoom_level stored. getTile reopens the file for each request, flips the row index to
 * the file's bottom-up numbering and returns the stored blob as a 256-pixel tile. If the file or
 * the requested row is absent, getTile returns the tile_empty drawable encoded as PNG, so the map
 * shows a placeholder.
 */
package com.branodor.sendegal.ui.common.tileproviders;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;
import com.branodor.sendegal.R;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

public class OfflineTileProvider implements TileProvider
{

    /**
     * Used only to load the placeholder drawable from resources.
     */
    private Context ctx;
    /**
     * getTile rebuilds file from this path on every call, so a file that appears after
     * construction is picked up.
     */
    private String path;
    private File file;
    /**
     * Both zoom limits stay 0 if the file is missing at construction or a query throws; the
     * setters let callers override them.
     */
    private int minZoomLevel;
    private int maxZoomLevel;


    /**
     * Reads the zoom range eagerly; the database handle is closed in the second query's finally
     * block.
     */
    public OfflineTileProvider(String path, Context ctx)
    {
        this.path = path;
        this.ctx = ctx;

        file = new File(path);

        if (file.exists())
        {
            SQLiteDatabase myDatabase = SQLiteDatabase.openDatabase(file.getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            Cursor cursor = myDatabase.rawQuery("SELECT MIN(zoom_level) FROM tiles", new String[] {});
            // An aggregate query without GROUP BY yields one row, so the read runs whenever the
            // query itself succeeds.
            if (cursor.getCount() != 0)
            {
                try {
                    cursor.moveToFirst();
                    minZoomLevel = cursor.getInt(0);
                } catch (Exception e)
                {
                    e.printStackTrace();
                } finally
                {
                    if (cursor != null)
                        cursor.close();
                }
            }

            cursor = myDatabase.rawQuery("SELECT MAX(zoom_level) FROM tiles", new String[] {});
            if (cursor.getCount() != 0)
            {
                try {
                    cursor.moveToFirst();
                    maxZoomLevel = cursor.getInt(0);
                } catch (Exception e)
                {
                    e.printStackTrace();
                } finally
                {
                    if (cursor != null)
                        cursor.close();

                    if (myDatabase != null)
                        myDatabase.close();
                }
            }
        }
    }

    public int getMinZoomLevel() {
        return minZoomLevel;
    }

    public void setMinZoomLevel(int minZoomLevel) {
        this.minZoomLevel = minZoomLevel;
    }

    public int getMaxZoomLevel() {
        return maxZoomLevel;
    }

    public void setMaxZoomLevel(int maxZoomLevel) {
        this.maxZoomLevel = maxZoomLevel;
    }

    /**
     * Receives x and y in the map's top-down numbering. Example: at zoom 3 there are 8 rows, so a
     * request for y=0 reads row 7 and y=7 reads row 0.
     */
    @Override
    public Tile getTile(int x, int y, int zoom)
    {
        // MBTiles rows are counted from the bottom (TMS scheme)
        y = (1 << zoom) - y - 1;

        // The existence check runs again for every tile, so the placeholder path applies if the
        // file is removed while the map is in use.
        file = new File(path);

        if (file.exists())
        {
            SQLiteDatabase myDatabase = SQLiteDatabase.openDatabase(file.getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);

            // LIMIT 0,1 skips no rows and keeps at most one, so if a coordinate has duplicate rows
            // only the first is used.
            Cursor cursor = myDatabase.rawQuery("SELECT tile_data FROM tiles WHERE zoom_level = " + zoom + " AND tile_column = " + x + " AND tile_row = " + y +"  LIMIT 0,1", new String[] {});

            if (cursor.getCount() != 0)
            {
                try {
                    cursor.moveToFirst();

                    // Tile takes encoded image bytes that the map decodes itself, so the blob is
                    // not decoded here.
                    byte[] dbBytes = cursor.getBlob(0);

                    ByteArrayInputStream is = new ByteArrayInputStream(dbBytes);
                    BufferedInputStream bis = new BufferedInputStream(is);
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();

                    // Copies the blob through a 50-byte buffer into a new array that holds the
                    // same bytes as dbBytes.
                    byte[] buffer = new byte[50];
                    int rn = 0;
                    while ((rn = bis.read(buffer, 0, buffer.length)) != -1) {
                        bos.write(buffer, 0, rn);
                    }

                    byte[] byteArr = bos.toByteArray();

                    // The finally block still closes the cursor and the database after this
                    // return.
                    return new Tile(256, 256, byteArr);

                } catch (Exception e)
                {
                    e.printStackTrace();
                } finally
                {
                    if (cursor != null)
                        cursor.close();

                    if (myDatabase != null)
                        myDatabase.close();
                }
            }
            else
            {
                // No stored row for this coordinate: the placeholder drawable is encoded again as
                // PNG on each such request.
                Bitmap bitmap = ((BitmapDrawable) ctx.getResources().getDrawable(R.drawable.tile_empty)).getBitmap();
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100 , bos);
                byte[] byteArr = bos.toByteArray();

                Tile tile = new Tile(256, 256, byteArr);

                // This branch has no finally block, so the cursor and the database are closed here
                // by hand before returning.
                cursor.close();
                myDatabase.close();

                return tile;
            }
        }
        else
        {
            // The file is absent, so no database is opened and only the placeholder is returned.
            Bitmap bitmap = ((BitmapDrawable) ctx.getResources().getDrawable(R.drawable.tile_empty)).getBitmap();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100 , bos);
            byte[] byteArr = bos.toByteArray();

            return new Tile(256, 256, byteArr);
        }

        // Reached only when reading the stored tile throws, after the stack trace is printed and
        // the finally block has run.
        return null;
    }
}
