/*
 * Reads the ArFar max drawn distance from its data source and returns it wrapped as a success.
 */
package com.branodor.sendegal.domain.usecase

import com.branodor.sendegal.data.datasources.ArFarMaxDrawnDistanceDataSource
import com.branodor.sendegal.domain.base.Resource
import javax.inject.Inject

/**
 * Use case responsible to get the max drawn distance.
 */
class GetArFarMaxDrawnDistanceUseCase @Inject constructor(
    private val arFarMaxDrawnDistanceDataSource: ArFarMaxDrawnDistanceDataSource
) {

    /**
     * Declared as Resource.Success, so callers need no failure branch.
     */
    suspend operator fun invoke(): Resource.Success<Int> {
        return Resource.Success(arFarMaxDrawnDistanceDataSource.get())
    }
}
