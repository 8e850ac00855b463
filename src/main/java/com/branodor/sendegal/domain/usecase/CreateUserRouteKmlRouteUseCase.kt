package com.branodor.sendegal.domain.usecase

import android.net.Uri
import com.google.android.gms.maps.model.LatLng
import com.branodor.kmlparser.KML
import com.branodor.kmlparser.geometries.LineString
import com.branodor.kmlparser.geometries.Point
import com.branodor.kmlparser.geometries.Polygon
import com.branodor.sendegal.common.utils.isNameValid
import com.branodor.sendegal.data.datasources.FileDataSource
import com.branodor.sendegal.data.datasources.UserRoutesDataSource
import com.branodor.sendegal.domain.base.FailureError
import com.branodor.sendegal.domain.base.Resource
import com.branodor.sendegal.domain.models.UserRoute
import java.io.File
import javax.inject.Inject

/**
 * Use case responsible to create a new [UserRoute] from KML file.
 */
class CreateUserRouteKmlRouteUseCase @Inject constructor(
    private val userRoutesDataSource: UserRoutesDataSource,
    private val fileDataSource: FileDataSource,
) {

    /**
     * Checks run in this order and the first failure is returned. The image is copied into
     * "images" as "<routeName>.jpg" only once the KML file has given a path, so a refused KML
     * leaves no image under the name.
     */
    suspend operator fun invoke(
        routeName: String,
        imageUri: Uri?,
        kmlFile: File?,
    ): Resource<UserRoute> {
        // Name check
        if (routeName.isEmpty()) return Resource.Failure(FailureError.NameNotValid)

        // A name already used by a saved route fails with the same NameNotValid error as a
        // malformed name.
        if (userRoutesDataSource.existUserRoute(routeName) || !routeName.isNameValid())
            return Resource.Failure(FailureError.NameNotValid)

        // Kml file exists check
        if (kmlFile == null) return Resource.Failure(FailureError.KmlNotValid)

        // Kml file path creation check
        val routePath = convertKmlToLatLngList(kmlFile)
            ?: return Resource.Failure(FailureError.KmlPathNotValid)

        if (routePath.isEmpty()) return Resource.Failure(FailureError.KmlPathNotValid)

        // Image file exists check
        val newImageUri =
            if (imageUri == null) null
            else fileDataSource.create(
                uri = imageUri,
                folder = "images",
                fileNameWithExtension = "$routeName.jpg"
            ) ?: return Resource.Failure(FailureError.ImageNotValid)

        // All checks passed
        val routeToReturn = UserRoute(
            name = routeName,
            imageUri = newImageUri,
            latLngList = routePath
        )

        // Save new user route
        userRoutesDataSource.addUserRoute(routeToReturn)
        return Resource.Success(routeToReturn)
    }

    /**
     * Convert KML file into a list of [LatLng].
     */
    private fun convertKmlToLatLngList(file: File): List<LatLng>? {
        val startAndEndPoint = ArrayList<LatLng>()
        val path = ArrayList<LatLng>()
        val placeMarks = KML(file).placemarks

        for (placemark in placeMarks) {
            // Placemarks with any geometry other than Point, LineString or Polygon add nothing to
            // the path.
            when (val geometry = placemark.geometry) {
                is Point -> {
                    geometry.let { point ->
                        val latLng = LatLng(point.latitude, point.longitude)
                        path.add(latLng)
                        startAndEndPoint.add(latLng)
                    }
                }
                is LineString -> {
                    geometry.let {
                        val latLngList = it.coordinates.map { coordinate ->
                            LatLng(coordinate.latitude, coordinate.longitude)
                        }
                        path.addAll(latLngList)
                    }
                }
                is Polygon -> {
                    geometry.let {
                        val latLngList = it.coordinates.map { coordinate ->
                            LatLng(coordinate.latitude, coordinate.longitude)
                        }
                        path.addAll(latLngList)
                    }
                }
            }
        }

        // Exactly two Points are taken as start and end: every equal entry is removed, then the
        // first goes to index 0 and the second to the end. Example: LineString [c1,c2], Point A,
        // Point B gives [c1,c2,A,B], then [A,c1,c2,B].
        if (startAndEndPoint.size == 2) {
            path.removeAll(startAndEndPoint)
            path.add(0, startAndEndPoint[0])
            path.add(startAndEndPoint[1])
        } else {
            // With any other count of Points they are appended once more, so they also stay at
            // their earlier positions.
            path.addAll(startAndEndPoint)
        }

        // Null covers a file with no usable geometry; the caller maps it to KmlPathNotValid.
        return if (path.isEmpty()) null
        else path
    }
}
