// A stand-in for MPAndroidChart's Highlight, used because no registry serves MPAndroidChart.
package com.github.mikephil.charting.highlight;

/**
 * Marks the entry at x in the data set at dataSetIndex; y is the value the caller expects there.
 */
public class Highlight {

    private final float x;
    private final float y;
    private final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
