/*
 * All fields start null and are set after construction; @Transient makes the Bitmap's backing
 * field transient, so serializers that honor that modifier skip it.
 */
package com.branodor.sendegal.domain.models

import android.graphics.Bitmap

/**
 * A route photo: remote image and thumbnail URLs, or an image already decoded from a download.
 * The decoded image is not written to JSON.
 */
class Photo {
    var urlImage: String? = null
    var urlThumbnail: String? = null
    @Transient
    var image: Bitmap? = null
}
