/*
 * Wraps the data source's completed flag for a route id in a Success, so callers always get a
 * Success and never a Failure.
 */
package com.branodor.sendegal.domain.usecase

import com.branodor.sendegal.data.datasources.CompletedRoutesDataSource
import com.branodor.sendegal.domain.base.Resource
import javax.inject.Inject

class IsRouteCompletedUseCase @Inject constructor(
    private val completedRoutesDataSource: CompletedRoutesDataSource
) {

    suspend operator fun invoke(routeId: Long): Resource.Success<Boolean> {
        return Resource.Success(completedRoutesDataSource.isRouteCompleted(routeId))
    }

}
