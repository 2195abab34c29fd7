/*
 * Collects a remark for one staff leave record and passes it to whichever of three listeners
 * matches the mode chosen at construction, together with the list position the caller supplied.
 * onCreate picks the title and button text from that mode and shows or hides the SMS box. onClick
 * reads the trimmed remark and the box state, calls that one listener, then closes the dialog.
 * Either button dismisses the dialog, but only the submit button reports.
 */
package com.dordazo.leaveManagmentModule.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dordazo.R;
import com.dordazo.leaveManagmentModule.callbacks.FacultyCancleClickLinsner;
import com.dordazo.leaveManagmentModule.callbacks.FacultyOnApprovedClickedListener;
import com.dordazo.leaveManagmentModule.callbacks.FacultyOnRejectClickedListener;
import com.dordazo.model.FacultyLeaveManagementModel;

/**
 * Remark dialog for a pending staff leave: isApproved 1 approves, 0 rejects, 2 cancels. The SMS
 * box (send_sms) shows only while the institute has SMS balance; its state goes to the approve and
 * reject listeners as the last argument.
 */
public class FacultyRemarkDilogClass extends Dialog implements View.OnClickListener {

    /**
     * Record being acted on. It is passed back unchanged so the listener knows which leave to
     * update.
     */
    private FacultyLeaveManagementModel.DataBean mDataBean;
    private int mSmsAvailable;
    private FacultyOnApprovedClickedListener mOnApprovedClickedListener;
    private FacultyOnRejectClickedListener mOnRejectClickedListener;
    private FacultyCancleClickLinsner mFacultyCancleClickLinsner;
    /**
     * Mode: 1 selects approve and 0 selects reject. Every other value falls to the cancel branch
     * in both onCreate and onClick.
     */
    private int mIsApproved;
    /**
     * Adapter position of the record, echoed back so the caller can refresh that row.
     */
    private int mPosition;
    private EditText etRemark;
    private CheckBox chkSendSms;

    public FacultyRemarkDilogClass(Context context, FacultyLeaveManagementModel.DataBean dataBean, int smsAvailable,
                                   FacultyOnApprovedClickedListener onApprovedClickedListener, FacultyOnRejectClickedListener onRejectClickedListener,
                                   FacultyCancleClickLinsner facultyCancleClickLinsner, int isApproved, int position) {
        super(context);
        this.mDataBean = dataBean;
        this.mSmsAvailable = smsAvailable;
        this.mOnApprovedClickedListener = onApprovedClickedListener;
        this.mOnRejectClickedListener = onRejectClickedListener;
        this.mFacultyCancleClickLinsner = facultyCancleClickLinsner;
        this.mIsApproved = isApproved;
        this.mPosition = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_leave_remark);
        TextView txtTitle = findViewById(R.id.txtRemarkDialogTitle);
        etRemark = findViewById(R.id.etRemark);
        chkSendSms = findViewById(R.id.chkSendSms);
        Button btnSubmit = findViewById(R.id.btnRemarkSubmit);
        Button btnCancel = findViewById(R.id.btnRemarkCancel);
        if (mIsApproved == 1) {
            txtTitle.setText(R.string.approveLeaveTitle);
            btnSubmit.setText(R.string.approve);
        } else if (mIsApproved == 0) {
            txtTitle.setText(R.string.rejectLeaveTitle);
            btnSubmit.setText(R.string.reject);
        } else {
            txtTitle.setText(R.string.cancelLeaveTitle);
            btnSubmit.setText(R.string.cancelLeave);
        }
        // A balance of zero or less hides the box, so the user cannot tick it.
        chkSendSms.setVisibility(mSmsAvailable > 0 ? View.VISIBLE : View.GONE);
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnRemarkSubmit) {
            // Trimmed but not checked for emptiness, so an empty remark is passed on as "".
            String remark = etRemark.getText().toString().trim();
            int sendSms = chkSendSms.isChecked() ? 1 : 0;
            // Only the listener for the current mode is called, so the other two are never touched
            // in this dialog.
            if (mIsApproved == 1) {
                mOnApprovedClickedListener.onApprovedClicked(mDataBean, remark, mPosition, sendSms);
            } else if (mIsApproved == 0) {
                mOnRejectClickedListener.onRejectClicked(mDataBean, remark, mPosition, sendSms);
            } else {
                // The cancel listener takes no SMS flag, so the box's state is dropped in this
                // mode.
                mFacultyCancleClickLinsner.onFacultyLeaveCancleClicked(mDataBean, remark, mPosition);
            }
        }
        // Also reached from the cancel button, which closes the dialog without calling any
        // listener.
        dismiss();
    }
}
