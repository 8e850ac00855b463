/*
 * Fetches the route warning from ApiClientRouteWarning.getSignal. It returns the warning as a
 * single RouteWarning Resource through BaseDataSource.safeApiCall with a RouteWarningMapper.
 */
package com.branodor.sendegal.data.datasources

import com.branodor.sendegal.data.api.ApiClientRouteWarning
import com.branodor.sendegal.data.base.BaseDataSource
import com.branodor.sendegal.data.mappers.RouteWarningMapper
import com.branodor.sendegal.domain.base.Resource
import com.branodor.sendegal.domain.models.RouteWarning
import javax.inject.Inject

class GetRouteWarningsDataSource @Inject constructor(
    private val apiClientRouteWarning: ApiClientRouteWarning
) : BaseDataSource() {

    suspend fun getRouteWarnings(): Resource<RouteWarning> {
        // safeApiCall is used here, not safeApiListCall, because the result is one RouteWarning
        // and not a list.
        return safeApiCall(RouteWarningMapper()) {
            apiClientRouteWarning.getSignal()
        }
    }
}
