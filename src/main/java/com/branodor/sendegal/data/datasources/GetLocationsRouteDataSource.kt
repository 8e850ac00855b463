/*
 * Loads the locations of one route from ApiClientRoutes. BaseDataSource.safeApiListCall wraps the
 * request, and a LocationRouteMapper produces the LocationRoute models inside the returned
 * Resource.
 */
package com.branodor.sendegal.data.datasources

import com.branodor.sendegal.data.api.ApiClientRoutes
import com.branodor.sendegal.data.base.BaseDataSource
import com.branodor.sendegal.data.mappers.LocationRouteMapper
import com.branodor.sendegal.domain.base.Resource
import com.branodor.sendegal.domain.models.LocationRoute
import javax.inject.Inject

class GetLocationsRouteDataSource @Inject constructor(
    private val apiClientRoutes: ApiClientRoutes
) : BaseDataSource() {

    suspend fun getLocationsRoute(routeId: Long): Resource<List<LocationRoute>> {
        // The lambda only makes the request. Handling and mapping its result are left to
        // safeApiListCall.
        return safeApiListCall(LocationRouteMapper()) {
            apiClientRoutes.getRouteLocations(routeId)
        }
    }
}
