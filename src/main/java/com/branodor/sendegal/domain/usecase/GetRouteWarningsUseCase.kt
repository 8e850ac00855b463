package com.branodor.sendegal.domain.usecase

import com.branodor.sendegal.data.datasources.GetRouteWarningsDataSource
import com.branodor.sendegal.domain.base.Resource
import com.branodor.sendegal.domain.models.RouteWarning
import javax.inject.Inject

class GetRouteWarningsUseCase @Inject constructor(
    private val getRouteWarningsDataSource: GetRouteWarningsDataSource
) {

    suspend operator fun invoke(): Resource<List<RouteWarning>> {
        // The server gives the latest warning; a failure is passed on as it came.
        return when (val result = getRouteWarningsDataSource.getRouteWarnings()) {
            is Resource.Success -> Resource.Success(listOf(result.value))
            is Resource.Failure -> result
        }
    }

}
