// Stand-in for MPAndroidChart's LineDataSet (not served here): keeps the entries and the style.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    private final List<Entry> entries;
    private final String label;
    private int color = 0xff8cebff;
    private int fillColor = 0xff8cebff;
    private int fillAlpha = 85;
    private float lineWidth = 2.5f;
    private float circleRadius = 4f;
    private float formLineWidth = Float.NaN;
    private float formSize = Float.NaN;
    private boolean drawIcons = true;
    private boolean drawCircles = true;
    private boolean drawCircleHole = true;
    private boolean drawValues = true;
    private boolean drawFilled;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public List<Entry> getEntries() { return entries; }
    public int getEntryCount() { return entries.size(); }
    public String getLabel() { return label; }

    /** The entry whose x is closest to x (of those, the y closest to y unless y is NaN), or null when empty. */
    public Entry getEntryForXValue(float x, float y) {
        // Scans every entry, so entries in any order work here; the library's search expects
        // entries sorted by x.
        Entry best = null;
        for (Entry e : entries) {
            if (best == null) {
                best = e;
                continue;
            }
            float dx = Math.abs(e.getX() - x), bestDx = Math.abs(best.getX() - x);
            if (dx < bestDx || (dx == bestDx && !Float.isNaN(y)
                    && Math.abs(e.getY() - y) < Math.abs(best.getY() - y))) {
                best = e;
            }
        }
        return best;
    }

    public void setColor(int color) { this.color = color; }
    public int getColor() { return color; }
    public void setFillColor(int color) { fillColor = color; }
    public int getFillColor() { return fillColor; }
    public void setFillAlpha(int alpha) { fillAlpha = alpha; }
    public int getFillAlpha() { return fillAlpha; }
    /**
     * Stored as given, unlike the library, which limits the width to 0 to 10 and converts it from
     * dp to pixels.
     */
    public void setLineWidth(float width) { lineWidth = width; }
    public float getLineWidth() { return lineWidth; }
    /**
     * Stored as given, unlike the library, which converts it from dp and ignores a radius below 1.
     */
    public void setCircleRadius(float radius) { circleRadius = radius; }
    public void setFormLineWidth(float width) { formLineWidth = width; }
    public void setFormSize(float size) { formSize = size; }
    public void setDrawIcons(boolean enabled) { drawIcons = enabled; }
    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }
    public boolean isDrawCirclesEnabled() { return drawCircles; }
    public void setDrawCircleHole(boolean enabled) { drawCircleHole = enabled; }
    public void setDrawValues(boolean enabled) { drawValues = enabled; }
    public boolean isDrawValuesEnabled() { return drawValues; }
    public void setDrawFilled(boolean filled) { drawFilled = filled; }
    public boolean isDrawFilledEnabled() { return drawFilled; }
}
