/*
 * Callback for faculty leave rows: a status change carries statusName, ids and statusId, while a
 * delete carries only data and position.
 */
package com.dordazo.leaveManagmentModule.callbacks;

import com.dordazo.model.FacultyLeaveManagementModel;

public interface FacultyChangeStatusListener {
    void onChangeStatusClick(FacultyLeaveManagementModel.DataBean facultyLeaveDataBean, int position, String statusName, String ids,int statusId);
    void onLeaveDeleteClicked(FacultyLeaveManagementModel.DataBean facultyLeaveDataBean,int position);

}
