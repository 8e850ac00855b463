// Part of a stand-in for com.branodor.kmlparser, the app maker's KML library (not served here):
// a KML LineString, its coordinates in order.
package com.branodor.kmlparser.geometries;

import java.util.List;

public class LineString extends Geometry {
    private final List<Point> coordinates;

    public LineString(List<Point> coordinates) {
        this.coordinates = coordinates;
    }

    public List<Point> getCoordinates() { return coordinates; }
}
