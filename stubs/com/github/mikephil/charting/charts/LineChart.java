// Stand-in for MPAndroidChart's LineChart (not served here): a plain View that draws nothing,
// keeps the data and settings it is given, and highlights values as the chart does, calling the
// selection listener (a user's tap on the chart is highlightValue(x, 0)).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private LineData data;
    private Highlight highlighted;
    private OnChartValueSelectedListener listener;
    private String noDataText = "No chart data available.";
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean drawGridBackground;
    private final float[] viewPortOffsets = new float[4];

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() { return data; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public void highlightValue(float x, int dataSetIndex) {
        highlightValue(x, Float.NaN, dataSetIndex);
    }

    public void highlightValue(float x, float y, int dataSetIndex) {
        highlightValue(x, y, dataSetIndex, true);
    }

    /** A data set index out of range clears the highlight. */
    public void highlightValue(float x, float y, int dataSetIndex, boolean callListener) {
        if (data == null || dataSetIndex < 0 || dataSetIndex >= data.getDataSetCount()) {
            highlightValue(null, callListener);
        } else {
            highlightValue(new Highlight(x, y, dataSetIndex), callListener);
        }
    }

    /** Selects the entry nearest the highlight's x and tells the listener; null selects nothing. */
    public void highlightValue(Highlight highlight, boolean callListener) {
        Entry entry = highlight == null || data == null ? null : data.getEntryForHighlight(highlight);
        highlighted = entry == null ? null : highlight;
        invalidate();
        if (callListener && listener != null) {
            if (highlighted == null) {
                listener.onNothingSelected();
            } else {
                listener.onValueSelected(entry, highlighted);
            }
        }
    }

    /** The current highlight, or null. */
    public Highlight getHighlighted() { return highlighted; }

    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public void setNoDataText(String text) { noDataText = text; }
    public String getNoDataText() { return noDataText; }
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    public boolean isDragEnabled() { return dragEnabled; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public boolean isScaleXEnabled() { return scaleEnabled; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        // The offsets are only stored, unlike the library, which applies them to its viewport and
        // recalculates its matrices.
        viewPortOffsets[0] = left;
        viewPortOffsets[1] = top;
        viewPortOffsets[2] = right;
        viewPortOffsets[3] = bottom;
    }
}
