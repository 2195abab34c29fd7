/*
 * Callback that reports an edit request on one leave-management list entry, passed along with its
 * list position.
 */
package com.dordazo.facultyLeaveManagementNew;

import com.dordazo.facultyLeaveManagementNew.model.facultyHrmsLeaveManagementListModel;

public interface FacultyHrmsEditOnbehalfofLeaveClicklistener {
    void onBehalofFacultyLeaveEditClicked(facultyHrmsLeaveManagementListModel.DataBean behalofFacultyLeaveModel, int position);
}
