// Stand-in for the GL framebuffer of ar/arcore (no OpenGL ES on this host): its size and the draws
// made into it since it was last cleared.
package com.branodor.sendegal.ui.routedetail.argeo.ar.arcore

class Framebuffer(render: Render, width: Int, height: Int) {

    var width = width
        private set
    var height = height
        private set
    val draws = mutableListOf<Pair<Mesh, Shader>>()

    fun resize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }
}
