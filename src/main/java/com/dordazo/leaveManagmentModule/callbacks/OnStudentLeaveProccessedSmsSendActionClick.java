/*
 * Callback asking to send an SMS for a processed student leave, given position, leave type, leave
 * id and student id.
 */
package com.dordazo.leaveManagmentModule.callbacks;

public interface OnStudentLeaveProccessedSmsSendActionClick {
    void onStudentLeaveProccessedSmsSendActionClickLisner(int position, int leaveType, int leaveId, int studentId);
}
