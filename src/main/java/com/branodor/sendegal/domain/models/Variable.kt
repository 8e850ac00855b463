/*
 * Holds a named variable with its unit strings and hourly values.
 */
package com.branodor.sendegal.domain.models

class Variable(
    val name: String,
    val units: String?,
    val moduleUnits: String,
    val directionUnits: String,
    val hourValuesList: List<HourValue>
)
