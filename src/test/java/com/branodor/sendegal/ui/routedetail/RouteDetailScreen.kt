/*
 * Builds a running MainActivity and drives it to one route's detail screen, then gives helpers to
 * read views, click, move to other destinations and back, and fetch a map. The constructor keeps a
 * fixed order: the server is started and the start flow marked done before launch, and the
 * optional prepare hook runs on the Application before the activity starts, so whatever it stores
 * is already in place at startup. Each helper looks up the nav host's current primary fragment
 * again, so after any navigation the views it returns belong to the new destination.
 */
package com.branodor.sendegal.ui.routedetail

import android.app.Application
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.branodor.sendegal.MainScreen
import com.branodor.sendegal.R
import com.branodor.sendegal.TestServer
import com.branodor.sendegal.ui.explore.explore.ExploreFragmentDirections
import com.branodor.sendegal.ui.main.MainActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment

/**
 * MainActivity against the local server, in the start command's location-granted state, with the
 * route detail of [routeId] opened from Explore through the committed Directions.
 */
class RouteDetailScreen(routeId: Long, prepare: (Application) -> Unit = {}) {

    val app: Application = MainScreen.app
    // Assigned only in init, after prepare has run.
    val activity: MainActivity

    init {
        TestServer.start()
        MainScreen.storeStartDone()
        prepare(app)
        activity = MainScreen.startMain(visible = true)
        waitFor(R.id.navigation_explore)
        // The generated Directions pass Explore as the origin, as the Explore screen itself would.
        navController.navigate(ExploreFragmentDirections.actionNavigationExploreToDetailRouteFragment(R.id.navigation_explore, routeId))
        waitFor(R.id.navigation_route_detail)
        // An empty name and a dash both count as not loaded yet; any other text ends the wait.
        waitUntil("the route's name") { text(R.id.tv_route_name) != "" && text(R.id.tv_route_name) != "-" }
    }

    // A getter with no backing field, which is why init can use it although it is declared below
    // init.
    val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment).navController

    /** The fragment of the current destination. */
    val fragment: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.primaryNavigationFragment!!

    // Searches only the current destination's view, and throws if that fragment has no view yet.
    fun <T : View> view(id: Int): T = fragment.requireView().findViewById(id)

    fun text(id: Int): String = view<android.widget.TextView>(id).text.toString()

    fun click(id: Int) {
        view<View>(id).performClick()
        // Idling after the click lets work the click posted, such as a navigation, run before the
        // caller looks again.
        idle()
    }

    /** Opens the destination behind the detail's option [id] and waits until it is shown. */
    fun open(id: Int, destination: Int) {
        click(id)
        waitFor(destination)
    }

    /** Waits until the fragment of [destination] is the one shown, with its view. */
    fun waitFor(destination: Int) = waitUntil("destination ${app.resources.getResourceEntryName(destination)} shown") {
        val shown = navController.currentDestination
        // The controller's destination and the shown primary fragment are separate states, so the
        // id, the fragment class and a created view are all checked.
        shown?.id == destination && fragment.javaClass.name == (shown as FragmentNavigator.Destination).className &&
            fragment.view != null
    }

    /** Back to the route detail, loaded again. */
    fun back() {
        // Pops one entry, so this returns to the detail only when the detail lies directly below.
        navController.popBackStack()
        waitFor(R.id.navigation_route_detail)
        waitUntil("the route's name") { text(R.id.tv_route_name) != "" && text(R.id.tv_route_name) != "-" }
    }

    /** The map the [mapId] SupportMapFragment in the current fragment hands out. */
    fun map(mapId: Int = R.id.map): GoogleMap {
        var map: GoogleMap? = null
        (fragment.childFragmentManager.findFragmentById(mapId) as SupportMapFragment).getMapAsync { map = it }
        // getMapAsync hands the map over in a callback, and the wait ends only once that callback
        // has set map, so map is not null below.
        waitUntil("the map") { map != null }
        return map!!
    }

    fun idle() = MainScreen.idle()

    fun waitUntil(what: String? = null, condition: () -> Boolean) = MainScreen.waitUntil(what, condition = condition)
}
