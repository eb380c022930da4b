// A stand-in for MPAndroidChart's Description, used because no registry serves MPAndroidChart.
package com.github.mikephil.charting.components;

/**
 * The chart's description. It has no text in this stand-in, so nothing is drawn for it.
 */
public class Description extends ComponentBase {
}
