/*
 * Builds the favourite-route list by reading the stored favourite ids, loading all routes, and
 * keeping the routes whose id is among those ids. A failure from loading routes is passed through
 * unchanged, and no matches becomes an EmptyResult failure.
 */
package com.branodor.sendegal.domain.usecase

import com.branodor.sendegal.data.datasources.FavouritesRoutesDataSource
import com.branodor.sendegal.data.datasources.GetRoutesDataSource
import com.branodor.sendegal.domain.base.FailureError
import com.branodor.sendegal.domain.base.Resource
import com.branodor.sendegal.domain.models.NewRoute

import javax.inject.Inject

class GetFavoriteRoutesUseCase @Inject constructor(
    private val getRoutesDataSource: GetRoutesDataSource,
    private val favouritesRoutesDataSource: FavouritesRoutesDataSource
) {

    suspend operator fun invoke(): Resource<List<NewRoute>> {

        // Ids are read before the routes are fetched but are only used if the fetch succeeds.
        val favoriteRoutesIds = favouritesRoutesDataSource.getRouteIds()

        return when (val getRoutesResource = getRoutesDataSource.getRoutes()) {
            is Resource.Success -> {
                // Keeps the routes source's order: with ids [2, 5], only routes 2 and 5 survive.
                val favouriteRoutes = getRoutesResource.value.filter { route ->
                    favoriteRoutesIds.any { it == route.id }
                }
                // An empty id list or no matching route yields failure, never an empty success.
                if (favouriteRoutes.isEmpty()) {
                    Resource.Failure(FailureError.EmptyResult)
                } else {
                    Resource.Success(favouriteRoutes)
                }
            }
            is Resource.Failure -> getRoutesResource
        }
    }
}
