// A stand-in for MPAndroidChart's ILineDataSet, used because no registry serves MPAndroidChart.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * What the line chart reads from a data set to draw it.
 */
public interface ILineDataSet {

    int getEntryCount();

    Entry getEntryForIndex(int index);

    /**
     * The entry whose x equals the given x, or null.
     */
    Entry getEntryForXValue(float x);

    LineDataSet.Mode getMode();

    int getColor();

    float getLineWidth();

    boolean isDrawFilledEnabled();

    int getFillColor();

    int getHighLightColor();

    boolean isHorizontalHighlightIndicatorEnabled();
}
