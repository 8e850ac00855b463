/*
 * Holds the JSON "coordinates" array as a nullable list of doubles named latLng.
 */
package com.branodor.sendegal.data.models

import com.google.gson.annotations.SerializedName

data class GeometryDTO(
    @SerializedName("coordinates") val latLng: List<Double>?
)
