// Stand-in for ARCore's CameraConfig (ARCore is not available on this host). The stand-in device has
// one camera configuration: 30 fps, no depth sensor.
package com.google.ar.core;

public class CameraConfig {

    /**
     * ARCore also offers TARGET_FPS_60.
     */
    public enum TargetFps { TARGET_FPS_30 }

    public enum DepthSensorUsage { DO_NOT_USE }

    CameraConfig() {
    }
}
