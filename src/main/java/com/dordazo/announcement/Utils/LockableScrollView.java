/*
 * Blocks both its own scrolling and its interception of children's touches while the flag is off.
 * It does this by short-circuiting the two touch hooks before ScrollView sees the event, and a
 * call to setScrollingEnabled takes effect from the next event.
 */
package com.dordazo.announcement.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView whose scrolling can be switched off, e.g. while a recording button is held.
 */
public class LockableScrollView extends ScrollView {

    /**
     * True by default, so the view scrolls like a plain ScrollView until it is locked.
     */
    private boolean mScrollable = true;

    public LockableScrollView(Context context) {
        super(context);
    }

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollingEnabled(boolean enabled) {
        mScrollable = enabled;
    }

    public boolean isScrollable() {
        return mScrollable;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mScrollable && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mScrollable && super.onInterceptTouchEvent(ev);
    }
}
