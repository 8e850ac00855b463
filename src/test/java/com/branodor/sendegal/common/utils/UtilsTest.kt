/*
 * Tests Utils' route geometry: the off-route check, the index of the point closest to the user,
 * the corners of a set of profiles, and the zoom that fits a box on screen. RouteProfile takes its
 * coordinates as strings, so the fixtures include unparsable and missing values.
 */
package com.branodor.sendegal.common.utils

import android.app.Activity
import android.location.Location
import com.google.android.gms.maps.model.LatLng
import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UtilsTest {

    private fun profile(lat: String?, lon: String?) = RouteProfile().apply { latitud = lat; longitud = lon }

    /**
     * Only the provider name, latitude and longitude are set; the location carries no accuracy or
     * time.
     */
    private fun at(latitude: Double, longitude: Double) = Location("gps").apply {
        this.latitude = latitude
        this.longitude = longitude
    }

    // A 2.2 km segment due north along longitude -8, then a point that does not parse.
    private val route = listOf(profile("42.0", "-8.0"), profile("42.02", "-8.0"), profile("x", "-8.0"))

    @Test
    fun offRouteMeansFartherThanTheToleranceFromEverySegment() {
        // Half way up the segment, 1 km from both ends: 0.0024° of longitude is about 198 m east, 0.0036° about 297 m.
        assertFalse(Utils.isUserTooFarFromRoute(at(42.01, -7.9976), route, 250.0))
        assertTrue(Utils.isUserTooFarFromRoute(at(42.01, -7.9964), route, 250.0))
        // Raising the tolerance to 300 m brings the same 297 m point back onto the route, so the
        // distance is compared with the tolerance passed in.
        assertFalse(Utils.isUserTooFarFromRoute(at(42.01, -7.9964), route, 300.0))
        // Beyond the end of the segment the end point counts: 0.002° of latitude is about 222 m.
        assertFalse(Utils.isUserTooFarFromRoute(at(42.022, -8.0), route, 250.0))
        assertTrue(Utils.isUserTooFarFromRoute(at(42.024, -8.0), route, 250.0))
    }

    @Test
    fun closestPointIndex() {
        val points = listOf(LatLng(42.0, -8.0), LatLng(42.01, -8.0), LatLng(42.02, -8.0), LatLng(42.01, -7.99))
        // At 41.9 north every point lies to the north, and the first is nearest. At 43.0 every
        // point lies to the south, and index 2, the northern end, is nearest.
        assertEquals(0, Utils.calculateIndexClosestPointRouteToUser(at(41.9, -8.0), points))
        // Points 1 and 3 share latitude 42.01, so longitude decides: -8.001 is 0.001° from point
        // 1, and -7.991 is 0.001° from point 3.
        assertEquals(1, Utils.calculateIndexClosestPointRouteToUser(at(42.011, -8.001), points))
        assertEquals(3, Utils.calculateIndexClosestPointRouteToUser(at(42.011, -7.991), points))
        assertEquals(2, Utils.calculateIndexClosestPointRouteToUser(at(43.0, -8.0), points))
        // An empty list gives null rather than an index.
        assertNull(Utils.calculateIndexClosestPointRouteToUser(at(42.0, -8.0), emptyList()))
    }

    @Test
    fun boundsAndZoomOfARoute() {
        val profiles = listOf(profile("42.1", "-8.2"), profile("41.9", "-7.8"), profile(null, "-9.0"), profile("42.0", "-8.5"), profile("", ""))
        // The corners mix profiles: 42.1 comes from the first and -7.8 from the second. If the
        // null-latitude profile counted, the south-west longitude would be -9.0 instead of -8.5,
        // so it is skipped whole, and so is the empty one.
        assertEquals(LatLng(42.1, -7.8), Utils.getNorthEast(profiles))
        assertEquals(LatLng(41.9, -8.5), Utils.getSouthWest(profiles))

        // Robolectric's screen: 320 x 470 dp. 360/256 degrees of longitude is 256 dp wide at zoom 8, 512 dp at zoom 9.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The arguments are east, west, north and south in that order. At zoom 8 the box is 256
        // dp, which fits the 320 dp width, while zoom 9 (512 dp) does not.
        assertEquals(8, Utils.getZoomBasedOnBB(activity, -7.0, -7.0 - 360.0 / 256, 42.1, 42.0))
        // From 40° to 44° north the height decides: about 0.0150 of the world's height, 235 dp at zoom 6.
        assertEquals(6, Utils.getZoomBasedOnBB(activity, -7.0, -7.001, 44.0, 40.0))
        // A box of a few metres is capped at zoom 21.
        assertEquals(21, Utils.getZoomBasedOnBB(activity, -7.0, -7.00001, 42.00001, 42.0))
    }
}
