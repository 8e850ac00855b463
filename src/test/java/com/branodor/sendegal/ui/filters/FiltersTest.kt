/*
 * Robolectric tests of the filter drawer on the Explore tab, and one direct test of the routes use
 * case. The UI tests open the drawer, set a single filter, press search and read the list, with
 * clear resetting everything between steps. Drawer open and close waits rely on
 * ExploreScreen.waitUntil drawing frames, which drive the drawer's slide. The range-bar filters
 * are set with touch events whose x positions are worked out from each bar's value range.
 */
package com.branodor.sendegal.ui.filters

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.test.core.app.ApplicationProvider
import com.branodor.sendegal.R
import com.branodor.sendegal.TestServer
import com.branodor.sendegal.common.utils.LanguagePrefs
import com.branodor.sendegal.data.api.ApiClientRoutes
import com.branodor.sendegal.data.datasources.GetRoutesDataSource
import com.branodor.sendegal.data.models.LocationRouteDTO
import com.branodor.sendegal.data.models.RouteDTO
import com.branodor.sendegal.data.models.RouteResponseDTO
import com.branodor.sendegal.domain.base.Resource
import com.branodor.sendegal.domain.usecase.GetNewRoutesUseCase
import com.branodor.sendegal.ui.explore.ExploreScreen
import com.branodor.sendegal.ui.explore.ExploreScreen.Companion.COUREL
import com.branodor.sendegal.ui.explore.ExploreScreen.Companion.EZARO
import com.branodor.sendegal.ui.explore.ExploreScreen.Companion.SIL
import com.branodor.sendegal.ui.filters.models.FilterRoutes
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FiltersTest {

    @After
    fun leaveNoSubscribers() = ExploreScreen.resetEventBus()

    /**
     * Lazy, so the server is started and the screen built on first use inside a test; JUnit makes
     * a new instance for every test, so no screen is shared between tests.
     */
    private val screen by lazy { TestServer.start(); ExploreScreen() }
    private fun <T : View> view(id: Int): T = screen.activity.findViewById(id)
    private val drawer get() = view<DrawerLayout>(R.id.drawer_container)

    /**
     * After the new list arrives, search waits for the drawer to finish closing, so the next step
     * starts with it shut.
     */
    private fun search(): List<String> = screen.listAfter { view<View>(R.id.btn_search).performClick() }
        .also { screen.waitUntil { !drawer.isDrawerVisible(GravityCompat.END) } }

    @Test
    fun theDrawersFilterReachesTheListAndTheMapAndClearBringsAllBack() {
        screen.waitUntil { screen.listTitles().size == 3 }
        view<View>(R.id.iv_filter).performClick()
        // isDrawerVisible is already true while the drawer is only partly slid in.
        screen.waitUntil { drawer.isDrawerVisible(GravityCompat.END) }

        // Lower-case "courel" matches the title "Serra do Courel…", so the name filter ignores
        // case.
        view<EditText>(R.id.et_name).setText("courel")
        assertEquals(listOf(COUREL), search())
        val map = screen.map()
        // The same filter also hides the other routes' markers on the map page.
        assertEquals(listOf(COUREL), map.markers.filter { it.isVisible }.map { it.title })
        assertEquals(View.VISIBLE, view<View>(R.id.filter_badge).visibility)

        view<View>(R.id.iv_filter).performClick()
        screen.waitUntil { drawer.isDrawerVisible(GravityCompat.END) }
        // Clear brings all three routes back in the server's order, then closes the drawer.
        assertEquals(listOf(EZARO, COUREL, SIL), screen.listAfter { view<View>(R.id.btn_clear).performClick() })
        screen.waitUntil { !drawer.isDrawerVisible(GravityCompat.END) }
        assertEquals(3, map.markers.count { it.isVisible })
        assertEquals("", view<EditText>(R.id.et_name).text.toString())
        assertEquals(View.GONE, view<View>(R.id.filter_badge).visibility)
    }

    /** Drags the thumb of the range bar in [container] (values 0..[max]) from [from] to [to]. */
    private fun slide(container: Int, max: Int, from: Int, to: Int) {
        // The range bar is the first child of its container.
        val bar = view<ViewGroup>(container).getChildAt(0)
        val radius = 12 * bar.resources.displayMetrics.density
        fun x(value: Int) = radius + value * (bar.width - 2 * radius) / max
        val time = SystemClock.uptimeMillis()
        // DOWN at from grabs the thumb sitting there, so from 0 picks the lower thumb and from max
        // the upper one; MOVE and UP at to drag it there and release it. All three events share
        // one time stamp.
        listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to).forEach { (action, value) ->
            bar.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x(value), bar.height / 2f, 0))
        }
    }

    @Test
    fun eachFilterLeavesExactlyTheMatchingRoutes() {
        screen.waitUntil { screen.listTitles().size == 3 }
        // Clears first and checks that three routes come back, so each filter is tested alone on
        // the full set.
        fun filter(set: () -> Unit): List<String> {
            view<View>(R.id.iv_filter).performClick()
            // isDrawerOpen waits for the drawer to open fully, so the controls are in place before
            // they are touched.
            screen.waitUntil { drawer.isDrawerOpen(GravityCompat.END) }
            assertEquals(3, screen.listAfter { view<View>(R.id.btn_clear).performClick() }.size)
            screen.waitUntil { !drawer.isDrawerVisible(GravityCompat.END) }
            view<View>(R.id.iv_filter).performClick()
            screen.waitUntil { drawer.isDrawerOpen(GravityCompat.END) }
            set()
            return search()
        }
        // Codes PR-G 4, GR 53, PR-G 98; 6.6, 17.1, 7.2 km; 2.5, 6.5, 7.5 h; medium, high, low.
        assertEquals(listOf(SIL), filter { view<EditText>(R.id.et_name).setText("98") })
        // Tapping PR leaves only the GR route, so the type chips start checked and a tap leaves
        // that type out.
        assertEquals(listOf(COUREL), filter { view<View>(R.id.ch_type_pr).performClick() })
        assertEquals(listOf(EZARO, SIL), filter { view<View>(R.id.ch_type_gr).performClick() })
        // Taking out high and low leaves only the medium route.
        assertEquals(listOf(EZARO), filter {
            view<View>(R.id.ch_high).performClick()
            view<View>(R.id.ch_low).performClick()
        })
        // A minimum of 10 km keeps only the 17.1 km route.
        assertEquals(listOf(COUREL), filter { slide(R.id.sb_distance, 50, from = 0, to = 10) })
        assertEquals("10", view<TextView>(R.id.tv_distance_min).text.toString())
        // A maximum of 10 km keeps the 6.6 km and 7.2 km routes.
        assertEquals(listOf(EZARO, SIL), filter { slide(R.id.sb_distance, 50, from = 50, to = 10) })
        // A minimum of 5 h keeps the 6.5 h and 7.5 h routes.
        assertEquals(listOf(COUREL, SIL), filter { slide(R.id.sb_duration, 24, from = 0, to = 5) })
        // A maximum of 4 h keeps only the 2.5 h route.
        assertEquals(listOf(EZARO), filter { slide(R.id.sb_duration, 24, from = 24, to = 4) })
        assertEquals("4", view<TextView>(R.id.tv_max_duration).text.toString())
    }

    @Test
    fun theTopOfEachRangeMeansNoLimit() = runBlocking {
        // Its two floats, 60 and 30, lie above 50 and 24, the tops the distance and duration bars
        // take in the tests above.
        val farAndLong = RouteDTO(1, "GR 1", "Far", 42.0, -8.0, 60f, 30f, "Alta", null, null, null)
        val api = object : ApiClientRoutes {
            override suspend fun getRoutes(lang: String) = RouteResponseDTO(listOf(farAndLong))
            override suspend fun getRouteLocations(routeId: Long) = emptyList<LocationRouteDTO>()
        }
        val useCase = GetNewRoutesUseCase(GetRoutesDataSource(api, LanguagePrefs(ApplicationProvider.getApplicationContext())))
        // The minimums are "0"; the cast to Resource.Success fails the test if the use case
        // returns anything else.
        suspend fun kept(maxKm: String, maxHours: String) =
            (useCase.invoke(FilterRoutes.newInstance("", "0", maxKm, "0", maxHours, true, false, true, true, true)) as Resource.Success).value.size
        // At both tops the route is kept even though it exceeds them, because the top value means
        // no limit.
        assertEquals(1, kept("50", "24"))
        // One below the top is a real limit, and the route is dropped.
        assertEquals(0, kept("49", "24"))
        assertEquals(0, kept("50", "23"))
    }
}
