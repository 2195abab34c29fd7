/*
 * Builds a confirmation dialog for publishing, declaring a result or deleting, shows the SMS
 * balance and collects four recipient check boxes. The title is chosen from the delete mode first
 * and the status flag second, and the balance decides whether the boxes can be changed. Send
 * reports the boxes as 0/1 flags through the callback, and Cancel closes the dialog.
 */
package com.dordazo.examSchedulerRevised.activityDialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dordazo.R;
import com.dordazo.Utils.Constant;
import com.dordazo.examSchedulerRevised.CallBacks.OnExamScheduleSmsSendActionClick;

/**
 * Confirms publish / declare result / delete of an exam and asks whom to send an SMS
 * (student, parent 1, parent 2, or nobody who uses the app).
 */
public class ExamScheduleSmsConfirmDialog extends Dialog implements View.OnClickListener {

    private Activity mActivity;
    private OnExamScheduleSmsSendActionClick mOnExamScheduleSmsSendActionClick;
    /**
     * Shown as the balance; a value of zero or less locks all four check boxes.
     */
    private int mSmsAvailableCount;
    /**
     * Used only to pick the title, by comparing it with the declare-result status.
     */
    private int mStatusFlag;
    /**
     * A value of 1 titles the dialog as exam delete and 2 as result delete; any other value lets
     * mStatusFlag choose the title.
     */
    private int mIsDeleteClick;
    private CheckBox chkStudent, chkParent1, chkParent2, chkNoSmsToAppUser;

    public ExamScheduleSmsConfirmDialog(Activity activity, OnExamScheduleSmsSendActionClick onExamScheduleSmsSendActionClick,
                                        int smsAvailableCount, int statusFlag, int isDeleteClick) {
        super(activity);
        this.mActivity = activity;
        this.mOnExamScheduleSmsSendActionClick = onExamScheduleSmsSendActionClick;
        this.mSmsAvailableCount = smsAvailableCount;
        this.mStatusFlag = statusFlag;
        this.mIsDeleteClick = isDeleteClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_exam_schedule_sms_confirm);

        TextView txtDialogTitle = findViewById(R.id.txtDialogTitle);
        TextView txtSmsBalance = findViewById(R.id.txtSmsBalance);
        chkStudent = findViewById(R.id.chkStudent);
        chkParent1 = findViewById(R.id.chkParent1);
        chkParent2 = findViewById(R.id.chkParent2);
        chkNoSmsToAppUser = findViewById(R.id.chkNoSmsToAppUser);
        Button btnSend = findViewById(R.id.btnSend);
        Button btnCancel = findViewById(R.id.btnCancel);

        // Example: mode 2 together with the declare status still shows the delete-result title,
        // because the delete checks come first.
        if (mIsDeleteClick == 1) {
            txtDialogTitle.setText(mActivity.getString(R.string.delete_exam));
        } else if (mIsDeleteClick == 2) {
            txtDialogTitle.setText(mActivity.getString(R.string.delete_result));
        } else if (mStatusFlag == Constant.STATUS_DECLARE_RESULT) {
            txtDialogTitle.setText(mActivity.getString(R.string.declare_result));
        } else {
            txtDialogTitle.setText(mActivity.getString(R.string.publish_now));
        }
        txtSmsBalance.setText(mActivity.getString(R.string.sms_balance) + " : " + mSmsAvailableCount);
        // Without SMS balance no SMS can be chosen.
        if (mSmsAvailableCount <= 0) {
            // Disabled boxes keep whatever checked state the layout gives them, and onClick still
            // reads them.
            chkStudent.setEnabled(false);
            chkParent1.setEnabled(false);
            chkParent2.setEnabled(false);
            chkNoSmsToAppUser.setEnabled(false);
        }
        btnSend.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSend) {
            // Flags go in the order student, parent 1, parent 2, no SMS to app users, each 1 when
            // ticked; this path does not dismiss the dialog.
            mOnExamScheduleSmsSendActionClick.onExamScheduleSmsSendActionClickListener(
                    chkStudent.isChecked() ? 1 : 0,
                    chkParent1.isChecked() ? 1 : 0,
                    chkParent2.isChecked() ? 1 : 0,
                    chkNoSmsToAppUser.isChecked() ? 1 : 0);
        } else {
            // Any other clicked view, which here can only be Cancel, closes the dialog without
            // calling back.
            dismiss();
        }
    }
}
