/*
 * Passes a route id to the favourite-routes data source and then reports success to the caller.
 */
package com.branodor.sendegal.domain.usecase

import com.branodor.sendegal.data.datasources.FavouritesRoutesDataSource
import com.branodor.sendegal.domain.base.Resource
import javax.inject.Inject

class SetFavouritesRoutesIdsUseCase @Inject constructor(
    private val favouritesRoutesDataSource: FavouritesRoutesDataSource
) {

    suspend operator fun invoke(routeId: Long): Resource.Success<Unit> {
        // No error Resource is produced here, so a failure in set reaches the caller only as an
        // exception.
        favouritesRoutesDataSource.set(routeId)
        return Resource.Success(Unit)
    }
}
