/*
 * Callback for an exam row's edit or delete tap, carrying the exam, its position and an int that
 * tells which of the two was tapped.
 */
package com.dordazo.examSchedulerRevised.CallBacks;

import com.dordazo.model.ExamScheduleExamListModel;

public interface OnExamScheduleListEditDeleteClick {
    void onExamScheduleListEditDeleteClickListener(ExamScheduleExamListModel.DataBean dataBean, int position, int isEditClick);
}
