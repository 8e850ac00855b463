// Stand-in for ARCore's Anchor (ARCore is not available on this host). Besides its pose it keeps the
// place it was created for, so a test can read back what the app anchored.
package com.google.ar.core;

public class Anchor {

    private final Session session;
    private final Pose pose;
    private final double latitude, longitude, altitude;

    Anchor(Session session, Pose pose, double latitude, double longitude, double altitude) {
        this.session = session;
        this.pose = pose;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
    }

    /**
     * The pose is fixed at creation in this stub, whereas a real anchor's pose changes as ARCore
     * refines tracking.
     */
    public Pose getPose() { return pose; }

    /** The session forgets the anchor. */
    public void detach() { session.removeAnchor(this); }

    /** Stand-in only: the latitude given to Earth.createAnchor. */
    public double getLatitude() { return latitude; }

    /** Stand-in only: the longitude given to Earth.createAnchor. */
    public double getLongitude() { return longitude; }

    /** Stand-in only: the altitude given to Earth.createAnchor. */
    public double getAltitude() { return altitude; }
}
