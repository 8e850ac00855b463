// Stand-in for the camera background renderer of ar/arcore (no OpenGL ES and no camera image on this
// host): it holds the camera texture and the options the app sets; drawing does nothing.
package com.branodor.sendegal.ui.routedetail.argeo.ar.arcore

import com.google.ar.core.Frame

class BackgroundRenderer(render: Render) {

    val cameraColorTexture = Texture(render)
    var useDepthVisualization = false
        private set
    var useOcclusion = false
        private set

    fun setUseDepthVisualization(render: Render, useDepthVisualization: Boolean) {
        this.useDepthVisualization = useDepthVisualization
    }

    fun setUseOcclusion(render: Render, useOcclusion: Boolean) {
        this.useOcclusion = useOcclusion
    }

    fun updateDisplayGeometry(frame: Frame) {
    }

    fun drawBackground(render: Render) {
    }

    fun drawVirtualScene(render: Render, virtualSceneFramebuffer: Framebuffer, zNear: Float, zFar: Float) {
    }
}
