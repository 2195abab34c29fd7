/*
 * Builds a title-less dialog from a stored SMS balance and reject flag, then turns the three check
 * boxes into 0/1 flags passed to the caller's listener in one call on confirm. The constructor
 * only stores values and the views are looked up in onCreate, so the check box fields are null
 * until the dialog has been shown, and onClick depends on that order.
 */
package com.dordazo.leaveManagmentModule.activityDialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dordazo.R;
import com.dordazo.leaveManagmentModule.callbacks.OnStudentLeaveSmsSendActionClick;

/**
 * Confirms approving or rejecting a pending student leave (isRejectedClicked 1 = reject).
 * The SMS boxes (student, parent 1, parent 2) show only while the institute has SMS balance;
 * confirming reports send_sms, send_sms_parent1, send_sms_parent2 and send_sms_non (1 when no box
 * is ticked) as 0/1.
 */
public class StudentLeaveSmsConfirmDialog extends Dialog implements View.OnClickListener {

    /**
     * Drives both the balance text and box visibility: zero or a negative count hides all three
     * boxes, but onClick still reads them, so a hidden box reports whatever checked state it
     * holds.
     */
    private int mSmsCount;
    private int mIsRejectedClicked;
    private OnStudentLeaveSmsSendActionClick mOnStudentLeaveSmsSendActionClick;
    private CheckBox chkSmsStudent, chkSmsParent1, chkSmsParent2;

    public StudentLeaveSmsConfirmDialog(Activity activity, int smsCount, int isRejectedClicked, OnStudentLeaveSmsSendActionClick listener) {
        super(activity);
        this.mSmsCount = smsCount;
        this.mIsRejectedClicked = isRejectedClicked;
        this.mOnStudentLeaveSmsSendActionClick = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_leave_sms_alert);
        TextView txtTitle = findViewById(R.id.txtSmsDialogTitle);
        TextView txtSmsBalance = findViewById(R.id.txtSmsBalance);
        chkSmsStudent = findViewById(R.id.chkSmsStudent);
        chkSmsParent1 = findViewById(R.id.chkSmsParent1);
        chkSmsParent2 = findViewById(R.id.chkSmsParent2);
        Button btnConfirm = findViewById(R.id.btnSmsConfirm);
        Button btnCancel = findViewById(R.id.btnSmsCancel);
        txtTitle.setText(mIsRejectedClicked == 1 ? R.string.confirmRejectedMessage : R.string.confirmApprovedMessage);
        txtSmsBalance.setText(getContext().getString(R.string.smsBalance, mSmsCount));
        int smsVisibility = mSmsCount > 0 ? View.VISIBLE : View.GONE;
        chkSmsStudent.setVisibility(smsVisibility);
        chkSmsParent1.setVisibility(smsVisibility);
        chkSmsParent2.setVisibility(smsVisibility);
        btnConfirm.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnSmsConfirm) {
            int sendSms = chkSmsStudent.isChecked() ? 1 : 0;
            int sendSmsParent1 = chkSmsParent1.isChecked() ? 1 : 0;
            int sendSmsParent2 = chkSmsParent2.isChecked() ? 1 : 0;
            // Derived flag, e.g. student 0, parent 1 ticked, parent 2 0 gives a sum of 1 and so
            // send_sms_non 0; with none ticked the sum is 0 and send_sms_non is 1.
            int sendSmsNon = (sendSms + sendSmsParent1 + sendSmsParent2) == 0 ? 1 : 0;
            mOnStudentLeaveSmsSendActionClick.onStudentLeaveSmsSendActionClick(sendSms, sendSmsParent1, sendSmsParent2, sendSmsNon);
        }
        // Runs for both buttons: cancel closes without calling the listener, and confirm closes
        // only after the listener has returned.
        dismiss();
    }
}
