// Stand-in for the GL shader of ar/arcore (no OpenGL ES on this host): the shader names and the
// uniforms the app sets, nothing compiled.
package com.branodor.sendegal.ui.routedetail.argeo.ar.arcore

class Shader private constructor(val vertexShaderFileName: String, val fragmentShaderFileName: String) {

    val textures = mutableMapOf<String, Texture>()
    val matrices = mutableMapOf<String, FloatArray>()

    fun setTexture(name: String, texture: Texture): Shader = apply { textures[name] = texture }

    fun setMat4(name: String, values: FloatArray): Shader = apply { matrices[name] = values.copyOf() }

    companion object {
        fun createFromAssets(
            render: Render,
            vertexShaderFileName: String,
            fragmentShaderFileName: String,
            defines: Map<String, String>?
        ): Shader = Shader(vertexShaderFileName, fragmentShaderFileName)
    }
}
