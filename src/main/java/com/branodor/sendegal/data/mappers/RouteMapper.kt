/*
 * Converts a RouteDTO into a NewRoute, deriving a Difficulty from multilingual keywords in its
 * free-text difficulty and a TravelType from its code, and falling back to zero, empty or NONE for
 * missing fields.
 */
package com.branodor.sendegal.data.mappers

import com.google.android.gms.maps.model.LatLng
import com.branodor.sendegal.data.base.Mapper
import com.branodor.sendegal.data.models.RouteDTO
import com.branodor.sendegal.domain.models.Difficulty
import com.branodor.sendegal.domain.models.NewRoute
import com.branodor.sendegal.domain.models.TravelType

class RouteMapper : Mapper<RouteDTO, NewRoute> {

    override fun map(model: RouteDTO): NewRoute {

        //Difficulty
        val difficultyLowWords = arrayListOf("baixa", "baja", "low", "easy", "fácil")
        val difficultyMediumWords = arrayListOf("medium", "media")
        val difficultyHighWords = arrayListOf("high", "alta")

        // Matching is a case-insensitive substring search, so "Fácil" sets isLow; a null
        // difficulty makes every flag false and ends in NONE.
        val isLow = difficultyLowWords.any{ model.difficulty?.lowercase()?.contains(it) ?: false }
        val isMedium = difficultyMediumWords.any{ model.difficulty?.lowercase()?.contains(it) ?: false }
        val isHigh = difficultyHighWords.any{ model.difficulty?.lowercase()?.contains(it) ?: false }

        // Order decides when several flags are set: "Media-Alta" matches both "media" and "alta",
        // and MEDIUM wins because it is checked first.
        val difficulty = when {
            isMedium -> Difficulty.MEDIUM
            isLow -> Difficulty.LOW
            isHigh -> Difficulty.HIGH
            else -> Difficulty.NONE
        }

        //Travel type
        val travelType = model.code?.let { code ->
            val codeLC = code.lowercase()
            // PR is tested before GR, so a code containing both gives PR; a null code skips this
            // block and gives NONE.
            when {
                codeLC.contains("PR".lowercase()) -> TravelType.PR
                codeLC.contains("GR".lowercase()) -> TravelType.GR
                else -> TravelType.NONE
            }
        } ?: TravelType.NONE

        // A null id becomes 0L and null distance or duration 0f, while the image, KML and GPX URLs
        // are passed through as they are.
        return NewRoute(
            model.id ?: 0L,
            model.code ?: "",
            travelType,
            model.title ?: "",
            LatLng(model.latitude ?: 0.0, model.longitude ?: 0.0),
            model.distance ?: 0f,
            model.duration ?: 0f,
            difficulty,
            model.urlImage,
            model.urlKml,
            model.urlGpx
        )
    }
}
