// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): a line chart: a line through the
// points of each data set, a dot at each point, the point values above the dots, x axis labels
// (from the x axis formatter, turned by labelRotationAngle) and value labels of the left axis.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {

    private static final int Y_LABELS = 5;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        for (LineDataSet set : mData.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                labels.add(set.getLabel());
                colors.add(set.getColor(0));
            }
        }
    }

    /**
     * The range runs exactly from the data's minimum (or the set axis minimum) to its maximum,
     * without the extra room MPAndroidChart adds above and below the data by default.
     */
    private float yMin() {
        return getAxisLeft().getAxisMinimum(mData.getYMin());
    }

    private float yMax() {
        return mData.getYMax() > yMin() ? mData.getYMax() : yMin() + 1f;
    }

    private String xLabel(float x) {
        String label = getXAxis().getValueFormatter().getFormattedValue(x);
        return label == null ? "" : label;
    }

    private String yLabel(float y) {
        String label = getAxisLeft().getValueFormatter().getFormattedValue(y);
        return label == null ? "" : label;
    }

    private boolean drawsXLabels() {
        return getXAxis().isEnabled() && getXAxis().isDrawLabelsEnabled();
    }

    private boolean drawsYLabels() {
        return getAxisLeft().isEnabled() && getAxisLeft().isDrawLabelsEnabled();
    }

    @Override
    protected void addAxisOffsets(RectF offsets) {
        if (drawsXLabels()) {
            axisTextPaint(getXAxis().getTextSize(), Paint.Align.CENTER);
            float width = 0f;
            for (float x = mData.getXMin(); x <= mData.getXMax(); x += step()) {
                width = Math.max(width, mTextPaint.measureText(xLabel(x)));
            }
            double angle = Math.toRadians(getXAxis().getLabelRotationAngle());
            float room = (float) (Math.abs(Math.sin(angle)) * width + Math.abs(Math.cos(angle)) * mTextPaint.getFontSpacing());
            if (getXAxis().getPosition() == XAxis.XAxisPosition.TOP) {
                offsets.top += room + dp(4f);
            } else {
                offsets.bottom += room + dp(4f);
            }
        }
        if (drawsYLabels() && getAxisLeft().getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            axisTextPaint(getAxisLeft().getTextSize(), Paint.Align.RIGHT);
            offsets.left += Math.max(mTextPaint.measureText(yLabel(yMin())), mTextPaint.measureText(yLabel(yMax()))) + dp(6f);
        }
        offsets.top += dp(12f); // room for the values above the top points
    }

    private float step() {
        return Math.max(getXAxis().getGranularity(), 1e-3f);
    }

    private float px(float x) {
        RectF content = mViewPortHandler.getContentRect();
        float range = mData.getXMax() - mData.getXMin();
        return content.left + (range == 0f ? 0.5f : (x - mData.getXMin()) / range) * content.width();
    }

    private float py(float y) {
        RectF content = mViewPortHandler.getContentRect();
        float fraction = (y - yMin()) / (yMax() - yMin()) * mAnimator.getPhaseY();
        return getAxisLeft().isInverted() ? content.top + fraction * content.height()
                : content.bottom - fraction * content.height();
    }

    /**
     * Only the x grid lines and the left axis labels are drawn, whereas MPAndroidChart by default
     * also draws horizontal y grid lines and the right axis labels.
     */
    @Override
    protected void drawChart(Canvas canvas) {
        RectF content = mViewPortHandler.getContentRect();
        XAxis xAxis = getXAxis();
        boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        mRenderPaint.setStrokeWidth(dp(1f));
        mRenderPaint.setColor(Color.LTGRAY);
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            for (float x = mData.getXMin(); x <= mData.getXMax(); x += step()) {
                canvas.drawLine(px(x), content.top, px(x), content.bottom, mRenderPaint);
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            mRenderPaint.setColor(Color.GRAY);
            float y = top ? content.top : content.bottom;
            canvas.drawLine(content.left, y, content.right, y, mRenderPaint);
        }
        if (drawsXLabels()) {
            axisTextPaint(xAxis.getTextSize(), Paint.Align.LEFT);
            float angle = xAxis.getLabelRotationAngle();
            for (float x = mData.getXMin(); x <= mData.getXMax(); x += step()) {
                String label = xLabel(x);
                float width = mTextPaint.measureText(label);
                float lx = px(x);
                float ly = top ? content.top - dp(4f) : content.bottom + dp(4f) + mTextPaint.getTextSize();
                canvas.save();
                if (angle != 0f) {
                    // Turned about its start, which hangs from the axis.
                    ly = top ? content.top - dp(4f) - width : content.bottom + dp(4f);
                    canvas.rotate(angle, lx, ly);
                    canvas.drawText(label, lx, ly + (mTextPaint.ascent() + mTextPaint.descent()) / -2f, mTextPaint);
                } else {
                    lx -= width / 2f;
                    if (xAxis.isAvoidFirstLastClippingEnabled()) {
                        lx = Math.max(0f, Math.min(getWidth() - width, lx));
                    }
                    canvas.drawText(label, lx, ly, mTextPaint);
                }
                canvas.restore();
            }
        }
        if (drawsYLabels()) {
            boolean inside = getAxisLeft().getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
            axisTextPaint(getAxisLeft().getTextSize(), inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            float textX = inside ? content.left + dp(3f) : content.left - dp(3f);
            float min = yMin(), max = yMax();
            // A fixed five labels at even steps from min to max, unlike MPAndroidChart, which
            // picks rounded steps from the axis label count.
            for (int i = 0; i < Y_LABELS; i++) {
                float value = min + (max - min) * i / (Y_LABELS - 1);
                RectF c = content;
                float fraction = (value - min) / (max - min);
                float y = getAxisLeft().isInverted() ? c.top + fraction * c.height() : c.bottom - fraction * c.height();
                canvas.drawText(yLabel(value), textX, y, mTextPaint);
            }
        }
        for (LineDataSet set : mData.getDataSets()) {
            List<Entry> entries = set.getEntries();
            Path path = new Path();
            for (int i = 0; i < entries.size(); i++) {
                float x = px(entries.get(i).getX()), y = py(entries.get(i).getY());
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(dp(set.getLineWidth()));
            mRenderPaint.setColor(set.getColor(0));
            canvas.drawPath(path, mRenderPaint);
            mRenderPaint.setStyle(Paint.Style.FILL);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setTextSize(dp(set.getValueTextSize()));
            mTextPaint.setColor(set.getValueTextColor());
            for (Entry e : entries) {
                float x = px(e.getX()), y = py(e.getY());
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), mRenderPaint);
                if (set.isDrawValuesEnabled()) {
                    String text = set.getValueFormatter().getFormattedValue(e.getY());
                    canvas.drawText(text == null ? "" : text, x, y - dp(set.getCircleRadius()) - dp(3f), mTextPaint);
                }
            }
        }
    }
}
