/*
 * Runs the geo AR activity against the local test server and checks which points it anchors in the
 * AR session, how the far drawing distance limits them, and what its error view shows when AR
 * cannot start. Each test grants or denies permissions on the shadow application, places the
 * device through a last known GPS fix, and builds the activity with the route track read from the
 * server's data, then advances the main looper in 50 ms steps until the expected anchors or views
 * appear. Anchors are turned back into LatLng, so they compare exactly with track points.
 */
package com.branodor.sendegal.ui.routedetail.argeo

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.branodor.sendegal.MainScreen
import com.branodor.sendegal.R
import com.branodor.sendegal.TestServer
import com.branodor.sendegal.common.utils.AppPrefs
import com.branodor.sendegal.domain.models.RouteWarning
import com.branodor.sendegal.ui.routedetail.argeo.ar.models.RenderModel
import com.google.android.gms.maps.model.LatLng
import com.google.ar.core.ArCoreApk
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ArGeoActivityTest {

    /**
     * Robolectric's application; the permissions and location set through its shadows are what the
     * activity sees.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The stored track of server route 1101 (stubs/stubserver/data/tracks). */
    private val track = JsonParser.parseString(File("stubs/stubserver/data/tracks/1101.json").readText())
        .asJsonObject.getAsJsonArray("track").map { LatLng(it.asJsonArray[0].asDouble, it.asJsonArray[1].asDouble) }

    /** The server's latest warning (stubs/stubserver/data/warnings.json, id 3). */
    private val warning = LatLng(42.916812, -9.112741)

    @Before
    fun setUp() {
        // The activity loads the route's warnings from this server, so every test starts it first.
        TestServer.start()
    }

    @After
    fun tearDown() {
        // Puts back the availability that errorViewTellsWhyArCannotStartAndOffersItsAction lowers,
        // so later tests start with AR supported.
        ArCoreApk.setAvailability(ArCoreApk.Availability.SUPPORTED_INSTALLED)
    }

    private fun standAt(at: LatLng) {
        // Overwrites the shadow LocationManager's last known GPS fix, which is also how a test
        // moves the camera partway through.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLastKnownLocation(
            LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply {
                latitude = at.latitude; longitude = at.longitude; time = System.currentTimeMillis()
            })
    }

    /**
     * setup() takes the activity through create, start and resume, so its permission checks and
     * session start have run before this returns.
     */
    private fun open(): ArGeoActivity =
        Robolectric.buildActivity(ArGeoActivity::class.java, ArGeoActivity.newIntent(app, ArrayList(track))).setup().get()

    /**
     * Each polling step advances the main looper's clock by 50 ms, so callbacks scheduled on it
     * run between checks.
     */
    private fun waitFor(condition: () -> Boolean) =
        MainScreen.waitUntil(step = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }, condition = condition)

    /**
     * With no session, as when AR cannot start, this yields an empty list instead of failing.
     */
    private fun ArGeoActivity.anchors(): List<LatLng> =
        arCoreSessionManager.session?.frameAnchors.orEmpty().map { LatLng(it.latitude, it.longitude) }

    /**
     * distanceBetween writes its result into the first slot of the array it is given.
     */
    private fun distance(a: LatLng, b: LatLng) =
        FloatArray(1).also { Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, it) }[0]

    /**
     * Camera and both location permissions; the tests that expect anchors call this before open.
     */
    private fun grantAr() = shadowOf(app).grantPermissions(
        Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @Test
    fun anchorsTheRoutePointsAndServerWarningWithinTheFarDistance() {
        grantAr()
        // Set before open, so the activity already works with 250 m from its first frame.
        AppPrefs(app).arFarMaxDrawnDistance = 250
        val me = track[7]
        standAt(me)

        val activity = open()
        // The warning arrives from the server, so waiting for it also waits for that load.
        waitFor { activity.anchors().contains(warning) }

        // 191 m and 212 m away (the default 100 m would leave them out); the next is 310 m away.
        val expected = listOf(me, track[6], track[8], warning)
        assertEquals(expected.toSet(), activity.anchors().toSet())
        // Comparing the size as well as the set catches a point anchored twice.
        assertEquals(expected.size, activity.anchors().size)
        // Each frame lets go of the anchors it drew with, so none pile up in the session.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(emptyList<Any>(), activity.arCoreSessionManager.session!!.allAnchors.toList())
    }

    @Test
    fun drawsOnlyModelsCloserThanTheFarDistanceFromTheCamera() {
        grantAr()
        val me = track[0]
        standAt(me)
        val activity = open()
        // Waits for a first frame with anchors, so the renderer is running before its models are
        // replaced.
        waitFor { activity.anchors().isNotEmpty() }

        // Points due north of the camera, 149.5 m and 150.5 m away, as route points and warnings.
        val near = LatLng(me.latitude + 149.5 / 111_180.0, me.longitude)
        val far = LatLng(me.latitude + 150.5 / 111_180.0, me.longitude)
        assertTrue(distance(me, near) < 150f && distance(me, far) > 150f)
        // Each point becomes both a route-point model and a warning model, so the cut-off is
        // tested for both kinds.
        val models = listOf(near, far).flatMap { p ->
            listOf(RenderModel.newInstance(p), RenderModel.newInstance(RouteWarning(p, "x")))
        }
        activity.renderer.updateModels(models)
        // 150 m lies between the two points: near is drawn, far is not.
        activity.renderer.setFarMaxDrawnDistance(150f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // near appears twice, once for each model kind, and far not at all.
        assertEquals(listOf(near, near), activity.anchors())

        // The distance is taken from where the camera is now.
        standAt(far)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // From far, near is 1 m away and far 0 m, so all four models now fall within 150 m.
        assertEquals(listOf(near, near, far, far), activity.anchors())
    }

    /**
     * Searches only inside the error view, so an id shared with other layouts finds the error
     * view's copy.
     */
    private fun ArGeoActivity.errorPart(id: Int): TextView = findViewById<View>(R.id.errorView).findViewById(id)

    @Test
    fun errorViewTellsWhyArCannotStartAndOffersItsAction() {
        // Unsupported device: the message, no action.
        grantAr()
        // Set before open, so the activity's check at startup sees a device that is not capable.
        ArCoreApk.setAvailability(ArCoreApk.Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE)
        val unsupported = open()
        waitFor { unsupported.findViewById<View>(R.id.errorView).visibility == View.VISIBLE }
        assertEquals(unsupported.getString(R.string.ar_geo_error_device_not_compatible),
            unsupported.errorPart(R.id.error_layout_tv_description).text.toString())
        assertEquals(View.GONE, unsupported.errorPart(R.id.error_layout_btn).visibility)
        // No AR session is created when the device is not capable.
        assertEquals(null, unsupported.arCoreSessionManager.session)

        // Camera not granted: the app asks for it; once denied, it explains and opens the settings.
        ArCoreApk.setAvailability(ArCoreApk.Availability.SUPPORTED_INSTALLED)
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val noCamera = open()
        // With the camera denied, the activity asks for it at startup; the recorded request
        // supplies the code and list to answer with.
        val request = shadowOf(noCamera).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.CAMERA))
        assertFalse(noCamera.findViewById<View>(R.id.errorView).visibility == View.VISIBLE)
        // The rationale flag is set before the denial is delivered, so the activity sees it when
        // it handles the result.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        // Every entry is -1, PackageManager.PERMISSION_DENIED, one for each requested permission.
        noCamera.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { -1 })
        waitFor { noCamera.findViewById<View>(R.id.errorView).visibility == View.VISIBLE }
        assertEquals(noCamera.getString(R.string.ar_geo_error_permission_camera_location),
            noCamera.errorPart(R.id.error_layout_tv_description).text.toString())
        val action = noCamera.errorPart(R.id.error_layout_btn)
        assertEquals(noCamera.getString(R.string.ar_geo_action_go_to_setting), action.text.toString())
        action.performClick()
        // The shadow records the started intent instead of opening the app-details settings
        // screen.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(noCamera).nextStartedActivity.action)
        assertEquals(null, noCamera.arCoreSessionManager.session)
    }
}
