/*
 * Checks the arithmetic behind the in-app download without any screens: the zoom that fits a
 * bounding box on the screen, how many tiles a box needs over a range of zooms, and the rows the
 * tile task writes into its mbtiles file. DownloadCheck and DownloadTiles run as AsyncTasks, and
 * the tests block on their results with get(). One test points the server at nothing, so
 * serverBack starts it again after every test and later tests find a working server.
 */
package com.branodor.sendegal.ui.routedetail.downloadroute.downloadroute

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.os.AsyncTask
import android.widget.ProgressBar
import com.branodor.kmlparser.geometries.BoundingBox
import com.branodor.sendegal.TestServer
import com.branodor.sendegal.common.utils.Utils
import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteDetail
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The rules the in-app download rests on; the screen is Robolectric's 320x470 dp. */
@RunWith(RobolectricTestRunner::class)
class DownloadTilesTest {

    /**
     * A bare Activity supplies the screen size and the downloads folder that the utilities read.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * BoundingBox takes floats, so the boxes given to DownloadCheck are coarser than the doubles
     * given to DownloadTiles.
     */
    private fun box(west: Float, south: Float, east: Float, north: Float) =
        BoundingBox().apply { setWest(west); setSouth(south); setEast(east); setNorth(north) }

    /**
     * execute().get() blocks until the check has finished, so its results can be read on return.
     */
    private fun check(box: BoundingBox) = DownloadCheck(activity, box).also { it.execute().get() }

    /**
     * nid names the folder and the mbtiles file, so the tests that write use different nids.
     */
    private fun tiles(minZoom: Int, zooms: Int, w: Double, s: Double, e: Double, n: Double, nid: String = "7") =
        DownloadTiles(minZoom, zooms, w, s, e, n, activity, RouteDetail().apply { setNid(nid) }, ProgressBar(activity))

    @After
    fun serverBack() {
        TestServer.start()
    }

    @Test
    fun zoomChosenFromTheBoundingBox() {
        // 0.1° of longitude across 320 dp: log2(320/256 * 3600) = 12.1; the taller side gives 12.2.
        assertEquals(12, Utils.getZoomBasedOnBB(activity, -8.4, -8.5, 42.9, 42.8))
        // 1° tall across 470 dp: the latitude side decides (8.8 against 12.1).
        assertEquals(8, Utils.getZoomBasedOnBB(activity, -8.4, -8.5, 43.5, 42.5))
        // A single point is capped at 21.
        assertEquals(21, Utils.getZoomBasedOnBB(activity, -8.4, -8.4, 42.8, 42.8))
        // DownloadCheck starts the tiles one zoom below the box's zoom.
        assertEquals(11, check(box(-8.5f, 42.8f, -8.4f, 42.9f)).maxZoom)
    }

    @Test
    fun tileRangesForABoundingBoxAndZoom() {
        // Zoom 11: columns 975-976, rows 753-754 (4 tiles); zoom 12: 1951-1952, 1506-1508 (6).
        assertEquals(4, tiles(11, 1, -8.5, 42.8, -8.4, 42.9).numTiles)
        // Two zooms from 11 add up to 4 + 6 = 10 tiles.
        assertEquals(10, tiles(11, 2, -8.5, 42.8, -8.4, 42.9).numTiles)
        // Swapping west with east and south with north gives the same count, so the ranges do not
        // depend on the order of the corners.
        assertEquals(10, tiles(11, 2, -8.4, 42.9, -8.5, 42.8).numTiles)
        // DownloadCheck counts the same 10 for two zooms, starting from its own zoom 11.
        assertEquals(10, check(box(-8.5f, 42.8f, -8.4f, 42.9f)).getContadorTiles(2))
        // A box inside one tile still needs that tile; no zooms need none.
        assertEquals(1, tiles(9, 1, -8.45, 42.85, -8.44, 42.86).numTiles)
        assertEquals(0, tiles(11, 0, -8.5, 42.8, -8.4, 42.9).numTiles)
    }

    @Test
    fun storedTileRowsCountFromTheSouthAndAnUnreachableServerIsAnError() {
        TestServer.start()
        val ok = tiles(1, 2, -10.0, 42.0, -9.0, 43.0, nid = "8")
        // The task runs on the thread pool, and get() waits for the string it returns.
        assertEquals("DESCARGADO CORRECTAMENTE", ok.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR).get())
        // The box from -10 to -9 and from 42 to 43 falls in a single tile at zoom 1 and at zoom 2;
        // the flipped rows are 2 - 1 - 0 = 1 and 4 - 1 - 1 = 2.
        val rows = mutableSetOf<List<Int>>()
        val file = File(Utils.getDownloadsFileDir(activity), "8/8.mbtiles")
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT zoom_level, tile_column, tile_row FROM tiles", null).use { c ->
                while (c.moveToNext()) rows += listOf(c.getInt(0), c.getInt(1), c.getInt(2))
            }
        }
        // Zoom 1: tile x 0, y 0 (north-west) is TMS row 1; zoom 2: x 1, y 1 is TMS row 2.
        assertEquals(setOf(listOf(1, 0, 1), listOf(2, 1, 2)), rows)

        // From here on the server cannot be reached, so the next task fails; serverBack starts it
        // again afterwards.
        TestServer.pointAtNothing()
        val failed = tiles(1, 1, -10.0, 42.0, -9.0, 43.0, nid = "9")
        assertEquals("ERRO", failed.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR).get())
        // The task's error flag agrees with the string it returned.
        assertTrue(failed.isError)
    }
}
