// A stand-in for MPAndroidChart's LineDataSet, used because no registry serves MPAndroidChart.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Entries drawn as one line. This stand-in draws the line, its fill and the highlight lines;
 * circles, values, icons and legend forms are never drawn, so their setters accept and ignore
 * the setting.
 */
public class LineDataSet implements ILineDataSet {

    /**
     * How the points are joined. This stand-in joins them with straight segments in every mode.
     */
    public enum Mode {
        LINEAR,
        CUBIC_BEZIER
    }

    private final List<Entry> mEntries;
    private Mode mMode = Mode.LINEAR;
    private int mColor = Color.DKGRAY;
    private float mLineWidth = 1f;
    private boolean mDrawFilled = false;
    private int mFillColor = Color.LTGRAY;
    private int mHighLightColor = Color.BLACK;
    private boolean mDrawHorizontalHighlightIndicator = true;

    /**
     * The label names the set in a legend, which this stand-in never draws.
     */
    public LineDataSet(List<Entry> entries, String label) {
        mEntries = entries;
    }

    @Override
    public int getEntryCount() {
        return mEntries.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    @Override
    public Entry getEntryForXValue(float x) {
        for (Entry e : mEntries) {
            if (e.getX() == x) return e;
        }
        return null;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    @Override
    public Mode getMode() {
        return mMode;
    }

    public void setColor(int color) {
        mColor = color;
    }

    @Override
    public int getColor() {
        return mColor;
    }

    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    @Override
    public float getLineWidth() {
        return mLineWidth;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    public void setFillColor(int color) {
        mFillColor = color;
    }

    @Override
    public int getFillColor() {
        return mFillColor;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    @Override
    public int getHighLightColor() {
        return mHighLightColor;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        mDrawHorizontalHighlightIndicator = enabled;
    }

    @Override
    public boolean isHorizontalHighlightIndicatorEnabled() {
        return mDrawHorizontalHighlightIndicator;
    }

    public void setDrawIcons(boolean enabled) {
    }

    public void setDrawCircles(boolean enabled) {
    }

    public void setCircleColor(int color) {
    }

    public void setCircleRadius(float radius) {
    }

    public void setCircleHoleRadius(float radius) {
    }

    public void setDrawValues(boolean enabled) {
    }

    public void setValueTextColor(int color) {
    }

    public void setValueTextSize(float size) {
    }

    public void setFormLineWidth(float width) {
    }

    public void setFormSize(float size) {
    }
}
