// Stand-in for Google Maps' Polyline (play-services-maps): a line kept by the stand-in GoogleMap.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<Polyline> layer;
    private List<LatLng> points;
    private int color;
    private float width;
    private float zIndex;
    private boolean visible;
    private Object tag;

    /** layer is the map's list of polylines; remove() takes this one out of it. */
    public Polyline(List<Polyline> layer, PolylineOptions options) {
        this.layer = layer;
        points = new ArrayList<>(options.getPoints());
        color = options.getColor();
        width = options.getWidth();
        zIndex = options.getZIndex();
        visible = options.isVisible();
    }

    public void remove() { layer.remove(this); }
    public List<LatLng> getPoints() { return new ArrayList<>(points); }
    public void setPoints(List<LatLng> points) { this.points = new ArrayList<>(points); }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public float getWidth() { return width; }
    public void setWidth(float width) { this.width = width; }
    public float getZIndex() { return zIndex; }
    public void setZIndex(float zIndex) { this.zIndex = zIndex; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }
}
