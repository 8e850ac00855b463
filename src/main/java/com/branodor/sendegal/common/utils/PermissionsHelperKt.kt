/*
 * Groups the runtime permissions that each feature requests as top-level arrays, which Java sees
 * as static fields of PermissionsHelperKt.
 */
@file:JvmName("PermissionsHelperKt")

package com.branodor.sendegal.common.utils

import android.Manifest
import android.os.Build

val AR_PERMISSIONS = arrayOf(
    Manifest.permission.CAMERA,
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION
)

val LOCATION_PERMISSIONS = arrayOf(
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION
)

/**
 * Evaluated once when the file class loads; background location is added only on Android 10 and
 * later, where that permission exists.
 */
val RECORD_ROUTE_PERMISSIONS =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
    } else {
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }
