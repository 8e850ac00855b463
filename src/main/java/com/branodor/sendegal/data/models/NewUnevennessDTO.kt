/*
 * Gson fills both integers from the subida and baixada keys; either may be null.
 */
package com.branodor.sendegal.data.models

import com.google.gson.annotations.SerializedName

data class NewUnevennessDTO(
    @SerializedName("subida") val increaseLevel: Int?,
    @SerializedName("baixada") val decreaseLevel: Int?,
)
