/*
 * Callback that carries four int choices, one for each recipient option its parameters name.
 */
package com.dordazo.examSchedulerRevised.CallBacks;

public interface OnExamScheduleSmsSendActionClick {
    void onExamScheduleSmsSendActionClickListener(int student, int parent1, int parent2, int no_sms);
}
