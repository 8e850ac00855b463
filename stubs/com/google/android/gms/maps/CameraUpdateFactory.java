// Stand-in for Google Maps' CameraUpdateFactory (play-services-maps). Bounds are fitted with the
// Web Mercator projection on 256 dp tiles, the projection Google Maps uses.
package com.google.android.gms.maps;

import android.content.res.Resources;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate((current, w, h) -> cameraPosition);
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate((current, w, h) ->
                new CameraPosition.Builder(current).target(latLng).build());
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((current, w, h) ->
                new CameraPosition.Builder(current).target(latLng).zoom(zoom).build());
    }

    /** Fits the bounds into the map view; the view must have been laid out. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((current, w, h) -> {
            if (w <= 0 || h <= 0) {
                throw new IllegalStateException(
                        "Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0.");
            }
            return fit(bounds, w, h, padding);
        });
    }

    /** Fits the bounds into a box of the given size, centred on the map. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate((current, w, h) -> fit(bounds, width, height, padding));
    }

    /** Unbearing, untilted camera on the box centre at the largest zoom that shows the whole box. */
    private static CameraPosition fit(LatLngBounds bounds, int width, int height, int padding) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        double tileSize = 256.0 * (density > 0 ? density : 1f);
        double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
        if (lngSpan < 0) lngSpan += 360.0;
        double xFraction = lngSpan / 360.0;
        double yFraction = Math.abs(mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude));
        double zoomX = zoomFor(width - 2.0 * padding, xFraction, tileSize);
        double zoomY = zoomFor(height - 2.0 * padding, yFraction, tileSize);
        float zoom = (float) Math.max(0.0, Math.min(Math.min(zoomX, zoomY), 21.0));
        return new CameraPosition(bounds.getCenter(), zoom, 0f, 0f);
    }

    private static double zoomFor(double pixels, double worldFraction, double tileSize) {
        if (worldFraction <= 0) return 21.0;
        return Math.log(Math.max(pixels, 1.0) / tileSize / worldFraction) / Math.log(2.0);
    }

    /** Mercator y of a latitude as a fraction of the world height. */
    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
