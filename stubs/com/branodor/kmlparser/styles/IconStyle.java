// Part of a stand-in for com.branodor.kmlparser, the app maker's KML library (not served here):
// a KML IconStyle with its icon image, loaded while the KML is read.
package com.branodor.kmlparser.styles;

import android.graphics.Bitmap;

public class IconStyle {
    private final Bitmap icon;

    public IconStyle(Bitmap icon) {
        this.icon = icon;
    }

    /** The icon image, or null when the style names none or it could not be loaded. */
    public Bitmap getIcon() { return icon; }
}
