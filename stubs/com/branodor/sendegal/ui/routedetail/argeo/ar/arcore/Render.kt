// Stand-in for the GL render host of ar/arcore (no OpenGL ES on this host). Instead of a GL thread it
// calls the Renderer from the main thread, about 30 frames a second, while the surface view is
// attached to a window and its activity is resumed (as GLSurfaceView pauses with the activity).
package com.branodor.sendegal.ui.routedetail.argeo.ar.arcore

import android.content.res.AssetManager
import android.opengl.GLSurfaceView
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class Render(private val surfaceView: GLSurfaceView, private val renderer: Renderer, val assets: AssetManager) {

    interface Renderer {
        fun onSurfaceCreated(render: Render)
        fun onSurfaceChanged(render: Render, width: Int, height: Int)
        fun onDrawFrame(render: Render)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var surfaceCreated = false
    private var width = -1
    private var height = -1

    private val frameLoop = object : Runnable {
        override fun run() {
            drawFrame()
            handler.postDelayed(this, FRAME_MILLISECONDS)
        }
    }

    init {
        surfaceView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                handler.removeCallbacks(frameLoop)
                handler.post(frameLoop)
            }

            override fun onViewDetachedFromWindow(v: View) {
                handler.removeCallbacks(frameLoop)
            }
        })
        if (surfaceView.isAttachedToWindow) handler.post(frameLoop)
    }

    private fun drawFrame() {
        val owner = surfaceView.context as? LifecycleOwner
        if (owner != null && !owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        if (!surfaceCreated) {
            surfaceCreated = true
            renderer.onSurfaceCreated(this)
        }
        if (surfaceView.width != width || surfaceView.height != height) {
            width = surfaceView.width
            height = surfaceView.height
            renderer.onSurfaceChanged(this, width, height)
        }
        renderer.onDrawFrame(this)
    }

    /** Clears the framebuffer's draws of the frame before. */
    fun clear(framebuffer: Framebuffer, r: Float, g: Float, b: Float, a: Float) {
        framebuffer.draws.clear()
    }

    /** Records the draw on the framebuffer. */
    fun draw(mesh: Mesh, shader: Shader, framebuffer: Framebuffer) {
        framebuffer.draws.add(mesh to shader)
    }

    companion object {
        private const val FRAME_MILLISECONDS = 33L
    }
}
