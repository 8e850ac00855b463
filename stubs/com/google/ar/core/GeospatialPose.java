// Stand-in for ARCore's GeospatialPose (ARCore is not available on this host): the camera's place on
// Earth, taken by the stand-in Earth from the device's last known android.location position.
package com.google.ar.core;

public class GeospatialPose {

    private final double latitude, longitude, altitude, heading;
    private final double horizontalAccuracy, verticalAccuracy, headingAccuracy;

    GeospatialPose(double latitude, double longitude, double altitude, double heading,
                   double horizontalAccuracy, double verticalAccuracy, double headingAccuracy) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.heading = heading;
        this.horizontalAccuracy = horizontalAccuracy;
        this.verticalAccuracy = verticalAccuracy;
        this.headingAccuracy = headingAccuracy;
    }

    public double getLatitude() { return latitude; }

    public double getLongitude() { return longitude; }

    public double getAltitude() { return altitude; }

    public double getHeading() { return heading; }

    public double getHorizontalAccuracy() { return horizontalAccuracy; }

    public double getVerticalAccuracy() { return verticalAccuracy; }

    public double getHeadingAccuracy() { return headingAccuracy; }
}
