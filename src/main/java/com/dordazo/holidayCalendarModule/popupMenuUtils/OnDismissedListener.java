package com.dordazo.holidayCalendarModule.popupMenuUtils;

/**
 * Told when a PowerMenu's window has closed.
 */
public interface OnDismissedListener {
    void onDismissed();
}
