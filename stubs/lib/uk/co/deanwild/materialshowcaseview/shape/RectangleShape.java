// Stand-in for deanwild's MaterialShowcaseView (uk.co.deanwild.materialshowcaseview, not served): a
// rectangle of a fixed size centred on the target; with a size of 0 (a view not yet measured) it
// takes the target's own bounds.
package uk.co.deanwild.materialshowcaseview.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class RectangleShape implements Shape {

    private final int width;
    private final int height;

    public RectangleShape(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void draw(Canvas canvas, Paint paint, Rect target) {
        if (width <= 0 || height <= 0) {
            canvas.drawRect(target, paint);
            return;
        }
        float left = target.exactCenterX() - width / 2f;
        float top = target.exactCenterY() - height / 2f;
        canvas.drawRect(left, top, left + width, top + height, paint);
    }
}
