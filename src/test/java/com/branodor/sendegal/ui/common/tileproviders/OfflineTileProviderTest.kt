/*
 * Writes tiles into an .mbtiles database with DBAdapter and reads them back through
 * OfflineTileProvider. This shows that the provider flips the row from the map's XYZ scheme to the
 * stored TMS one, that it takes its zoom range from the stored tiles, and that a missing row or
 * file yields the same decodable 256-pixel empty tile.
 */
package com.branodor.sendegal.ui.common.tileproviders

import android.content.Context
import android.graphics.BitmapFactory
import androidx.test.core.app.ApplicationProvider
import com.branodor.sendegal.common.database.DBAdapter
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OfflineTileProviderTest {

    @Test
    fun readsBackAStoredTileAndFallsBackToTheEmptyTile() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val folder = context.filesDir.path
        val tile = byteArrayOf(1, 2, 3)
        // Stored as the download stores them: zoom 12, column 1951, XYZ row 1506 as TMS row 4096 - 1 - 1506.
        DBAdapter().open("r.mbtiles", folder).apply {
            // Arguments go zoom, column, stored row, data.
            insertIntoTable(12, 1951, 2589, tile)
            // The zoom 14 tile only widens the range, up to maxZoomLevel.
            insertIntoTable(14, 7805, 10357, byteArrayOf(4))
            close()
        }
        val provider = OfflineTileProvider("$folder/r.mbtiles", context)
        // The zoom bounds are the lowest and highest zoom among the stored tiles.
        assertEquals(12, provider.minZoomLevel)
        assertEquals(14, provider.maxZoomLevel)
        // getTile(1951, 1506, 12) flips 1506 to 2589 and gets the stored bytes back unchanged.
        assertArrayEquals(tile, provider.getTile(1951, 1506, 12).data)

        // No such row, or no such file: the empty tile.
        val empty = provider.getTile(1951, 2589, 12)
        // The empty tile is 256 pixels wide.
        assertEquals(256, empty.width)
        // The !! fails the test if the empty tile's bytes are not a decodable image.
        BitmapFactory.decodeByteArray(empty.data, 0, empty.data.size)!!
        // A file that does not exist gives the same bytes as a missing row.
        assertArrayEquals(empty.data, OfflineTileProvider("$folder/none.mbtiles", context).getTile(1951, 1506, 12).data)
    }
}
