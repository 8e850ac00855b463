/*
 * Holds one set of route filter choices and converts them to domain values. newInstance parses the
 * four numeric fields from text into two Range values, and getTravelTypeCodes and getDifficulties
 * map the checked boxes to TravelType and Difficulty lists. getFilterIfModifyDefaultValues
 * compares every field with a fixed default built by getDefaultFilter and returns this only when
 * at least one field differs.
 */
package com.branodor.sendegal.ui.filters.models

import com.branodor.sendegal.domain.models.Difficulty
import com.branodor.sendegal.domain.models.TravelType

class FilterRoutes(
    val nameOrCode: String,
    val rangeDistance: Range,
    val rangeDuration: Range,
    val isGrTravelType: Boolean,
    val isPrTravelType: Boolean,
    val isHighDifficulty: Boolean,
    val isMediumDifficulty: Boolean,
    val isLowDifficulty: Boolean
) {

    companion object {

        fun newInstance(
            nameOrCode: String,
            minDistance: CharSequence,
            maxDistance: CharSequence,
            minDuration: CharSequence,
            maxDuration: CharSequence,
            isGrTravelType: Boolean,
            isPrTravelType: Boolean,
            isHighDifficulty: Boolean,
            isMediumDifficulty: Boolean,
            isLowDifficulty: Boolean
        ): FilterRoutes {
            // toInt throws NumberFormatException for empty or non-numeric text, so callers must
            // pass digits only; min is not checked against max.
            val rangeDistance =
                Range(minDistance.toString().toInt(), maxDistance.toString().toInt())
            val rangeDuration =
                Range(minDuration.toString().toInt(), maxDuration.toString().toInt())
            return FilterRoutes(
                nameOrCode,
                rangeDistance,
                rangeDuration,
                isGrTravelType,
                isPrTravelType,
                isHighDifficulty,
                isMediumDifficulty,
                isLowDifficulty
            )
        }
    }

    /**
     * The defaults are an empty name, distance 0 to 50, duration 0 to 24 and every type and
     * difficulty checked; a fresh instance is built on each call.
     */
    private fun getDefaultFilter(): FilterRoutes = newInstance(
        "",
        "0",
        "50",
        "0",
        "24",
        true,
        true,
        true,
        true,
        true
    )

    /**
     * True as soon as any field differs; for example, unchecking only low difficulty makes
     * isLowDifficulty false against the default true, so this returns true.
     */
    private fun isDefaultModified(): Boolean {
        val defaultFilterRoutes = getDefaultFilter()
        return (
            nameOrCode != defaultFilterRoutes.nameOrCode
                || rangeDistance.minValue != defaultFilterRoutes.rangeDistance.minValue
                || rangeDistance.maxValue != defaultFilterRoutes.rangeDistance.maxValue
                || rangeDuration.minValue != defaultFilterRoutes.rangeDuration.minValue
                || rangeDuration.maxValue != defaultFilterRoutes.rangeDuration.maxValue
                || isGrTravelType != defaultFilterRoutes.isGrTravelType
                || isPrTravelType != defaultFilterRoutes.isPrTravelType
                || isHighDifficulty != defaultFilterRoutes.isHighDifficulty
                || isMediumDifficulty != defaultFilterRoutes.isMediumDifficulty
                || isLowDifficulty != defaultFilterRoutes.isLowDifficulty
            )
    }

    /**
     * The order is GR then PR; with neither box checked the list is empty.
     */
    fun getTravelTypeCodes(): List<TravelType> {
        val travelTypeCodes = mutableListOf<TravelType>()
        if (isGrTravelType) {
            travelTypeCodes.add(TravelType.GR)
        }
        if (isPrTravelType) {
            travelTypeCodes.add(TravelType.PR)
        }
        return travelTypeCodes
    }

    fun getDifficulties(): List<Difficulty> {
        val difficulties = mutableListOf<Difficulty>()
        if (isHighDifficulty) {
            difficulties.add(Difficulty.HIGH)
        }
        if (isMediumDifficulty) {
            difficulties.add(Difficulty.MEDIUM)
        }
        if (isLowDifficulty) {
            difficulties.add(Difficulty.LOW)
        }
        return difficulties
    }

    /**
     * Returns null when every field matches the defaults, so an untouched form reads as no filter.
     */
    fun getFilterIfModifyDefaultValues(): FilterRoutes? {
        return when {
            isDefaultModified() -> {
                this
            }
            else -> {
                null
            }
        }
    }
}
