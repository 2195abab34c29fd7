/*
 * Callback reporting a reject tap on a faculty leave row, with its data, ids string, position and
 * flowFlag.
 */
package com.dordazo.leaveManagmentModule.callbacks;

import com.dordazo.model.FacultyLeaveManagementModel;

public interface FacultyOnRejectClickedListener {
    void onRejectClicked(FacultyLeaveManagementModel.DataBean facultyLeaveDataBean, String ids, int position, int flowFlag);
}
