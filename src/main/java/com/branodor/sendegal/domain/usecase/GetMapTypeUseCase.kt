/*
 * Reads the stored map type from its data source and wraps it in a success result.
 */
package com.branodor.sendegal.domain.usecase

import com.branodor.sendegal.data.datasources.MapTypeDataSource
import com.branodor.sendegal.domain.base.Resource
import com.branodor.sendegal.ui.common.models.MapType

import javax.inject.Inject

class GetMapTypeUseCase @Inject constructor(
    private val mapTypeDataSource: MapTypeDataSource
) {
    /**
     * Success-only type; callers never receive a Failure value.
     */
    suspend operator fun invoke(): Resource.Success<MapType> = Resource.Success(mapTypeDataSource.get())
}
