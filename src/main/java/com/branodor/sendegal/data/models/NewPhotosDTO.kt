/*
 * Maps JSON urlThumb to urlImage and urlFoto to urlPhoto, both nullable.
 */
package com.branodor.sendegal.data.models

import com.google.gson.annotations.SerializedName

data class NewPhotosDTO(
    @SerializedName("urlThumb") val urlImage: String?,
    @SerializedName("urlFoto") val urlPhoto: String?
)
