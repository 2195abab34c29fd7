/*
 * Callback that receives the LWP record a confirmation popup shows once the user confirms it.
 */
package com.dordazo.facultyLeaveManagementNew;

import com.dordazo.facultyLeaveManagementNew.model.facultySandwichRuleModel;

public interface FacultyHrmsApplyLWPLeaveClickedListener {
    void OnApplyItLeave(facultySandwichRuleModel.DataBean.LwpDataBean facultyHrmsLepConfirmApplaylist);
}
