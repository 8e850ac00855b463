/*
 * Wraps the route ids held by the favourites data source in a success result.
 */
package com.branodor.sendegal.domain.usecase

import com.branodor.sendegal.data.datasources.FavouritesRoutesDataSource
import com.branodor.sendegal.domain.base.Resource

import javax.inject.Inject

class GetFavouritesRoutesIdsUseCase @Inject constructor(
    private val favouritesRoutesDataSource: FavouritesRoutesDataSource
) {
    /**
     * Success-only return type, so an empty id list still comes back as a success.
     */
    suspend operator fun invoke(): Resource.Success<List<Long>> =
        Resource.Success(favouritesRoutesDataSource.getRouteIds())

}
