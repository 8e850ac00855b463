// Part of a stand-in for com.branodor.kmlparser, the app maker's KML library (not served here):
// a KML Placemark with its geometry and its style.
package com.branodor.kmlparser;

import com.branodor.kmlparser.geometries.Geometry;
import com.branodor.kmlparser.styles.Style;

public class Placemark {
    private final Geometry geometry;
    private final Style kmlStyle;

    public Placemark(Geometry geometry, Style kmlStyle) {
        this.geometry = geometry;
        this.kmlStyle = kmlStyle;
    }

    /** A Point, LineString or Polygon, or null for another kind of geometry or none. */
    public Geometry getGeometry() { return geometry; }

    /** "Point", "LineString", "Polygon", or null as for getGeometry. */
    public String getGeometryType() {
        return geometry == null ? null : geometry.getClass().getSimpleName();
    }

    /** The inline style, else the one its styleUrl names in the document (a StyleMap's normal style), else null. */
    public Style getKmlStyle() { return kmlStyle; }
}
