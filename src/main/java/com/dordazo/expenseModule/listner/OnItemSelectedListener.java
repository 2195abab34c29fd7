/*
 * Callback that reports the position of a selected list item as an int.
 */
package com.dordazo.expenseModule.listner;

public interface OnItemSelectedListener {
    void selectedListItem(int position);
}
