// Stand-in for Google Maps' TileOverlay (play-services-maps): an overlay kept by the stand-in
// GoogleMap; getTile asks its provider, as the map does when it draws a tile.
package com.google.android.gms.maps.model;

import java.util.List;

public final class TileOverlay {
    private final List<TileOverlay> layer;
    private final TileProvider tileProvider;
    private final float zIndex;

    /** layer is the map's list of overlays; remove() takes this one out of it. */
    public TileOverlay(List<TileOverlay> layer, TileOverlayOptions options) {
        if (options.getTileProvider() == null) {
            throw new IllegalArgumentException("TileOverlay.Options must have a TileProvider");
        }
        this.layer = layer;
        tileProvider = options.getTileProvider();
        zIndex = options.getZIndex();
    }

    public void remove() { layer.remove(this); }
    public TileProvider getTileProvider() { return tileProvider; }
    public float getZIndex() { return zIndex; }

    /**
     * Neither getTile nor getTileProvider exists on the real TileOverlay.
     */
    public Tile getTile(int x, int y, int zoom) {
        return tileProvider.getTile(x, y, zoom);
    }
}
