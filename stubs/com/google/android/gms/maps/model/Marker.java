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
    /**
     * The title, snippet, icon, anchor, draggable and flat fields are fixed at creation in this
     * stub, whereas the real Marker also has setTitle, setSnippet, setIcon, setAnchor,
     * setDraggable and setFlat.
     */
    private final String title;
    private final String snippet;
    private final BitmapDescriptor icon;
    private final float anchorU;
    private final float anchorV;
    private final boolean draggable;
    private final boolean flat;
    private LatLng position;
    private boolean visible;
    private float rotation;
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
    public String getSnippet() { return snippet; }
    public BitmapDescriptor getIcon() { return icon; }
    public float getAnchorU() { return anchorU; }
    public float getAnchorV() { return anchorV; }

    public boolean isDraggable() { return draggable; }
    public boolean isFlat() { return flat; }
    public boolean isVisible() { return visible; }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (!visible) hideInfoWindow();
    }

    public float getRotation() { return rotation; }
    public void setRotation(float rotation) { this.rotation = rotation; }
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
