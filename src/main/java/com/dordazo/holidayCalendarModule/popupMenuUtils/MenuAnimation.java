package com.dordazo.holidayCalendarModule.popupMenuUtils;

/**
 * Window animation a PowerMenu shows and hides with.
 */
public enum MenuAnimation {
    FADE(android.R.style.Animation_Toast);

    private final int animationStyle;

    MenuAnimation(int animationStyle) {
        this.animationStyle = animationStyle;
    }

    public int getAnimationStyle() {
        return animationStyle;
    }
}
