/*
 * Holds one route point from JSON keys lat, lon and z; each may be null.
 */
package com.branodor.sendegal.data.models

import com.google.gson.annotations.SerializedName

data class LocationRouteDTO(
    @SerializedName("lat") val latitude: Double?,
    @SerializedName("lon") val longitude: Double?,
    @SerializedName("z") val altitude: Double?
)
