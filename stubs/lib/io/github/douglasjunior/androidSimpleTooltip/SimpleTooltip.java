// Stand-in for douglasjunior's android-simple-tooltip (io.github.douglasjunior.androidSimpleTooltip,
// not served): a text bubble with an optional arrow, shown in a PopupWindow next to the anchor view
// (above it for Gravity.TOP) and closed by a touch outside it.
package io.github.douglasjunior.androidSimpleTooltip;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SimpleTooltip {

    private final Builder builder;
    private final PopupWindow popup;

    private SimpleTooltip(Builder builder) {
        this.builder = builder;
        Context context = builder.context;
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (8 * density);

        TextView text = new TextView(context);
        text.setText(builder.text);
        text.setTextColor(builder.textColor);
        text.setPadding(pad, pad, pad, pad);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(builder.backgroundColor);
        bubble.setCornerRadius(4 * density);
        text.setBackground(bubble);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        View arrow = builder.showArrow ? new Arrow(context, builder.arrowColor, builder.gravity) : null;
        int arrowSize = (int) (10 * density);
        // The arrow points at the anchor: below the bubble when it sits above the anchor.
        if (arrow != null && builder.gravity == Gravity.BOTTOM) {
            content.addView(arrow, new LinearLayout.LayoutParams(2 * arrowSize, arrowSize));
        }
        content.addView(text, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (arrow != null && builder.gravity != Gravity.BOTTOM) {
            content.addView(arrow, new LinearLayout.LayoutParams(2 * arrowSize, arrowSize));
        }

        int maxWidth = context.getResources().getDisplayMetrics().widthPixels - 2 * pad;
        text.setMaxWidth(maxWidth);
        popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A touch on the bubble itself does not close it here, unlike the library, which by
        // default also closes on a touch inside the tooltip.
        popup.setOutsideTouchable(true);
    }

    public void show() {
        View anchor = builder.anchorView;
        View content = popup.getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int xOff = (anchor.getWidth() - content.getMeasuredWidth()) / 2;
        // Any gravity other than Gravity.BOTTOM, START and END included, puts the tooltip above
        // the anchor. The library places START and END tooltips beside the anchor.
        int yOff = builder.gravity == Gravity.BOTTOM ? 0 : -(anchor.getHeight() + content.getMeasuredHeight());
        popup.showAsDropDown(anchor, xOff, yOff);
        if (!builder.transparentOverlay) {
            // Dims what is behind the tooltip.
            View root = popup.getContentView().getRootView();
            if (root.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
                // The dim also covers the anchor, unlike the library's overlay, which leaves a
                // highlighted hole around the anchor.
                lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                lp.dimAmount = 0.5f;
                WindowManager wm = (WindowManager) builder.context.getSystemService(Context.WINDOW_SERVICE);
                wm.updateViewLayout(root, lp);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private int backgroundColor = Color.DKGRAY;
        private int textColor = Color.WHITE;
        private int arrowColor = Color.DKGRAY;
        private boolean showArrow = true;
        private View anchorView;
        private CharSequence text = "";
        private int gravity = Gravity.BOTTOM;
        private boolean transparentOverlay = true;

        public Builder(Activity activity) {
            this.context = activity;
        }

        public Builder backgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder textColor(int color) {
            textColor = color;
            return this;
        }

        public Builder arrowColor(int color) {
            arrowColor = color;
            return this;
        }

        public Builder showArrow(boolean show) {
            showArrow = show;
            return this;
        }

        public Builder anchorView(View anchor) {
            anchorView = anchor;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        /** Gravity.TOP puts the tooltip above the anchor, anything else below it. */
        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /** false dims the screen behind the tooltip. */
        public Builder transparentOverlay(boolean transparent) {
            transparentOverlay = transparent;
            return this;
        }

        public SimpleTooltip build() {
            if (anchorView == null) {
                throw new IllegalArgumentException("anchorView is required");
            }
            return new SimpleTooltip(this);
        }
    }

    /** A triangle pointing down (tooltip above the anchor) or up (below it). */
    private static final class Arrow extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final boolean pointsDown;

        Arrow(Context context, int color, int gravity) {
            super(context);
            paint.setColor(color);
            pointsDown = gravity != Gravity.BOTTOM;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            Path path = new Path();
            if (pointsDown) {
                path.moveTo(0, 0);
                path.lineTo(w, 0);
                path.lineTo(w / 2, h);
            } else {
                path.moveTo(0, h);
                path.lineTo(w, h);
                path.lineTo(w / 2, 0);
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
