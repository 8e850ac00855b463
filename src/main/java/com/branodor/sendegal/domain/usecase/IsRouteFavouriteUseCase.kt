/*
 * Wraps the data source's favourite flag for a route id in a Success, so callers always get a
 * Success and never a Failure.
 */
package com.branodor.sendegal.domain.usecase

import com.branodor.sendegal.data.datasources.FavouritesRoutesDataSource
import com.branodor.sendegal.domain.base.Resource
import javax.inject.Inject

class IsRouteFavouriteUseCase @Inject constructor(
    private val favouritesRoutesDataSource: FavouritesRoutesDataSource
) {

    suspend operator fun invoke(routeId: Long): Resource.Success<Boolean> {
        return Resource.Success(favouritesRoutesDataSource.isRouteFavourite(routeId))
    }

}
