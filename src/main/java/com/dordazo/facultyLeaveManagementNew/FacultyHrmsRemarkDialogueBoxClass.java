/*
 * Shows one staff leave's details in a dialog and collects a remark, plus a set of SMS recipients
 * for approve or reject. It then hands them to the listener that matches the mode and closes. The
 * mode value picks the titles, whether the recipient list is fetched and which listener the action
 * button calls. 1 and 0 are approve and reject, and every other value is handled as cancel.
 * Recipients are loaded once in onCreate into mUserList, ticked boxes add or remove entries in
 * mSelectedUserList, and the button reads that selection to build the id string and the SMS flag.
 */
package com.dordazo.facultyLeaveManagementNew;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.announcement.adapters.AdapterAnnouncementSelectRole;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.examSchedulerRevised.Utils.ViewAnimation;
import com.dordazo.facultyLeaveManagementNew.model.facultyHrmsChatCommentSendSmsUserList;
import com.dordazo.facultyLeaveManagementNew.model.facultyHrmsLeaveManagementListModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.google.android.material.textfield.TextInputEditText;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import de.hdodenhof.circleimageview.CircleImageView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Remark dialog for a staff leave: isApprovedClicked 1 approves, 0 rejects, 2 cancels. The
 * recipients of the SMS alert come from faculty_leave/ajax-sms-all-user-list; a selection sends
 * smsStatus 1 with the chosen ids to the approve and reject listeners.
 */
public class FacultyHrmsRemarkDialogueBoxClass extends AppCompatDialog {

    @BindView(R.id.txtBottomSheetToolbarTitle)
    TextView txtBottomSheetToolbarTitle;
    @BindView(R.id.ibBottomSheetClose)
    ImageView ibBottomSheetClose;
    @BindView(R.id.bottom_sheet_toolbar)
    LinearLayout bottomSheetToolbar;
    @BindView(R.id.imgllFacultyNameProfile)
    CircleImageView imgllFacultyNameProfile;
    @BindView(R.id.txtNameValue)
    TextView txtNameValue;
    @BindView(R.id.txtRoleName)
    TextView txtRoleName;
    @BindView(R.id.llName)
    LinearLayout llName;
    @BindView(R.id.txtFromDateValue)
    TextView txtFromDateValue;
    @BindView(R.id.txtToDateValue)
    TextView txtToDateValue;
    @BindView(R.id.linearTimingParent)
    LinearLayout linearTimingParent;
    @BindView(R.id.txtAppliedOnValue)
    TextView txtAppliedOnValue;
    @BindView(R.id.txtPartialLeaveValue)
    TextView txtPartialLeaveValue;
    @BindView(R.id.txtPartialLeave)
    TextView txtPartialLeave;
    @BindView(R.id.linearAppliedOn)
    LinearLayout linearAppliedOn;
    @BindView(R.id.txtReason)
    TextView txtReason;
    @BindView(R.id.txtReasonValue)
    TextView txtReasonValue;
    @BindView(R.id.edtRemark)
    TextInputEditText edtRemark;
    @BindView(R.id.txtSmsAvailable)
    TextView txtSmsAvailable;
    @BindView(R.id.txtSmsAvailableValue)
    TextView txtSmsAvailableValue;
    @BindView(R.id.txtSelectSendSMS)
    TextView txtSelectSendSMS;
    @BindView(R.id.btnToggleSendSMS)
    ImageView btnToggleSendSMS;
    @BindView(R.id.cbSelectAllUser)
    CheckBox cbSelectAllUser;
    @BindView(R.id.rvSelectSendSMS)
    RecyclerView rvSelectSendSMS;
    @BindView(R.id.llExpandSendSMS)
    LinearLayout llExpandSendSMS;
    @BindView(R.id.cardSelectSendSMS)
    CardView cardSelectSendSMS;
    @BindView(R.id.nestedSvSendSMS)
    NestedScrollView nestedSvSendSMS;
    @BindView(R.id.txtApprove)
    TextView txtApprove;
    @BindView(R.id.btnApprove)
    LinearLayout btnApprove;

