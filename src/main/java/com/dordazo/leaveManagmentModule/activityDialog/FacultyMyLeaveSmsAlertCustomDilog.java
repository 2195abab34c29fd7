/*
 * Asks staff to confirm cancelling their own leave, reusing the shared SMS alert layout. onCreate
 * hides the balance line and both parent boxes and relabels the student box for the approver.
 * onClick reports the box state to the listener only for the confirm button, and either button
 * then closes the dialog.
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
import com.dordazo.leaveManagmentModule.callbacks.OnFacultyMyLeaveSmsActionClick;

/**
 * Confirms cancelling one of the staff member's own leaves, with a box to tell the approver by
 * SMS. Confirming reports send_sms (0/1).
 */
public class FacultyMyLeaveSmsAlertCustomDilog extends Dialog implements View.OnClickListener {

    private int mPosition;
    /**
     * Called at most once per confirm tap, with 1 when the box is ticked and 0 otherwise.
     */
    private OnFacultyMyLeaveSmsActionClick mOnFacultyMyLeaveSmsActionClick;
    private CheckBox chkSmsStudent;

    public FacultyMyLeaveSmsAlertCustomDilog(Activity activity, int position, OnFacultyMyLeaveSmsActionClick onFacultyMyLeaveSmsActionClick) {
        super(activity);
        this.mPosition = position;
        this.mOnFacultyMyLeaveSmsActionClick = onFacultyMyLeaveSmsActionClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_leave_sms_alert);
        TextView txtTitle = findViewById(R.id.txtSmsDialogTitle);
        txtTitle.setText(R.string.cancelLeaveTitle);
        // No balance is shown, and the box stays visible whatever the balance, unlike the other
        // dialogs built on this layout.
        findViewById(R.id.txtSmsBalance).setVisibility(View.GONE);
        chkSmsStudent = findViewById(R.id.chkSmsStudent);
        // The layout's student box is reused as the approver box, and its id keeps the student
        // name.
        chkSmsStudent.setText(R.string.sendSmsToApprover);
        findViewById(R.id.chkSmsParent1).setVisibility(View.GONE);
        findViewById(R.id.chkSmsParent2).setVisibility(View.GONE);
        Button btnConfirm = findViewById(R.id.btnSmsConfirm);
        Button btnCancel = findViewById(R.id.btnSmsCancel);
        btnConfirm.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnSmsConfirm) {
            mOnFacultyMyLeaveSmsActionClick.onFacultyMyLeaveSmsActionClickListner(chkSmsStudent.isChecked() ? 1 : 0);
        }
        // Also runs for the cancel button, so cancelling closes the dialog without any callback.
        dismiss();
    }
}
