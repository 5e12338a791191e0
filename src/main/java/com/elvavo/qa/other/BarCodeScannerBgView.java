/*
 * Draws a full-size overlay: a 650-pixel square stays uncovered in the middle of the view, and
 * everything around it is painted a semi-opaque black. Each onDraw rebuilds a square path with an
 * inverse fill, clips the canvas to that outside region and then floods it with colour. Both
 * paints are created once by every constructor.
 */
package com.elvavo.qa.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class BarCodeScannerBgView extends View {

    private Paint mTransparentPaint, mSemiBlackPaint;
    private Path mPath = new Path();

    public BarCodeScannerBgView(Context context) {
        super(context);
        initPaints();
    }

    public BarCodeScannerBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public BarCodeScannerBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        mTransparentPaint = new Paint();
        mTransparentPaint.setColor(Color.TRANSPARENT);
        mTransparentPaint.setStrokeWidth(10);

        mSemiBlackPaint = new Paint();
        mSemiBlackPaint.setColor(Color.TRANSPARENT);
        mSemiBlackPaint.setStrokeWidth(10);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The path is reused across draws, so it must be reset first, or each frame would add
        // another rectangle to it.
        mPath.reset();
        // The square spans 325 pixels each way from the centre, using integer division. For a 1080
        // by 1920 canvas, that gives left 215, top 635, right 865 and bottom 1285.
        mPath.addRect(canvas.getWidth() / 2 - 325, canvas.getHeight() / 2 - 325, canvas.getWidth() / 2 + 325, canvas.getHeight() / 2 + 325, Path.Direction.CW);
        // An inverse even-odd fill makes the path cover everything outside the square instead of
        // inside it.
        mPath.setFillType(Path.FillType.INVERSE_EVEN_ODD);
        canvas.drawRect(canvas.getWidth() / 2 - 325, canvas.getHeight() / 2 - 325, canvas.getWidth() / 2 + 325, canvas.getHeight() / 2 + 325, mTransparentPaint);
        canvas.drawPath(mPath, mSemiBlackPaint);
        // After clipping, drawColor below only reaches the area outside the square, so the centre
        // stays clear.
        canvas.clipPath(mPath);
        canvas.drawColor(Color.parseColor("#A6000000"));
    }
}
