// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): the area of a chart view that
// the data is drawn in (the view less its offsets for axis labels, legend and extra offsets).
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    private final RectF content = new RectF();

    public RectF getContentRect() {
        return content;
    }

    public void setContent(float left, float top, float right, float bottom) {
        content.set(left, top, Math.max(left, right), Math.max(top, bottom));
    }
}
