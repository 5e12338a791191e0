// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): an axis formatter for
// category axes, whose positions are indices 0, 1, 2... It labels a position with its index;
// subclasses label it with their own category names.
package com.github.mikephil.charting.formatter;

public class IndexAxisValueFormatter extends ValueFormatter {

    public IndexAxisValueFormatter() {
    }

    @Override
    public String getFormattedValue(float value) {
        return String.valueOf(Math.round(value));
    }
}
