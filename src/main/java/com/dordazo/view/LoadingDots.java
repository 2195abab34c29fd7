/*
 * In the constructor it builds three grey circular views in a row, each 6 dp square with half that
 * as side margins. It starts an endless up-and-down animation on each one, staggered by 150 ms so
 * they rise in turn.
 */
package com.dordazo.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Three dots that bounce one after the other, shown while another user is typing.
 */
public class LoadingDots extends LinearLayout {

    private static final int DOTS_COUNT = 3;

    public LoadingDots(Context context) {
        this(context, null);
    }

    public LoadingDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 6 dp in pixels; at density 2.0 this is 12 px, giving 6 px margins on each side and a 12
        // px bounce height.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < DOTS_COUNT; i++) {
            View dot = new View(context);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(Color.GRAY);
            dot.setBackground(drawable);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);

            ObjectAnimator animator = ObjectAnimator.ofFloat(dot, "translationY", 0f, -size);
            animator.setDuration(400);
            // Delays of 0, 150 and 300 ms offset the dots; the 400 ms run is repeated in reverse,
            // so each dot rises for 400 ms and then falls for 400 ms.
            animator.setStartDelay(i * 150L);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.start();
        }
    }
}
