/*
 * Gson reads the days array into daysList, which stays null when the key is absent.
 */
package com.branodor.sendegal.data.models

import com.google.gson.annotations.SerializedName

data class PropertyDTO(
    @SerializedName("days") val daysList: List<DayDTO>?
)
