// Stand-in for MPAndroidChart (not served by any registry here): labels a value with a fixed
// number of decimal places.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.util.Locale;

public class DefaultAxisValueFormatter implements IAxisValueFormatter {

    private final int digits;

    public DefaultAxisValueFormatter(int digits) {
        this.digits = digits;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return String.format(Locale.getDefault(), "%." + digits + "f", value);
    }
}
