// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): the bar series of a bar chart and
// the bar thickness, as a fraction of the distance between two x positions.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {

    private float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }
}
