// Stand-in for MPAndroidChart (not served by any registry here): the legend under the chart,
// one entry per data set in its colour.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendForm { LINE }

    /** Each entry is drawn as a short line, the only form the app asks for. */
    public void setForm(LegendForm form) {
    }
}
