// Part of a stand-in for com.branodor.kmlparser, the app maker's KML library (not served here):
// a KML Style. A style without a LineStyle has KML's default one (width 1).
package com.branodor.kmlparser.styles;

public class Style {
    private final IconStyle iconStyle;
    private final LineStyle lineStyle;

    public Style(IconStyle iconStyle, LineStyle lineStyle) {
        this.iconStyle = iconStyle;
        this.lineStyle = lineStyle != null ? lineStyle : new LineStyle(1f);
    }

    /** null when the style has no IconStyle. */
    public IconStyle getIconStyle() { return iconStyle; }
    public LineStyle getLineStyle() { return lineStyle; }
}
