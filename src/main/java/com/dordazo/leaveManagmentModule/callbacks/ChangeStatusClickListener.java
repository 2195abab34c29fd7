/*
 * Callback a student leave list uses to report a status-change tap or a delete tap, with the row
 * data and position.
 */
package com.dordazo.leaveManagmentModule.callbacks;

import com.dordazo.model.StudentLeaveManagementModel;

public interface ChangeStatusClickListener {
    void onChangeStatusClick(StudentLeaveManagementModel.DataBean studentLeaveDataBean, int position);
    void onLeaveDeleteClicked(StudentLeaveManagementModel.DataBean studentLeaveDataBean,int position);
}
