/*
 * Shows a title-less confirmation dialog that summarises an LWP leave record: total applied days,
 * how many count as LWP, and the limits and balances. The constructor only stores the activity,
 * the record and the listener. onCreate inflates the layout, then initialization binds the views
 * with ButterKnife and fills them from the record, so the record must be set before the dialog is
 * shown. Cancel dismisses the dialog, while Yes hands the record to the listener without
 * dismissing it.
 */
package com.dordazo.facultyLeaveManagementNew;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.facultyLeaveManagementNew.model.facultySandwichRuleModel;

public class FacultyHrmsApplyLeaveLwpPopup extends Dialog {
    public Activity mActivity;
    /**
     * Record whose getters supply the texts set in initialization; it is read there without a null
     * check, so it must be set by the time onCreate runs.
     */
    public facultySandwichRuleModel.DataBean.LwpDataBean mFacultySandwichrule;

    /**
     * Receives the record when Yes is tapped; it is called without a null check.
     */
    private FacultyHrmsApplyLWPLeaveClickedListener mClickOnapplyListener;

    public FacultyHrmsApplyLeaveLwpPopup(Activity mActivity, facultySandwichRuleModel.DataBean.LwpDataBean mFacultySandwichrule, FacultyHrmsApplyLWPLeaveClickedListener mClickOnapplyListener) {
        super(mActivity);
        this.mActivity = mActivity;
        this.mFacultySandwichrule = mFacultySandwichrule;
        this.mClickOnapplyListener = mClickOnapplyListener;

    }

    /**
     * These fields are filled by ButterKnife.bind in initialization and stay null until onCreate
     * has run.
     */
    @BindView(R.id.txtBottomSheetToolbarTitle)
    TextView txtBottomSheetToolbarTitle;
    @BindView(R.id.bottom_sheet_toolbar)
    LinearLayout bottomSheetToolbar;
    @BindView(R.id.txtNameValue)
    TextView txtNameValue;
    @BindView(R.id.llName)
    LinearLayout llName;
    @BindView(R.id.txtAvailableOnValue)
    TextView txtAvailableOnValue;
    @BindView(R.id.txtUsedLimitValue)
    TextView txtUsedLimitValue;
    @BindView(R.id.txtUsedLimit)
    TextView txtUsedLimit;
    @BindView(R.id.linearAvailable)
    LinearLayout linearAvailable;
    @BindView(R.id.txtAvailableValue)
    TextView txtAvailableValue;
    @BindView(R.id.txtUsedBalanceValue)
    TextView txtUsedBalanceValue;
    @BindView(R.id.txtUsedBalance)
    TextView txtUsedBalance;
    @BindView(R.id.linearAvailabale)
    LinearLayout linearAvailabale;
    @BindView(R.id.txtlwpValue)
    TextView txtlwpValue;
    @BindView(R.id.txtAreYouSureValue)
    TextView txtAreYouSureValue;
    @BindView(R.id.btnYes)
    LinearLayout btnYes;
    @BindView(R.id.btnCancel)
    LinearLayout btnCancel;
    @BindView(R.id.llYesandNot)
    LinearLayout llYesandNot;
    @BindView(R.id.viewAvailableLimit)
    View viewAvailableLimit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.popup_hrms_confirm_apply_leave_lwp);
        initialization();
    }

    private void initialization() {
        // Binding must come before any use of the fields below, which are null until this call.
        ButterKnife.bind(this);
        // Built by string concatenation, so 5 applied days with 2 LWP gives "You have applied
        // total 5 days leaves from which total 2 leaves will be considered in LWP."
        txtNameValue.setText("You have applied total " + mFacultySandwichrule.getTotal_applied_days() + " days leaves from which total " + mFacultySandwichrule.getLwp() + " leaves will be considered in LWP.");

        // A flag of 0 hides the limit row and its divider; any other value sets both visible
        // explicitly.
        if (mFacultySandwichrule.getIs_monthly_leave_limit() == 0) {
            linearAvailable.setVisibility(View.GONE);
            viewAvailableLimit.setVisibility(View.GONE);
        }else{
            linearAvailable.setVisibility(View.VISIBLE);
            viewAvailableLimit.setVisibility(View.VISIBLE);
        }

        // Appending "" turns each numeric getter value into text for setText.
        txtAvailableOnValue.setText(mFacultySandwichrule.getAvaliable_limit() + "");
        txtUsedLimitValue.setText(mFacultySandwichrule.getUsed_limit() + "");
        txtAvailableValue.setText(mFacultySandwichrule.getAvaliable_balance() + "");
        txtUsedBalanceValue.setText(mFacultySandwichrule.getUsed_balance() + "");
        txtlwpValue.setText(mFacultySandwichrule.getLwp() + "");

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the same record object the dialog was built with.
                mClickOnapplyListener.OnApplyItLeave(mFacultySandwichrule);
            }
        });

    }

}
