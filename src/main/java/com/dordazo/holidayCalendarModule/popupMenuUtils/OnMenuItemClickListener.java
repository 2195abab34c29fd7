package com.dordazo.holidayCalendarModule.popupMenuUtils;

/**
 * Told which row of a PowerMenu was tapped: its position in the list and its item.
 */
public interface OnMenuItemClickListener<T> {
    void onItemClick(int position, T item);
}
