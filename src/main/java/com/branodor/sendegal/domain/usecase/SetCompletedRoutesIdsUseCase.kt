/*
 * Passes a route id to the completed-routes data source and then reports success to the caller.
 */
package com.branodor.sendegal.domain.usecase

import com.branodor.sendegal.data.datasources.CompletedRoutesDataSource
import com.branodor.sendegal.domain.base.Resource
import javax.inject.Inject

class SetCompletedRoutesIdsUseCase @Inject constructor(
    private val completedRoutesDataSource: CompletedRoutesDataSource
) {
    suspend operator fun invoke(routeId: Long): Resource.Success<Unit> {
        completedRoutesDataSource.set(routeId)
        // Success is returned once set finishes; any exception from the data source propagates
        // instead.
        return Resource.Success(Unit)
    }
}
