// Stand-in for Google Maps' CameraUpdate (play-services-maps): a camera move, worked out against
// the map's current camera and view size when GoogleMap applies it.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        /** width and height are the map view's size in pixels, 0 before layout. */
        CameraPosition apply(CameraPosition current, int width, int height);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
