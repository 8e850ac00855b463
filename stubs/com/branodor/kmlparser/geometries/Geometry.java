// Part of a stand-in for com.branodor.kmlparser, the app maker's KML library (not served here):
// the geometry of a placemark.
package com.branodor.kmlparser.geometries;

public abstract class Geometry {
}
