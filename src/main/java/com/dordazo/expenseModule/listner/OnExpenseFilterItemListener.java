/*
 * Callback that passes a single int filter value to its implementer.
 */
package com.dordazo.expenseModule.listner;

public interface OnExpenseFilterItemListener {
    void filter(int value);
}
