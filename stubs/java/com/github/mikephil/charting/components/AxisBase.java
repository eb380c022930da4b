// A stand-in for MPAndroidChart's AxisBase, used because no registry serves MPAndroidChart.
package com.github.mikephil.charting.components;

/**
 * An axis of the chart. This stand-in draws only the axis line; labels and grid lines are never
 * drawn, so their switches are accepted and ignored.
 */
public abstract class AxisBase extends ComponentBase {

    private boolean mDrawAxisLine = true;

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawLabels(boolean enabled) {
    }

    public void setDrawGridLines(boolean enabled) {
    }
}
