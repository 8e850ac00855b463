package com.branodor.sendegal.domain.usecase

import com.branodor.sendegal.data.datasources.MapTypeDataSource
import com.branodor.sendegal.ui.common.models.MapType
import javax.inject.Inject

/**
 * Set the map type selected by the user.
 * This info is cached in the app
 *
 * MapType = selected map
 */
class SetMapTypeUseCase @Inject constructor(
    private val mapTypeDataSource: MapTypeDataSource
) {
    /**
     * Nothing is returned, so a failed write surfaces only as an exception.
     */
    suspend operator fun invoke(value: MapType) {
        mapTypeDataSource.set(value)
    }
}
