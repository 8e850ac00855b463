/*
 * Fetches the device's current location as a Resource. Each unmet precondition becomes a Failure
 * before LocationAccessor is asked for a fix.
 */
package com.branodor.sendegal.data.datasources

import android.location.Location
import com.branodor.sendegal.common.di.accessor.LocationAccessor
import com.branodor.sendegal.common.di.accessor.NetworkAccessor
import com.branodor.sendegal.domain.base.FailureError
import com.branodor.sendegal.domain.base.Resource
import javax.inject.Inject

class GetCurrentLocationDataSource @Inject constructor(
    private val locationAccessor: LocationAccessor,
    private val networkAccessor: NetworkAccessor
) {

    suspend fun getLocation(hasToCheckNetwork: Boolean): Resource<Location> {
        // The network check runs only when hasToCheckNetwork is true. It runs first, so a device
        // that is offline and has location off yields Network, not LocationNotFound.
        if (hasToCheckNetwork && !networkAccessor.isNetworkAvailable())
            return Resource.Failure(FailureError.Network)

        if (!locationAccessor.isLocationEnabled())
            return Resource.Failure(FailureError.LocationNotFound)

        val location = locationAccessor.getLocation()

        // A disabled location setting and a null reading both map to LocationNotFound, so callers
        // cannot tell the two apart.
        if (location != null) {
            return Resource.Success(location)
        } else
            return Resource.Failure(FailureError.LocationNotFound)
    }
}
