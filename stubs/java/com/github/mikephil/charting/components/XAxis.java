// A stand-in for MPAndroidChart's XAxis, used because no registry serves MPAndroidChart.
package com.github.mikephil.charting.components;

/**
 * The horizontal axis, drawn along the bottom of the chart.
 */
public class XAxis extends AxisBase {
}
