/*
 * Reads the user's saved routes and turns an empty list into an EmptyResult failure, so callers
 * handle having no routes as an error.
 */
package com.branodor.sendegal.domain.usecase

import com.branodor.sendegal.data.datasources.UserRoutesDataSource
import com.branodor.sendegal.domain.base.FailureError
import com.branodor.sendegal.domain.base.Resource
import com.branodor.sendegal.domain.models.UserRoute
import javax.inject.Inject

class GetUserRoutesUseCase @Inject constructor(
    private val userRoutesDataSource: UserRoutesDataSource
) {

    suspend operator fun invoke(): Resource<List<UserRoute>> {
        val routes = userRoutesDataSource.getUserRoutes()
        // An empty list never reaches callers as a Success.
        return if (routes.isEmpty()) {
            Resource.Failure(FailureError.EmptyResult)
        } else {
            Resource.Success(userRoutesDataSource.getUserRoutes())
        }
    }

}
