/*
 * Draws a bar: a background rectangle across the whole view, and a fill from the left whose width
 * is the view width times progress divided by maxVal, capped at full width. Each setter stores its
 * value and invalidates, so the next onDraw shows it.
 */
package com.dordazo.voiceMessage.uiview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dordazo.R;

/**
 * Playback bar of a voice row: fills from the left in proportion to progress / max value.
 */
public class FillSeekBar extends View {
    private int maxVal = 100;
    private int progress = 0;
    private Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FillSeekBar(Context context) {
        this(context, null);
    }

    public FillSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setColor(ContextCompat.getColor(context, R.color.voice_seekbar_background));
        fillPaint.setColor(ContextCompat.getColor(context, R.color.voice_seekbar_fill));
    }

    public void setMaxVal(int maxVal) {
        this.maxVal = maxVal;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), backgroundPaint);
        // A zero or negative max draws only the background and avoids dividing by zero. For
        // example, width 200, progress 30 and max 120 give a fill 50 pixels wide, and progress 150
        // fills all 200.
        if (maxVal > 0) {
            float fill = getWidth() * Math.min(1f, (float) progress / maxVal);
            canvas.drawRect(0, 0, fill, getHeight(), fillPaint);
        }
    }
}
