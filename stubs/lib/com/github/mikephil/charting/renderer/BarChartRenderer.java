// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): draws the bars of a horizontal
// bar chart (x = 0 at the bottom, values growing to the right, stacked parts side by side) and
// their value labels, each through drawValue, which subclasses may override.
package com.github.mikephil.charting.renderer;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer {

    protected final BarDataProvider mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mShadowPaint = new Paint();
    protected Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = Resources.getSystem().getDisplayMetrics().density;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mShadowPaint.setColor(Color.rgb(215, 215, 215));
        // Left-aligned labels match MPAndroidChart's HorizontalBarChartRenderer, while the
        // library's BarChartRenderer draws vertical bars with centred value text.
        mValuePaint.setTextAlign(Paint.Align.LEFT);
    }

    /** The vertical centre of the bar at x. */
    protected float barCenter(float x) {
        RectF content = mViewPortHandler.getContentRect();
        float range = mChart.getXChartMax() - mChart.getXChartMin();
        return content.bottom - (range == 0f ? 0.5f : (x - mChart.getXChartMin()) / range) * content.height();
    }

    /** The horizontal position of value y, grown in by the animation phase. */
    protected float valuePosition(float y) {
        RectF content = mViewPortHandler.getContentRect();
        float min = mChart.getYChartMin();
        float range = mChart.getYChartMax() - min;
        return content.left + (y - min) / range * content.width() * mAnimator.getPhaseY();
    }

    protected float halfBarHeight() {
        BarData data = mChart.getBarData();
        RectF content = mViewPortHandler.getContentRect();
        float range = mChart.getXChartMax() - mChart.getXChartMin();
        float unit = range == 0f ? content.height() : content.height() / range;
        return Math.min(data.getBarWidth() * unit, content.height()) / 2f;
    }

    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        RectF content = mViewPortHandler.getContentRect();
        float half = halfBarHeight();
        c.save();
        c.clipRect(content);
        for (BarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntries().size(); i++) {
                BarEntry e = set.getEntries().get(i);
                float center = barCenter(e.getX());
                if (mChart.isDrawBarShadowEnabled()) {
                    c.drawRect(content.left, center - half, content.right, center + half, mShadowPaint);
                }
                float start = 0f;
                float[] values = e.getYVals();
                for (int k = 0; k < values.length; k++) {
                    mRenderPaint.setColor(set.getColor(e.isStacked() ? k : i));
                    c.drawRect(valuePosition(start), center - half, valuePosition(start + values[k]),
                            center + half, mRenderPaint);
                    start += values[k];
                }
            }
        }
        c.restore();
    }

    /**
     * This stub draws labels for any number of entries, while MPAndroidChart skips all value
     * labels once the data's entry count reaches the chart's max visible count, scaled by zoom.
     */
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        float offset = 4f * density;
        for (BarDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            mValuePaint.setTextSize(set.getValueTextSize() * density);
            float textMiddle = -(mValuePaint.ascent() + mValuePaint.descent()) / 2f;
            for (BarEntry e : set.getEntries()) {
                float y = barCenter(e.getX()) + textMiddle;
                float start = 0f;
                for (float value : e.getYVals()) {
                    String text = set.getValueFormatter().getFormattedValue(value);
                    if (text == null) {
                        text = "";
                    }
                    float end = valuePosition(start + value);
                    float width = mValuePaint.measureText(text);
                    // Above the bar: right of its end; else inside its end (each stacked part's own).
                    float x = mChart.isDrawValueAboveBarEnabled() && !e.isStacked()
                            ? end + offset : Math.max(valuePosition(start), end - offset - width);
                    drawValue(c, text, x, y, set.getValueTextColor());
                    start += value;
                }
            }
        }
    }

    /** Draws one value label with its left end at x and its baseline at y. */
    public void drawValue(Canvas c, String valueText, float x, float y, int color) {
        mValuePaint.setColor(color);
        c.drawText(valueText, x, y, mValuePaint);
    }
}
