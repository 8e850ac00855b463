// Stand-in for ARCore's Earth (geospatial tracking; ARCore is not available on this host). The camera's
// geospatial pose is the device's last known android.location position (fed in a run through
// LocationManager); anchors are placed in the camera's East-Up-South frame, the camera at the origin.
package com.google.ar.core;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public class Earth {

    public enum EarthState { ENABLED }

    private static final double EARTH_RADIUS_M = 6371000.0;

    private final Session session;
    private final Context context;

    Earth(Session session, Context context) {
        this.session = session;
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public EarthState getEarthState() {
        // Always ENABLED, while ARCore reports error states when geospatial localization cannot
        // run.
        return EarthState.ENABLED;
    }

    public TrackingState getTrackingState() {
        return session.isResumed() && lastLocation() != null ? TrackingState.TRACKING : TrackingState.PAUSED;
    }

    /** The newest last known position over all providers; null when there is none. */
    private Location lastLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        if (manager == null) return null;
        for (String provider : manager.getAllProviders()) {
            Location location;
            try {
                location = manager.getLastKnownLocation(provider);
            } catch (SecurityException e) {
                location = null;
            }
            if (location != null && (newest == null || location.getTime() > newest.getTime())) newest = location;
        }
        return newest;
    }

    public GeospatialPose getCameraGeospatialPose() {
        Location l = lastLocation();
        // An all-zero pose when no position is known, where ARCore throws IllegalStateException
        // unless Earth is tracking.
        if (l == null) return new GeospatialPose(0, 0, 0, 0, 0, 0, 0);
        return new GeospatialPose(l.getLatitude(), l.getLongitude(), l.getAltitude(), l.getBearing(),
                l.getAccuracy(), l.hasVerticalAccuracy() ? l.getVerticalAccuracyMeters() : 0,
                l.hasBearingAccuracy() ? l.getBearingAccuracyDegrees() : 0);
    }

    public Anchor createAnchor(double latitude, double longitude, double altitude,
                               float qx, float qy, float qz, float qw) {
        // Anchors are created even while not tracking, where ARCore throws IllegalStateException.
        GeospatialPose camera = getCameraGeospatialPose();
        double north = Math.toRadians(latitude - camera.getLatitude()) * EARTH_RADIUS_M;
        double east = Math.toRadians(longitude - camera.getLongitude()) * EARTH_RADIUS_M
                * Math.cos(Math.toRadians(camera.getLatitude()));
        float[] translation = {(float) east, (float) (altitude - camera.getAltitude()), (float) -north};
        Anchor anchor = new Anchor(session, new Pose(translation, new float[]{qx, qy, qz, qw}), latitude, longitude, altitude);
        session.addAnchor(anchor);
        return anchor;
    }
}
