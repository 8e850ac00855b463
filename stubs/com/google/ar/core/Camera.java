// Stand-in for ARCore's Camera (ARCore is not available on this host): tracking while the session runs;
// the view looks along the device heading, the projection follows the display geometry.
package com.google.ar.core;

import android.opengl.Matrix;

public class Camera {

    private static final float FIELD_OF_VIEW_Y = 60f;

    private final boolean tracking;
    private final float heading;
    private final float aspect;

    Camera(boolean tracking, float heading, float aspect) {
        this.tracking = tracking;
        this.heading = heading;
        this.aspect = aspect;
    }

    public TrackingState getTrackingState() {
        return tracking ? TrackingState.TRACKING : TrackingState.PAUSED;
    }

    public TrackingFailureReason getTrackingFailureReason() {
        return tracking ? TrackingFailureReason.NONE : TrackingFailureReason.CAMERA_UNAVAILABLE;
    }

    public void getProjectionMatrix(float[] dest, int offset, float near, float far) {
        Matrix.perspectiveM(dest, offset, FIELD_OF_VIEW_Y, aspect, near, far);
    }

    public void getViewMatrix(float[] dest, int offset) {
        // Only a rotation about Y by the heading, without translation, unlike ARCore, which
        // inverts the tracked camera pose.
        Matrix.setRotateM(dest, offset, heading, 0f, 1f, 0f);
    }
}
