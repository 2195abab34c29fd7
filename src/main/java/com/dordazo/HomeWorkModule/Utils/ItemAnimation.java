/*
 * A static helper that starts one entry animation on a row. It jumps the view to an offset, fully
 * transparent start, then animates it back to its resting place and full opacity after a delay
 * that depends on the row.
 */
package com.dordazo.HomeWorkModule.Utils;

import android.view.View;

/**
 * Entry animations for list rows; the delay grows with the row position (-1 = no delay).
 */
public class ItemAnimation {

    public static final int NONE = 0;
    public static final int BOTTOM_UP = 1;
    public static final int FADE_IN = 2;
    public static final int LEFT_RIGHT = 3;
    public static final int RIGHT_LEFT = 4;

    /**
     * Length of every animation, in milliseconds.
     */
    private static final long DURATION = 300;

    public static void animate(View view, int position, int type) {
        // Each row starts 50 ms after the one above it, so position 4 waits 200 ms. A position of
        // -1 starts at once.
        long delay = position == -1 ? 0 : position * 50L;
        switch (type) {
            case BOTTOM_UP:
                // The view starts its own height plus 100 px below its resting place.
                view.setTranslationY(view.getHeight() + 100);
                view.setAlpha(0f);
                view.animate().translationY(0).alpha(1f).setStartDelay(delay).setDuration(DURATION).start();
                break;
            case FADE_IN:
                view.setAlpha(0f);
                view.animate().alpha(1f).setStartDelay(delay).setDuration(DURATION).start();
                break;
            case LEFT_RIGHT:
                view.setTranslationX(-400f);
                view.setAlpha(0f);
                view.animate().translationX(0).alpha(1f).setStartDelay(delay).setDuration(DURATION).start();
                break;
            case RIGHT_LEFT:
                view.setTranslationX(400f);
                view.setAlpha(0f);
                view.animate().translationX(0).alpha(1f).setStartDelay(delay).setDuration(DURATION).start();
                break;
            // NONE, and any type not listed here, leaves the view untouched.
            default:
                break;
        }
    }
}
