/*
 * Robolectric tests of the route-recording screen. It is opened from My routes with location and
 * notification permissions granted and GPS enabled, and built from the intent that MainActivity
 * started. Record starts LocationService, which the test builds from the recorded start intent;
 * simulated GPS fixes fill the route, Finish stops the service, and saving stores the named route.
 * The other tests check that closing the screen stops the service and that recreating it does not.
 */
package com.branodor.sendegal.ui.myroutes.userroutes.recordroute

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.branodor.sendegal.R
import com.branodor.sendegal.common.location.LocationService
import com.branodor.sendegal.common.utils.AppPrefs
import com.branodor.sendegal.ui.myroutes.MyRoutesScreen.chooseCreateOption
import com.branodor.sendegal.MainScreen.idle
import com.branodor.sendegal.ui.myroutes.MyRoutesScreen.openMainOnMyRoutes
import com.branodor.sendegal.MainScreen.waitUntil
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RecordRouteActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The recording screen opened from My routes, with the permissions granted and GPS on. */
    private fun openRecordScreen(): ActivityController<RecordRouteActivity> {
        // Background location and notifications are granted as well, so no permission request
        // comes up while recording.
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.POST_NOTIFICATIONS
        )
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val main = openMainOnMyRoutes()
        chooseCreateOption(main, 0)
        // Robolectric records started activities without running them, so the screen is built from
        // the recorded intent; setup takes it through create, start and resume.
        val controller = Robolectric.buildActivity(RecordRouteActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup()
        idle()
        return controller
    }

    @Test
    fun recordsPositionsWhileTheForegroundServiceRunsAndSavesThemUnderTheName() {
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val activity = openRecordScreen().get()

        activity.findViewById<View>(R.id.btn_record).performClick()
        idle()
        // A started service is only recorded, so it is built from the recorded intent and given
        // start id 1.
        val service = Robolectric.buildService(LocationService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1)
        assertNotNull(shadowOf(service.get()).lastForegroundNotification)

        // Points 0.001° of latitude apart, roughly 111 m each.
        val walked = listOf(LatLng(42.0, -8.0), LatLng(42.001, -8.0), LatLng(42.002, -8.0))
        walked.forEach {
            // The fake clock moves on 61 s before each fix.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
            shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = it.latitude; longitude = it.longitude; accuracy = 5f
                // The fix is stamped with the current wall and elapsed-realtime clocks.
                time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
            idle()
        }
        activity.findViewById<View>(R.id.btn_finish).performClick()
        idle()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.view_record).visibility)
        // nextStoppedService takes the recorded stop, which must be LocationService's.
        assertEquals(LocationService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        service.destroy()

        activity.findViewById<EditText>(R.id.edt_name).setText("Paseo")
        activity.findViewById<View>(R.id.btn_create_record_route).performClick()
        val prefs = AppPrefs(app)
        // The route is saved before the screen closes; wait for both.
        waitUntil { prefs.userRoutes.isNotEmpty() && activity.isFinishing }
        // The use case repeats the first and last point as the route's start and end.
        assertEquals(listOf(walked.first()) + walked + walked.last(), prefs.userRoutes.single().latLngList)
        assertEquals("Paseo", prefs.userRoutes.single().name)
        assertTrue(activity.isFinishing)
    }

    /** The recording screen, recording. */
    private fun startRecording(): ActivityController<RecordRouteActivity> {
        val controller = openRecordScreen()
        controller.get().findViewById<View>(R.id.btn_record).performClick()
        idle()
        // Taking the recorded start here leaves later checks to see only what comes after it.
        assertEquals(LocationService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        return controller
    }

    @Test
    fun closingTheScreenWhileRecordingStopsTheLocationService() {
        val controller = startRecording()
        // finish() comes before the teardown, so the activity is finishing while it is destroyed,
        // as when the user closes the screen.
        controller.get().finish()
        controller.pause().stop().destroy()
        assertEquals(LocationService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun rotatingTheScreenWhileRecordingKeepsTheLocationService() {
        // recreate() destroys and rebuilds the activity as a rotation does, without finishing it.
        startRecording().recreate()
        idle()
        // No stop was recorded, so the service keeps running.
        assertNull(shadowOf(app).nextStoppedService)
    }
}
