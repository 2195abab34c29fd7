/*
 * Callback asking to send an SMS for a faculty leave, identified by list position and leave id.
 */
package com.dordazo.leaveManagmentModule.callbacks;

public interface OnFacultyLeaveSmsSendActionClick {
    void onFacultyLeaveSmsSendActionClickListner(int position, int facultyLeaveId);
}
