/*
 * ScrollView that lets child views receive touches while still feeding its own touch handling.
 * Down and cancel events seen during interception are passed to ScrollView's onTouchEvent, and any
 * event that reaches this view directly is treated as handled.
 */
package com.dordazo.transportation.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Never intercepts, so child views keep receiving their touch events
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        int action = ev.getAction();
        switch (action) {

            // Passing the down event to ScrollView's own handler lets it see the start of the
            // gesture even though a child receives the event.
            case MotionEvent.ACTION_DOWN:
                super.onTouchEvent(ev);
                break;

            // Move and up events are not forwarded here; only events that reach onTouchEvent
            // directly scroll the view.
            case MotionEvent.ACTION_MOVE:
                break;

            case MotionEvent.ACTION_UP:
                break;

            case MotionEvent.ACTION_CANCEL:
                super.onTouchEvent(ev);
                break;

            default:
                break;

        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        super.onTouchEvent(ev);
        // Returning true regardless of what super returned keeps this view as the target for the
        // rest of any gesture that reaches it.
        return true;
    }
}
