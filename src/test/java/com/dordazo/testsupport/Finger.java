package com.dordazo.testsupport;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** A finger on the screen: it can only tap what shows. */
public final class Finger {

    private Finger() {
    }

    /** A touch (down, up) at the middle of the view's shown part, sent to its window: whatever shows there gets it. */
    public static void tap(View v) {
        // a frame first: the screen is laid out as it shows; one below the fold is scrolled to, as a finger does
        v.requestLayout();
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        Rect shown = new Rect();
        assertTrue("nothing shows to tap", v.getGlobalVisibleRect(shown));
        long now = SystemClock.uptimeMillis();
        View window = v.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0));
        // the click the view posts once it has shown pressed
        ShadowLooper.idleMainLooper(Math.max(ViewConfiguration.getTapTimeout(), ViewConfiguration.getPressedStateDuration()), TimeUnit.MILLISECONDS);
    }
}
