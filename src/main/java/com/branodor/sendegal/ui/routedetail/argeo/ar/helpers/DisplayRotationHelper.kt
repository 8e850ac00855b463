/*
 * Keeps one dirty flag that onResume, a new surface size and any display change set, and that only
 * updateSessionIfNeeded clears, once it has pushed the rotation and size to the session. Callers
 * register and unregister the listener through onResume and onPause, and report the surface size
 * through onSurfaceChanged.
 */
package com.branodor.sendegal.ui.routedetail.argeo.ar.helpers

import android.app.Activity
import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Display
import com.google.ar.core.Session

/**
 * Tells the ARCore session the viewport size and display rotation whenever either has changed, so
 * its projection and camera image follow the screen.
 */
class DisplayRotationHelper(private val activity: Activity) : DisplayManager.DisplayListener {

    private val displayManager = activity.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    /**
     * Starts false, and width and height stay 0 until onSurfaceChanged has run.
     */
    private var viewportChanged = false
    private var viewportWidth = 0
    private var viewportHeight = 0

    /**
     * Looked up on every read, so the rotation sent to the session is the one current at update
     * time.
     */
    @Suppress("DEPRECATION")
    private val display: Display
        get() = activity.windowManager.defaultDisplay

    fun onResume() {
        displayManager.registerDisplayListener(this, null)
        // The rotation may have changed while paused.
        viewportChanged = true
    }

    fun onPause() {
        displayManager.unregisterDisplayListener(this)
    }

    fun onSurfaceChanged(width: Int, height: Int) {
        viewportWidth = width
        viewportHeight = height
        viewportChanged = true
    }

    fun updateSessionIfNeeded(session: Session) {
        if (viewportChanged) {
            session.setDisplayGeometry(display.rotation, viewportWidth, viewportHeight)
            viewportChanged = false
        }
    }

    override fun onDisplayAdded(displayId: Int) {}

    override fun onDisplayRemoved(displayId: Int) {}

    override fun onDisplayChanged(displayId: Int) {
        viewportChanged = true
    }
}
