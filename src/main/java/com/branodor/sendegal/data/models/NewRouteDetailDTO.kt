/*
 * Holds the route detail that Gson reads from JSON. Each @SerializedName key is matched to one
 * Kotlin property. The coordenadas, desnivel and fotos objects are read into RouteCoordinatesDTO,
 * NewUnevennessDTO and a list of NewPhotosDTO.
 */
package com.branodor.sendegal.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and has no default, so a key missing from the JSON is left null.
 * Callers must null-check each field, including urlKml, urlGpx and photos, which can be null
 * rather than an empty list.
 */
data class NewRouteDetailDTO(
    @SerializedName("nid") val id: Long?,
    @SerializedName("codigo") val code: String?,
    @SerializedName("titulo") val title: String?,
    @SerializedName("dificultade") val difficulty: String?,
    @SerializedName("lonxitud") val distance: Float?,
    @SerializedName("duracion") val duration: Float?,
    @SerializedName("urlKml") val urlKml: String?,
    @SerializedName("servizos") val services: String?,
    @SerializedName("urlFicha") val urlFile: String?,
    @SerializedName("puntoPartida") val startAddress: String?,
    @SerializedName("puntoChegada") val finishAddress: String?,
    @SerializedName("circular") val isTrackShapeACircle: Boolean?,
    @SerializedName("mideItinerario") val itinerary: Int?,
    @SerializedName("lonxitudInfo") val distanceInfo: String?,
    @SerializedName("percorrido") val path: String?,
    @SerializedName("mideDesplazamento") val displacement: Int?,
    @SerializedName("accesos")  val entries: String?,
    @SerializedName("accesoCabalo") val horseEntry: String?,
    @SerializedName("material") val requiredMaterial: String?,
    @SerializedName("masInfo") val moreServiceInfo: String?,
    @SerializedName("mideforzo") val effort: Int?,
    @SerializedName("mideMedio") val environment: Int?,
    @SerializedName("accesoBicicleta") val bikeEntry: String?,
    @SerializedName("descricion") val description: String?,
    @SerializedName("gpx") val urlGpx: String?,
    @SerializedName("coordenadas") val coordinates: RouteCoordinatesDTO?,
    @SerializedName("desnivel") val unevenness: NewUnevennessDTO?,
    @SerializedName("fotos") val photos: List<NewPhotosDTO>?
)
