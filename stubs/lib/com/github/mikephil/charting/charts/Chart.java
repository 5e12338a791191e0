// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): what all charts share. A chart
// keeps the data it is given and draws it simply in onDraw (each chart type its own way), with its
// legend; "No chart data available." while it has none. It has no touch gestures: the touch, zoom,
// drag and highlight settings are kept but change nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {

    protected T mData;
    protected final ChartAnimator mAnimator = new ChartAnimator(animation -> postInvalidateOnAnimation());
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Description description = new Description();
    private final Legend legend = new Legend();
    private float extraLeft, extraTop, extraRight, extraBottom;
    private boolean touchEnabled = true;
    private boolean highlightPerTap = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    protected Entry[] mHighlighted;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        mHighlighted = null;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Extra room around the drawing, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
        invalidate();
    }

    public void setExtraRightOffset(float offset) {
        extraRight = offset;
        invalidate();
    }

    public void setExtraBottomOffset(float offset) {
        extraBottom = offset;
        invalidate();
    }

    /** Grows the values in over durationMillis. */
    public void animateY(int durationMillis) {
        mAnimator.animateY(durationMillis, input -> input);
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        mAnimator.animateY(durationMillis, easing);
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTap;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public float getDragDecelerationFrictionCoef() {
        return dragDecelerationFrictionCoef;
    }

    /**
     * Stores the value as given, unlike MPAndroidChart, which clamps it to at least 0 and sets any
     * value of 1 or more to 0.999; nothing in this stub reads it.
     */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    /** Highlights these entries; null clears the highlight. */
    public void highlightValues(Entry[] entries) {
        mHighlighted = entries;
        invalidate();
    }

    protected boolean isHighlighted(Entry entry) {
        if (mHighlighted != null) {
            for (Entry e : mHighlighted) {
                if (e == entry) {
                    return true;
                }
            }
        }
        return false;
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** The legend's labels and colours, in order. */
    protected abstract void collectLegend(List<String> labels, List<Integer> colors);

    /** Room the chart type needs around its data (for axis labels), in px, added to offsets. */
    protected void addAxisOffsets(RectF offsets) {
    }

    protected abstract void drawData(Canvas canvas);

    /**
     * Never draws the description, unlike MPAndroidChart, which draws an enabled description's
     * text in the chart's lower right corner; this stub draws only the data, the legend, or the
     * no-data text.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextSize(dp(12f));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        if (legend.isEnabled()) {
            collectLegend(labels, colors);
        }
        RectF offsets = new RectF(getPaddingLeft() + dp(extraLeft), getPaddingTop() + dp(extraTop),
                getPaddingRight() + dp(extraRight), getPaddingBottom() + dp(extraBottom));
        RectF legendBox = legendBox(labels, offsets);
        addAxisOffsets(offsets);
        mViewPortHandler.setContent(offsets.left, offsets.top, getWidth() - offsets.right,
                getHeight() - offsets.bottom);
        drawData(canvas);
        drawLegend(canvas, labels, colors, legendBox);
    }

    private void legendTextPaint() {
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setTextSize(dp(legend.getTextSize()));
        mTextPaint.setColor(Color.BLACK);
    }

    private float legendEntryWidth(String label) {
        return dp(legend.getFormSize()) + dp(legend.getFormToTextSpace()) + mTextPaint.measureText(label);
    }

    /** Where the legend goes; unless drawn inside, its room is added to offsets. */
    private RectF legendBox(List<String> labels, RectF offsets) {
        if (labels.isEmpty()) {
            return null;
        }
        legendTextPaint();
        float lineHeight = Math.max(mTextPaint.getFontSpacing(), dp(legend.getFormSize()));
        boolean horizontal = legend.getOrientation() == Legend.LegendOrientation.HORIZONTAL;
        float width = 0f;
        for (String label : labels) {
            float w = legendEntryWidth(label);
            width = horizontal ? width + w + dp(legend.getXEntrySpace()) : Math.max(width, w);
        }
        float height = horizontal ? lineHeight
                : labels.size() * lineHeight + (labels.size() - 1) * dp(legend.getYEntrySpace());
        float inLeft = offsets.left, inRight = getWidth() - offsets.right;
        float left;
        switch (legend.getHorizontalAlignment()) {
            case LEFT: left = inLeft; break;
            case RIGHT: left = inRight - width; break;
            default: left = (inLeft + inRight - width) / 2f;
        }
        float yOffset = dp(legend.getYOffset());
        float top;
        switch (legend.getVerticalAlignment()) {
            case TOP: top = offsets.top + yOffset; break;
            case BOTTOM: top = getHeight() - offsets.bottom - yOffset - height; break;
            default: top = (getHeight() - height) / 2f;
        }
        if (!legend.isDrawInsideEnabled()) {
            if (horizontal && legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                offsets.top += height + yOffset;
            } else if (horizontal && legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
                offsets.bottom += height + yOffset;
            } else if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
                offsets.left += width + dp(legend.getXEntrySpace());
            } else if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
                offsets.right += width + dp(legend.getXEntrySpace());
            }
        }
        return new RectF(left, top, left + width, top + height);
    }

    private void drawLegend(Canvas canvas, List<String> labels, List<Integer> colors, RectF box) {
        if (box == null || legend.getForm() == Legend.LegendForm.NONE) {
            return;
        }
        legendTextPaint();
        boolean horizontal = legend.getOrientation() == Legend.LegendOrientation.HORIZONTAL;
        float lineHeight = Math.max(mTextPaint.getFontSpacing(), dp(legend.getFormSize()));
        float formSize = dp(legend.getFormSize());
        float x = box.left, y = box.top;
        for (int i = 0; i < labels.size(); i++) {
            float centerY = y + lineHeight / 2f;
            mRenderPaint.setColor(colors.get(i));
            mRenderPaint.setStyle(Paint.Style.FILL);
            switch (legend.getForm()) {
                case EMPTY:
                    break;
                case LINE:
                    mRenderPaint.setStrokeWidth(dp(3f));
                    canvas.drawLine(x, centerY, x + formSize, centerY, mRenderPaint);
                    break;
                case CIRCLE:
                    canvas.drawCircle(x + formSize / 2f, centerY, formSize / 2f, mRenderPaint);
                    break;
                default:
                    canvas.drawRect(x, centerY - formSize / 2f, x + formSize, centerY + formSize / 2f, mRenderPaint);
            }
            float textX = x + formSize + dp(legend.getFormToTextSpace());
            canvas.drawText(labels.get(i), textX, centerY - (mTextPaint.ascent() + mTextPaint.descent()) / 2f, mTextPaint);
            if (horizontal) {
                x += legendEntryWidth(labels.get(i)) + dp(legend.getXEntrySpace());
            } else {
                y += lineHeight + dp(legend.getYEntrySpace());
            }
        }
    }
}
