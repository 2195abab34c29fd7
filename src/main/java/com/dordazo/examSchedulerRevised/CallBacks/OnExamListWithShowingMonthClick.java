/*
 * Callback that receives the list position of a clicked header row.
 */
package com.dordazo.examSchedulerRevised.CallBacks;

public interface OnExamListWithShowingMonthClick {
    void onHeaderClicked(int position);
}
