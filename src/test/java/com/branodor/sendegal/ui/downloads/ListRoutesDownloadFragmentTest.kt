/*
 * Covers the Downloads tab around one downloaded route, with the download flow's shared steps.
 * Every test starts its own server and opens the tab, and @After starts the server again, since
 * one test cuts the app off from it. backToList() navigates up from the route detail and waits for
 * the list, and titles() lays out the recycler so every row is bound before reading names.
 * Downloads are stored under Utils.getDownloadsFileDir in a folder named by route id, and that
 * folder is what the tab lists, opens offline and deletes.
 */
package com.branodor.sendegal.ui.downloads

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.branodor.sendegal.R
import com.branodor.sendegal.TestServer
import com.branodor.sendegal.common.utils.Utils
import com.branodor.sendegal.common.utils.isNetworkAvailable
import com.branodor.sendegal.ui.main.MainActivity
import com.branodor.sendegal.ui.routedetail.downloadroute.DownloadFlow.awaitDetail
import com.branodor.sendegal.ui.routedetail.downloadroute.DownloadFlow.downloadInApp
import com.branodor.sendegal.MainScreen.waitUntil
import com.branodor.sendegal.ui.routedetail.downloadroute.DownloadFlow.openDownloadsTab
import com.branodor.sendegal.ui.routedetail.downloadroute.DownloadFlow.shown
import com.branodor.sendegal.ui.routedetail.maproutedetail.DetailRouteMapFragment
import com.branodor.sendegal.ui.routedetail.routedetail.adapters.ImagesSlidePagerAdapter
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ListRoutesDownloadFragmentTest {

    /**
     * The name route 1101 shows in the list and on its detail.
     */
    private val title = "Roteiro da fervenza do Ézaro"

    @After
    fun serverBack() {
        TestServer.start()
    }

    /** Back from the detail to the Downloads tab; the list once it has loaded. */
    private fun backToList(activity: MainActivity): View {
        // Up from the detail goes back to the Downloads list.
        activity.findNavController(R.id.nav_host_fragment_activity_main).navigateUp()
        waitUntil("the Downloads list") { shown(activity) is ListRoutesDownloadFragment }
        val view = shown(activity)!!.requireView()
        Thread.sleep(300) // the list is read on its own thread, then drawn on the main one
        // Runs the drawing the list's thread posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    private fun titles(list: View): List<String> {
        val rv = list.findViewById<RecyclerView>(R.id.rv_routes)
        // While the list is hidden, such as when the empty view shows, there are no titles.
        if (rv.visibility != View.VISIBLE) return emptyList()
        // Without a measure and a layout no view holders exist; the 2000-pixel height gives room
        // for every row.
        rv.measure(0, 0); rv.layout(0, 0, 320, 2000)
        return (0 until rv.adapter!!.itemCount).map {
            // The !! fails the test if a row was not bound by the layout.
            rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_route_name).text.toString()
        }
    }

    @Test
    fun downloadsTabListsTheDownloadedRoute() {
        TestServer.start()
        val activity = openDownloadsTab()
        val empty = shown(activity)!!.requireView()
        // With nothing downloaded, the error view shows the downloads_empty message, and the list
        // has no titles.
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.error_view).visibility)
        assertEquals(activity.getString(R.string.downloads_empty), empty.findViewById<TextView>(R.id.title_no_results).text.toString())
        assertEquals(emptyList<String>(), titles(empty))

        // Downloads route 1101 without its photos.
        downloadInApp(activity, 1101, photos = false)
        // Without the photos, only the first thumbnail is stored.
        val dir = File(Utils.getDownloadsFileDir(activity), "1101")
        assertTrue(File(dir, "images/th/0").exists())
        assertFalse(File(dir, "images/0").exists() || File(dir, "images/th/1").exists())

        // A plain file beside the route folders is not a route.
        File(Utils.getDownloadsFileDir(activity), "notes.txt").writeText("x")
        val list = backToList(activity)
        // Only the route folder is listed.
        assertEquals(listOf(title), titles(list))
        // With a route listed, the empty view is hidden.
        assertEquals(View.GONE, list.findViewById<View>(R.id.error_view).visibility)
    }

    @Test
    fun openedWithoutTheServerShowsTheStoredDetailPhotosAndMap() {
        TestServer.start()
        val activity = openDownloadsTab()
        // A full download, photos included, taken while the server is still reachable.
        downloadInApp(activity, 1101)
        // From here on, requests to the server fail.
        TestServer.pointAtNothing()
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        // A null active network makes the app see itself as offline, as the next line checks.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertFalse(activity.isNetworkAvailable())

        val list = backToList(activity)
        // Opens the first, and only, downloaded route.
        list.findViewById<RecyclerView>(R.id.rv_routes).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = awaitDetail(activity)
        assertEquals(title, detail.requireView().findViewById<TextView>(R.id.tv_route_name).text)
        // The photos come from the detail's pager adapter.
        val photos = (detail.requireView().findViewById<ViewPager>(R.id.pager_photos).adapter as ImagesSlidePagerAdapter).images
        val thumb = BitmapFactory.decodeFile(File("stubs/stubserver/data/images/th/1101-1.png").path)
        // Both stored photos are shown, each as wide as the server's thumbnail.
        assertEquals(2, photos.size)
        photos.forEach { assertEquals(thumb.width, it.image!!.width) }

        // Opens the route's map from the detail.
        detail.requireView().findViewById<View>(R.id.ll_view_map).performClick()
        waitUntil("the route's map") { shown(activity) is DetailRouteMapFragment }
        val mapFragment = shown(activity)!!.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        var map: GoogleMap? = null
        // The map arrives in a callback, so the test waits for it to be set.
        mapFragment.getMapAsync { map = it }
        waitUntil("the map") { map != null }
        // With MAP_TYPE_NONE, only the stored tile overlay is drawn.
        assertEquals(GoogleMap.MAP_TYPE_NONE, map!!.mapType)
        // The zoom limits of 12 and 13 come from the stored tiles.
        assertEquals(12f, map!!.minZoomLevel)
        assertEquals(13f, map!!.maxZoomLevel)
        // Zoom 12 holds one tile, at column 1944, XYZ row 4096 - 1 - 2589 = 1506.
        assertArrayEquals(File("stubs/stubserver/data/tiles/tile.png").readBytes(),
            map!!.tileOverlays.single().getTileProvider().getTile(1944, 1506, 12).data)
    }

    @Test
    fun deletingADownloadedRouteRemovesItsFolderAndItLeavesTheList() {
        TestServer.start()
        val activity = openDownloadsTab()
        // Downloads the route and returns its detail page, the one the delete button is tapped on.
        val detail = downloadInApp(activity, 1101)
        val dir = File(Utils.getDownloadsFileDir(activity), "1101")
        assertTrue(dir.isDirectory)

        // On an already downloaded route the download button asks for confirmation before
        // deleting.
        detail.requireView().findViewById<View>(R.id.ll_download).performClick()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The deletion runs once the main looper idles, and it removes the whole route folder.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dir.exists())
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After the second dialog is confirmed and the looper idles, the button reads Download
        // again.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.Download), detail.requireView().findViewById<TextView>(R.id.tv_download).text)

        val list = backToList(activity)
        // The deleted route is gone from the list, and the empty view shows again.
        assertEquals(emptyList<String>(), titles(list))
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.error_view).visibility)
    }
}
