/*
 * Callback a list of the faculty's own leave entries uses to report an edit or delete tap with the
 * entry and index.
 */
package com.dordazo.leaveManagmentModule.callbacks;

import com.dordazo.model.FacultyMyLeaveModel;

public interface FacultyEditDeleteClickedListener {
    void onFacultyLeaveEditClicked(FacultyMyLeaveModel.DataBean.AllLeaveBean facultyAllLeaveBean, int i);

    void onFacultyLeaveDeleteClicked(FacultyMyLeaveModel.DataBean.AllLeaveBean facultyAllLeaveBean, int i);
}
