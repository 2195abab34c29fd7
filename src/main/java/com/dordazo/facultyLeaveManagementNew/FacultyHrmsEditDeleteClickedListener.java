/*
 * Callback with two methods, reporting either an edit or a delete on one leave entry from the
 * my-leave list model, together with its list position.
 */
package com.dordazo.facultyLeaveManagementNew;

import com.dordazo.facultyLeaveManagementNew.model.facultyHrmsMyLeaveListModel;

public interface FacultyHrmsEditDeleteClickedListener {
    void onFacultyLeaveEditClicked(facultyHrmsMyLeaveListModel.DataBean.AllLeaveBean behalofFacultyLeaveModel, int position);

    void onFacultyLeaveDeleteClicked(facultyHrmsMyLeaveListModel.DataBean.AllLeaveBean behalofFacultyLeaveModel, int position);
}
