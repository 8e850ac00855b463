/*
 * Fetches the locations of one route by delegating to its data source with the given route id.
 */
package com.branodor.sendegal.domain.usecase

import com.branodor.sendegal.data.datasources.GetLocationsRouteDataSource
import com.branodor.sendegal.domain.base.Resource
import com.branodor.sendegal.domain.models.LocationRoute

import javax.inject.Inject

class GetLocationsRouteUseCase @Inject constructor(
    private val getLocationsRouteDataSource: GetLocationsRouteDataSource
) {

    /**
     * The data source's result, including any failure, is returned unchanged.
     */
    suspend operator fun invoke(
        routeId: Long
    ): Resource<List<LocationRoute>> =
        getLocationsRouteDataSource.getLocationsRoute(routeId)
}
