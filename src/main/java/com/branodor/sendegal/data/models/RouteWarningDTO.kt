/*
 * Plain holder for a warning's map position and its type, with no JSON key renaming.
 */
package com.branodor.sendegal.data.models

class RouteWarningDTO(
    val longitude: Double,
    val latitude: Double,
    val type: String
)
