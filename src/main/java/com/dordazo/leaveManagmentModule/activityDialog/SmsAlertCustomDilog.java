/*
 * Confirms one action on a processed staff leave using the shared SMS alert layout. The
 * constructor stores the record, the SMS balance, both action labels and which label was clicked.
 * onCreate builds the title from the record's name and the chosen label, shows the balance, and
 * hides both parent boxes. Confirm passes the SMS flag and the unchanged clickedType to the
 * listener, so the caller can tell which action to carry out. Either button closes the dialog.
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
import com.dordazo.leaveManagmentModule.callbacks.OnFacultyLeaveSmsSendActionClick;
import com.dordazo.model.FacultyLeaveManagementModel;

/**
 * Confirms a status change of a processed staff leave. The title is the action chosen (isPrimary
 * when clickedType is 1, else isSecondary); the SMS box shows only while the institute has SMS
 * balance. Confirming reports send_sms (0/1) and the clickedType it was opened with.
 */
public class SmsAlertCustomDilog extends Dialog implements View.OnClickListener {

    private FacultyLeaveManagementModel.DataBean mDetail;
    private int mSmsCount;
    private int mPosition;
    private String mIsPrimary;
    private String mIsSecondary;
    /**
     * 1 selects the primary label and any other value selects the secondary one. The value is
     * returned unchanged on confirm.
     */
    private int mClickedType;
    private OnFacultyLeaveSmsSendActionClick mOnFacultyLeaveSmsSendActionClick;
    private CheckBox chkSmsStudent;

    public SmsAlertCustomDilog(Activity activity, FacultyLeaveManagementModel.DataBean detail, int smsCount, int position, String isPrimary,
                               String isSecondary, int clickedType, OnFacultyLeaveSmsSendActionClick onFacultyLeaveSmsSendActionClick) {
        super(activity);
        this.mDetail = detail;
        this.mSmsCount = smsCount;
        this.mPosition = position;
        this.mIsPrimary = isPrimary;
        this.mIsSecondary = isSecondary;
        this.mClickedType = clickedType;
        this.mOnFacultyLeaveSmsSendActionClick = onFacultyLeaveSmsSendActionClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_leave_sms_alert);
        TextView txtTitle = findViewById(R.id.txtSmsDialogTitle);
        TextView txtSmsBalance = findViewById(R.id.txtSmsBalance);
        chkSmsStudent = findViewById(R.id.chkSmsStudent);
        chkSmsStudent.setText(R.string.sendSmsToStaff);
        findViewById(R.id.chkSmsParent1).setVisibility(View.GONE);
        findViewById(R.id.chkSmsParent2).setVisibility(View.GONE);
        Button btnConfirm = findViewById(R.id.btnSmsConfirm);
        Button btnCancel = findViewById(R.id.btnSmsCancel);
        // Example: a name "N" with clickedType 1 and isPrimary "Approve" gives "N: Approve".
        // clickedType 2 would use isSecondary instead.
        txtTitle.setText(mDetail.getName() + ": " + (mClickedType == 1 ? mIsPrimary : mIsSecondary));
        // smsBalance is a format string filled with the count, so a balance of 0 is still shown.
        txtSmsBalance.setText(getContext().getString(R.string.smsBalance, mSmsCount));
        // With no balance the box is hidden and cannot be ticked, while the balance line stays
        // visible.
        chkSmsStudent.setVisibility(mSmsCount > 0 ? View.VISIBLE : View.GONE);
        btnConfirm.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnSmsConfirm) {
            // Returns the clickedType this dialog was opened with, so one listener can serve both
            // actions.
            mOnFacultyLeaveSmsSendActionClick.onFacultyLeaveSmsSendActionClickListner(chkSmsStudent.isChecked() ? 1 : 0, mClickedType);
        }
        // Also reached from the cancel button, which closes the dialog without calling the
        // listener.
        dismiss();
    }
}
