/*
 * Fetches the device location through the fused location provider, preferring a fresh fix and
 * falling back to the last known one. getLocation runs on Dispatchers.IO because both helpers
 * block on Tasks.await. Any exception, such as a missing permission or a failed task, is printed
 * and turned into null.
 */
package com.branodor.sendegal.common.di.accessor

import android.content.Context
import android.location.Location
import android.os.Build

import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LastLocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Tasks
import com.branodor.sendegal.common.utils.isLocationEnabled

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocationAccessor(val context: Context) {
    suspend fun getLocation(): Location? = withContext(Dispatchers.IO) {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        try {
            getCurrentLocation(fusedLocationClient)
                ?: getLastLocation(fusedLocationClient)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Below API level S this returns null without asking, so those devices get the last known
     * location instead. The request sets no effective time limit (Long.MAX_VALUE), uses balanced
     * power accuracy, and takes its granularity from the permission the user granted.
     */
    private fun getCurrentLocation(locationClient: FusedLocationProviderClient): Location? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val currentLocationRequest =
                CurrentLocationRequest.Builder().setDurationMillis(Long.MAX_VALUE)
                    .setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
                    .setPriority(Priority.PRIORITY_BALANCED_POWER_ACCURACY).build()
            Tasks.await(
                locationClient.getCurrentLocation(
                    currentLocationRequest,
                    CancellationTokenSource().token
                )
            )
        } else {
            null
        }
    }

    /**
     * Can yield null when the provider has no cached location, which getLocation then passes on.
     */
    private fun getLastLocation(locationClient: FusedLocationProviderClient): Location? {
        val lastLocationRequest = LastLocationRequest.Builder()
            .setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
            .build()
        return Tasks.await(locationClient.getLastLocation(lastLocationRequest))
    }

    fun isLocationEnabled(): Boolean {
        return context.isLocationEnabled()
    }
}
