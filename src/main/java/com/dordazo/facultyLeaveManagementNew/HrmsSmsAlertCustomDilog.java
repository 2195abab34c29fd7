/*
 * Shows a confirmation dialog for approving, rejecting or cancelling a leave request, and lets the
 * user pick people to be sent an SMS about it. When the dialog is created it binds its views and
 * derives an action code from which option was clicked and that option's label. It also sets up a
 * collapsible user list and fetches the selectable users for the leave id in the background. The
 * row checkboxes and a select-all box edit one shared selection list. On confirm, the selected
 * users' values, an action code and a 0/1 SMS flag go to the callback, and the dialog closes.
 */
package com.dordazo.facultyLeaveManagementNew;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.announcement.adapters.AdapterAnnouncementSelectRole;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.examSchedulerRevised.Utils.ViewAnimation;
import com.dordazo.facultyLeaveManagementNew.model.facultyHrmsChatCommentSendSmsUserList;
import com.dordazo.facultyLeaveManagementNew.model.facultyHrmsLeaveManagementListModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HrmsSmsAlertCustomDilog extends AppCompatDialog {

    private static final String TAG = "HrmsSmsAlertCustomDilog";
    public Activity mContext;
    /**
     * Receives the final decision when the action button is pressed; it is invoked exactly once
     * per press, before the dialog dismisses.
     */
    public OnHrmsFacultyLeaveSmsSendActionClick mOnFacultyLeaveSmsSendActionClick;

    TextView txtSendSmsTitle, txtSendSmsMessage, txtButtonCancel, txtButtonAction, txtSmsAvailableValue, txtSelectSendSMS;
    NestedScrollView nestedSvSendSMS;
    CardView cardSelectSendSMS;
    ImageView btnToggleSendSMS;
    LinearLayout llExpandSendSMS;
    CheckBox cbSelectAllUser;
    RecyclerView rvSelectSendSMS;

    facultyHrmsLeaveManagementListModel.DataBean mFacultyLeaveManagement;
    /**
     * Users returned by the server; this same list instance is handed to the adapter, so it is
     * refilled in place rather than replaced.
     */
    ArrayList<facultyHrmsChatCommentSendSmsUserList.DataBean> mAllClassesListData = new ArrayList<>();
    /**
     * Holds the checked subset of mAllClassesListData; contains and remove on it rely on DataBean
     * equality, so items must come from the server list.
     */
    ArrayList<facultyHrmsChatCommentSendSmsUserList.DataBean> mAllClassesFilteredListData = new ArrayList<>();
    private AdapterAnnouncementSelectRole mAdapterUserList;

    /**
     * mtypeOfAction is 0, 1 or 2 for Approve, Reject or Cancel Leave on option 1, and 3, 4 or 5
     * for the same labels on option 2; isSmsCheckBox is 1 only when at least one user is selected.
     */
    int mSmsCount, mPosition, mTxtOption1Clicked, mtypeOfAction, leaveId, isSmsCheckBox;
    String mOption1, mOption2, strSelectedSmsUserId;

    /**
     * Only stores the arguments; views do not exist until onCreate inflates the layout.
     */
    public HrmsSmsAlertCustomDilog(@NonNull Activity context, facultyHrmsLeaveManagementListModel.DataBean mFacultyLeaveManagement, int mSmsCount, int mPosition, String mOption1, String mOption2, int mTxtOption1Clicked, int leaveId,
                                   OnHrmsFacultyLeaveSmsSendActionClick facultyLeaveListInterface) {
        super(context);
        this.mContext=  context;
        this.mOnFacultyLeaveSmsSendActionClick= facultyLeaveListInterface;
        this.mFacultyLeaveManagement = mFacultyLeaveManagement;
        this.mSmsCount= mSmsCount;
        this.mPosition = mPosition;
        this.mOption1 = mOption1;
        this.mOption2 = mOption2;
        this.mTxtOption1Clicked = mTxtOption1Clicked;
        this.leaveId = leaveId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.hrms_new_custom_leave_sms_dialog);

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // initialization must run before initExpandRecyclerView because the row and select-all
        // handlers write to views it binds; the adapter is attached before the request so the
        // response's notifyDataSetChanged reaches it.
        initialization();
        initCardexpand();
        initExpandRecyclerView();
        callwebServiceForSendSmsuserList();
    }

    private void initialization() {
        txtSendSmsTitle = findViewById(R.id.txtSendSmsTitle);
        txtSendSmsMessage = findViewById(R.id.txtSendSmsMessage);
        txtButtonCancel = findViewById(R.id.txtButtonCancel);
        txtButtonAction = findViewById(R.id.txtButtonAction);
        txtSmsAvailableValue = findViewById(R.id.txtSmsAvailableValue);
        nestedSvSendSMS = findViewById(R.id.nestedSvSendSMS);
        cardSelectSendSMS = findViewById(R.id.cardSelectSendSMS);
        txtSelectSendSMS = findViewById(R.id.txtSelectSendSMS);
        btnToggleSendSMS = findViewById(R.id.btnToggleSendSMS);
        llExpandSendSMS = findViewById(R.id.llExpandSendSMS);
        cbSelectAllUser = findViewById(R.id.cbSelectAllUser);
        rvSelectSendSMS = findViewById(R.id.rvSelectSendSMS);

        txtSmsAvailableValue.setText(String.valueOf(mSmsCount));

        // A value of 1 reads mOption1, and any other value reads mOption2; that label must be
        // non-null. If it matches none of the three labels, mtypeOfAction keeps its default 0 and
        // the texts keep their layout values.
        if (mTxtOption1Clicked == 1) {
            if (mOption1.equalsIgnoreCase("Approve")) {
                mtypeOfAction = 0;
                txtSendSmsTitle.setText(mContext.getResources().getString(R.string.changeStatus));
                txtSendSmsMessage.setText(mContext.getResources().getString(R.string.confirmApprovedMessage));
                txtButtonAction.setText(mContext.getResources().getString(R.string.approve));
            } else if (mOption1.equalsIgnoreCase("Reject")) {
                mtypeOfAction = 1;
                txtSendSmsTitle.setText(mContext.getResources().getString(R.string.changeStatus));
                txtSendSmsMessage.setText(mContext.getResources().getString(R.string.confirmRejectedMessage));
                txtButtonAction.setText(mContext.getResources().getString(R.string.reject));
            } else if (mOption1.equalsIgnoreCase("Cancel Leave")) {
                mtypeOfAction = 2;
                txtSendSmsTitle.setText(mContext.getResources().getString(R.string.changeStatus));
                txtSendSmsMessage.setText(mContext.getResources().getString(R.string.confirmCancleMessage));
                txtButtonAction.setText(mContext.getResources().getString(R.string.cancle));
            }
        } else {
            if (mOption2.equalsIgnoreCase("Approve")) {
                mtypeOfAction = 3;
                txtSendSmsTitle.setText(mContext.getResources().getString(R.string.changeStatus));
                txtSendSmsMessage.setText(mContext.getResources().getString(R.string.confirmApprovedMessage));
                txtButtonAction.setText(mContext.getResources().getString(R.string.approve));
            } else if (mOption2.equalsIgnoreCase("Reject")) {
                mtypeOfAction = 4;
                txtSendSmsTitle.setText(mContext.getResources().getString(R.string.changeStatus));
                txtSendSmsMessage.setText(mContext.getResources().getString(R.string.confirmRejectedMessage));
                txtButtonAction.setText(mContext.getResources().getString(R.string.reject));
            } else if (mOption2.equalsIgnoreCase("Cancel Leave")) {
                mtypeOfAction = 5;
                txtSendSmsTitle.setText(mContext.getResources().getString(R.string.changeStatus));
                txtSendSmsMessage.setText(mContext.getResources().getString(R.string.confirmCancleMessage));
                txtButtonAction.setText(mContext.getResources().getString(R.string.cancleCAP));
            }
        }

        txtButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HrmsSmsAlertCustomDilog.this.dismiss();
            }
        });

        txtButtonAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ids are read at click time, so they reflect the selection as it stands when
                // the button is pressed.
                strSelectedSmsUserId = selectedTypeIds();
                // An empty id string means no user was picked, so the flag is 0 and an empty
                // string is passed through as the user ids.
                if (strSelectedSmsUserId.isEmpty() || strSelectedSmsUserId.equalsIgnoreCase("")) {
                    isSmsCheckBox = 0;
                    mOnFacultyLeaveSmsSendActionClick.onFacultyLeaveSmsSendActionClickListner(isSmsCheckBox, mtypeOfAction, strSelectedSmsUserId);
                } else {
                    isSmsCheckBox = 1;
                    mOnFacultyLeaveSmsSendActionClick.onFacultyLeaveSmsSendActionClickListner(isSmsCheckBox, mtypeOfAction, strSelectedSmsUserId);
                }
                // Dismissal follows the callback in both branches, so the listener runs while the
                // dialog is still showing.
                dismiss();
            }
        });

    }

    private void initCardexpand() {
        // The list starts collapsed; tapping the arrow or the label goes through the same toggle,
        // so their states stay in step.
        llExpandSendSMS.setVisibility(View.GONE);
        btnToggleSendSMS.setOnClickListener(v -> {
            toggleListSection(btnToggleSendSMS);
        });
        txtSelectSendSMS.setOnClickListener(v -> {
            toggleListSection(btnToggleSendSMS);
        });
    }

    private void toggleListSection(View view) {
        boolean show = toggleArrow(view);
        if (show) {
            ViewAnimation.expand(llExpandSendSMS, new ViewAnimation.AnimListener() {
                @Override
                public void onFinish() {
                    nestedScrollTo(nestedSvSendSMS, llExpandSendSMS);
                }
            });
        } else {
            ViewAnimation.collapse(llExpandSendSMS);
        }
    }

    public boolean toggleArrow(View view) {
        // The current rotation decides the direction: at 0 the arrow turns to 180 and true means
        // expand, otherwise it turns back and false means collapse. A tap during the 200 ms
        // animation sees an in-between angle and collapses.
        if (view.getRotation() == 0) {
            view.animate().setDuration(200).rotation(180);
            return true;
        } else {
            view.animate().setDuration(200).rotation(0);
            return false;
        }
    }

    public static void nestedScrollTo(final NestedScrollView nested, final View targetView) {
        // Posting defers the scroll until after the pending layout pass, so the expanded section's
        // bottom coordinate is final.
        nested.post(new Runnable() {
            @Override
            public void run() {
                nested.scrollTo(500, targetView.getBottom());
            }
        });
    }


    private void initExpandRecyclerView() {

        mAdapterUserList = new AdapterAnnouncementSelectRole<facultyHrmsChatCommentSendSmsUserList.DataBean>(getContext(), mAllClassesListData, new AdapterAnnouncementSelectRole.ViewHolderBinder<facultyHrmsChatCommentSendSmsUserList.DataBean>() {
            @Override
            public void bind(AdapterAnnouncementSelectRole.RoleHolder<facultyHrmsChatCommentSendSmsUserList.DataBean> holder, facultyHrmsChatCommentSendSmsUserList.DataBean item, int position) {
                holder.cb_role.setText(item.getTitle());

                // Detaching the listener first stops setChecked on a recycled holder from firing
                // the previous row's handler and changing the selection.
                holder.cb_role.setOnCheckedChangeListener(null);
                // Each row's check state is taken from the selection list on every bind, so
                // notifyDataSetChanged after select-all redraws all rows to match.
                if (mAllClassesFilteredListData.contains(item)) {
                    holder.cb_role.setChecked(true);
                } else
                    holder.cb_role.setChecked(false);
                holder.cb_role.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            if (!mAllClassesFilteredListData.contains(item))
                                mAllClassesFilteredListData.add(item);
                            Logger.d(TAG, "onCheckedChanged: selectedTypeIds==" + selectedTypeIds());
                        } else {
                            if (mAllClassesFilteredListData.contains(item))
                                mAllClassesFilteredListData.remove(item);
                            Logger.d(TAG, "onCheckedChanged: selectedTypeIds==" + selectedTypeIds());
                        }
                        // Keeps select-all in step; with 3 users and 3 checked it becomes checked,
                        // and unchecking one gives 2 != 3 so it clears. setChecked does not
                        // trigger its OnClickListener, so this does not rebuild the selection.
                        cbSelectAllUser.setChecked(mAllClassesFilteredListData.size() == mAllClassesListData.size());
                        // The label shows the joined names of the selected users, or the
                        // placeholder string when nothing is selected.
                        txtSelectSendSMS.setText(selectedTypeNames().isEmpty() ? getContext().getResources().getString(R.string.select_send_sms) : selectedTypeNames());
                    }
                });
            }
        });

        rvSelectSendSMS.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSelectSendSMS.setAdapter(mAdapterUserList);
        rvSelectSendSMS.setItemAnimator(new DefaultItemAnimator());
        mAdapterUserList.notifyDataSetChanged();
        rvSelectSendSMS.setNestedScrollingEnabled(false);

        // A click listener rather than a checked-change listener, so only a user tap rebuilds the
        // selection: it is cleared, then every user is added only when the box ends up checked.
        cbSelectAllUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAllClassesFilteredListData.clear();
                if (cbSelectAllUser.isChecked()) {
                    mAllClassesFilteredListData.addAll(mAllClassesListData);
                }
                mAdapterUserList.notifyDataSetChanged();
                txtSelectSendSMS.setText(selectedTypeNames().isEmpty() ? getContext().getResources().getString(R.string.select_send_sms) : selectedTypeNames());
            }
        });
    }

    private void callwebServiceForSendSmsuserList() {
        // With no connection the list stays empty, so confirming can only send flag 0.
        if (!CommonUtil.isInternetAvailabel(getContext()))
            return;

        HashMap<String, String> param = new HashMap<>();
        param.put("hrms_leave_id", String.valueOf(leaveId));

        Call<facultyHrmsChatCommentSendSmsUserList> call = ApiController.getAPIInterface().getSendSMSUserListInComment(param);
        call.enqueue(new Callback<facultyHrmsChatCommentSendSmsUserList>() {
            @Override
            public void onResponse(@NonNull Call<facultyHrmsChatCommentSendSmsUserList> call, @NonNull Response<facultyHrmsChatCommentSendSmsUserList> response) {
                // Retrofit gives a null body for non-2xx responses, so those are ignored silently.
                if (response.body() == null)
                    return;
                facultyHrmsChatCommentSendSmsUserList result = response.body();
                // A success value of 0 is the branch that loads users; the list is refilled in
                // place, and earlier selections are kept.
                if (result.getSuccess() == 0) {
                    mAllClassesListData.clear();
                    mAllClassesListData.addAll(result.getData());
                    mAdapterUserList.notifyDataSetChanged();
                } else {
                    Toast.makeText(getContext(), "There is no User list", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<facultyHrmsChatCommentSendSmsUserList> call, @NonNull Throwable t) {
                // Transport failures are handed to the shared handler and the list is left as it
                // was.
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    private String selectedTypeNames() {
        // A set drops duplicate titles, and its order is unspecified; for example titles A and B
        // give "[A, B]", the brackets are stripped to "A, B", and the result is then passed to
        // removeWhiteSpace.
        HashSet typesNames = new HashSet<>();
        for (facultyHrmsChatCommentSendSmsUserList.DataBean data : mAllClassesFilteredListData) {
            typesNames.add(String.valueOf(data.getTitle()));
        }
        return CommonUtils.removeWhiteSpace(typesNames.toString().replace("[", "").replace("]", ""));
    }

    private String selectedTypeIds() {
        // Builds the id string the same way: values 12 and 7 give "[12, 7]" or "[7, 12]" and
        // become "12, 7" or "7, 12" before removeWhiteSpace. An empty selection gives "[]", which
        // becomes "".
        HashSet typeIds = new HashSet<>();
        for (facultyHrmsChatCommentSendSmsUserList.DataBean data : mAllClassesFilteredListData) {
            typeIds.add(String.valueOf(data.getValue()));
        }
        return CommonUtils.removeWhiteSpace(typeIds.toString().replace("[", "").replace("]", ""));
    }
}
