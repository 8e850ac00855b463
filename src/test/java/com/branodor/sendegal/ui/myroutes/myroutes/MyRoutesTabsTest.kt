package com.branodor.sendegal.ui.myroutes.myroutes

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.branodor.sendegal.R
import com.branodor.sendegal.TestServer
import com.branodor.sendegal.common.utils.AppPrefs
import com.branodor.sendegal.data.datasources.CompletedRoutesDataSource
import com.branodor.sendegal.data.datasources.FavouritesRoutesDataSource
import com.branodor.sendegal.ui.main.MainActivity
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyRoutesTabsTest {

    @Test
    fun favouritesAndCompletedTabsListExactlyTheMarkedRoutes() {
        TestServer.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val prefs = AppPrefs(app)
        runBlocking {
            // Stored as the route detail's toggles store them; 1102 is toggled twice, so unmarked.
            FavouritesRoutesDataSource(prefs).apply { set(1103); set(1102); set(1101); set(1102) }
            CompletedRoutesDataSource(prefs).set(1102)
        }
        val activity = Robolectric.buildActivity(
            MainActivity::class.java, MainActivity.newIntent(app, R.id.navigation_my_routes)
        ).setup().get()

        fun codesIn(listId: Int): List<String> {
            val deadline = System.currentTimeMillis() + 10_000
            val list = activity.findViewById<RecyclerView>(listId)
            while (list.childCount == 0 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            return (0 until list.childCount).map {
                list.getChildAt(it).findViewById<TextView>(R.id.tv_route_code).text.toString()
            }
        }
        // In the server's order.
        assertEquals(listOf("PR-G 4", "PR-G 98"), codesIn(R.id.rv_routes_favourites))
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        assertEquals(listOf("GR 53"), codesIn(R.id.rv_routes_completed))
    }
}
