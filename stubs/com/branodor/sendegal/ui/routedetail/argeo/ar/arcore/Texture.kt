// Stand-in for the GL texture of ar/arcore (no OpenGL ES on this host): an id and, for a texture made
// from an asset, the asset's bytes (reading it fails with IOException as the real one does).
package com.branodor.sendegal.ui.routedetail.argeo.ar.arcore

class Texture private constructor(val bytes: ByteArray?) {

    enum class WrapMode { CLAMP_TO_EDGE }
    enum class ColorFormat { SRGB }

    val textureId = ++lastTextureId

    /** A texture without image, such as the camera image texture. */
    constructor(render: Render) : this(null)

    companion object {
        private var lastTextureId = 0

        fun createFromAsset(render: Render, assetFileName: String, wrapMode: WrapMode, colorFormat: ColorFormat): Texture =
            Texture(render.assets.open(assetFileName).use { it.readBytes() })
    }
}
