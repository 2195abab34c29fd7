package com.dordazo.canteenmodule.callbacks;

/**
 * Callback that takes the position of a subheader the user clicked.
 */
public interface OnItemClickListener {
    void onSubheaderClicked(int position);
}
