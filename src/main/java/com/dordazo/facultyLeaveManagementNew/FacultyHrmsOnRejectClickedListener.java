/*
 * Declares one callback, used on rejection, taking a leave, its remark, row position, an SMS flag
 * and recipient ids.
 */
package com.dordazo.facultyLeaveManagementNew;

import com.dordazo.facultyLeaveManagementNew.model.facultyHrmsLeaveManagementListModel;

public interface FacultyHrmsOnRejectClickedListener {
    void onRejectClicked(facultyHrmsLeaveManagementListModel.DataBean mFacultyPendingLeave, String mRemark, int mPosition, int smsStatus, String strSenderInstituteUserId);
}