    private final Context mContext;
    private final facultyHrmsLeaveManagementListModel.DataBean mFacultyLeaveManagement;
    private final int mSmsAvailable;
    private final FacultyHrmsOnApprovedClickedListener mOnApprovedClickedListener;
    private final FacultyHrmsOnRejectClickedListener mOnRejectClickedListener;
    private final FacultyHrmsOnCancleClickLinsner mOnCancleClickLinsner;
    /**
     * 1 means approve, 0 means reject and anything else means cancel; the mode is fixed for the
     * dialog's lifetime.
     */
    private final int mIsApprovedClicked;
    /**
     * Passed back unchanged to whichever listener is called.
     */
    private final int mPosition;
    /**
     * Used only as the hrms_leave_id parameter of the recipient list request.
     */
    private final int mLeaveId;
    /**
     * Holds all recipients from the last successful fetch; the adapter holds this same list.
     */
    private final ArrayList<facultyHrmsChatCommentSendSmsUserList.DataBean> mUserList = new ArrayList<>();
    /**
     * Holds the recipients ticked so far; a contains check before each add keeps duplicates out.
     */
    private final ArrayList<facultyHrmsChatCommentSendSmsUserList.DataBean> mSelectedUserList = new ArrayList<>();
    private AdapterAnnouncementSelectRole<facultyHrmsChatCommentSendSmsUserList.DataBean> mAdapterUserList;

    public FacultyHrmsRemarkDialogueBoxClass(Context context, facultyHrmsLeaveManagementListModel.DataBean mFacultyLeaveManagement, int smsAvailable,
                                             FacultyHrmsOnApprovedClickedListener onApprovedClickedListener,
                                             FacultyHrmsOnRejectClickedListener onRejectClickedListener,
                                             FacultyHrmsOnCancleClickLinsner onCancleClickLinsner,
                                             int isApprovedClicked, int position, int leaveId) {
        super(context);
        this.mContext = context;
        this.mFacultyLeaveManagement = mFacultyLeaveManagement;
        this.mSmsAvailable = smsAvailable;
        this.mOnApprovedClickedListener = onApprovedClickedListener;
        this.mOnRejectClickedListener = onRejectClickedListener;
        this.mOnCancleClickLinsner = onCancleClickLinsner;
        this.mIsApprovedClicked = isApprovedClicked;
        this.mPosition = position;
        this.mLeaveId = leaveId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, and ButterKnife.bind needs the
        // content view in place, so these steps keep this order.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.faculty_hrms_remark_dialogue_box);
        // Widens the dialog to the full screen width while its height follows the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);

        if (mIsApprovedClicked == 1) {
            txtBottomSheetToolbarTitle.setText(mContext.getResources().getString(R.string.approve));
            txtApprove.setText(mContext.getResources().getString(R.string.approve));
        } else if (mIsApprovedClicked == 0) {
            txtBottomSheetToolbarTitle.setText(mContext.getResources().getString(R.string.reject));
            txtApprove.setText(mContext.getResources().getString(R.string.reject));
        } else {
            txtBottomSheetToolbarTitle.setText(mContext.getResources().getString(R.string.cancleCAP));
            txtApprove.setText(mContext.getResources().getString(R.string.cancleCAP));
        }
        ibBottomSheetClose.setOnClickListener(v -> dismiss());

        txtNameValue.setText(mFacultyLeaveManagement.getName());
        txtRoleName.setText(mFacultyLeaveManagement.getRole_name());
        String date = mFacultyLeaveManagement.getDate();
        // A date of at least 24 characters is split into characters 0 to 9 for the from field and
        // 14 to 23 for the to field. A shorter or null date goes whole into the from field, and
        // the to field keeps its layout text.
        if (date != null && date.length() >= 24) {
            txtFromDateValue.setText(date.substring(0, 10));
            txtToDateValue.setText(date.substring(14, 24));
        } else {
            txtFromDateValue.setText(date);
        }
        String createdAt = mFacultyLeaveManagement.getCreated_at();
        // Shows the first 10 characters of the creation time when it has that many, and otherwise
        // the value as it is.
        txtAppliedOnValue.setText(createdAt != null && createdAt.length() >= 10 ? createdAt.substring(0, 10) : createdAt);
        txtPartialLeaveValue.setText(mFacultyLeaveManagement.getPartial_leave());
        txtReasonValue.setText(mFacultyLeaveManagement.getReason());
        // With no image URL, Picasso is not called and the view keeps its layout image; a failed
        // load falls back to the user icon.
        if (mFacultyLeaveManagement.getUser_profile_image() != null && !mFacultyLeaveManagement.getUser_profile_image().isEmpty()) {
            Picasso.with(mContext)
                    .load(mFacultyLeaveManagement.getUser_profile_image())
                    .error(R.drawable.ic_user_icon)
                    .placeholder(R.drawable.ic_user_icon)
                    .into(imgllFacultyNameProfile);
        }

        txtSmsAvailableValue.setText(String.valueOf(mSmsAvailable));
        // The recipient list is offered only for approve and reject.
        if (mIsApprovedClicked == 2) {
            cardSelectSendSMS.setVisibility(View.GONE);
            txtSmsAvailable.setVisibility(View.GONE);
            txtSmsAvailableValue.setVisibility(View.GONE);
        } else {
            // The adapter must exist before the request starts, because the response notifies it.
            initExpandRecyclerView();
            callwebServiceForSendSmsuserList();
        }
        // The recipient list starts collapsed in every mode, and both the arrow and the label
        // toggle it.
        llExpandSendSMS.setVisibility(View.GONE);
        btnToggleSendSMS.setOnClickListener(v -> toggleListSection(btnToggleSendSMS));
        txtSelectSendSMS.setOnClickListener(v -> toggleListSection(btnToggleSendSMS));
    }

