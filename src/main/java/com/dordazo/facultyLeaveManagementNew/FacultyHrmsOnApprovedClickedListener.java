/*
 * Declares one callback, used on approval, taking a leave, its remark, row position, an SMS flag
 * and the chosen recipient ids.
 */
package com.dordazo.facultyLeaveManagementNew;

import com.dordazo.facultyLeaveManagementNew.model.facultyHrmsLeaveManagementListModel;

public interface FacultyHrmsOnApprovedClickedListener {
    void onApprovedClicked(facultyHrmsLeaveManagementListModel.DataBean mFacultyPendingLeave, String mRemark, int mPosition, int smsStatus, String strSenderInstituteUserId);
}
