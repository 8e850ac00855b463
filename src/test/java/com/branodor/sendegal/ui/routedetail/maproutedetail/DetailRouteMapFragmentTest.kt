/*
 * Opens a route's map screen from its detail and checks what the map and the altitude chart draw.
 * The first test uses route 1102 from the test server, with the map type stored as hybrid before
 * launch, then taps the chart and follows the marker and the labels the tap updates. The second
 * writes a small KML into the cache folder and goes straight to the map with a hand-built route
 * JSON that points at it, so each KML geometry kind, a point, a styled icon, a line and a polygon,
 * can be checked against the exact shape it should become.
 */
package com.branodor.sendegal.ui.routedetail.maproutedetail

import com.branodor.sendegal.R
import com.branodor.sendegal.common.utils.AppPrefs
import com.branodor.sendegal.ui.routedetail.RouteDetailScreen
import com.branodor.sendegal.ui.routedetail.routedetail.DetailRouteFragmentDirections
import com.github.mikephil.charting.charts.LineChart
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DetailRouteMapFragmentTest {

    /**
     * The first and last points of route 1102's track, compared to five decimal places by
     * assertNear.
     */
    private val start = LatLng(42.629, -7.183)
    private val end = LatLng(42.589, -7.191)

    private fun assertNear(expected: LatLng, actual: LatLng) {
        assertEquals(expected.latitude, actual.latitude, 1e-5)
        assertEquals(expected.longitude, actual.longitude, 1e-5)
    }

    @Test
    fun mapDrawsTheKmlTrackAndTheAltitudeChartWhoseTapMovesTheMarker() {
        // The prepare hook stores the map type before MainActivity starts, and the map is then
        // expected to show it.
        val screen = RouteDetailScreen(1102) { AppPrefs(it).mapTypeCode = GoogleMap.MAP_TYPE_HYBRID }
        screen.open(R.id.ll_view_map, R.id.navigation_detailRouteMapFragment)
        val map = screen.map()
        // The KML track and the located points each draw the 78 points, each with start and end markers.
        screen.waitUntil { map.polylines.size == 2 && map.markers.size == 4 }
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.mapType)
        for (line in map.polylines) {
            assertEquals(78, line.points.size)
            assertNear(start, line.points.first())
            assertNear(end, line.points.last())
        }
        assertEquals(2, map.markers.count { it.position == start })
        assertEquals(2, map.markers.count { it.position == end })

        val chart = screen.view<LineChart>(R.id.chart)
        val altitudes = chart.data.getDataSetByIndex(0).entries
        assertEquals(78, altitudes.size)
        assertEquals(961.2f, altitudes[10].y)

        // Highlights x = 10 in data set 0, the same entry as altitudes[10], which moves the marker
        // to that point of the track.
        chart.highlightValue(10f, 0)
        // None of the four earlier markers lies away from the start and end, so the last marker is
        // the one the tap added.
        val marker = map.markers.last()
        assertNear(LatLng(42.639819, -7.161217), marker.position)
        // The altitude 961.2 is shown rounded to a whole metre.
        assertEquals("961  m", screen.text(R.id.tv_altitude))
        // 17.1 km over the 77 steps between the 78 points.
        assertEquals("%.2f  km".format(2.22), screen.text(R.id.tv_covered))
        // format follows the default locale, so the expected decimal separator matches the
        // screen's; at index 77, the last point, the whole 17.1 km is covered.
        chart.highlightValue(77f, 0)
        // Still five markers after the second tap, so the marker the first tap added is moved and
        // not added again.
        assertEquals(5, map.markers.size)
        assertNear(end, map.markers.last().position)
        assertEquals("%.1f  km".format(17.1), screen.text(R.id.tv_covered))
    }

    @Test
    fun eachKmlGeometryIsDrawn() {
        val screen = RouteDetailScreen(1102)
        val kml = File(screen.app.cacheDir, "shapes.kml")
        // The icon href points at the test server, so only the styled placemark has an image to
        // load.
        kml.writeText("""<?xml version="1.0" encoding="UTF-8"?>
            <kml xmlns="http://www.opengis.net/kml/2.2"><Document>
              <Style id="area"><LineStyle><width>3</width></LineStyle></Style>
              <Placemark><Point><coordinates>-8.5,42.8,10</coordinates></Point></Placemark>
              <Placemark><Style><IconStyle><Icon><href>${System.getProperty("sendegal.server")}sendegal/images/icons/start.png</href></Icon></IconStyle></Style>
                <Point><coordinates>-8.4,42.7</coordinates></Point></Placemark>
              <Placemark><LineString><coordinates>-8.5,42.8 -8.45,42.75
                -8.4,42.7</coordinates></LineString></Placemark>
              <Placemark><styleUrl>#area</styleUrl><Polygon><outerBoundaryIs><LinearRing>
                <coordinates>-8.3,42.6 -8.2,42.6 -8.2,42.5 -8.3,42.6</coordinates></LinearRing></outerBoundaryIs></Polygon></Placemark>
            </Document></kml>""")
        // urlKml is the local file's URI, so the map reads the KML from disk and not from the
        // server.
        val route = """{"nid":"9999","titulo":"Shapes","distancia":"1","urlKml":"${kml.toURI()}"}"""
        // Navigates from the detail already shown, with Explore as the origin, the route JSON and
        // an empty profile list.
        screen.navController.navigate(DetailRouteFragmentDirections
            .actionNavigationRouteDetailToDetailRouteMapFragment(R.id.navigation_explore, route, "[]"))
        screen.waitFor(R.id.navigation_detailRouteMapFragment)
        val map = screen.map()
        screen.waitUntil { map.polygons.isNotEmpty() }

        assertEquals(2, map.markers.size)
        // The markers follow the KML's placemark order.
        val (plain, styled) = map.markers
        // KML writes longitude first and LatLng takes latitude first, so -8.5,42.8 becomes
        // LatLng(42.8, -8.5).
        assertEquals(LatLng(42.8, -8.5), plain.position)
        assertEquals(48, plain.icon.bitmap.width) // the app's default marker
        assertEquals(LatLng(42.7, -8.4), styled.position)
        assertEquals(24, styled.icon.bitmap.width) // the KML's own icon
        assertEquals(listOf(LatLng(42.8, -8.5), LatLng(42.75, -8.45), LatLng(42.7, -8.4)), map.polylines.single().points)
        val area = map.polygons.single()
        // The ring's closing point is kept, so the three corners give four points.
        assertEquals(listOf(LatLng(42.6, -8.3), LatLng(42.6, -8.2), LatLng(42.5, -8.2), LatLng(42.6, -8.3)), area.points)
        // The width of 3 from the shared style reaches the polygon's stroke through styleUrl.
        assertEquals(3f, area.strokeWidth)
    }
}
