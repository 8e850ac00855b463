/*
 * Drives the route navigation screen for route 1102 through a scripted walk and checks how the
 * map, the direction arrow and the off-route warning respond. A fake orientation sensor is added
 * to the shadow SensorManager while the screen is being set up. The test then feeds GPS fixes
 * through the shadow LocationManager and sensor events to its listeners, and runs the screen's
 * queue after each one. Every check depends on the state left by the fixes before it, so the steps
 * must keep their order. The last step leaves the screen and expects every GPS listener to be
 * gone.
 */
package com.branodor.sendegal.ui.routedetail.navigationroutedetail

import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import com.branodor.sendegal.R
import com.branodor.sendegal.ui.routedetail.RouteDetailScreen
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class DetailRouteNavigationFragmentTest {

    /**
     * Builds one GPS fix at the given point. Accuracy is a tight 5 m and the time is the current
     * clock, so each fix looks fresh and precise to whatever reads it.
     */
    private fun fix(latitude: Double, longitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        accuracy = 5f
        time = System.currentTimeMillis()
    }

    @Test
    fun navigationFollowsTheLocationPointsTheArrowAndWarnsOffRoute() {
        // Robolectric provides no orientation sensor unless one is added, so this one gives the
        // navigation screen a sensor to register against.
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)
        // The setup block receives a context and adds the sensor to the shadow SensorManager, so
        // the sensor already exists when the fragment looks for it.
        val screen = RouteDetailScreen(1102) {
            shadowOf(it.getSystemService(SensorManager::class.java)).addSensor(sensor)
        }
        screen.open(R.id.ll_navigate, R.id.navigation_detailRouteNavigationFragment)
        val map = screen.map()
        screen.waitUntil { map.polylines.isNotEmpty() }
        // The drawn track has the route's 78 points, the same count the other route screens check.
        assertEquals(78, map.polylines.single().points.size)
        // Before any fix arrives, the only markers are the start and the finish of the route.
        assertEquals(listOf(LatLng(42.629, -7.183), LatLng(42.589, -7.191)), map.markers.map { it.position })

        val locations = shadowOf(screen.app.getSystemService(LocationManager::class.java))
        val warning = screen.view<View>(R.id.tv_navigation_warning)
        locations.simulateLocation(fix(42.639819, -7.161217)) // a point of the track
        screen.idle()
        // The direction arrow is the only flat marker on the map, which tells it apart from the
        // start and finish markers.
        val arrow = map.markers.single { it.isFlat }
        assertEquals(LatLng(42.639819, -7.161217), arrow.position)
        assertEquals(LatLng(42.639819, -7.161217), map.cameraPosition.target)
        assertEquals(View.GONE, warning.visibility)

        shadowOf(screen.app.getSystemService(SensorManager::class.java)).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(90.4f, 0f, 0f)).build())
        screen.idle()
        // A heading of 90.4 is expected to show as 90, so the arrow's rotation drops the fraction
        // of a degree.
        assertEquals(90f, arrow.rotation)

        // The latitude differs from the track point by 0.003781 degrees, which is about 420 m at
        // 111 km per degree.
        locations.simulateLocation(fix(42.6436, -7.1612)) // about 400 m north of the track
        screen.idle()
        assertEquals(LatLng(42.6436, -7.1612), arrow.position)
        assertEquals(View.VISIBLE, warning.visibility)
        // Coming back onto the track must hide the warning again, so the warning follows each fix
        // and does not stay latched.
        locations.simulateLocation(fix(42.639819, -7.161217))
        screen.idle()
        assertEquals(View.GONE, warning.visibility)

        // At the last point the whole 17.1 km is covered.
        locations.simulateLocation(fix(42.589, -7.191))
        screen.idle()
        // format uses the default locale, so the expected text takes the same decimal separator
        // the app shows.
        assertEquals("%.1f km".format(17.1), screen.text(R.id.tv_covered))

        // Leaving the screen ends its location updates.
        screen.back()
        // An empty listener list for the GPS provider shows the screen unregistered its updates
        // when it was left.
        assertEquals(emptyList<Any>(), locations.getLocationUpdateListeners(LocationManager.GPS_PROVIDER))
    }
}
