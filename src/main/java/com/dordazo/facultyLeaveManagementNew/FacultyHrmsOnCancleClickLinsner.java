/*
 * Declares one callback, used on cancellation, taking a leave, its remark and its row position.
 */
package com.dordazo.facultyLeaveManagementNew;

import com.dordazo.facultyLeaveManagementNew.model.facultyHrmsLeaveManagementListModel;

public interface FacultyHrmsOnCancleClickLinsner {
    void onFacultyLeaveCancleClicked(facultyHrmsLeaveManagementListModel.DataBean mFacultyPendingLeave, String mRemark, int mPosition);
}
