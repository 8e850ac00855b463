// Part of a stand-in for com.branodor.kmlparser, the app maker's KML library (not served here):
// a KML LineStyle.
package com.branodor.kmlparser.styles;

public class LineStyle {
    private final float width;

    public LineStyle(float width) {
        this.width = width;
    }

    public float getWidth() { return width; }
}
