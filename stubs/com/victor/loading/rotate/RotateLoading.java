// Stand-in for the RotateLoading library's spinner view.
package com.victor.loading.rotate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A turning arc: between start() and stop() each frame draws the arc and moves it on by a few
 * degrees. Stopped, it draws nothing.
 */
public class RotateLoading extends View {

    private static final float STROKE_WIDTH_DP = 3;
    private static final float SWEEP_ANGLE = 270;
    private static final float DEGREES_PER_FRAME = 10;
    private static final long FRAME_DELAY_MS = 16;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private float startAngle;
    private boolean started;

    public RotateLoading(Context context) {
        this(context, null);
    }

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(STROKE_WIDTH_DP * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The stroke is centred on the bounds, so they are inset by half of it to stay inside.
        float inset = paint.getStrokeWidth() / 2;
        arcBounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                w - getPaddingRight() - inset, h - getPaddingBottom() - inset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started) {
            return;
        }
        canvas.drawArc(arcBounds, startAngle, SWEEP_ANGLE, false, paint);
        startAngle = (startAngle + DEGREES_PER_FRAME) % 360;
        postInvalidateDelayed(FRAME_DELAY_MS);
    }

    public void start() {
        started = true;
        invalidate();
    }

    public void stop() {
        started = false;
        invalidate();
    }

    public boolean isStart() {
        return started;
    }
}
