// A stand-in for MPAndroidChart's Legend, used because no registry serves MPAndroidChart.
package com.github.mikephil.charting.components;

/**
 * The chart's legend. This stand-in never draws a legend.
 */
public class Legend extends ComponentBase {
}
