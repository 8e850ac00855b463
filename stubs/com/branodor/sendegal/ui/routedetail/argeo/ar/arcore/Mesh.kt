// Stand-in for the GL mesh of ar/arcore (no OpenGL ES on this host): the vertices of a Wavefront OBJ
// asset (reading it fails with IOException as the real one does).
package com.branodor.sendegal.ui.routedetail.argeo.ar.arcore

class Mesh private constructor(val vertices: List<FloatArray>) {

    companion object {
        fun createFromAsset(render: Render, assetFileName: String): Mesh =
            render.assets.open(assetFileName).bufferedReader().useLines { lines ->
                Mesh(lines.filter { it.startsWith("v ") }
                    .map { line -> line.trim().split(Regex("\\s+")).drop(1).map { it.toFloat() }.toFloatArray() }
                    .toList())
            }
    }
}
