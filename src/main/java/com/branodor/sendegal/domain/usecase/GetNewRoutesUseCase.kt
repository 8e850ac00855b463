/*
 * Loads all routes from the data source and, when a filter is given, narrows a successful result
 * step by step: by name or code text, then distance range, duration range, travel type and
 * difficulty. Each step reassigns the same list, so a route must pass every active filter to be
 * kept.
 */
package com.branodor.sendegal.domain.usecase

import com.branodor.sendegal.common.DEFAULT_FILTER_DISTANCE_RADIUS
import com.branodor.sendegal.common.DEFAULT_FILTER_DURATION_RADIUS
import com.branodor.sendegal.data.datasources.GetRoutesDataSource
import com.branodor.sendegal.domain.base.Resource
import com.branodor.sendegal.domain.models.NewRoute
import com.branodor.sendegal.ui.filters.models.FilterRoutes
import javax.inject.Inject

class GetNewRoutesUseCase @Inject constructor(
    private val getRoutesDataSource: GetRoutesDataSource
) {

    /**
     * A null filter skips all filtering; the data source is queried on every call, and nothing is
     * cached here.
     */
    suspend fun invoke(filterRoutes: FilterRoutes?): Resource<List<NewRoute>> {
        val response = getRoutesDataSource.getRoutes()
        if (response is Resource.Success && filterRoutes != null) {
            var routes = response.value
            routes.let {
                if (filterRoutes.nameOrCode.isNotEmpty()) {
                    // A route matches when the filter text appears anywhere in its title or code,
                    // ignoring case; an empty text leaves the list as it is.
                    routes = routes.filter {
                        (it.title.lowercase().contains(filterRoutes.nameOrCode.lowercase()) || it.code.lowercase()
                            .contains(filterRoutes.nameOrCode.lowercase()))
                    }
                }
                // The top slider value (50) means no upper distance limit
                routes = routes.filter {
                    // Both bounds are inclusive: with min 5 and max 20, routes of 5 and 20 pass
                    // and 21 is dropped. At the top slider value the upper bound becomes
                    // Int.MAX_VALUE. Duration below works the same way.
                    Int.MAX_VALUE.let { maxValue ->
                        if (filterRoutes.rangeDistance.maxValue != DEFAULT_FILTER_DISTANCE_RADIUS) {
                            filterRoutes.rangeDistance.maxValue
                        } else {
                            maxValue
                        }
                    } >= it.distance.toInt() && filterRoutes.rangeDistance
                        .minValue <= it.distance.toInt()
                }

                // The top slider value (24) means no upper duration limit
                routes = routes.filter {
                    Int.MAX_VALUE.let { maxValue ->
                        if (filterRoutes.rangeDuration.maxValue != DEFAULT_FILTER_DURATION_RADIUS) {
                            filterRoutes.rangeDuration.maxValue
                        } else {
                            maxValue
                        }
                    } >= it.duration.toInt() && filterRoutes.rangeDuration
                        .minValue <= it.duration.toInt()
                }

                // An empty travel-type selection lets every route pass; otherwise the route's
                // travelType must be one of the selected codes.
                if (filterRoutes.getTravelTypeCodes().isNotEmpty()) {
                    routes = routes.filter {
                        filterRoutes.getTravelTypeCodes().contains(it.travelType)
                    }
                }

                if (filterRoutes.getDifficulties().isNotEmpty()) {
                    routes = routes.filter {
                        filterRoutes.getDifficulties().contains(it.difficulty)
                    }
                }
            }

            return Resource.Success(routes)
        }
        // Failures, and successes when no filter is given, come back unchanged.
        return response
    }

}
