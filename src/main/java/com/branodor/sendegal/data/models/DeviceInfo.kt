/*
 * Describes the device as platform, os_version and app_version strings, each declared non-null.
 */
package com.branodor.sendegal.data.models

import com.google.gson.annotations.SerializedName

data class DeviceInfo(
    val platform: String,
    @SerializedName("os_version") val osVersion: String,
    @SerializedName("app_version") val appVersion: String
)
