/*
 * Callback carrying the SMS flag, action code and selected user ids.
 */
package com.dordazo.facultyLeaveManagementNew;

public interface OnHrmsFacultyLeaveSmsSendActionClick {
    void onFacultyLeaveSmsSendActionClickListner(int isSmsSelected, int typeOfAction, String usersId);
}
