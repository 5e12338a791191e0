// Stand-in for deanwild's MaterialShowcaseView (uk.co.deanwild.materialshowcaseview, not served): a
// tutorial overlay over the whole window that masks everything but the target view and shows a text
// with a dismiss button and an optional skip button. A showcase given a singleUse id is shown only
// once: the ids already shown are kept in SharedPreferences.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.co.deanwild.materialshowcaseview.shape.Shape;

public class MaterialShowcaseView extends FrameLayout {

    private static final String PREFS = "material_showcaseview_prefs";

    /** Told when a showcase is closed by its dismiss button (skipped false) or skip button (true). */
    interface DismissListener {
        void onDismissed(MaterialShowcaseView view, boolean skipped);
    }

    private final Paint erase = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect targetBounds = new Rect();
    private final LinearLayout content;
    private final TextView contentText;
    private final TextView dismissButton;
    private final TextView skipButton;
    private View target;
    private Shape shape;
    private int maskColour = 0xDD335075;
    private String singleUseId;
    private int delay;
    private DismissListener listener;

    public MaterialShowcaseView(Context context) {
        super(context);
        setWillNotDraw(false);
        setClickable(true); // the mask takes the touches meant for what is under it
        erase.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);

        contentText = new TextView(context);
        contentText.setTextColor(Color.WHITE);
        contentText.setTextSize(18f);
        dismissButton = button(context, pad);
        dismissButton.setOnClickListener(v -> dismiss(false));
        skipButton = button(context, pad);
        skipButton.setOnClickListener(v -> dismiss(true));
        skipButton.setVisibility(GONE);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        buttons.addView(skipButton);
        buttons.addView(dismissButton);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad, pad, pad);
        content.addView(contentText);
        content.addView(buttons);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    private static TextView button(Context context, int pad) {
        TextView button = new TextView(context);
        button.setTextColor(Color.WHITE);
        button.setTextSize(16f);
        button.setAllCaps(true);
        button.setPadding(pad, pad / 2, pad, pad / 2);
        return button;
    }

    /** Whether this single-use showcase was already shown. */
    boolean hasFired() {
        return singleUseId != null && prefs().getBoolean("status_" + singleUseId, false);
    }

    /** Remembers a single-use showcase as shown. */
    void setFired() {
        if (singleUseId != null) {
            prefs().edit().putBoolean("status_" + singleUseId, true).apply();
        }
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Adds the showcase over the activity's window after its delay; false when it was already shown. */
    boolean show(final Activity activity, DismissListener listener) {
        if (hasFired()) {
            return false;
        }
        this.listener = listener;
        activity.getWindow().getDecorView().postDelayed(() -> {
            if (!activity.isFinishing() && getParent() == null) {
                ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }, delay);
        return true;
    }

    private void dismiss(boolean skipped) {
        setFired();
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (listener != null) {
            listener.onDismissed(this, skipped);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (target == null) {
            return;
        }
        int[] here = new int[2];
        int[] there = new int[2];
        getLocationInWindow(here);
        target.getLocationInWindow(there);
        int x = there[0] - here[0];
        int y = there[1] - here[1];
        targetBounds.set(x, y, x + target.getWidth(), y + target.getHeight());
        // The text goes below the target when the target is in the upper half, else above it.
        if (targetBounds.centerY() < getHeight() / 2) {
            content.setTranslationY(targetBounds.bottom);
        } else {
            content.setTranslationY(Math.max(0, targetBounds.top - content.getHeight()));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(maskColour);
        if (target != null && shape != null) {
            shape.draw(canvas, erase, targetBounds);
        }
        canvas.restoreToCount(layer);
    }

    public static class Builder {
        private final MaterialShowcaseView view;

        public Builder(Activity activity) {
            this.view = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            view.target = target;
            return this;
        }

        public Builder setSkipText(String text) {
            view.skipButton.setText(text);
            view.skipButton.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
            return this;
        }

        public Builder setDismissText(String text) {
            view.dismissButton.setText(text);
            return this;
        }

        public Builder setContentText(String text) {
            view.contentText.setText(text);
            return this;
        }

        public Builder setContentTextColor(int color) {
            view.contentText.setTextColor(color);
            return this;
        }

        public Builder setShape(Shape shape) {
            view.shape = shape;
            return this;
        }

        /** Shows this showcase only once ever, remembered under id. */
        public Builder singleUse(String id) {
            view.singleUseId = id;
            return this;
        }

        /** Milliseconds to wait before the showcase appears. */
        public Builder setDelay(int delay) {
            view.delay = delay;
            return this;
        }

        public Builder setMaskColour(int colour) {
            view.maskColour = colour;
            return this;
        }

        public MaterialShowcaseView build() {
            return view;
        }
    }
}
