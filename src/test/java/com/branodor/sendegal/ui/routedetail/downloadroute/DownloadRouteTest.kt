/*
 * Runs the two download paths from the detail screen against the local test server and checks what
 * each leaves behind. The in-app download of route 1101 is compared with the server's own data:
 * every tile that the route's bounding box needs at the chosen zooms must be stored exactly once
 * in the mbtiles database, and the route JSON, profiles, KML and photos must be copied into the
 * route's folder. The KML and GPX buttons must instead each queue one request on the system
 * DownloadManager, named after the route and aimed at the public Downloads folder.
 */
package com.branodor.sendegal.ui.routedetail.downloadroute

import android.app.DownloadManager
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.branodor.sendegal.R
import com.branodor.sendegal.TestServer
import com.branodor.sendegal.common.utils.Utils
import com.branodor.sendegal.ui.routedetail.downloadroute.DownloadFlow.downloadInApp
import com.branodor.sendegal.ui.routedetail.downloadroute.DownloadFlow.openDetail
import com.branodor.sendegal.ui.routedetail.downloadroute.DownloadFlow.openDialog
import com.branodor.sendegal.ui.routedetail.downloadroute.DownloadFlow.openDownloadsTab
import com.google.gson.Gson
import com.google.gson.JsonObject
import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteDetail
import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.tan

@RunWith(RobolectricTestRunner::class)
class DownloadRouteTest {

    /**
     * The server's data files, read directly to compare with what the app stored.
     */
    private val data = File("stubs/stubserver/data")

    @Test
    fun downloadInAppStoresTilesDataKmlAndPhotos() {
        TestServer.start()
        val activity = openDownloadsTab()
        val detail = downloadInApp(activity, 1101, zoomProgress = 2, photos = true)

        val dir = File(Utils.getDownloadsFileDir(activity), "1101")
        // The route's box on Robolectric's 320x470 dp screen gives zoom 13; tiles start one below, three zooms chosen.
        val track = Gson().fromJson(File(data, "tracks/1101.json").readText(), JsonObject::class.java)
            .getAsJsonArray("track").map { it.asJsonArray.let { p -> p[0].asDouble to p[1].asDouble } }
        val (south, north) = track.minOf { it.first } to track.maxOf { it.first }
        val (west, east) = track.minOf { it.second } to track.maxOf { it.second }
        // Web Mercator tile column: longitude -180 maps to column 0 and the world spans 2^z
        // columns; for example, -9.11 at zoom 13 gives 170.89 / 360 * 8192 = 3888.7, so column
        // 3888.
        fun col(lon: Double, z: Int) = floor((lon + 180) / 360 * (1 shl z)).toInt()
        // Web Mercator tile row, counted from the north, so the north edge gives the smaller row
        // and the range below runs from north to south.
        fun row(lat: Double, z: Int) = Math.toRadians(lat).let { floor((1 - ln(tan(it) + 1 / cos(it)) / PI) / 2 * (1 shl z)).toInt() }
        // Rows are flipped to 2^z - 1 - y, the TMS order that MBTiles stores, counted from the
        // south.
        val expected = (12..14).flatMap { z ->
            (col(west, z)..col(east, z)).flatMap { x -> (row(north, z)..row(south, z)).map { y -> Triple(z, x, (1 shl z) - 1 - y) } }
        }.toSet()
        val tile = File(data, "tiles/tile.png").readBytes()
        val stored = mutableListOf<Triple<Int, Int, Int>>()
        SQLiteDatabase.openDatabase(File(dir, "1101.mbtiles").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT zoom_level, tile_column, tile_row, tile_data FROM tiles", null).use { c ->
                while (c.moveToNext()) {
                    stored += Triple(c.getInt(0), c.getInt(1), c.getInt(2))
                    // Every stored tile must match the server's single tile image byte for byte.
                    assertTrue(c.getBlob(3).contentEquals(tile))
                }
            }
        }
        assertEquals(expected, stored.toSet())
        // Matching the size as well as the set rules out a tile stored twice.
        assertEquals(expected.size, stored.size)

        val route = Gson().fromJson(File(dir, "1101.json").readText(), RouteDetail::class.java)
        assertEquals("Roteiro da fervenza do Ézaro", route.titulo)
        // One profile entry is expected for each track point.
        assertEquals(track.size, Gson().fromJson(File(dir, "profiles/1101.json").readText(), Array<RouteProfile>::class.java).size)
        // The stored KML must equal what the route's own KML URL serves.
        assertEquals(URL(route.urlKml).readText(), File(dir, "1101.kml").readText())
        // Photos are stored under their position in the route, 0 and 1, with the thumbnails in
        // images/th.
        listOf("1101-1", "1101-2").forEachIndexed { i, photo ->
            assertTrue(File(data, "images/$photo.png").readBytes().contentEquals(File(dir, "images/$i").readBytes()))
            assertTrue(File(data, "images/th/$photo.png").readBytes().contentEquals(File(dir, "images/th/$i").readBytes()))
        }
        // The detail now offers to delete the stored route.
        assertEquals(activity.getString(R.string.eliminate), detail.requireView().findViewById<TextView>(R.id.tv_download).text)
    }

    @Test
    fun kmlAndGpxGoToThePhonesDownloadsThroughTheSystemDownloadManager() {
        TestServer.start()
        val activity = openDownloadsTab()
        // Route 1102 is only opened, not downloaded into the app.
        val detail = openDetail(activity, 1102)
        val manager = shadowOf(activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        val dialog = openDialog(detail)
        listOf(R.id.btn_kml_download to ".kml", R.id.btn_gpx_download to ".gpx").forEachIndexed { i, (button, ext) ->
            dialog.findViewById<View>(button).performClick()
            // The shared download button acts on whichever format button was tapped last, so both
            // passes reuse the same dialog.
            dialog.findViewById<View>(R.id.btn_download).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The count grows by exactly one per pass, so the first request is not queued again in
            // the second pass.
            assertEquals(i + 1, manager.requestCount)
            // i serves as the request id, the one queued in this pass.
            val request = shadowOf(manager.getRequest(i.toLong()))
            assertTrue(request.uri.toString(), request.uri.path!!.endsWith("/1102$ext"))
            // The file title is the route name shown on the detail plus the extension.
            assertEquals(detail.requireView().findViewById<TextView>(R.id.tv_route_name).text.toString() + ext, request.title)
            assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, request.notificationVisibility)
            // The destination is the public Downloads folder, with the title as the file name.
            assertEquals(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), request.title.toString()).path,
                request.destination.path)
        }
    }
}
