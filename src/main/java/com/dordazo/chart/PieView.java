/*
 * Takes a centred square from the padded area and splits 360 degrees among the slices by each
 * percent's share of the sum, so the percents need not add up to 100. setDate stores a copy of the
 * list and redraws. getDate returns that stored copy, so edits made to it show on the next redraw.
 */
package com.dordazo.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Pie chart drawn from a list of PieHelper slices; slices are drawn clockwise from the top with
 * sweeps proportional to their percents.
 */
public class PieView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private List<PieHelper> slices = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showPercentLabel = false;

    public PieView(Context context) {
        super(context);
    }

    public PieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDate(List<PieHelper> data) {
        slices = data == null ? new ArrayList<PieHelper>() : new ArrayList<>(data);
        invalidate();
    }

    public List<PieHelper> getDate() {
        return slices;
    }

    /**
     * When on, each slice shows its percent in its middle.
     */
    public void showPercentLabel(boolean show) {
        showPercentLabel = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = 0;
        for (PieHelper slice : slices) {
            total += slice.getPercent();
        }
        // A sum of zero or less draws nothing, which also keeps the sweep division below from
        // dividing by zero.
        if (total <= 0) return;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        // Example: a 300 by 200 view with no padding gives size 200, left 50 and top 0, a square
        // centred across.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        oval.set(left, top, left + size, top + size);
        // drawArc angles run clockwise from three o'clock, so -90 starts the first slice at the
        // top.
        float start = -90;
        for (PieHelper slice : slices) {
            // Example: percents 30 and 10 give a total of 40 and sweeps of 270 and 90 degrees.
            float sweep = 360f * slice.getPercent() / total;
            paint.setColor(slice.getColor());
            canvas.drawArc(oval, start, sweep, true, paint);
            if (showPercentLabel && sweep > 0) {
                double middle = Math.toRadians(start + sweep / 2);
                // size / 3 is two thirds of the pie's radius (size / 2), which places the label
                // inside the slice.
                float radius = size / 3;
                textPaint.setColor(0xFFFFFFFF);
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setTextSize(size / 12);
                // The label shows the slice's own percent, not its share: with 30 and 10 it reads
                // "30.0%" and "10.0%", because a float is concatenated.
                canvas.drawText(slice.getPercent() + "%", (float) (oval.centerX() + radius * Math.cos(middle)),
                        (float) (oval.centerY() + radius * Math.sin(middle)), textPaint);
            }
            start += sweep;
        }
    }
}
