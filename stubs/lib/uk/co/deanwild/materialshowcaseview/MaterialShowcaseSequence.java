// Stand-in for deanwild's MaterialShowcaseView (uk.co.deanwild.materialshowcaseview, not served): a
// tutorial of showcases shown one after another. Dismissing one shows the next not yet shown; skip
// ends the tutorial and marks the rest as shown.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;

import java.util.ArrayDeque;
import java.util.Queue;

public class MaterialShowcaseSequence implements MaterialShowcaseView.DismissListener {

    private final Activity activity;
    private final Queue<MaterialShowcaseView> queue = new ArrayDeque<>();

    public MaterialShowcaseSequence(Activity activity) {
        this.activity = activity;
    }

    public MaterialShowcaseSequence addSequenceItem(MaterialShowcaseView view) {
        queue.add(view);
        return this;
    }

    public void start() {
        showNext();
    }

    private void showNext() {
        while (!queue.isEmpty()) {
            if (queue.poll().show(activity, this)) {
                return;
            }
        }
    }

    @Override
    public void onDismissed(MaterialShowcaseView view, boolean skipped) {
        if (skipped) {
            for (MaterialShowcaseView rest : queue) {
                rest.setFired();
            }
            queue.clear();
        } else {
            showNext();
        }
    }
}
