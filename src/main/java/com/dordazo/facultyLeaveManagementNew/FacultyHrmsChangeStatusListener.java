/*
 * Callback for leave list rows: one method carries a status change with its row, positions and
 * status, and the other carries a delete request.
 */
package com.dordazo.facultyLeaveManagementNew;

import com.dordazo.facultyLeaveManagementNew.model.facultyHrmsLeaveManagementListModel;

public interface FacultyHrmsChangeStatusListener {
    void onChangeStatusClick(facultyHrmsLeaveManagementListModel.DataBean hrmsLeaveModel, int position, String positionFromServer, String status, int model_position);
    void onLeaveDeleteClicked(facultyHrmsLeaveManagementListModel.DataBean hrmsLeaveModel, int pos);
}
