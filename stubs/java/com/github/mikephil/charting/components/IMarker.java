// A stand-in for MPAndroidChart's IMarker, used because no registry serves MPAndroidChart.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Drawn by the chart at a highlighted entry.
 */
public interface IMarker {

    /**
     * Called before draw with the highlighted entry, so the marker can show its values.
     */
    void refreshContent(Entry e, Highlight highlight);

    /**
     * Draws the marker for the entry drawn at (posX, posY) on the chart's canvas.
     */
    void draw(Canvas canvas, float posX, float posY);
}
