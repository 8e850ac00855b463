/*
 * A named variable whose readings, as ValueDTO items, come from the "values" key, with separate
 * units for the plain, module and direction values.
 */
package com.branodor.sendegal.data.models

import com.google.gson.annotations.SerializedName

data class VariableDTO(
    val name: String?,
    @SerializedName("values")
    val hourValuesList: List<ValueDTO>?,
    val units: String?,
    val moduleUnits: String?,
    val directionUnits: String?,
)
