/*
 * Gson-mapped start and end map points of a route, read from the "inicio" and "fin" keys; either
 * may be null.
 */
package com.branodor.sendegal.data.models

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

data class RouteCoordinatesDTO(
    @SerializedName("inicio")
    val start: LatLng?,
    @SerializedName("fin")
    val end: LatLng?,
)
