/*
 * Deletes a saved route in two steps: first its image file through the file data source, then the
 * route record through the routes data source.
 */
package com.branodor.sendegal.domain.usecase

import com.branodor.sendegal.data.datasources.FileDataSource
import com.branodor.sendegal.data.datasources.UserRoutesDataSource
import com.branodor.sendegal.domain.models.UserRoute
import javax.inject.Inject

/**
 * Use case responsible to delete the [UserRoute] passed to it.
 */
class DeleteUserRouteUseCase @Inject constructor(
    private val userRoutesDataSource: UserRoutesDataSource,
    private val fileDataSource: FileDataSource,
) {

    suspend operator fun invoke(userRoute: UserRoute) {
        // A route saved without an image holds a null URI and skips the file step.
        userRoute.imageUri?.let {
            fileDataSource.delete(
                uri = it
            )
        }
        userRoutesDataSource.deleteUserRoute(userRoute)
    }
}
