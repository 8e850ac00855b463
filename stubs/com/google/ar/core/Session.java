// Stand-in for ARCore's Session (camera and motion tracking on a device; ARCore is not available on
// this host). It refuses to start when ArCoreApk's stand-in says the device is unsupported, offers
// Earth while the geospatial mode is enabled, and keeps each anchor until it is detached.
package com.google.ar.core;

import android.content.Context;
import android.os.SystemClock;

import com.google.ar.core.exceptions.CameraNotAvailableException;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Session {

    private final Context context;
    private final List<Anchor> anchors = new ArrayList<>();
    private final List<Anchor> frameAnchors = new ArrayList<>();
    private Config config = new Config();
    private CameraConfig cameraConfig = new CameraConfig();
    private Earth earth;
    private boolean resumed;
    private float aspect = 1f;

    public Session(Context context) throws UnavailableDeviceNotCompatibleException {
        if (!ArCoreApk.getInstance().checkAvailability(context).isSupported()) {
            throw new UnavailableDeviceNotCompatibleException();
        }
        this.context = context;
    }

    public boolean isGeospatialModeSupported(Config.GeospatialMode mode) {
        // Always true, while ARCore answers per device.
        return true;
    }

    public List<CameraConfig> getSupportedCameraConfigs(CameraConfigFilter filter) {
        List<CameraConfig> configs = new ArrayList<>();
        if (filter.getTargetFps().contains(CameraConfig.TargetFps.TARGET_FPS_30)
                && filter.getDepthSensorUsage().contains(CameraConfig.DepthSensorUsage.DO_NOT_USE)) {
            configs.add(cameraConfig);
        }
        return configs;
    }

    public CameraConfig getCameraConfig() {
        return cameraConfig;
    }

    public void setCameraConfig(CameraConfig cameraConfig) {
        this.cameraConfig = cameraConfig;
    }

    /** A copy: changes take effect through configure. */
    public Config getConfig() {
        Config copy = new Config();
        copy.setGeospatialMode(config.getGeospatialMode());
        return copy;
    }

    public void configure(Config config) {
        // Keeps the given object, so later setters on it act at once; ARCore copies it.
        this.config = config;
    }

    public void resume() throws CameraNotAvailableException {
        // Only sets a flag and never throws; ARCore opens the camera here.
        resumed = true;
    }

    public void pause() {
        resumed = false;
    }

    public void close() {
        resumed = false;
        earth = null;
    }

    boolean isResumed() {
        return resumed;
    }

    /** Null unless the geospatial mode is enabled. */
    public Earth getEarth() {
        if (config.getGeospatialMode() != Config.GeospatialMode.ENABLED) return null;
        if (earth == null) earth = new Earth(this, context);
        return earth;
    }

    /** No camera image streams into GL textures on this host. */
    public void setCameraTextureNames(int[] textureNames) {
    }

    public void setDisplayGeometry(int rotation, int widthPx, int heightPx) {
        // Rotation is ignored; ARCore uses it to orient the projection.
        if (widthPx > 0 && heightPx > 0) aspect = (float) widthPx / heightPx;
    }

    /** Starts a new frame; the anchors stay until they are detached. */
    public Frame update() throws CameraNotAvailableException {
        frameAnchors.clear();
        // Works while paused, giving a non-tracking camera and timestamp 0, where ARCore throws
        // SessionPausedException.
        float heading = earth != null ? (float) earth.getCameraGeospatialPose().getHeading() : 0f;
        return new Frame(new Camera(resumed, heading, aspect), resumed ? SystemClock.elapsedRealtimeNanos() : 0L);
    }

    void addAnchor(Anchor anchor) {
        anchors.add(anchor);
        frameAnchors.add(anchor);
    }

    void removeAnchor(Anchor anchor) {
        anchors.remove(anchor);
    }

    /** The anchors not detached yet, oldest first. */
    public Collection<Anchor> getAllAnchors() {
        return new ArrayList<>(anchors);
    }

    /** Stand-in only: the anchors created since the last update(), detached or not, oldest first. */
    public List<Anchor> getFrameAnchors() {
        return new ArrayList<>(frameAnchors);
    }
}
