// Stand-in for the unserved library com.timqi.sectorprogressview (ColorfulRingProgressView): a ring
// whose arc shows a percentage (0..100), drawn clockwise from the start angle (0 = top) with a
// gradient from the start colour to the end colour over a faint full ring.
package com.timqi.sectorprogressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class ColorfulRingProgressView extends View {

    private static final int BACKGROUND_RING_COLOR = 0x1F000000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float percent;
    private float startAngle;
    private float strokeWidth;
    private int fgColorStart;
    private int fgColorEnd;

    public ColorfulRingProgressView(Context context) {
        this(context, null);
    }

    /**
     * The real view takes its settings from layout attributes, but this stub reads none. Percent,
     * colours and start angle therefore start at zero and the stroke at 8dp until set in code, and
     * the background ring colour is fixed.
     */
    public ColorfulRingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        setStrokeWidthDp(8);
    }

    /** Called by ObjectAnimator for the "percent" property. */
    public void setPercent(float percent) {
        this.percent = percent;
        invalidate();
    }

    public float getPercent() {
        return percent;
    }

    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
        invalidate();
    }

    public void setStrokeWidthDp(float dp) {
        strokeWidth = dp * getResources().getDisplayMetrics().density;
        invalidate();
    }

    public void setFgColorStart(int color) {
        fgColorStart = color;
        invalidate();
    }

    public void setFgColorEnd(int color) {
        fgColorEnd = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = strokeWidth / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        paint.setStrokeWidth(strokeWidth);

        paint.setShader(null);
        paint.setColor(BACKGROUND_RING_COLOR);
        canvas.drawArc(oval, 0, 360, false, paint);

        paint.setShader(new LinearGradient(oval.left, oval.top, oval.right, oval.bottom,
                fgColorStart, fgColorEnd, Shader.TileMode.CLAMP));
        paint.setAlpha(0xFF);
        canvas.drawArc(oval, startAngle - 90, percent * 360 / 100, false, paint);
    }
}
