/*
 * Builds the completed-route list by reading the stored completed ids, loading all routes, and
 * keeping the routes whose id is among those ids. A failure from loading routes is passed through
 * unchanged, and no matches becomes an EmptyResult failure.
 */
package com.branodor.sendegal.domain.usecase

import com.branodor.sendegal.data.datasources.CompletedRoutesDataSource
import com.branodor.sendegal.data.datasources.GetRoutesDataSource
import com.branodor.sendegal.domain.base.FailureError
import com.branodor.sendegal.domain.base.Resource
import com.branodor.sendegal.domain.models.NewRoute

import javax.inject.Inject

class GetCompletedRoutesUseCase @Inject constructor(
    private val getRoutesDataSource: GetRoutesDataSource,
    private val completedRoutesDataSource: CompletedRoutesDataSource
) {

    suspend operator fun invoke(): Resource<List<NewRoute>> {

        // Ids are read before the routes are fetched but are only used if the fetch succeeds.
        val completedRoutesIds = completedRoutesDataSource.getRouteIds()

        return when (val getRoutesResource = getRoutesDataSource.getRoutes()) {
            is Resource.Success -> {
                // Keeps the routes source's order: with ids [3, 7], only routes 3 and 7 survive.
                val completedRoutes = getRoutesResource.value.filter { route ->
                    completedRoutesIds.any { it == route.id }
                }
                // An empty id list or no matching route yields failure, never an empty success.
                if (completedRoutes.isEmpty()) {
                    Resource.Failure(FailureError.EmptyResult)
                } else {
                    Resource.Success(completedRoutes)
                }
            }
            is Resource.Failure -> getRoutesResource
        }
    }
}
