/*
 * Turns ARCore camera tracking into two UI effects: the keep-screen-on window flag, which is set
 * while tracking and cleared otherwise, and a user-facing string for the camera's failure reason.
 * The last state seen is remembered, so repeated frames in the same state post no work to the UI
 * thread.
 */
package com.branodor.sendegal.ui.routedetail.argeo.ar.helpers

import android.app.Activity
import android.view.WindowManager
import com.google.ar.core.Camera
import com.google.ar.core.TrackingFailureReason
import com.google.ar.core.TrackingState
import com.branodor.sendegal.R

/**
 * Keeps the screen on while the camera tracks, and words why tracking fails.
 */
class TrackingStateHelper(private val activity: Activity) {

    /**
     * Null at first, so the very first update always applies or clears the flag.
     */
    private var previousTrackingState: TrackingState? = null

    /** Only a change of state touches the window flags, on the UI thread. */
    fun updateKeepScreenOnFlag(trackingState: TrackingState) {
        if (trackingState == previousTrackingState) return
        previousTrackingState = trackingState
        // The caller may be off the UI thread, so window flags change only inside this posted
        // block. PAUSED and STOPPED both clear the flag.
        activity.runOnUiThread {
            if (trackingState == TrackingState.TRACKING) {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    /** With no camera failure the position is still being searched for. */
    fun getTrackingFailureReasonString(camera: Camera): String = activity.getString(
        when (camera.trackingFailureReason) {
            TrackingFailureReason.NONE -> R.string.ar_geo_tracking_searching
            TrackingFailureReason.BAD_STATE -> R.string.ar_geo_tracking_bad_state
            TrackingFailureReason.INSUFFICIENT_LIGHT -> R.string.ar_geo_tracking_insufficient_light
            TrackingFailureReason.EXCESSIVE_MOTION -> R.string.ar_geo_tracking_excessive_motion
            TrackingFailureReason.INSUFFICIENT_FEATURES -> R.string.ar_geo_tracking_insufficient_features
            TrackingFailureReason.CAMERA_UNAVAILABLE -> R.string.ar_geo_tracking_camera_unavailable
        }
    )
}
