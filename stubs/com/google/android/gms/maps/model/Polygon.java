// Stand-in for Google Maps' Polygon (play-services-maps): a shape kept by the stand-in GoogleMap.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final List<Polygon> layer;
    private final List<LatLng> points;
    /**
     * The style is fixed at creation in this stub, whereas the real Polygon also has setPoints,
     * setFillColor and setStrokeColor.
     */
    private final int fillColor;
    private final int strokeColor;
    private final float strokeWidth;
    private final float zIndex;

    /** layer is the map's list of polygons; remove() takes this one out of it. */
    public Polygon(List<Polygon> layer, PolygonOptions options) {
        this.layer = layer;
        points = new ArrayList<>(options.getPoints());
        fillColor = options.getFillColor();
        strokeColor = options.getStrokeColor();
        strokeWidth = options.getStrokeWidth();
        zIndex = options.getZIndex();
    }

    public void remove() { layer.remove(this); }
    public List<LatLng> getPoints() { return new ArrayList<>(points); }
    public int getFillColor() { return fillColor; }
    public int getStrokeColor() { return strokeColor; }
    public float getStrokeWidth() { return strokeWidth; }
    public float getZIndex() { return zIndex; }
}
