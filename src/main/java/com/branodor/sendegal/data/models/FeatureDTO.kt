/*
 * Pairs a feature's geometry with its properties; either may be null.
 */
package com.branodor.sendegal.data.models

data class FeatureDTO(
    val geometry: GeometryDTO?,
    val properties: PropertyDTO?
)
