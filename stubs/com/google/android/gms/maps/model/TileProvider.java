// Stand-in for Google Maps' TileProvider (play-services-maps).
package com.google.android.gms.maps.model;

public interface TileProvider {
    /** Returned when there is no tile at a place, as opposed to null: try again later. */
    Tile NO_TILE = new Tile(-1, -1, null);

    Tile getTile(int x, int y, int zoom);
}
