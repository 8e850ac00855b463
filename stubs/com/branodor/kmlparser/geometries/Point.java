// Part of a stand-in for com.branodor.kmlparser, the app maker's KML library (not served here):
// one KML coordinate.
package com.branodor.kmlparser.geometries;

public class Point extends Geometry {
    private final double latitude;
    private final double longitude;

    public Point(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
}
