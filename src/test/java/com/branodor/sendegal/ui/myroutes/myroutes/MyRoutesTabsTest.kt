/*
 * Robolectric tests of the My routes tabs. The first stores favourite and completed marks through
 * the data sources, opens the screen and reads the route codes from each tab's list. The second
 * stores one favourite with the server unreachable and checks that the network message is shown
 * instead of the empty text.
 */
package com.branodor.sendegal.ui.myroutes.myroutes

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.branodor.sendegal.R
import com.branodor.sendegal.common.utils.AppPrefs
import com.branodor.sendegal.data.datasources.CompletedRoutesDataSource
import com.branodor.sendegal.data.datasources.FavouritesRoutesDataSource
import com.branodor.sendegal.ui.myroutes.MyRoutesScreen.openMainOnMyRoutes
import com.branodor.sendegal.MainScreen
import com.branodor.sendegal.MainScreen.waitUntil
import com.branodor.sendegal.TestServer
import com.branodor.sendegal.ui.main.MainActivity
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyRoutesTabsTest {

    @Test
    fun favouritesAndCompletedTabsListExactlyTheMarkedRoutes() {
        val prefs = AppPrefs(ApplicationProvider.getApplicationContext())
        runBlocking {
            // Stored as the route detail's toggles store them; 1102 is toggled twice, so unmarked.
            FavouritesRoutesDataSource(prefs).apply { set(1103); set(1102); set(1101); set(1102) }
            CompletedRoutesDataSource(prefs).set(1102)
        }
        // Opened only after the marks are stored, so the lists are built from them.
        val activity = openMainOnMyRoutes()

        fun codesIn(listId: Int): List<String> {
            val list = activity.findViewById<RecyclerView>(listId)
            // Waits for the first row; only rows already laid out are read, so this assumes every
            // row fits on screen.
            waitUntil { list.childCount > 0 }
            return (0 until list.childCount).map {
                list.getChildAt(it).findViewById<TextView>(R.id.tv_route_code).text.toString()
            }
        }
        // In the server's order.
        assertEquals(listOf("PR-G 4", "PR-G 98"), codesIn(R.id.rv_routes_favourites))
        // Tab 1 is the Completed list.
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        assertEquals(listOf("GR 53"), codesIn(R.id.rv_routes_completed))
    }

    @Test
    fun offlineFavouritesShowTheNetworkMessageNotTheEmptyText() {
        // One favourite is stored, so the list needs the server to load and cannot just show the
        // empty text.
        runBlocking { FavouritesRoutesDataSource(AppPrefs(ApplicationProvider.getApplicationContext())).set(1101) }
        TestServer.pointAtNothing()
        val activity = MainScreen.startMain(MainActivity.newIntent(MainScreen.app, R.id.navigation_my_routes))
        // Waits for the favourites list to be created before reading its error view.
        waitUntil { activity.findViewById<View>(R.id.rv_routes_favourites) != null }
        // The error view is found through the list's parent, beside the list.
        val error = (activity.findViewById<View>(R.id.rv_routes_favourites).parent as View).findViewById<View>(R.id.view_error)
        waitUntil { error.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.error_no_internet_message),
            error.findViewById<TextView>(R.id.error_layout_tv_description).text.toString())
    }
}
