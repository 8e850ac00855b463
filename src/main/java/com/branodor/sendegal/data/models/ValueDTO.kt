/*
 * One timed reading of a variable, keeping module and direction values beside the plain value and
 * an icon URL.
 */
package com.branodor.sendegal.data.models

data class ValueDTO(
    val timeInstant: String?,
    val value: String?,
    val iconUrl: String?,
    val moduleValue: Double?,
    val directionValue: Double?,
)
