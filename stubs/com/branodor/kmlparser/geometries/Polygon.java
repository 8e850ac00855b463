// Part of a stand-in for com.branodor.kmlparser, the app maker's KML library (not served here):
// a KML Polygon, the coordinates of its outer boundary.
package com.branodor.kmlparser.geometries;

import java.util.List;

public class Polygon extends Geometry {
    private final List<Point> coordinates;

    public Polygon(List<Point> coordinates) {
        this.coordinates = coordinates;
    }

    public List<Point> getCoordinates() { return coordinates; }
}
