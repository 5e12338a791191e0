// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): what a bar renderer reads from
// its chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.BarData;

public interface BarDataProvider {
    BarData getBarData();

    boolean isDrawBarShadowEnabled();

    boolean isDrawValueAboveBarEnabled();

    /** The x range shown, from bottom to top of a horizontal bar chart. */
    float getXChartMin();

    float getXChartMax();

    /** The value range shown, from left to right of a horizontal bar chart. */
    float getYChartMin();

    float getYChartMax();
}
