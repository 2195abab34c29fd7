/*
 * Shows a title-less remark dialog for one leave row and hands the typed remark back through one
 * of two listeners. The constructor only stores the row data, the mode and the position, and the
 * views are found in onCreate. A click on either button ends in dismiss. The mode decides the
 * title, the button text and which listener is called, and any value other than 1 is treated as
 * reject.
 */
package com.dordazo.leaveManagmentModule.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dordazo.R;
import com.dordazo.leaveManagmentModule.callbacks.OnApprovedClickedListener;
import com.dordazo.leaveManagmentModule.callbacks.OnRejectClickedListener;
import com.dordazo.model.StudentLeaveManagementModel;

/**
 * Remark dialog for approving (isApprovedClicked 1) or rejecting (0) a pending student leave. On
 * submit the remark goes to the approve or reject listener with the row position.
 */
public class CustomDialogClass extends Dialog implements View.OnClickListener {

    private StudentLeaveManagementModel.DataBean mDataBean;
    private OnApprovedClickedListener mOnApprovedClickedListener;
    private OnRejectClickedListener mOnRejectClickedListener;
    private int mIsApprovedClicked;
    private int mPosition;
    private EditText etRemark;

    public CustomDialogClass(Context context, StudentLeaveManagementModel.DataBean dataBean, OnApprovedClickedListener onApprovedClickedListener,
                             OnRejectClickedListener onRejectClickedListener, int isApprovedClicked, int position) {
        super(context);
        this.mDataBean = dataBean;
        this.mOnApprovedClickedListener = onApprovedClickedListener;
        this.mOnRejectClickedListener = onRejectClickedListener;
        this.mIsApprovedClicked = isApprovedClicked;
        this.mPosition = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_leave_remark);
        TextView txtTitle = findViewById(R.id.txtRemarkDialogTitle);
        etRemark = findViewById(R.id.etRemark);
        Button btnSubmit = findViewById(R.id.btnRemarkSubmit);
        Button btnCancel = findViewById(R.id.btnRemarkCancel);
        // Title and button text follow the same mode check as onClick, which keeps the label and
        // the called listener in step.
        txtTitle.setText(mIsApprovedClicked == 1 ? R.string.approveLeaveTitle : R.string.rejectLeaveTitle);
        btnSubmit.setText(mIsApprovedClicked == 1 ? R.string.approve : R.string.reject);
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnRemarkSubmit) {
            // Trimmed, so a remark of only spaces arrives as an empty string, and nothing here
            // blocks an empty remark.
            String remark = etRemark.getText().toString().trim();
            if (mIsApprovedClicked == 1) {
                // Only the listener for the current mode is called, so the other one is never
                // touched and may be passed as null.
                mOnApprovedClickedListener.onApprovedClicked(mDataBean, remark, mPosition);
            } else {
                mOnRejectClickedListener.onRejectClicked(mDataBean, remark, mPosition);
            }
        }
        // Runs for both buttons: cancel only closes, and submit closes after the listener returns.
        dismiss();
    }
}
