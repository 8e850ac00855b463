/*
 * Holds a day's variables from JSON key "variables"; the list may be null.
 */
package com.branodor.sendegal.data.models

import com.google.gson.annotations.SerializedName

data class DayDTO(
    @SerializedName("variables") val variablesList: List<VariableDTO>?
)
