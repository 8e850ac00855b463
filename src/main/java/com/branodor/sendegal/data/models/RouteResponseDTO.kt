/*
 * Wraps the list of routes that Gson reads from the "roteiros" key; the list is null when that key
 * is absent.
 */
package com.branodor.sendegal.data.models

import com.google.gson.annotations.SerializedName

data class RouteResponseDTO(
    @SerializedName("roteiros")
    val newRoutesDTO: List<RouteDTO>?,
)
