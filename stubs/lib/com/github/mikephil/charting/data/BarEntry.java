// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): one bar, made of one value or of
// several stacked values; its y is their sum.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    private final float[] yVals;

    public BarEntry(float x, float[] yVals) {
        super(x, sum(yVals));
        this.yVals = yVals;
    }

    private static float sum(float[] values) {
        float sum = 0f;
        for (float v : values) {
            sum += v;
        }
        return sum;
    }

    /** The stacked values, bottom first. */
    public float[] getYVals() {
        return yVals;
    }

    public boolean isStacked() {
        return yVals.length > 1;
    }
}
