/*
 * Robolectric tests of creating a user route from a KML file. Picked files are served to the app
 * through Robolectric's content resolver, and results are handed back to the activity-for-result
 * the fragment started. The first test saves a named route with its image and track. The second
 * checks each refusal's field error and toast, and confirms that only the route stored beforehand
 * remains in the preferences.
 */
package com.branodor.sendegal.ui.myroutes.userroutes.createuserroute

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.branodor.sendegal.R
import com.branodor.sendegal.common.utils.AppPrefs
import com.branodor.sendegal.ui.main.MainActivity
import com.branodor.sendegal.ui.myroutes.MyRoutesScreen.chooseCreateOption
import com.branodor.sendegal.MainScreen.idle
import com.branodor.sendegal.ui.myroutes.MyRoutesScreen.openMainOnMyRoutes
import com.branodor.sendegal.MainScreen.waitUntil
import com.branodor.sendegal.domain.models.UserRoute
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CreateUserRouteFragmentTest {

    /**
     * Shares the app's stored preferences, so routes the app saves can be read here.
     */
    private val prefs = AppPrefs(ApplicationProvider.getApplicationContext())

    /** A picked document, as a provider's content Uri with these bytes. */
    private fun picked(name: String, bytes: ByteArray): Uri = Uri.parse("content://picker/$name").also { uri ->
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver)
            .registerInputStreamSupplier(uri) { bytes.inputStream() }
    }

    /**
     * Wraps the body in a minimal KML 2.2 document.
     */
    private fun kml(body: String) = """<?xml version="1.0"?><kml xmlns="http://www.opengis.net/kml/2.2"><Document>$body</Document></kml>"""

    /** Hands [picked] back to the launcher the fragment has just started for a result. */
    private fun pick(activity: MainActivity, clickId: Int, picked: Uri) {
        activity.findViewById<android.view.View>(clickId).performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(picked))
        idle()
    }

    /**
     * Option 1 is the KML choice in the create dialog.
     */
    private fun openCreateScreen() = openMainOnMyRoutes().also { chooseCreateOption(it, 1) }

    @Test
    fun createsTheRouteFromAKmlFileWithItsImage() {
        val activity = openCreateScreen()
        activity.findViewById<EditText>(R.id.edt_name).setText("Ruta do río")
        val image = byteArrayOf(1, 2, 3, 4)
        pick(activity, R.id.btn_upload_image, picked("photo.jpg", image))
        // KML writes each point as longitude,latitude, so "-8.0,42.0" becomes LatLng(42.0, -8.0)
        // in the check below.
        pick(activity, R.id.edt_kml_file, picked("track.kml", kml(
            "<Placemark><LineString><coordinates>-8.0,42.0 -8.1,42.1 -8.2,42.2</coordinates></LineString></Placemark>"
        ).toByteArray()))
        // The field shows the picked file's name.
        assertEquals("track.kml", activity.findViewById<EditText>(R.id.edt_kml_file).text.toString())

        activity.findViewById<android.view.View>(R.id.btn_create_record_route).performClick()
        waitUntil { prefs.userRoutes.isNotEmpty() }

        val route = prefs.userRoutes.single()
        assertEquals("Ruta do río", route.name)
        assertEquals(listOf(LatLng(42.0, -8.0), LatLng(42.1, -8.1), LatLng(42.2, -8.2)), route.latLngList)
        // The saved route's image is a file whose bytes equal the picked ones.
        assertArrayEquals(image, File(route.imageUri!!.path!!).readBytes())
    }

    @Test
    fun eachRefusalShowsItsMessageAndSavesNothing() {
        // A stored route named "Taken" makes that name a duplicate.
        prefs.userRoutes = listOf(UserRoute("Taken", null as Uri?, listOf(LatLng(42.0, -8.0))))
        val activity = openCreateScreen()
        val name = activity.findViewById<EditText>(R.id.edt_name)
        val kmlField = activity.findViewById<EditText>(R.id.edt_kml_file)
        fun create(routeName: String) {
            // Resetting toasts first makes the wait below see the toast from this attempt, not an
            // earlier one.
            ShadowToast.reset()
            name.setText(routeName)
            activity.findViewById<android.view.View>(R.id.btn_create_record_route).performClick()
            waitUntil { ShadowToast.getLatestToast() != null }
        }
        val nameRefused = activity.getString(R.string.error_name_not_valid)
        val kmlUnreadable = activity.getString(R.string.error_parse_kml)
        val kmlWithoutRoute = activity.getString(R.string.error_get_kml_path)

        create("")
        // An empty name sets the error on the name field.
        assertEquals(nameRefused, name.error?.toString())
        create("Taken")
        // A duplicate name is refused with the same message, shown as a toast.
        assertEquals(nameRefused, ShadowToast.getTextOfLatestToast())

        // A file Uri to a path that does not exist cannot be opened.
        pick(activity, R.id.edt_kml_file, Uri.fromFile(File("/missing/track.kml")))
        create("Nova")
        // The name is now accepted, so its error is null, while the KML field and the toast both
        // show the unreadable message.
        assertEquals(listOf(null, kmlUnreadable, kmlUnreadable),
            listOf(name.error, kmlField.error?.toString(), ShadowToast.getTextOfLatestToast()))

        // A placemark with no geometry parses but yields no path.
        pick(activity, R.id.edt_kml_file, picked("empty.kml", kml("<Placemark><name>x</name></Placemark>").toByteArray()))
        create("Nova")
        assertEquals(kmlWithoutRoute, kmlField.error?.toString())
        assertEquals(kmlWithoutRoute, ShadowToast.getTextOfLatestToast())
        // No refused attempt saved anything, so only the stored route remains.
        assertEquals(listOf("Taken"), prefs.userRoutes.map { it.name })
    }
}
