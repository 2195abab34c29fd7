package com.dordazo.leaveManagmentModule.callbacks;

import com.dordazo.model.StudentLeaveManagementModel;

/**
 * Callback for approving a student leave, carrying the row data, a remark string and the row
 * position.
 */
public interface OnApprovedClickedListener {

    void onApprovedClicked(StudentLeaveManagementModel.DataBean studentLeaveDataBean, String remarkString,int postion);

}
