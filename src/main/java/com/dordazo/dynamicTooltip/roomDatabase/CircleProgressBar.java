/*
 * Draws a light grey full ring with an orange arc over it whose sweep is the progress percentage,
 * and repaints whenever setProgress changes the value.
 */
package com.dordazo.dynamicTooltip.roomDatabase;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round progress indicator: a grey ring with an arc drawn clockwise from the top for the progress
 * (0 to 100).
 */
public class CircleProgressBar extends View {

    private float progress = 0;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rectF = new RectF();

    public CircleProgressBar(Context context) {
        super(context);
        init();
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Converts 4dp to pixels: a density of 2.0 gives an 8px stroke for both paints.
        float strokeWidth = 4 * getResources().getDisplayMetrics().density;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setColor(Color.LTGRAY);
        foregroundPaint.setStyle(Paint.Style.STROKE);
        foregroundPaint.setStrokeWidth(strokeWidth);
        foregroundPaint.setColor(Color.parseColor("#E67E22"));
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // Clamped to 0..100, so 150 draws a full ring and -5 draws none; invalidate schedules the
        // redraw.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the ring inside the view bounds rather than clipped
        // at the edges.
        float inset = foregroundPaint.getStrokeWidth() / 2;
        rectF.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(rectF, backgroundPaint);
        // Starts at -90 degrees, the top; a progress of 25 sweeps 90 degrees clockwise.
        canvas.drawArc(rectF, -90, 360 * progress / 100, false, foregroundPaint);
    }
}
