// Stand-in for Google Maps' BitmapDescriptor (play-services-maps): keeps the image a marker is
// given (null for the default marker) so tests can read it back.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final float hue;

    BitmapDescriptor(Bitmap bitmap, float hue) {
        this.bitmap = bitmap;
        this.hue = hue;
    }

    /** The bitmap given, or null for a default marker. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The hue of a default marker. */
    public float getHue() {
        return hue;
    }
}
