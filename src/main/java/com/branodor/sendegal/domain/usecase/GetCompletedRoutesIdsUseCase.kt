/*
 * Wraps the route ids held by the completed-routes data source in a success result.
 */
package com.branodor.sendegal.domain.usecase

import com.branodor.sendegal.data.datasources.CompletedRoutesDataSource
import com.branodor.sendegal.domain.base.Resource

import javax.inject.Inject

class GetCompletedRoutesIdsUseCase @Inject constructor(
    private val completedRoutesDataSource: CompletedRoutesDataSource
) {

    /**
     * Success-only return type, so an empty id list still comes back as a success.
     */
    suspend operator fun invoke(): Resource.Success<List<Long>> =
        Resource.Success(completedRoutesDataSource.getRouteIds())
}
