package com.dordazo.holidayCalendarModule.callBacks;

/**
 * Receives the adapter position of a tapped subheader of a SectionedRecyclerViewAdapter, to
 * expand or collapse that section.
 */
public interface OnItemClickListener {
    void onSubheaderClicked(int position);
}
