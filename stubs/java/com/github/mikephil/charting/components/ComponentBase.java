// A stand-in for MPAndroidChart's ComponentBase, used because no registry serves MPAndroidChart.
package com.github.mikephil.charting.components;

/**
 * A part of the chart that can be switched on or off.
 */
public abstract class ComponentBase {

    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
