// Stand-in for ARCore's Frame (ARCore is not available on this host).
package com.google.ar.core;

public class Frame {

    private final Camera camera;
    private final long timestamp;

    Frame(Camera camera, long timestamp) {
        this.camera = camera;
        this.timestamp = timestamp;
    }

    public Camera getCamera() {
        return camera;
    }

    /** Nanoseconds; 0 while the camera has given no image (session not resumed). */
    public long getTimestamp() {
        return timestamp;
    }
}
