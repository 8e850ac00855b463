// Stand-in for Google Maps' Polyline (play-services-maps): a line kept by the stand-in GoogleMap.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<Polyline> layer;
    private final List<LatLng> points;
    /**
     * The line is fixed at creation in this stub, whereas the real Polyline also has setPoints,
     * setColor and setWidth.
     */
    private final int color;
    private final float width;
    private final float zIndex;

    /** layer is the map's list of polylines; remove() takes this one out of it. */
    public Polyline(List<Polyline> layer, PolylineOptions options) {
        this.layer = layer;
        points = new ArrayList<>(options.getPoints());
        color = options.getColor();
        width = options.getWidth();
        zIndex = options.getZIndex();
    }

    public void remove() { layer.remove(this); }
    public List<LatLng> getPoints() { return new ArrayList<>(points); }
    public int getColor() { return color; }
    public float getWidth() { return width; }
    public float getZIndex() { return zIndex; }
}
