/*
 * Callback that reports a cancel tap on a faculty leave row, passing its data, the ids string and
 * the position.
 */
package com.dordazo.leaveManagmentModule.callbacks;

import com.dordazo.model.FacultyLeaveManagementModel;

public interface FacultyCancleClickLinsner {
    void onFacultyLeaveCancleClicked(FacultyLeaveManagementModel.DataBean facultyLeaveDataBean, String ids,int position);

}
