package com.branodor.sendegal.domain.usecase

import android.net.Uri
import com.google.android.gms.maps.model.LatLng
import com.branodor.sendegal.common.utils.isNameValid
import com.branodor.sendegal.data.datasources.FileDataSource
import com.branodor.sendegal.data.datasources.UserRoutesDataSource
import com.branodor.sendegal.domain.base.FailureError
import com.branodor.sendegal.domain.base.Resource
import com.branodor.sendegal.domain.models.UserRoute
import javax.inject.Inject

/**
 * Use case responsible for create a new [UserRoute] from a list of locations.
 */
class CreateUserRouteLocationsRouteUseCase @Inject constructor(
    private val userRoutesDataSource: UserRoutesDataSource,
    private val fileDataSource: FileDataSource,
) {

    /**
     * Checks run in this order and the first failure is returned. The image is copied after the
     * list is checked, so an empty list leaves no image under the name.
     */
    suspend operator fun invoke(
        routeName: String,
        imageUri: Uri?,
        latLngList: List<LatLng>,
    ): Resource<UserRoute> {
        // Name check
        if (routeName.isEmpty()) return Resource.Failure(FailureError.NameNotValid)

        if (userRoutesDataSource.existUserRoute(routeName) || !routeName.isNameValid())
            return Resource.Failure(FailureError.NameNotValid)

        // Route location list check
        if (latLngList.isEmpty()) return Resource.Failure(FailureError.EmptyList)

        // Image file exists check
        val newImageUri =
            if (imageUri == null) null
            else fileDataSource.create(
                uri = imageUri,
                folder = "images",
                fileNameWithExtension = "$routeName.jpg"
            ) ?: return Resource.Failure(FailureError.ImageNotValid)

        // All checks passed
        val routePoints = ArrayList<LatLng>().apply {
            // The empty check above keeps these indexes in range. The first location is repeated
            // at the front and the last at the end. For example, [A,B,C] becomes [A,A,B,C,C], and
            // [A] becomes [A,A,A].
            addAll(latLngList)
            add(0, latLngList[0])
            add(latLngList[latLngList.size - 1])
        }

        val routeToReturn = UserRoute(
            name = routeName,
            imageUri = newImageUri,
            latLngList = routePoints
        )

        // Save new user route
        userRoutesDataSource.addUserRoute(routeToReturn)
        return Resource.Success(routeToReturn)
    }
}
