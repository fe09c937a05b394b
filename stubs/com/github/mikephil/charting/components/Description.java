// Stand-in for MPAndroidChart (not served by any registry here): the chart's description, which
// the app only switches off; it has no text of its own.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
