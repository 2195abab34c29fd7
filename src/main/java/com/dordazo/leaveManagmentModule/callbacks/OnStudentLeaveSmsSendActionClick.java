/*
 * Callback asking to send an SMS for a student leave, given position, facultyLeaveId, and the
 * isApproved and isRejected ints.
 */
package com.dordazo.leaveManagmentModule.callbacks;

public interface OnStudentLeaveSmsSendActionClick {
    void onStudentLeaveSmsSendActionClick(int position, int facultyLeaveId, int isApproved, int isRejected);
}
