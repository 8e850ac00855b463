/*
 * Carries one route as Gson reads it from JSON, mapping the service's keys (such as "lonxitud" for
 * distance and "nid" for id) to English property names.
 */
package com.branodor.sendegal.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a JSON key that is missing or null leaves that property null.
 */
data class RouteDTO(
    @SerializedName("nid")
    val id: Long?,
    @SerializedName("codigo")
    val code: String?,
    @SerializedName("titulo")
    val title: String?,
    @SerializedName("lat")
    val latitude: Double?,
    @SerializedName("lonx")
    val longitude: Double?,
    @SerializedName("lonxitud")
    val distance: Float?,
    @SerializedName("duracion")
    val duration: Float?,
    @SerializedName("dificultade")
    val difficulty: String?,
    @SerializedName("thumb")
    val urlImage: String?,
    @SerializedName("urlKml")
    val urlKml: String?,
    @SerializedName("gpx")
    val urlGpx: String?
)