    /**
     * The arrow's rotation stands for the state. At 0 the list is collapsed, so the arrow turns to
     * 180 and the list expands; at any other angle the arrow turns back and the list collapses.
     */
    private void toggleListSection(View view) {
        if (view.getRotation() == 0) {
            view.animate().setDuration(200).rotation(180);
            ViewAnimation.expand(llExpandSendSMS, new ViewAnimation.AnimListener() {
                @Override
                public void onFinish() {
                    // Posted so the scroll runs after the expansion has finished, using the
                    // expanded list's bottom.
                    nestedSvSendSMS.post(() -> nestedSvSendSMS.scrollTo(500, llExpandSendSMS.getBottom()));
                }
            });
        } else {
            view.animate().setDuration(200).rotation(0);
            ViewAnimation.collapse(llExpandSendSMS);
        }
    }

    private void initExpandRecyclerView() {
        // Binds one checkbox per recipient and reads its ticked state from mSelectedUserList, so
        // recycled rows show the right state.
        mAdapterUserList = new AdapterAnnouncementSelectRole<>(getContext(), mUserList, new AdapterAnnouncementSelectRole.ViewHolderBinder<facultyHrmsChatCommentSendSmsUserList.DataBean>() {
            @Override
            public void bind(AdapterAnnouncementSelectRole.RoleHolder<facultyHrmsChatCommentSendSmsUserList.DataBean> holder, facultyHrmsChatCommentSendSmsUserList.DataBean item, int position) {
                holder.cb_role.setText(item.getTitle());
                // The old listener is removed before setChecked; otherwise a recycled holder's
                // listener would fire for the previous item and change its selection.
                holder.cb_role.setOnCheckedChangeListener(null);
                holder.cb_role.setChecked(mSelectedUserList.contains(item));
                holder.cb_role.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            if (!mSelectedUserList.contains(item))
                                mSelectedUserList.add(item);
                        } else {
                            mSelectedUserList.remove(item);
                        }
                        // Keeps the select-all box in step: with 3 recipients, ticking the third
                        // makes both sizes 3 and checks it. The select-all box reacts only to
                        // clicks, so this setChecked does not change the selection.
                        cbSelectAllUser.setChecked(mSelectedUserList.size() == mUserList.size());
                        // The label shows the ticked names, or the select prompt when none are
                        // ticked.
                        txtSelectSendSMS.setText(selectedNames().isEmpty() ? mContext.getResources().getString(R.string.select_send_sms) : selectedNames());
                    }
                });
            }
        });
        rvSelectSendSMS.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSelectSendSMS.setAdapter(mAdapterUserList);
        rvSelectSendSMS.setNestedScrollingEnabled(false);
        // Select-all rebuilds the selection from scratch, taking all recipients if the box is now
        // checked and none otherwise, then rebinds every row.
        cbSelectAllUser.setOnClickListener(v -> {
            mSelectedUserList.clear();
            if (cbSelectAllUser.isChecked())
                mSelectedUserList.addAll(mUserList);
            mAdapterUserList.notifyDataSetChanged();
            txtSelectSendSMS.setText(selectedNames().isEmpty() ? mContext.getResources().getString(R.string.select_send_sms) : selectedNames());
        });
    }

    private void callwebServiceForSendSmsuserList() {
        // Offline, the list is not loaded and the recipient section stays empty.
        if (!CommonUtil.isInternetAvailabel(getContext()))
            return;
        HashMap<String, String> param = new HashMap<>();
        param.put("hrms_leave_id", String.valueOf(mLeaveId));
        ApiController.getAPIInterface().getSendSMSUserListInComment(param).enqueue(new Callback<facultyHrmsChatCommentSendSmsUserList>() {
            @Override
            public void onResponse(@NonNull Call<facultyHrmsChatCommentSendSmsUserList> call, @NonNull Response<facultyHrmsChatCommentSendSmsUserList> response) {
                // Only a success value of 0 with data present replaces the list; any other answer
                // leaves it unchanged.
                if (response.body() == null || response.body().getSuccess() != 0 || response.body().getData() == null)
                    return;
                mUserList.clear();
                mUserList.addAll(response.body().getData());
                mAdapterUserList.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull Call<facultyHrmsChatCommentSendSmsUserList> call, @NonNull Throwable t) {
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    /**
     * Joins the ticked titles through a HashSet, so equal titles appear once and their order is
     * not fixed. Titles A and B give the set text [A, B], whose brackets are stripped before
     * CommonUtils.removeWhiteSpace.
     */
    private String selectedNames() {
        HashSet<String> names = new HashSet<>();
        for (facultyHrmsChatCommentSendSmsUserList.DataBean data : mSelectedUserList)
            names.add(String.valueOf(data.getTitle()));
        return CommonUtils.removeWhiteSpace(names.toString().replace("[", "").replace("]", ""));
    }

    /**
     * Builds the recipient id string the same way from each item's value. For example, values 12
     * and 7 give 12, 7 in either order before white space is removed.
     */
    private String selectedIds() {
        HashSet<String> ids = new HashSet<>();
        for (facultyHrmsChatCommentSendSmsUserList.DataBean data : mSelectedUserList)
            ids.add(String.valueOf(data.getValue()));
        return CommonUtils.removeWhiteSpace(ids.toString().replace("[", "").replace("]", ""));
    }

    @OnClick(R.id.btnApprove)
    public void onViewClicked() {
        // A null editor text counts as an empty remark; otherwise surrounding spaces are trimmed.
        String remark = edtRemark.getText() == null ? "" : edtRemark.getText().toString().trim();
        String ids = selectedIds();
        // The SMS flag is 1 only when at least one recipient id was chosen.
        int smsStatus = ids.isEmpty() ? 0 : 1;
        if (mIsApprovedClicked == 1) {
            mOnApprovedClickedListener.onApprovedClicked(mFacultyLeaveManagement, remark, mPosition, smsStatus, ids);
        } else if (mIsApprovedClicked == 0) {
            mOnRejectClickedListener.onRejectClicked(mFacultyLeaveManagement, remark, mPosition, smsStatus, ids);
        } else {
            // Cancel passes no SMS data, in line with its hidden recipient section.
            mOnCancleClickLinsner.onFacultyLeaveCancleClicked(mFacultyLeaveManagement, remark, mPosition);
        }
        // The dialog closes after the listener returns, whatever the listener did.
        dismiss();
    }
}
