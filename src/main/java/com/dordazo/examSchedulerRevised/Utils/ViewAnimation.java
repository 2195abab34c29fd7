/*
 * Animates a view open from zero height or closed to zero, one frame at a time, by changing its
 * layout params. Each public method passes horizontal as false, so the height is what changes. At
 * the end the size goes back to WRAP_CONTENT, and a collapsed view is set to GONE.
 */
package com.dordazo.examSchedulerRevised.Utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/** Expand/collapse animations that grow or shrink a view's height (or width) to or from zero. */
public class ViewAnimation {

    public interface AnimListener {
        void onFinish();
    }

    public static void expand(View view, AnimListener listener) {
        animate(view, true, false, listener);
    }

    /** As expand: its caller opens a full-width section (a hostel room's residents), so the height grows, not the width. */
    public static void expandX(View view, AnimListener listener) {
        animate(view, true, false, listener);
    }

    public static void collapse(View view) {
        animate(view, false, false, null);
    }

    private static void animate(final View view, final boolean expand, final boolean horizontal, final AnimListener listener) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Fixing the measured width to the parent's width lets wrapped content report its real
        // height. This needs the view to already have a laid-out parent.
        view.measure(horizontal ? unspecified : View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY), unspecified);
        // An expand grows to the measured content size, while a collapse starts from the height
        // the view currently has on screen.
        final int full = expand ? (horizontal ? view.getMeasuredWidth() : view.getMeasuredHeight()) : view.getHeight();
        if (expand) {
            setSize(view, horizontal, 0);
            view.setVisibility(View.VISIBLE);
        }
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float t, Transformation transformation) {
                float fraction = expand ? t : 1 - t;
                // On the last frame the view goes back to WRAP_CONTENT instead of a fixed pixel
                // size, so it can still resize with its content later.
                if (t == 1) {
                    setSize(view, horizontal, ViewGroup.LayoutParams.WRAP_CONTENT);
                    if (!expand) view.setVisibility(View.GONE);
                } else {
                    setSize(view, horizontal, (int) (full * fraction));
                }
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        // The duration scales with the distance, at about one millisecond per dp. For example, 300
        // px at density 2 gives 150 ms.
        animation.setDuration((int) (full / view.getContext().getResources().getDisplayMetrics().density));
        if (listener != null) {
            animation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation a) { }

                public void onAnimationEnd(Animation a) { listener.onFinish(); }

                public void onAnimationRepeat(Animation a) { }
            });
        }
        view.startAnimation(animation);
    }

    private static void setSize(View view, boolean horizontal, int size) {
        if (horizontal) view.getLayoutParams().width = size;
        else view.getLayoutParams().height = size;
    }
}
