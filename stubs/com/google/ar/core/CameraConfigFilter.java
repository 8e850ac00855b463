// Stand-in for ARCore's CameraConfigFilter (ARCore is not available on this host).
package com.google.ar.core;

import java.util.EnumSet;

public class CameraConfigFilter {

    private EnumSet<CameraConfig.TargetFps> targetFps = EnumSet.allOf(CameraConfig.TargetFps.class);
    private EnumSet<CameraConfig.DepthSensorUsage> depthSensorUsage =
            EnumSet.allOf(CameraConfig.DepthSensorUsage.class);

    /**
     * Ignores the session, while ARCore creates the filter for that session.
     */
    public CameraConfigFilter(Session session) {
    }

    public EnumSet<CameraConfig.TargetFps> getTargetFps() {
        return targetFps;
    }

    public void setTargetFps(EnumSet<CameraConfig.TargetFps> targetFps) {
        this.targetFps = targetFps;
    }

    public EnumSet<CameraConfig.DepthSensorUsage> getDepthSensorUsage() {
        return depthSensorUsage;
    }

    public void setDepthSensorUsage(EnumSet<CameraConfig.DepthSensorUsage> depthSensorUsage) {
        this.depthSensorUsage = depthSensorUsage;
    }
}
