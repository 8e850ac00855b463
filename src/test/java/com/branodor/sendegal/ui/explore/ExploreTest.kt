/*
 * Robolectric tests of the Explore tab run against the test server. They cover the list titles in
 * the chosen language, the four sorts, the map's markers, track and card, the base-map layers, and
 * the error views shown when the server is unreachable. Each test points TestServer somewhere
 * before it builds ExploreScreen, because loading starts as soon as the activity exists. After
 * each test the EventBus default is reset, so the next test starts on a clean bus.
 */
package com.branodor.sendegal.ui.explore

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.branodor.sendegal.R
import com.branodor.sendegal.TestServer
import com.branodor.sendegal.ui.common.models.MapType
import com.branodor.sendegal.ui.explore.ExploreScreen.Companion.COUREL
import com.branodor.sendegal.ui.explore.ExploreScreen.Companion.EZARO
import com.branodor.sendegal.ui.explore.ExploreScreen.Companion.SIL
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ExploreTest {

    /**
     * Runs after every test, so this test's screens are no longer subscribed when the next test
     * starts.
     */
    @After
    fun leaveNoSubscribers() = ExploreScreen.resetEventBus()

    @Test
    fun listShowsTheServersRoutesInTheAppLanguage() {
        TestServer.start()
        val screen = ExploreScreen(language = "en")
        // Waits for any rows to appear, then checks all three titles in English and in the
        // server's order.
        screen.waitUntil { screen.listTitles().isNotEmpty() }
        assertEquals(
            listOf("Ézaro waterfall trail", "Courel mountains: Seoane - Folgoso", "Sil Canyon: Parada de Sil - Santa Cristina"),
            screen.listTitles()
        )
    }

    @Test
    fun eachSortOrdersTheListAsItsMenuItemSays() {
        TestServer.start()
        val screen = ExploreScreen()
        // All three rows must be in place first; otherwise the adapter from the first load could
        // arrive during listAfter and be taken for a sorted one.
        screen.waitUntil { screen.listTitles().size == 3 }
        val tabs = screen.activity.findViewById<TabLayout>(R.id.tabs)
        // Tab 1 is the list, and the sort button becomes visible there only after the tab switch,
        // which the next wait confirms.
        tabs.getTabAt(1)!!.select()
        screen.waitUntil { screen.activity.findViewById<View>(R.id.iv_sort).visibility == View.VISIBLE }
        // Clicks sort, takes the popup Robolectric recorded last, and calls its listener with the
        // chosen item as a tap would; listAfter then waits for the re-sorted adapter.
        fun sortBy(item: Int): List<String> = screen.listAfter {
            screen.activity.findViewById<View>(R.id.iv_sort).performClick()
            val popup = ShadowPopupMenu.getLatestPopupMenu()
            shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
        }
        // Distances 6.6, 17.1, 7.2 km; durations 2.5, 6.5, 7.5 h; difficulties medium, high, low:
        // each sort gives an order of its own, unlike the one before it.
        assertEquals(listOf(SIL, EZARO, COUREL), sortBy(R.id.filter_alpha))
        // Distance ascending: 6.6 km (Ézaro), then 7.2 km (Sil), then 17.1 km (Courel).
        assertEquals(listOf(EZARO, SIL, COUREL), sortBy(R.id.filter_distance))
        // Duration ascending: 2.5 h (Ézaro), then 6.5 h (Courel), then 7.5 h (Sil).
        assertEquals(listOf(EZARO, COUREL, SIL), sortBy(R.id.filter_duration))
        // Difficulty ascending: low (Sil), then medium (Ézaro), then high (Courel).
        assertEquals(listOf(SIL, EZARO, COUREL), sortBy(R.id.filter_difficulty))
    }

    @Test
    fun mapMarksEachRouteAndATappedMarkerShowsItsTrackAndCardThatOpensTheDetailAndBack() {
        TestServer.start()
        val screen = ExploreScreen()
        val map = screen.map()
        // A lambda, so each call reads the map's current markers, and markers the screen has
        // hidden are left out.
        val routeMarkers = { map.markers.filter { it.isVisible } }
        screen.waitUntil { routeMarkers().size == 3 }
        assertEquals(listOf(EZARO, COUREL, SIL), routeMarkers().map { it.title })
        val courel = routeMarkers()[1]
        // LatLng equality compares the doubles exactly.
        assertEquals(LatLng(42.629, -7.183), courel.position)

        map.performMarkerClick(courel)
        screen.waitUntil { map.polylines.isNotEmpty() }
        // The track is read from the stub server's data by a relative path, as an array of
        // [latitude, longitude] pairs; 1102 is the id the detail receives for Courel, as checked
        // further down.
        val track = JsonParser.parseString(File("stubs/stubserver/data/tracks/1102.json").readText())
            .asJsonObject.getAsJsonArray("track").map { LatLng(it.asJsonArray[0].asDouble, it.asJsonArray[1].asDouble) }
        // single() also fails if more than one polyline is drawn.
        assertEquals(track, map.polylines.single().points)
        val card = screen.page(0).requireView().findViewById<View>(R.id.ll_detail_route)
        screen.waitUntil { card.visibility == View.VISIBLE }
        assertEquals(COUREL, card.findViewById<TextView>(R.id.tv_route_title).text.toString())

        // Each Back finds the map as it was left (track, the enlarged and end markers, camera)
        // and the card, with no tap.
        val selected = routeMarkers().map { it.position to it.title }
        val camera = map.cameraPosition
        // Done twice, so the state must survive a second round trip to the detail as well as the
        // first.
        repeat(2) {
            screen.page(0).requireView().findViewById<View>(R.id.ll_detail_route).performClick()
            // Waits until navigation has left the Explore destination.
            screen.waitUntil { screen.navController.currentDestination?.id != R.id.navigation_explore }
            assertEquals(1102L, screen.navController.currentBackStackEntry!!.arguments!!.get("inputIdRoute"))
            screen.activity.onBackPressedDispatcher.onBackPressed()
            screen.waitUntil { screen.navController.currentDestination?.id == R.id.navigation_explore }
            // Looked up again, because the page's view is rebuilt when Back returns to it.
            val newCard = screen.page(0).requireView().findViewById<View>(R.id.ll_detail_route)
            screen.waitUntil { newCard.visibility == View.VISIBLE }
            // The map page must keep the same GoogleMap object, and the calls below check that its
            // contents and camera are kept too.
            assertTrue(map === screen.map())
            assertEquals(track, map.polylines.single().points)
            assertEquals(selected, routeMarkers().map { it.position to it.title })
            assertEquals(camera, map.cameraPosition)
        }
    }

    @Test
    fun eachBaseMapChosenFromTheLayersButtonReplacesTheTilesBefore() {
        TestServer.start()
        val screen = ExploreScreen()
        val map = screen.map()
        fun choose(type: MapType) {
            // The dialog shown last is remembered, so the wait below can tell when the layers
            // dialog has opened by its identity.
            val before = ShadowDialog.getLatestDialog()
            screen.page(0).requireView().findViewById<View>(R.id.btn_layers).performClick()
            screen.waitUntil { ShadowDialog.getLatestDialog() !== before }
            (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, type.ordinal, type.ordinal.toLong())
            screen.waitUntil { map.mapType == type.googleMapTypeCode }
        }
        choose(MapType.OPEN_STREET_MAP)
        // Choosing OpenStreetMap a second time must replace its tile overlay, leaving one overlay
        // rather than two stacked.
        choose(MapType.OPEN_STREET_MAP)
        assertEquals(1, map.tileOverlays.size)
        choose(MapType.SATELLITE)
        // Satellite removes the tile overlay altogether.
        assertTrue(map.tileOverlays.isEmpty())
    }

    @Test
    fun aServerThatIsDownShowsTheErrorView() {
        // With no server reachable, every route request fails.
        TestServer.pointAtNothing()
        val screen = ExploreScreen()
        // Each step is a safe call, because page 1 may not have a view yet while the wait polls.
        screen.waitUntil { screen.page(1).view?.findViewById<View>(R.id.error_view)?.visibility == View.VISIBLE }
        assertTrue(screen.listTitles().isEmpty())
        // The map page shows its own error view as well.
        assertEquals(View.VISIBLE, screen.page(0).requireView().findViewById<View>(R.id.error_view).visibility)
    }
}
