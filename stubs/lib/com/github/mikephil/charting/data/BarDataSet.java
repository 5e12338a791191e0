// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): a series of bars; stacked bars
// take their colours and legend labels by stack position.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {

    private String[] stackLabels = {"Stack"};

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public String[] getStackLabels() {
        return stackLabels;
    }

    public void setStackLabels(String[] labels) {
        stackLabels = labels;
    }

    public boolean isStacked() {
        for (BarEntry e : getEntries()) {
            if (e.isStacked()) {
                return true;
            }
        }
        return false;
    }
}
