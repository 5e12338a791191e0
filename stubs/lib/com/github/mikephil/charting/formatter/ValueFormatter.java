// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): turns a value into the text
// drawn for it (a value label or an axis label). Subclasses override getFormattedValue.
package com.github.mikephil.charting.formatter;

public class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
