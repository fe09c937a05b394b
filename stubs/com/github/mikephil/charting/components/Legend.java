// Stand-in for MPAndroidChart (not served by any registry here): the legend under the chart,
// one entry per data set in its colour.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendForm { LINE }

    private LegendForm form = LegendForm.LINE;

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public LegendForm getForm() {
        return form;
    }
}
