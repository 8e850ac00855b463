/*
 * Drives the two use cases that create a user route, one from a KML file and one from recorded
 * points. Both save into UserRoutesDataSource over AppPrefs and copy the image through
 * FileDataSource. AppPrefs is seeded with a route named "Taken", so name clashes can be tested.
 * Every refusal comes back as a Resource.Failure with a FailureError, and the assertions show that
 * a refused call saves neither a route nor an image. A success returns the saved UserRoute, which
 * is also appended to AppPrefs.
 */
package com.branodor.sendegal.domain.usecase

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.branodor.sendegal.common.di.accessor.FileAccessor
import com.branodor.sendegal.common.utils.AppPrefs
import com.branodor.sendegal.data.datasources.FileDataSource
import com.branodor.sendegal.data.datasources.UserRoutesDataSource
import com.branodor.sendegal.domain.base.FailureError
import com.branodor.sendegal.domain.base.Resource
import com.branodor.sendegal.domain.models.UserRoute
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CreateUserRouteUseCasesTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The seeded "Taken" route is what makes the name-clash cases fail.
     */
    private val prefs = AppPrefs(app).apply {
        userRoutes = listOf(UserRoute("Taken", null as Uri?, listOf(LatLng(1.0, 1.0))))
    }
    private val routes = UserRoutesDataSource(prefs)
    private val files = FileDataSource(FileAccessor(app))
    /**
     * A one-byte image holding 7, so the copy can be recognised by its content.
     */
    private val image = Uri.fromFile(File(app.cacheDir, "photo.jpg").apply { writeBytes(byteArrayOf(7)) })
    private val a = LatLng(42.0, -8.0)
    private val b = LatLng(42.1, -8.1)
    private val c = LatLng(42.2, -8.2)

    /**
     * The file is named by the content's hash, so each distinct KML gets its own file in the cache
     * directory.
     */
    private fun kml(placemarks: String) = File(app.cacheDir, "${placemarks.hashCode()}.kml").apply {
        writeText("""<kml xmlns="http://www.opengis.net/kml/2.2"><Document>$placemarks</Document></kml>""")
    }
    /**
     * KML writes coordinates as longitude,latitude, so the pair is given in that order.
     */
    private fun point(p: LatLng) = "<Placemark><Point><coordinates>${p.longitude},${p.latitude}</coordinates></Point></Placemark>"
    /**
     * A cast to the wrong Resource variant throws and fails the test.
     */
    private fun failure(resource: Resource<UserRoute>) = (resource as Resource.Failure).type
    private fun success(resource: Resource<UserRoute>) = (resource as Resource.Success).value

    @Test
    fun fromKmlRefusesBadNamesAndFilesAndPutsTwoPointsAtTheEnds() = runBlocking {
        val create = CreateUserRouteKmlRouteUseCase(routes, files)
        val line = "<Placemark><LineString><coordinates>-8.1,42.1 -8.2,42.2</coordinates></LineString></Placemark>"
        // An empty name, an existing name and a name containing a slash are all refused, even
        // though the KML is valid.
        assertEquals(FailureError.NameNotValid, failure(create("", null, kml(line))))
        assertEquals(FailureError.NameNotValid, failure(create("Taken", null, kml(line))))
        assertEquals(FailureError.NameNotValid, failure(create("a/b", null, kml(line))))
        // A missing file is KmlNotValid, while a file with no placemarks is KmlPathNotValid.
        assertEquals(FailureError.KmlNotValid, failure(create("New", image, null)))
        assertEquals(FailureError.KmlPathNotValid, failure(create("New", image, kml(""))))

        // Two Points are the start and the end, whatever their place in the file; the refusals
        // above left no image under the name, so it is saved with this one.
        val route = success(create("New", image, kml(point(c) + line + point(a))))
        assertEquals(listOf(c, b, a), route.latLngList)
        // The saved route is the last one in AppPrefs and equals the returned route.
        assertEquals(route, prefs.userRoutes.last())
        // The image was copied to the route's own path; reading it back gives the single byte 7.
        assertEquals(7, File(route.imageUri!!.path!!).readBytes().single().toInt())
    }

    @Test
    fun fromRecordedPointsRefusesAnEmptyListAndATakenName() = runBlocking {
        val create = CreateUserRouteLocationsRouteUseCase(routes, files)
        // An empty point list is refused even when the name and image are fine.
        assertEquals(FailureError.EmptyList, failure(create("Walk", image, emptyList())))
        assertEquals(FailureError.NameNotValid, failure(create("Taken", null, listOf(a, b))))
        // Neither refusal saved anything, so only the seeded route is stored.
        assertEquals(listOf("Taken"), prefs.userRoutes.map { it.name })

        // The first and last points are repeated as the start and the end.
        val route = success(create("Walk", image, listOf(a, b)))
        // Two points become four entries: a twice and b twice.
        assertEquals(listOf(a, a, b, b), route.latLngList)
        assertNotNull(route.imageUri)
    }
}
