/*
 * Draws a scrolling waveform: callers push values with addAmplitude, and onDraw renders one
 * vertical line per stored value, LINE_WIDTH pixels apart and centred on the view's vertical
 * middle. The list is capped by the view width and emptied by clear or a resize. Adding or
 * clearing does not redraw by itself; the lines change on the next draw pass.
 */
package com.dordazo.voiceMessage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class RecorderVisualizerView extends View {

    private static final int LINE_WIDTH = 2;
    private static final int LINE_SCALE = 100;
    private int width;
    private int height;
    private Paint linePaint = new Paint();
    private List<Float> amplitudes = new ArrayList<Float>();

    public RecorderVisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        linePaint.setColor(Color.parseColor("#286da8"));
        linePaint.setStrokeWidth(LINE_WIDTH);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        width = w;
        height = h;

        // Recreated here with a capacity for the view width; a resize also drops every stored
        // amplitude.
        amplitudes = new ArrayList<Float>(width / LINE_WIDTH);
    }

    public void clear() {
        amplitudes.clear();
    }

    /**
     * Before the first layout the width is 0, so each added value is removed at once and nothing
     * builds up.
     */
    public void addAmplitude(float amplitude) {
        amplitudes.add(amplitude);

        // once the lines fill the view width, drop the oldest amplitude so the graph scrolls
        if (amplitudes.size() * LINE_WIDTH >= width) {
            amplitudes.remove(0);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        int middle = height / 2;
        float curX = 0;
        for (float power : amplitudes) {
            // Example: an amplitude of 3000 gives a 30-pixel line, 15 above and 15 below the
            // middle.
            float scaledHeight = power / LINE_SCALE;
            // Advanced before drawing, so the first line sits at x = 2 rather than on the left
            // edge.
            curX += LINE_WIDTH;
            canvas.drawLine(curX, middle + scaledHeight / 2, curX, middle - scaledHeight / 2, linePaint);
        }
    }
}
