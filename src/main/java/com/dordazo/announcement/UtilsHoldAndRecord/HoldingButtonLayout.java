/*
 * Turns a press on the wrapped button into one gesture reported to the listeners. Down expands,
 * and each move reports how far the finger has slid left as a 0–1 fraction plus whether that
 * passes the cancel threshold. Up or cancel collapses with the final cancel flag. The layout
 * claims the gesture at ACTION_DOWN, so its children don't receive it while the button is enabled.
 * The state lives in mExpanded, mCancel and the down position, and each new press resets it.
 */
package com.dordazo.announcement.UtilsHoldAndRecord;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout around a "hold to record" button. Pressing it expands (recording starts), releasing it
 * collapses; sliding the finger to the left by more than a third of the screen width marks the
 * gesture as cancelled, which the listeners are told on collapse.
 */
public class HoldingButtonLayout extends FrameLayout {

    private final List<HoldingButtonLayoutListener> mListeners = new ArrayList<>();
    private boolean mButtonEnabled = true;
    private boolean mExpanded = false;
    private boolean mCancel = false;
    private float mDownX;

    public HoldingButtonLayout(Context context) {
        super(context);
    }

    public HoldingButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addListener(HoldingButtonLayoutListener listener) {
        mListeners.add(listener);
    }

    public void removeListener(HoldingButtonLayoutListener listener) {
        mListeners.remove(listener);
    }

    public void setButtonEnabled(boolean enabled) {
        mButtonEnabled = enabled;
    }

    public boolean isButtonEnabled() {
        return mButtonEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting the down event routes the rest of the gesture to this layout's onTouchEvent
        // instead of the child views.
        return mButtonEnabled && ev.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mButtonEnabled) {
            // When disabled, events get the plain FrameLayout handling and no listener is called.
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Uses the raw screen x, so the slide is measured in screen pixels, the same unit
                // as the screen-width threshold below.
                mDownX = event.getRawX();
                mCancel = false;
                // Iterating over a copy lets a listener add or remove listeners during the
                // callback without a ConcurrentModificationException.
                for (HoldingButtonLayoutListener listener : new ArrayList<>(mListeners)) {
                    listener.onBeforeExpand();
                }
                mExpanded = true;
                for (HoldingButtonLayoutListener listener : new ArrayList<>(mListeners)) {
                    listener.onExpand();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mExpanded) {
                    // Only leftward travel counts; moving right of the start point gives 0.
                    // Example: on a 1080 px wide screen the threshold is 360 px, so a 180 px slide
                    // left reports 0.5 with cancel false, and a 400 px slide reports 1 (capped)
                    // with cancel true.
                    float offset = Math.max(0f, mDownX - event.getRawX());
                    float cancelOffset = getResources().getDisplayMetrics().widthPixels / 3f;
                    // Recomputed on every move, so sliding back under the threshold undoes the
                    // cancel.
                    mCancel = offset > cancelOffset;
                    for (HoldingButtonLayoutListener listener : new ArrayList<>(mListeners)) {
                        listener.onOffsetChanged(Math.min(1f, offset / cancelOffset), mCancel);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Collapse fires only for a gesture that expanded, so a stray up or cancel reports
                // nothing.
                if (mExpanded) {
                    mExpanded = false;
                    // A system ACTION_CANCEL counts as a cancelled hold even without a slide.
                    boolean isCancel = mCancel || event.getActionMasked() == MotionEvent.ACTION_CANCEL;
                    for (HoldingButtonLayoutListener listener : new ArrayList<>(mListeners)) {
                        listener.onBeforeCollapse();
                    }
                    for (HoldingButtonLayoutListener listener : new ArrayList<>(mListeners)) {
                        listener.onCollapse(isCancel);
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Steps of one hold gesture, in the order they are called.
     */
    public interface HoldingButtonLayoutListener {
        void onBeforeExpand();

        void onExpand();

        void onBeforeCollapse();

        void onCollapse(boolean isCancel);

        void onOffsetChanged(float offset, boolean isCancel);
    }
}
