/*
 * Callback that reports a status chosen for an exam, together with the exam and its list position.
 */
package com.dordazo.examSchedulerRevised.CallBacks;

import com.dordazo.model.ExamScheduleExamListModel;

public interface OnExamScheduleListStatusClick {
    void onExamScheduleListStatusClickListener(ExamScheduleExamListModel.DataBean dataBean, int status, int position);
}
