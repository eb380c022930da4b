// A stand-in for MPAndroidChart's YAxis, used because no registry serves MPAndroidChart.
package com.github.mikephil.charting.components;

/**
 * A vertical axis (left or right). The spaces are percents of the data's y range added above its
 * highest and below its lowest value.
 */
public class YAxis extends AxisBase {

    private float mSpaceTop = 10f;
    private float mSpaceBottom = 10f;

    public void setSpaceTop(float percent) {
        mSpaceTop = percent;
    }

    public float getSpaceTop() {
        return mSpaceTop;
    }

    public void setSpaceBottom(float percent) {
        mSpaceBottom = percent;
    }

    public float getSpaceBottom() {
        return mSpaceBottom;
    }
}
