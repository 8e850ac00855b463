/*
 * Robolectric tests for the detail screen of a route the user saved, driven through MainActivity
 * and its navigation graph. Each test seeds one route into AppPrefs with openDetail. openDetail
 * reaches the detail by clicking the first row of the My routes list and returns once the distance
 * text is filled. The tests then check the shown length, and the destinations and arguments passed
 * to the map, navigation and weather screens. They also check the map's zoom while offline, and
 * the deletion of the route and its photo. Waits use waitUntil rather than fixed idling, because
 * list rows, navigation and map callbacks arrive later.
 */
package com.branodor.sendegal.ui.myroutes.userroutes.userroutedetail

import android.Manifest
import android.app.Application
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.branodor.sendegal.R
import com.branodor.sendegal.common.utils.AppPrefs
import com.branodor.sendegal.domain.models.UserRoute
import com.branodor.sendegal.ui.main.MainActivity
import com.branodor.sendegal.ui.myroutes.MyRoutesScreen.openMainOnMyRoutes
import com.branodor.sendegal.MainScreen.waitUntil
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

// Native graphics decode the route's photo (legacy graphics have no file decoder).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class UserRouteDetailFragmentTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Seeds the saved routes before each detail is opened and, in the delete test, reads them back
     * after the deletion.
     */
    private val prefs = AppPrefs(app)
    // Four points 0.01° apart on a meridian: 3 × 1111.95 m.
    private val points = (0..3).map { LatLng(42.0 + it * 0.01, -8.0) }

    /** Saves a route as the app stores it and opens its detail from the "My routes" list. */
    private fun openDetail(image: File? = null): MainActivity {
        // Location granted, as the app's location disclosure leaves it (the navigation screen follows it).
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Overwrites the stored list with a single route named Ruta, so the list's first row is
        // this route; the photo URI stays null unless a file is passed.
        prefs.userRoutes = listOf(UserRoute("Ruta", image?.let { Uri.fromFile(it) }, points))
        val activity = openMainOnMyRoutes()
        // getTabAt returns null for an index past the last tab, so the !! makes a changed tab
        // layout fail here rather than later.
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()
        val list = activity.findViewById<RecyclerView>(R.id.rv_user_routes)
        // The list fills asynchronously; clicking before a row is bound would find no child at
        // index 0.
        waitUntil { list.childCount > 0 }
        list.getChildAt(0).performClick()
        // The ?. chain covers the moments before the detail view is inflated; a non-empty distance
        // marks the route as loaded.
        waitUntil { activity.findViewById<TextView>(R.id.tv_distance)?.text?.isNotEmpty() == true }
        return activity
    }

    @Test
    fun showsTheLengthAndOpensMapNavigationAndWeatherForItsPoints() {
        val activity = openDetail()
        // Worked value: three steps of 0.01° latitude at 1111.95 m each give 3335.85 m, shown
        // rounded to three decimals in kilometres.
        assertEquals("3.336 km", activity.findViewById<TextView>(R.id.tv_distance).text.toString())
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment_activity_main)

        // Clicks a control, records where navigation went and with which arguments, then returns
        // to the detail so the next call starts from the same screen.
        fun open(viewId: Int): Pair<Int?, android.os.Bundle?> {
            activity.findViewById<View>(viewId).performClick()
            waitUntil { nav.currentDestination?.id != R.id.navigation_userRouteDetailFragment }
            val opened = nav.currentDestination?.id to nav.currentBackStackEntry?.arguments
            nav.popBackStack()
            // After popping, the detail's views are rebuilt, so the next click must wait until
            // view_map can be found again.
            waitUntil { activity.findViewById<View>(R.id.view_map) != null }
            return opened
        }
        // Map and navigation receive the points as a JSON array of RouteProfile under
        // inputRouteLocations; parsing latitud and longitud back to doubles must reproduce the
        // exact LatLng values for the list equality to hold.
        fun profiles(args: android.os.Bundle?) = Gson().fromJson(args!!.getString("inputRouteLocations"), Array<RouteProfile>::class.java)
            .map { LatLng(it.latitud.toDouble(), it.longitud.toDouble()) }

        val (map, mapArgs) = open(R.id.view_map)
        assertEquals(R.id.navigation_detailRouteMapFragment, map)
        assertEquals(points, profiles(mapArgs))
        val (navigation, navigationArgs) = open(R.id.view_navigate)
        assertEquals(R.id.navigation_detailRouteNavigationFragment, navigation)
        assertEquals(points, profiles(navigationArgs))
        val (weather, weatherArgs) = open(R.id.view_route_meteorology)
        assertEquals(R.id.navigation_routeWeatherFragment, weather)
        // Weather receives the same points as a parcelable LatLng array rather than JSON.
        assertEquals(points, weatherArgs!!.getParcelableArray("inputLatLngList", LatLng::class.java)!!.toList())
    }

    @Test
    fun offlineTheMapStillZoomsToTheRecordedRoute() {
        val activity = openDetail()
        // With no active network the app sees the device as offline before the map screen opens.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        activity.findViewById<View>(R.id.view_map).performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
        // The map screen is the nav host's primary child; its map fragment can be looked up only
        // once that screen's view holds R.id.map.
        waitUntil { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<View>(R.id.map) != null }
        var map: GoogleMap? = null
        (host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment)
            .getMapAsync { map = it }
        // Polylines appear once the route has been drawn, after which the camera position reflects
        // the route.
        waitUntil { map?.polylines?.isNotEmpty() == true }
        // The route, 3.3 km long, fills the screen: no tile file may lock the camera out at world zoom.
        assertTrue(map!!.cameraPosition.zoom > 10f)
    }

    @Test
    fun deleteRemovesTheRouteAndItsImage() {
        // copyTo does not overwrite by default, so the target must not exist yet; the stored route
        // then points at this copy, which the deletion must remove.
        val image = File("stubs/stubserver/data/images/1101-1.png").copyTo(File(app.filesDir, "Ruta.jpg"))
        val activity = openDetail(image)
        // Picks delete from the options menu, which asks for confirmation in an AlertDialog.
        shadowOf(activity).clickMenuItem(R.id.action_delete)
        waitUntil { ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val navController = Navigation.findNavController(activity, R.id.nav_host_fragment_activity_main)
        // The route is removed before the screen goes back; wait for both.
        waitUntil { prefs.userRoutes.isEmpty() && navController.currentDestination?.id == R.id.navigation_my_routes }

        assertEquals(emptyList<UserRoute>(), prefs.userRoutes)
        // The photo stored with the route is deleted along with its entry.
        assertFalse(image.exists())
        assertEquals(R.id.navigation_my_routes, navController.currentDestination?.id)
    }
}
