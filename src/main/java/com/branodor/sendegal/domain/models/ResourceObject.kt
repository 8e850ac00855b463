/*
 * Groups an id, AR texture and mesh asset paths, and a marker drawable.
 */
package com.branodor.sendegal.domain.models

import androidx.annotation.DrawableRes

data class ResourceObject(
    val id: Int,
    val arTexture: String,
    val arMeshObject: String,
    @DrawableRes val mapMarkerResId: Int
)
