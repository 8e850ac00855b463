/*
 * Delegates to the current-location data source, passing the network-check flag through and
 * returning its Resource unchanged.
 */
package com.branodor.sendegal.domain.usecase

import android.location.Location

import com.branodor.sendegal.data.datasources.GetCurrentLocationDataSource
import com.branodor.sendegal.domain.base.Resource

import javax.inject.Inject

class GetCurrentLocationUseCase @Inject constructor(
    private val getCurrentLocationDataSource: GetCurrentLocationDataSource
) {

    /**
     * Whether this is success or failure is decided entirely by the data source.
     */
    suspend operator fun invoke(
        hasToCheckNetwork: Boolean
    ): Resource<Location> = getCurrentLocationDataSource.getLocation(hasToCheckNetwork)
}
