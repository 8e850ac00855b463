// Stand-in for Google Maps' LatLngBounds (play-services-maps): a box given by its south-west and
// north-east corners; the box may cross the 180th meridian (west greater than east).
package com.google.android.gms.maps.model;

public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        if (northeast.latitude < southwest.latitude) {
            throw new IllegalArgumentException("southern latitude exceeds northern latitude ("
                    + southwest.latitude + " > " + northeast.latitude + ")");
        }
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public boolean contains(LatLng point) {
        return southwest.latitude <= point.latitude && point.latitude <= northeast.latitude
                && containsLongitude(point.longitude);
    }

    private boolean containsLongitude(double lng) {
        double west = southwest.longitude, east = northeast.longitude;
        return west <= east ? west <= lng && lng <= east : west <= lng || lng <= east;
    }

    /** The smallest box holding this one and the point, growing east or west, whichever is less. */
    public LatLngBounds including(LatLng point) {
        double south = Math.min(southwest.latitude, point.latitude);
        double north = Math.max(northeast.latitude, point.latitude);
        double west = southwest.longitude, east = northeast.longitude;
        double lng = point.longitude;
        if (!containsLongitude(lng)) {
            if (eastwardGap(lng, west) < eastwardGap(east, lng)) {
                west = lng;
            } else {
                east = lng;
            }
        }
        return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
    }

    /** Degrees travelled going east from 'from' to 'to'. */
    private static double eastwardGap(double from, double to) {
        return ((to - from) % 360.0 + 360.0) % 360.0;
    }

    public LatLng getCenter() {
        double lat = (southwest.latitude + northeast.latitude) / 2.0;
        double west = southwest.longitude, east = northeast.longitude;
        double lng = west <= east ? (west + east) / 2.0 : (west + east + 360.0) / 2.0;
        return new LatLng(lat, lng);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LatLngBounds && southwest.equals(((LatLngBounds) o).southwest)
                && northeast.equals(((LatLngBounds) o).northeast);
    }

    @Override
    public int hashCode() {
        // Hashes the corners as southwest * 31 + northeast. Google Maps' LatLngBounds instead
        // hashes them through Objects.hashCode(southwest, northeast), which starts from 1, so its
        // value is 961 + 31 * southwest + northeast. Equal bounds still hash alike here, but the
        // numbers differ from the library's.
        return southwest.hashCode() * 31 + northeast.hashCode();
    }

    @Override
    public String toString() {
        return "LatLngBounds{southwest=" + southwest + ", northeast=" + northeast + "}";
    }

    public static final class Builder {
        private LatLngBounds bounds;

        public Builder include(LatLng point) {
            bounds = bounds == null ? new LatLngBounds(point, point) : bounds.including(point);
            return this;
        }

        public LatLngBounds build() {
            if (bounds == null) {
                throw new IllegalStateException("no included points");
            }
            return bounds;
        }
    }
}
