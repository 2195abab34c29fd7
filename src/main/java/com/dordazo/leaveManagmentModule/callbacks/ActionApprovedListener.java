/*
 * Callback a leave history list uses to report an edit or delete tap on a leave, with its row
 * position.
 */
package com.dordazo.leaveManagmentModule.callbacks;

import com.dordazo.model.LeaveHistoryModel;

public interface ActionApprovedListener {
    void onLeaveEditClicked(LeaveHistoryModel.DataBean.AllLeaveBean leaveData, int position);

    void onLeaveDeleteClicked(LeaveHistoryModel.DataBean.AllLeaveBean leaveData, int position);
}
