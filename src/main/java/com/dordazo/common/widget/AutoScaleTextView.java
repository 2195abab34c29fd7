package com.dordazo.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.dordazo.R;

/**
 * TextView that shrinks its text size until the text fits on one line within the view's width
 * minus padding, but never below the minimum size.
 */
public class AutoScaleTextView extends TextView {
    private float preferredTextSize;
    private float minTextSize;

    private Paint textPaint = new Paint();

    public AutoScaleTextView(Context context) {
        this(context, null);
    }

    public AutoScaleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.autoScaleTextViewStyle);
    }

    public AutoScaleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        String customFont = null;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoScaleTextView, defStyle, 0);

        // index 1: minimum text size attribute
        minTextSize = a.getDimension(1, 10);
        // The size set through XML or style becomes the upper bound of the search. The minimum
        // defaults to 10 px when the attribute is absent.
        preferredTextSize = getTextSize();

        int N = a.getIndexCount();
        for (int i = 0; i < N; ++i) {
            int attr = a.getIndex(i);
            // index 0: font file name inside assets/fonts
            if (attr == 0) {
                customFont = a.getString(attr);
            }
        }
        a.recycle();

        if (!isInEditMode()) {
            try {
                Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + customFont);
                setTypeface(typeFace);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Set the minimum text size in pixels.
     *
     * @param minTextSize the minimum text size
     */
    public void setMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
    }

    /**
     * Does nothing for a width of zero or less, or for null or empty text. The search works on
     * local copies of preferredTextSize and minTextSize, so each call searches the full range.
     */
    private void refitText(String text, int textWidth) {
        if (textWidth > 0) {
            if (text == null || text.length() == 0)
                return;

            // The text is measured against the content width. With width 300 and padding 16 on
            // each side, it must fit in 268 px.
            int availableWidth = textWidth - this.getPaddingLeft() - this.getPaddingRight();

            // Measurement runs on a copy of the view's paint, so trying sizes never changes the
            // paint used for drawing.
            textPaint.set(this.getPaint());

            // binary search for the largest size that still fits the available width
            float hi = this.preferredTextSize;
            float lo = this.minTextSize;
            while ((hi - lo) > 0.5f) {
                // With bounds 40 and 10, the first probe is 25. The loop stops once the bounds are
                // within 0.5 px of each other.
                float midSize = (hi + lo) / 2;
                textPaint.setTextSize(midSize);

                // A size that reaches or exceeds the width becomes the new upper bound. Otherwise
                // it becomes the lower bound, so lo always holds a size that fits.
                if (textPaint.measureText(text) >= availableWidth)
                    hi = midSize;
                else
                    lo = midSize;
            }

            // Applies the lower bound in raw pixels, because the bounds come from getTextSize and
            // getDimension, which are already in pixels.
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, lo);
        }
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
        // Before the first layout the width is 0, so the refit is skipped until onSizeChanged
        // reports a width.
        refitText(text.toString(), this.getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Only width changes matter, because the fit depends on width alone.
        if (w != oldw)
            refitText(this.getText().toString(), w);
    }
}
