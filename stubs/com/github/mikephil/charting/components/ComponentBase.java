// Stand-in for MPAndroidChart (not served by any registry here): the on/off switch that the
// chart's description, legend and axes share.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
