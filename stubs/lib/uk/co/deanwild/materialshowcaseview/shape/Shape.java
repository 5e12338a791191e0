// Stand-in for deanwild's MaterialShowcaseView (uk.co.deanwild.materialshowcaseview, not served): the
// outline that a showcase cuts out of its mask around the target view.
package uk.co.deanwild.materialshowcaseview.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface Shape {
    /** Draws the outline around target (the target view's bounds in the showcase's coordinates). */
    void draw(Canvas canvas, Paint paint, Rect target);
}
