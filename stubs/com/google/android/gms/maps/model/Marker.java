// Stand-in for Google Maps' Marker (play-services-maps): a marker kept by the stand-in GoogleMap,
// which shows its info window through the map's InfoWindowAdapter.
package com.google.android.gms.maps.model;

public final class Marker {
    /** The map side of a marker: GoogleMap implements it. */
    public interface Owner {
        void remove(Marker marker);

        /** Shows the marker's info window, or hides the shown one for null. */
        void showInfoWindow(Marker marker);

        Marker getInfoWindowMarker();
    }

    private static int lastId;

    private final Owner owner;
    private final String id;
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private float anchorU;
    private float anchorV;
    private boolean draggable;
    private boolean flat;
    private boolean visible;
    private float rotation;
    private float zIndex;
    private Object tag;

    public Marker(Owner owner, MarkerOptions options) {
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("Position cannot be null.");
        }
        this.owner = owner;
        synchronized (Marker.class) {
            id = "m" + lastId++;
        }
        position = options.getPosition();
        title = options.getTitle();
        snippet = options.getSnippet();
        icon = options.getIcon();
        anchorU = options.getAnchorU();
        anchorV = options.getAnchorV();
        draggable = options.isDraggable();
        flat = options.isFlat();
        visible = options.isVisible();
        rotation = options.getRotation();
        zIndex = options.getZIndex();
    }

    public String getId() { return id; }

    public void remove() {
        if (isInfoWindowShown()) {
            owner.showInfoWindow(null);
        }
        owner.remove(this);
    }

    public LatLng getPosition() { return position; }

    public void setPosition(LatLng latLng) {
        if (latLng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        position = latLng;
    }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSnippet() { return snippet; }
    public void setSnippet(String snippet) { this.snippet = snippet; }
    public BitmapDescriptor getIcon() { return icon; }
    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }
    public float getAnchorU() { return anchorU; }
    public float getAnchorV() { return anchorV; }

    public void setAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
    }

    public boolean isDraggable() { return draggable; }
    public void setDraggable(boolean draggable) { this.draggable = draggable; }
    public boolean isFlat() { return flat; }
    public void setFlat(boolean flat) { this.flat = flat; }
    public boolean isVisible() { return visible; }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (!visible) hideInfoWindow();
    }

    public float getRotation() { return rotation; }
    public void setRotation(float rotation) { this.rotation = rotation; }
    public float getZIndex() { return zIndex; }
    public void setZIndex(float zIndex) { this.zIndex = zIndex; }
    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }

    public void showInfoWindow() {
        if (visible) owner.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        if (isInfoWindowShown()) owner.showInfoWindow(null);
    }

    public boolean isInfoWindowShown() {
        return owner.getInfoWindowMarker() == this;
    }
}
