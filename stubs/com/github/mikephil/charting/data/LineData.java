// Stand-in for MPAndroidChart's LineData (not served here): the data sets a LineChart shows.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.github.mikephil.charting.highlight.Highlight;

public class LineData {
    private final List<LineDataSet> dataSets;

    public LineData(LineDataSet... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<LineDataSet> getDataSets() { return dataSets; }
    public int getDataSetCount() { return dataSets.size(); }
    /**
     * An index out of range throws here, unlike the library, where getDataSetByIndex gives null.
     */
    public LineDataSet getDataSetByIndex(int index) { return dataSets.get(index); }

    public int getEntryCount() {
        int count = 0;
        for (LineDataSet set : dataSets) count += set.getEntryCount();
        return count;
    }

    /** The entry a highlight points at, or null when its data set does not exist. */
    public Entry getEntryForHighlight(Highlight highlight) {
        // Takes the entry nearest the highlight's x, unlike the library, which returns only an
        // entry at exactly that x (and exactly that y unless y is NaN), else null.
        int index = highlight.getDataSetIndex();
        if (index < 0 || index >= dataSets.size()) return null;
        return dataSets.get(index).getEntryForXValue(highlight.getX(), highlight.getY());
    }
}
