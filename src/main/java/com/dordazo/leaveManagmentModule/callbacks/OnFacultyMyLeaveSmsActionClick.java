/*
 * Callback asking to send an SMS about the faculty's own leave, identified by its id.
 */
package com.dordazo.leaveManagmentModule.callbacks;

public interface OnFacultyMyLeaveSmsActionClick {
    void onFacultyMyLeaveSmsActionClickListner(int facultyLeaveId);
}
