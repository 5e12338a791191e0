// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): a bar chart with horizontal bars,
// x = 0 at the bottom. The x axis labels (from the x axis formatter) are drawn left of the bars; the
// bars and their value labels are drawn by a BarChartRenderer.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;

import java.util.List;

public class HorizontalBarChart extends BarLineChartBase<BarData> implements BarDataProvider {

    private final BarChartRenderer renderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean highlightFullBar;
    private boolean fitBars;

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
        invalidate();
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
        invalidate();
    }

    /**
     * Only stored here, since nothing in this stub reads it, unlike MPAndroidChart, where it makes
     * a touch highlight cover the whole stacked bar.
     */
    public void setHighlightFullBarEnabled(boolean enabled) {
        highlightFullBar = enabled;
    }

    /** Whether the outer bars fit wholly inside the chart (else they are cut at their middle). */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
        invalidate();
    }

    @Override
    public BarData getBarData() {
        return mData;
    }

    @Override
    public boolean isDrawBarShadowEnabled() {
        return drawBarShadow;
    }

    @Override
    public boolean isDrawValueAboveBarEnabled() {
        return drawValueAboveBar;
    }

    @Override
    public float getXChartMin() {
        return mData.getXMin() - (fitBars ? mData.getBarWidth() / 2f : 0f);
    }

    @Override
    public float getXChartMax() {
        return mData.getXMax() + (fitBars ? mData.getBarWidth() / 2f : 0f);
    }

    @Override
    public float getYChartMin() {
        return getAxisLeft().getAxisMinimum(Math.min(0f, mData.getYMin()));
    }

    @Override
    public float getYChartMax() {
        float max = mData.getYMax();
        return max > getYChartMin() ? max : getYChartMin() + 1f;
    }

    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        for (BarDataSet set : mData.getDataSets()) {
            if (set.isStacked()) {
                String[] stacks = set.getStackLabels();
                for (int i = 0; i < stacks.length; i++) {
                    labels.add(stacks[i]);
                    colors.add(set.getColor(i));
                }
            } else if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                labels.add(set.getLabel());
                colors.add(set.getColor(0));
            }
        }
    }

    private boolean drawsXLabels() {
        XAxis x = getXAxis();
        return x.isEnabled() && x.isDrawLabelsEnabled();
    }

    @Override
    protected void addAxisOffsets(RectF offsets) {
        if (!drawsXLabels()) {
            return;
        }
        axisTextPaint(getXAxis().getTextSize(), Paint.Align.RIGHT);
        float width = 0f;
        for (BarDataSet set : mData.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                width = Math.max(width, mTextPaint.measureText(label(e.getX())));
            }
        }
        float room = width + dp(6f);
        if (getXAxis().getPosition() == XAxis.XAxisPosition.TOP) {
            offsets.right += room;
        } else {
            offsets.left += room;
        }
    }

    private String label(float x) {
        String label = getXAxis().getValueFormatter().getFormattedValue(x);
        return label == null ? "" : label;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        RectF content = mViewPortHandler.getContentRect();
        // Unlike MPAndroidChart, which also draws the y axes' labels and grid lines along the top
        // and bottom, this stub draws no y axis at all: only the bars, the x labels and the x axis
        // line.
        renderer.drawData(canvas);
        if (drawsXLabels()) {
            boolean right = getXAxis().getPosition() == XAxis.XAxisPosition.TOP;
            axisTextPaint(getXAxis().getTextSize(), right ? Paint.Align.LEFT : Paint.Align.RIGHT);
            float textX = right ? content.right + dp(3f) : content.left - dp(3f);
            float range = getXChartMax() - getXChartMin();
            float step = Math.max(getXAxis().getGranularity(), 1e-3f);
            for (float x = (float) Math.ceil(mData.getXMin() / step) * step; x <= mData.getXMax(); x += step) {
                float y = content.bottom - (range == 0f ? 0.5f : (x - getXChartMin()) / range) * content.height();
                canvas.drawText(label(x), textX, y - (mTextPaint.ascent() + mTextPaint.descent()) / 2f, mTextPaint);
            }
        }
        if (getXAxis().isEnabled() && getXAxis().isDrawAxisLineEnabled()) {
            mRenderPaint.setColor(android.graphics.Color.GRAY);
            mRenderPaint.setStrokeWidth(dp(1f));
            canvas.drawLine(content.left, content.top, content.left, content.bottom, mRenderPaint);
        }
        renderer.drawValues(canvas);
    }
}
