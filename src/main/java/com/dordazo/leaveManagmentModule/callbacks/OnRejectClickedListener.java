/*
 * Callback for rejecting a student leave, carrying the row data, a remark string and the row
 * position.
 */
package com.dordazo.leaveManagmentModule.callbacks;

import com.dordazo.model.StudentLeaveManagementModel;

public interface OnRejectClickedListener {

    void onRejectClicked(StudentLeaveManagementModel.DataBean studentLeaveDataBean, String remarkString,int postion);
}
