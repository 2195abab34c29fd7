/*
 * Shows a paged list of faculty leave requests filtered by a status flag ("0", "5" or both as
 * "0,5") and lets the user approve, reject, cancel or edit each request. Row actions come back
 * from the adapter through the listener methods, which store the remark and SMS choices in fields,
 * open a confirmation dialog and then post to the approve, reject or cancel endpoint. After a
 * successful action the row is removed locally and the list is reloaded from page 0. Paging,
 * search, pull-to-refresh and the status filter all go through
 * callWebServiceFacultyLeaveManagementList, and they coordinate through the shared fields
 * pageNumber, typeofcallwebservice, leaveStatus, searchText, isLoading and toLoadMorePages. A
 * separate settings request fills advanceFlagEnable, which is passed on only when a request is
 * opened for editing.
 */
package com.dordazo.facultyLeaveManagementNew.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.Utils.Constant;
import com.dordazo.common.Utility;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.common.utils.DataRequest;
import com.dordazo.facultyLeaveManagementNew.FacultyHrmsEditOnbehalfofLeaveClicklistener;
import com.dordazo.facultyLeaveManagementNew.FacultyHrmsOnApprovedClickedListener;
import com.dordazo.facultyLeaveManagementNew.FacultyHrmsOnCancleClickLinsner;
import com.dordazo.facultyLeaveManagementNew.FacultyHrmsOnRejectClickedListener;
import com.dordazo.facultyLeaveManagementNew.adapter.FacultyHrmsLeaveManagementListAdapter;
import com.dordazo.facultyLeaveManagementNew.model.facultyHrmsLeaveManagementListModel;
import com.dordazo.fragment.ParentFragment;
import com.dordazo.leaveManagmentModule.callbacks.MySearchCallback;
import com.dordazo.leaveManagmentModule.callbacks.MySearchCancleCallback;
import com.dordazo.model.FacultyCheckSettingModel;
import com.dordazo.webserviceConstant.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

/**
 * Acts as the adapter's listener for every row action and as the search callback target. The
 * adapter is built over mFacultyLeaveManagementList, so each change to the rows is made on that
 * same list instance and followed by an adapter notify call.
 */
public class FacultyHrmsLeaveManagementPendingFragment extends ParentFragment implements MySearchCallback, FacultyHrmsOnRejectClickedListener, FacultyHrmsOnApprovedClickedListener, FacultyHrmsOnCancleClickLinsner, FacultyHrmsLeaveManagementDashboardActivity.OnAboutDataReceivedListener, FacultyHrmsEditOnbehalfofLeaveClicklistener, MySearchCancleCallback {
    private static final String TAG = FacultyHrmsLeaveManagementPendingFragment.class.getSimpleName();
    /**
     * Holds the last successfully parsed list response. hrmsId and the visibility of the
     * apply-on-behalf button are read from it.
     */
    facultyHrmsLeaveManagementListModel mFacultyLeaveManagementModel;
    @BindView(R.id.rvLeavePendingList)
    RecyclerView rvLeavePendingList;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.txtNoPendingLeave)
    TextView txtNoPendingLeave;
    @BindView(R.id.loadMoreProgressbar)
    ProgressBar loadMoreProgressbar;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.fabAddOnBehalfOfLeave)
    FloatingActionButton fabAddOnBehalfOfLeave;
    @BindView(R.id.include)
    LinearLayout include;
    @BindView(R.id.applyOnfabText)
    TextView applyOnfabText;
    @BindView(R.id.leaveContainer)
    FrameLayout leaveContainer;
    @BindView(R.id.valueContainer)
    FrameLayout valueContainer;
    Unbinder unbinder1;
    @BindView(R.id.btnFilter)
    FloatingActionButton btnFilter;
    @BindView(R.id.imgConnection)
    ImageView imgConnection;
    @BindView(R.id.lyt_no_connection)
    LinearLayout lytNoConnection;
    @BindView(R.id.txtConnectionTitle)
    TextView txtConnectionTitle;
    @BindView(R.id.no_connection_container)
    RelativeLayout noConnectionContainer;
    private String mPositiveText;
    private LinearLayoutManager mLayoutManager;
    /**
     * Handed to the adapter in initialization and only ever changed in place with clear, addAll
     * and remove. Assigning a new list here would leave the adapter showing the old one.
     */
    private List<facultyHrmsLeaveManagementListModel.DataBean> mFacultyLeaveManagementList;
    private FacultyHrmsLeaveManagementListAdapter mFacultyLeavePendingListAdapter;
    /**
     * Approve remark, written by onApprovedClicked or the onStart lambda and sent when
     * mIsRejectedClicked is 0.
     */
    private String mRemark = "";
    private String searchText = "";
    /**
     * Reject remark, kept apart from mRemark so that a reject does not overwrite a pending approve
     * remark. It is sent when mIsRejectedClicked is 1.
     */
    private String mRejectedRemark = "";
    /**
     * Cancel remark, written by onFacultyLeaveCancleClicked and sent by callWebServiceCancelLeave.
     */
    private String mCancelRemark = "";
    /**
     * Action mode: 0 approve, 1 reject, 2 cancel. It selects the dialog text in
     * showApproveRejectDialog and the endpoint and remark in callWebServiceLeaveStatusUpdate.
     */
    private int mIsRejectedClicked = 0;
    /**
     * Zero-based page sent as "paginate". The value 0 also selects the full-screen progress bar
     * instead of the bottom load-more bar.
     */
    private int pageNumber = 0;
    private int currentPage = 0;
    private int previousTotalItemCount = 0;
    /**
     * Response mode for the list call. With 1, a page-0 response replaces the rows. With 2, the
     * response is appended; every caller that sets 2 for page 0 has already cleared the list
     * itself.
     */
    private int typeofcallwebservice = 2;
    private int principalSmsStatus = 0;
    private int smsCount = 0;
    private int firstVisibleInListview = 0;
    /**
     * Gates loadMoreDataFromServer. It is set false by an empty first page, by a non-zero response
     * status or by a network error, and set true again by any non-empty page. An empty page after
     * the first leaves it unchanged.
     */
    private boolean toLoadMorePages = true;
    /**
     * True from the moment the list request is queued until its response or error arrives. While
     * it is set, scroll events do not queue another page.
     */
    private boolean isLoading = false;
    private boolean loading = true;
    private boolean pendingIntroAnimation = false;
    private facultyHrmsLeaveManagementListModel mFacultyLeaveManagementListForSms;
    private FacultyHrmsOnApprovedClickedListener mOnApprovedClickedListener;
    private FacultyCheckSettingModel mFacultyCheckSettingModel;
    int[] intarray = {0, 5};
    /**
     * Defaults to 1 until the check_setting response replaces it with is_advance_leave. It is
     * forwarded to the edit screen.
     */
    private int advanceFlagEnable = 1;
    private AlertDialog alertDialog1;
    private int selectedItem = 0;
    private String strSenderInstituteUserId;
    Unbinder unbinder;
    /**
     * Current status flag, one of "0,5", "0" or "5". Refresh, retry, search and paging reuse it so
     * they keep the active filter.
     */
    private String leaveStatus = "0,5";
    int status = 0;
    int statuss = 5;
    String hrmsId;
    /**
     * Filter labels built in onAttach. Their index order matches selectedItem and the 0 to 2 cases
     * in CreateAlertDialogWithRadioButtonGroup.
     */
    CharSequence[] values;
    FacultyHrmsLeaveManagementDashboardActivity.OnAboutDataReceivedListener onAboutDataReceivedListener;
    FacultyHrmsLeaveManagementDashboardActivity.onHrmsFragment onHrmsFragment;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initialization has to run before the first request, because the request code uses the
        // bound views and the list and adapter created there.
        View view = inflater.inflate(R.layout.fragment_hrms_faculty_leave_management_pending, container, false);
        initialization(view, savedInstanceState);
        // The list request and the settings request are queued one after the other without
        // waiting. Only advanceFlagEnable depends on the settings result.
        callWebServiceFacultyLeaveManagementList(leaveStatus, searchText);
        callWebServiceGetFacultyLeaveNameAndSetting();
        handleFab();
        return view;
    }

    private void initialization(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Views are bound before any of them are touched. The binding is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        if (savedInstanceState == null) {
            // This is set only on a fresh creation, not on a restore, and the first successful
            // list response clears it.
            pendingIntroAnimation = true;
        }
        // The filter button starts hidden, so in this code the status changes arrive through the
        // dashboard callback below.
        btnFilter.setVisibility(GONE);

        /*interface object from dashboard*/
        FacultyHrmsLeaveManagementDashboardActivity.setmOnHrmsPendingFragmentSelected((flag) -> {
            // Runs when the dashboard reports a status selection. Each matching branch hides the
            // keyboard, resets to page 0, empties the list and uses mode 2, so the new response
            // fills the now-empty list. A flag that takes none of the branches changes nothing
            // except the adapter refresh.
            Logger.d(TAG,"onPendingfrag: pending");
            if (flag == "0,5") {
                CommonUtils.hideSoftKeyboard(getActivity());
                leaveStatus = "0,5";
                pageNumber = 0;
                mFacultyLeaveManagementList.clear();
                typeofcallwebservice = 2;
                callWebServiceFacultyLeaveManagementList("0,5", searchText);
            }else if(flag == "0"){
                CommonUtils.hideSoftKeyboard(getActivity());
                leaveStatus = "0";
                pageNumber = 0;
                mFacultyLeaveManagementList.clear();
                typeofcallwebservice = 2;
                callWebServiceFacultyLeaveManagementList("0", searchText);
            } else if(flag == "5"){
                CommonUtils.hideSoftKeyboard(getActivity());
                leaveStatus = "5";
                pageNumber = 0;
                mFacultyLeaveManagementList.clear();
                typeofcallwebservice = 2;
                callWebServiceFacultyLeaveManagementList("5", searchText);
            }
            // Notifying right away shows the emptied list while the new request is still in
            // flight.
            mFacultyLeavePendingListAdapter.notifyDataSetChanged();
        });
        mFacultyLeaveManagementList = new ArrayList<>();
        mFacultyLeaveManagementList.clear();
        mLayoutManager = new LinearLayoutManager(getActivity());
        rvLeavePendingList.setLayoutManager(mLayoutManager);
        // The fragment is passed for each listener parameter, so the adapter's approve, reject,
        // cancel and edit actions land in this class's callback methods.
        mFacultyLeavePendingListAdapter = new FacultyHrmsLeaveManagementListAdapter(getActivity(), mFacultyLeaveManagementList, this, this, this, this);
        rvLeavePendingList.setAdapter(mFacultyLeavePendingListAdapter);
        recyclerViewScrollListener();

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh resets to page 0 in mode 1. The old rows stay visible until the
                // response arrives, and only then does it replace them.
                currentPage = 0;
                previousTotalItemCount = 0;
                loading = true;
                pageNumber = 0;
                typeofcallwebservice = 1;
                callWebServiceFacultyLeaveManagementList(leaveStatus, searchText);
            }
        });

        //No Connection
        lytNoConnection.setVisibility(GONE);

        lytNoConnection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the no-connection panel retries in the same way as pull-to-refresh,
                // except that it shows the central progress bar while the request runs.
                progressbar.setVisibility(VISIBLE);
                lytNoConnection.setVisibility(GONE);
                currentPage = 0;
                previousTotalItemCount = 0;
                loading = true;
                pageNumber = 0;
                typeofcallwebservice = 1;
                callWebServiceFacultyLeaveManagementList(leaveStatus, searchText);
            }
        });

        fabAddOnBehalfOfLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hrmsId comes from the last successful list response, so it is null until one has
                // arrived.
                Intent intentOnBehalfOfEditLeave = new Intent(getActivity(), HrmsOnBehalfOfCreateLeaveActivity.class);
                intentOnBehalfOfEditLeave.putExtra("hrmsID",hrmsId);
                startActivity(intentOnBehalfOfEditLeave);
            }
        });

        applyOnfabText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text label next to the button opens the same create screen with the same
                // extra.
                Intent intentOnBehalfOfEditLeave = new Intent(getActivity(), HrmsOnBehalfOfCreateLeaveActivity.class);
                intentOnBehalfOfEditLeave.putExtra("hrmsID",hrmsId);
                startActivity(intentOnBehalfOfEditLeave);
            }
        });
    }

    /**
     * The scroll-change listener API exists only from Android 6.0 (API 23). On older versions the
     * label is never hidden by scrolling.
     */
    private void handleFab() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            include.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                    // The parameters are scrollX, scrollY, oldScrollX and oldScrollY. The label
                    // hides when the view scrolls down, for example scrollY 120 with oldScrollY
                    // 80. It shows again otherwise, for example scrollY 80 with oldScrollY 120.
                    if (i1 > i3) {
                        applyOnfabText.setVisibility(View.GONE);
                    } else if (i == i1) {
                        applyOnfabText.setVisibility(View.VISIBLE);
                    } else {
                        applyOnfabText.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /*
     *
     * @BindView Destroy.
     *  */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is destroyed drops the fragment's references to views that no
        // longer exist.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // This lambda stores the remark, SMS flag and recipients and then posts the status update
        // straight away, without a confirmation dialog. The mode used is whatever
        // mIsRejectedClicked last held.
        mOnApprovedClickedListener = (facultyHrmsLeaveManagementListModel, remark, position, smsStatus, strSenderInstituteUserId) -> {
            mRemark = remark;
            principalSmsStatus = smsStatus;
            this.strSenderInstituteUserId = strSenderInstituteUserId;
            callWebServiceLeaveStatusUpdate(facultyHrmsLeaveManagementListModel, position);
        };
    }

    @Override
    public void onApprovedClicked(facultyHrmsLeaveManagementListModel.DataBean mFacultyPendingLeave, String mRemark, int mPosition, int smsStatus, String strSenderInstituteUserId) {
        // Approve mode 0. The fields are filled before the dialog opens because the request
        // builder reads them later, not from the arguments.
        mIsRejectedClicked = 0;
        this.mRemark = mRemark;
        principalSmsStatus = smsStatus;
        this.strSenderInstituteUserId = strSenderInstituteUserId;
        showApproveRejectDialog(mFacultyPendingLeave, mPosition);
    }

    @Override
    public void onFacultyLeaveCancleClicked(facultyHrmsLeaveManagementListModel.DataBean mFacultyPendingLeave, String mRemark, int mPosition) {
        // Cancel mode 2. Only the remark is stored, because the cancel request sends no SMS
        // fields.
        mIsRejectedClicked = 2;
        mCancelRemark = mRemark;
        showCancleDialog(mFacultyPendingLeave, mPosition);
    }

    @Override
    public void onRejectClicked(facultyHrmsLeaveManagementListModel.DataBean mFacultyPendingLeave, String mRemark, int mPosition, int smsStatus, String strSenderInstituteUserId) {
        // Reject mode 1. The remark goes to mRejectedRemark and the SMS flag and recipients
        // overwrite the ones left by any earlier approve.
        mIsRejectedClicked = 1;
        mRejectedRemark = mRemark;
        principalSmsStatus = smsStatus;
        this.strSenderInstituteUserId = strSenderInstituteUserId;
        showApproveRejectDialog(mFacultyPendingLeave, mPosition);
    }

    @Override
    public void onSearch(String query) {
        // A search returns to page 0 in mode 1, so the results replace the current rows when they
        // arrive.
        typeofcallwebservice = 1;
        pageNumber = 0;
        searchText = query;
        callWebServiceFacultyLeaveManagementList(leaveStatus, searchText);
    }

    @Override
    public void onCancel(String s) {
        // Only a cleared search box reloads the list. Any other text passed here is ignored, and
        // the last search stays in effect until onSearch runs again.
        if (s.equalsIgnoreCase("")) {
            typeofcallwebservice = 1;
            pageNumber = 0;
            searchText = "";
            callWebServiceFacultyLeaveManagementList(leaveStatus, "");
        }
    }

    @OnClick(R.id.btnFilter)
    public void onViewClicked() {
        CreateAlertDialogWithRadioButtonGroup();
    }

    /*
     * ALert dialog radio Button processing.
     * */
    private void CreateAlertDialogWithRadioButtonGroup() {
        // Choice index maps to status: 0 gives "0,5", 1 gives "0" and 2 gives "5". selectedItem is
        // saved so the dialog reopens with the last choice checked. The dialog closes after any
        // tap.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.leaveFilter));
        builder.setSingleChoiceItems(values, selectedItem, (dialogInterface, i) -> {
            switch (i) {
                case 0:
                    CommonUtils.hideSoftKeyboard(getActivity());
                    leaveStatus = "0,5";
                    pageNumber = 0;
                    selectedItem = i;
                    mFacultyLeaveManagementList.clear();
                    typeofcallwebservice = 2;
                    callWebServiceFacultyLeaveManagementList("0,5", searchText);
                    break;

                case 1:
                    CommonUtils.hideSoftKeyboard(getActivity());
                    leaveStatus = "0";
                    pageNumber = 0;
                    selectedItem = i;
                    mFacultyLeaveManagementList.clear();
                    typeofcallwebservice = 2;
                    callWebServiceFacultyLeaveManagementList("0", searchText);
                    break;

                case 2:
                    CommonUtils.hideSoftKeyboard(getActivity());
                    leaveStatus = "5";
                    pageNumber = 0;
                    selectedItem = i;
                    mFacultyLeaveManagementList.clear();
                    typeofcallwebservice = 2;
                    callWebServiceFacultyLeaveManagementList("5", searchText);
                    break;
            }
            mFacultyLeavePendingListAdapter.notifyDataSetChanged();
            alertDialog1.dismiss();

        });
        alertDialog1 = builder.create();
        alertDialog1.show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The labels are built here because getResources needs an attached context, and onAttach
        // runs before onCreateView and before any dialog.
        values = new CharSequence[]{getResources().getString(R.string.allLeave),
                getResources().getString(R.string.pending_leave),
                getResources().getString(R.string.partial_approved_)};
    }

    private void recyclerViewScrollListener() {

        rvLeavePendingList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                // Load-more trigger. For example, with 10 rows on screen, the first visible row at
                // position 15 and 25 items in total, 10 + 15 >= 25 requests the next page.
                int visibleItemCount = mLayoutManager.getChildCount();

                int totalItemCount = mLayoutManager.getItemCount();

                int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();

                // The check firstVisibleItemPosition >= 0 skips the empty-list case, where the
                // layout manager reports no position (-1). The condition holds on every scroll
                // event at the bottom, so repeated requests are held back only by isLoading.
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                    loadMoreDataFromServer();
                }
                firstVisibleInListview = firstVisibleItemPosition;

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    private void loadMoreDataFromServer() {

        // Repeated scroll events at the bottom fall through here while a page is still loading.
        if (!isLoading) {
            if (Utility.isInternetAvailabel(getActivity())) {
                if (toLoadMorePages) {
                    // The page number is advanced before the call so that "paginate" asks for the
                    // next page, and mode 2 appends it to the existing rows.
                    pageNumber = pageNumber + 1;
                    typeofcallwebservice = 2;
                    loadMoreProgressbar.setVisibility(VISIBLE);
                    callWebServiceFacultyLeaveManagementList(leaveStatus, searchText);
                }
            } else {
                // When offline, pageNumber is left alone, so the same next page is requested on a
                // later scroll.
                Toast.makeText(getActivity(), R.string.msg_no_internet, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * mPosition is captured here and used after the server confirms, to remove the row.
     */
    private void showCancleDialog(facultyHrmsLeaveManagementListModel.DataBean mFacultyPendingLeave, int mPosition) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.cancle));
        builder.setMessage(getString(R.string.cancleMessage));
        builder.setPositiveButton(getString(R.string.YesCancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callWebServiceCancelLeave(mFacultyPendingLeave, mPosition);
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    /**
     * The title, message and positive label depend on mIsRejectedClicked, which the click callback
     * sets just before this method is called.
     */
    private void showApproveRejectDialog(facultyHrmsLeaveManagementListModel.DataBean mFacultyPendingLeave, int mPosition) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (mIsRejectedClicked == 1) {
            builder.setTitle(getString(R.string.confirmRejectLeave));
            builder.setMessage(getString(R.string.confirmRejectMessage));
            mPositiveText = getString(R.string.reject);
        } else if (mIsRejectedClicked == 0) {
            builder.setTitle(getString(R.string.confirmApprove));
            builder.setMessage(getString(R.string.confirmApproveMessage));
            mPositiveText = getString(R.string.approve);
        }

        builder.setPositiveButton(mPositiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Both modes call the same method, which chooses the endpoint and remark from
                // mIsRejectedClicked.
                if (mIsRejectedClicked == 1) {
                    callWebServiceLeaveStatusUpdate(mFacultyPendingLeave, mPosition);
                } else if (mIsRejectedClicked == 0) {
                    callWebServiceLeaveStatusUpdate(mFacultyPendingLeave, mPosition);
                }

            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void callWebServiceFacultyLeaveManagementList(String status, String searchText) {
        // When offline, the list is hidden as INVISIBLE, which keeps its layout space, and the
        // method returns before isLoading is set, so paging is not blocked.
        if (!CommonUtil.isInternetAvailabel(getActivity())) {
            swipeRefresh.setRefreshing(false);
            progressbar.setVisibility(GONE);
            lytNoConnection.setVisibility(VISIBLE);
            leaveContainer.setVisibility(View.INVISIBLE);
            imgConnection.setImageDrawable(getResources().getDrawable(R.drawable.ic_signal_wifi_off));
            txtConnectionTitle.setText("No connection");
            return;
        }

        lytNoConnection.setVisibility(View.GONE);

        // The first page uses the central progress bar and later pages use the bottom load-more
        // bar.
        if (pageNumber == 0) {
            progressbar.setVisibility(VISIBLE);
            loadMoreProgressbar.setVisibility(View.GONE);
        } else {
            progressbar.setVisibility(View.GONE);
            loadMoreProgressbar.setVisibility(View.VISIBLE);
        }

        // While the pull-to-refresh spinner is showing, the central bar is hidden so that only one
        // indicator appears.
        if (swipeRefresh.isRefreshing()) {
            progressbar.setVisibility(View.GONE);
        }

        Map<String, String> param = new HashMap<>();
        param.put("institute_id", CommonUtils.GetData.getInstituteId());
        param.put("year_id", CommonUtils.GetData.getYearId());
        // "flag" is added only for the three known status values.
        if (status == "0") {
            param.put("flag", String.valueOf(status));
        } else if (status == "5") {
            param.put("flag", String.valueOf(status));
        } else if (status == "0,5") {
            param.put("flag", String.valueOf(status));
        }
        param.put("search_param", searchText);
        param.put("paginate", String.valueOf(pageNumber));
        param.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
        // Set before queueing so that loadMoreDataFromServer ignores scroll events until the
        // callback clears it.
        isLoading = true;

        CommonUtils.logDebug(TAG, "https://portal.example/api/v2/faculty_leave/faculty_management_list2", param);
        DataRequest dataRequest = new DataRequest(Request.Method.POST, "https://portal.example/api/v2/faculty_leave/faculty_management_list2", param, response -> {
            try {
                Logger.d(TAG, "callWebServiceFacultyLeaveManagementList : onResponse: >> " + response.toString());
                // Cleared first, so that an exception later in this block does not keep paging
                // blocked.
                isLoading = false;
                int responseStatus = response.optInt("status");
                // For this endpoint, status 0 means success and the body is parsed as the list
                // model.
                if (responseStatus == 0) {
                    Gson gson = new Gson();
                    mFacultyLeaveManagementModel = gson.fromJson(response.toString(), facultyHrmsLeaveManagementListModel.class);
                    // An apply_on_behalf_off value of 1 shows both the button and its label. Any
                    // other value hides both.
                    if (mFacultyLeaveManagementModel.getApply_on_behalf_off() == 1) {
                        fabAddOnBehalfOfLeave.setVisibility(View.VISIBLE);
                        applyOnfabText.setVisibility(View.VISIBLE);
                    } else {
                        fabAddOnBehalfOfLeave.setVisibility(GONE);
                        applyOnfabText.setVisibility(View.GONE);
                    }

                    hrmsId = String.valueOf(mFacultyLeaveManagementModel.getHrms_id());

                    // Any exception in this block is caught by the outer catch and only printed,
                    // so the views keep whatever state they had reached.
                    int size = mFacultyLeaveManagementModel.getData().size();
                    if (size > 0) {
                        toLoadMorePages = true;
                        progressbar.setVisibility(View.GONE);
                        loadMoreProgressbar.setVisibility(View.GONE);
                        rvLeavePendingList.setVisibility(View.VISIBLE);
                        txtNoPendingLeave.setVisibility(View.GONE);
                        // Example: after a refresh (mode 1, page 0) with 30 rows loaded, the list
                        // is cleared and a 10-row response leaves 10 rows. A following scroll to
                        // page 1 in mode 2 appends, giving 20.
                        if (typeofcallwebservice == 1) {
                            if (pageNumber == 0) {
                                mFacultyLeaveManagementList.clear();
                            }
                        }
                        mFacultyLeaveManagementList.addAll(mFacultyLeaveManagementModel.getData());
                        // sms_available from this response is copied into every row, including
                        // rows from earlier pages.
                        for (int i = 0; i < mFacultyLeaveManagementList.size(); i++) {
                            mFacultyLeaveManagementList.get(i).setSms_availableD(mFacultyLeaveManagementModel.getSms_available());
                        }
                        mFacultyLeavePendingListAdapter.notifyDataSetChanged();

                    } else {

                        // An empty first page shows the empty-state text and stops paging. An
                        // empty later page changes none of these views.
                        if (pageNumber == 0) {
                            toLoadMorePages = false;
                            progressbar.setVisibility(View.GONE);
                            loadMoreProgressbar.setVisibility(View.GONE);
                            txtNoPendingLeave.setVisibility(VISIBLE);
                            rvLeavePendingList.setVisibility(View.GONE);

                        }
                    }

                    if (pendingIntroAnimation) {
                        pendingIntroAnimation = false;

                    }
                    // Stops the pull-to-refresh spinner once the rows are in place.
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }
                    leaveContainer.setVisibility(View.VISIBLE);
                    progressbar.setVisibility(View.GONE);
                    loadMoreProgressbar.setVisibility(View.GONE);

                } else {
                    // A non-zero status stops paging and shows the server's "msg" text.
                    toLoadMorePages = false;
                    leaveContainer.setVisibility(View.VISIBLE);
                    progressbar.setVisibility(View.GONE);
                    loadMoreProgressbar.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), response.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, error -> {
            // On a network error, paging stops and the list is replaced by the error panel.
            // Tapping that panel retries from page 0.
            isLoading = false;
            toLoadMorePages = false;
            leaveContainer.setVisibility(View.GONE);
            loadMoreProgressbar.setVisibility(View.GONE);
            lytNoConnection.setVisibility(VISIBLE);
            imgConnection.setImageDrawable(getResources().getDrawable(R.drawable.error_triangle));
            txtConnectionTitle.setText("Network Error");
            progressbar.setVisibility(GONE);
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            } else {
                progressbar.setVisibility(View.GONE);
            }
            Logger.e(TAG, "Error" + error.getMessage());
        });
        // Timeout and retry count come from Constant, with Volley's default backoff multiplier.
        dataRequest.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request is queued under a tag naming this call.
        MyApplication.getInstance().addToRequestQueue(dataRequest, "callWebServiceFacultyLeaveManagementList");
    }

    private void callWebServiceLeaveStatusUpdate(facultyHrmsLeaveManagementListModel.DataBean mFacultyPendingLeave, int mPosition) {
        // The keyboard is hidden first because the remark was typed just before confirming.
        CommonUtils.hideSoftKeyboard(getActivity());
        if (!CommonUtil.isInternetAvailabel(getActivity())) {
            swipeRefresh.setRefreshing(false);
            progressbar.setVisibility(GONE);
            lytNoConnection.setVisibility(VISIBLE);
            leaveContainer.setVisibility(View.INVISIBLE);
            imgConnection.setImageDrawable(getResources().getDrawable(R.drawable.ic_signal_wifi_off));
            txtConnectionTitle.setText("No connection");

            return;
        }
        // Unlike the list call, this makes the list visible again before posting the action.
        leaveContainer.setVisibility(VISIBLE);

        if (pageNumber == 0) {
            progressbar.setVisibility(VISIBLE);
            loadMoreProgressbar.setVisibility(View.GONE);
        } else {
            progressbar.setVisibility(View.GONE);
            loadMoreProgressbar.setVisibility(View.VISIBLE);
        }

        Map<String, String> params = new HashMap<>();
        String url = null;
        // Mode 1 posts to the reject endpoint with mRejectedRemark and mode 0 posts to the approve
        // endpoint with mRemark.
        if (mIsRejectedClicked == 1) {
            params.put("remark", String.valueOf(mRejectedRemark));
            url = "https://portal.example/api/v2/faculty_leave/leave_reject";
        } else if (mIsRejectedClicked == 0) {
            params.put("remark", String.valueOf(mRemark));
            url = "https://portal.example/api/v2/faculty_leave/leave_approve";
        }
        params.put("institute_id", CommonUtils.GetData.getInstituteId());
        // send_sms carries the SMS flag and sms_institute_user_ids carries the recipient string
        // received from the adapter callback.
        params.put("send_sms", String.valueOf(principalSmsStatus));
        params.put("randomId", mFacultyPendingLeave.getRandom_no());
        params.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
        params.put("sms_institute_user_ids", strSenderInstituteUserId);
        CommonUtils.logDebug(TAG, url, params);

        DataRequest dataRequest = new DataRequest(Request.Method.POST, url, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Logger.d(TAG, "callWebServiceLeaveStatusUpdate : onResponse: >> " + response.toString());
                // The response can arrive after the view is destroyed. The bound views are no
                // longer usable then, so the callback returns early.
                if (getView() == null) {
                    return;
                }
                int status = response.optInt("status");
                // On success the page is reset to 0 in mode 1, so the reload that follows replaces
                // the rows with the server's current list.
                if (status == 0) {
                    progressbar.setVisibility(View.GONE);
                    loadMoreProgressbar.setVisibility(View.GONE);
                    pageNumber = 0;
                    typeofcallwebservice = 1;
                    // Both branches remove the row and reload. Only the toast text differs.
                    if (mIsRejectedClicked == 1) {
                        Toast.makeText(getActivity(), getString(R.string.leaveRejected), Toast.LENGTH_SHORT).show();
                        // mPosition was captured when the dialog opened. The row is removed
                        // locally, and then the list reloads from page 0, replacing its rows.
                        mFacultyLeaveManagementList.remove(mPosition);
                        mFacultyLeavePendingListAdapter.notifyItemRemoved(mPosition);
                        mFacultyLeavePendingListAdapter.notifyItemRangeChanged(mPosition, mFacultyLeaveManagementList.size());
                        callWebServiceFacultyLeaveManagementList(leaveStatus, searchText);
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.leaveApproved), Toast.LENGTH_SHORT).show();
                        mFacultyLeaveManagementList.remove(mPosition);
                        mFacultyLeavePendingListAdapter.notifyItemRemoved(mPosition);
                        mFacultyLeavePendingListAdapter.notifyItemRangeChanged(mPosition, mFacultyLeaveManagementList.size());
                        callWebServiceFacultyLeaveManagementList(leaveStatus, searchText);
                    }

                    // Stops the pull-to-refresh spinner if the user started one while the action
                    // was in flight.
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }

                } else {
                    // On a non-zero status the rows are left as they were and the server's "msg"
                    // text is shown.
                    progressbar.setVisibility(View.GONE);
                    loadMoreProgressbar.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), response.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The same check as the success path: nothing is touched once the view is gone.
                if (getView() == null) {
                    return;
                }
                leaveContainer.setVisibility(View.GONE);
                loadMoreProgressbar.setVisibility(View.GONE);
                lytNoConnection.setVisibility(VISIBLE);
                imgConnection.setImageDrawable(getResources().getDrawable(R.drawable.error_triangle));
                txtConnectionTitle.setText("Network Error");
                progressbar.setVisibility(GONE);
                Logger.e(TAG, "Error" + error.getMessage());
            }
        });
        dataRequest.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(dataRequest, "callWebServiceLeaveStatusUpdate");

    }


    private void callWebServiceCancelLeave(facultyHrmsLeaveManagementListModel.DataBean mFacultyPendingLeave, int mPosition) {
        // When offline, only a toast is shown here, not the no-connection panel that the list and
        // status-update calls use.
        if (!CommonUtil.isInternetAvailabel(getActivity())) {
            Toast.makeText(getActivity(), R.string.msg_no_internet, Toast.LENGTH_LONG).show();
            return;
        }

        leaveContainer.setVisibility(VISIBLE);
        progressbar.setVisibility(VISIBLE);

        Map<String, String> param = new HashMap<>();
        param.put("institute_id", CommonUtils.GetData.getInstituteId());
        param.put("randomId", String.valueOf(mFacultyPendingLeave.getRandom_no()));
        param.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
        param.put("remark", String.valueOf(mCancelRemark));

        CommonUtils.logDebug(TAG, "https://portal.example/api/v2/faculty_leave/cancel_final", param);
        DataRequest dataRequest = new DataRequest(Request.Method.POST, "https://portal.example/api/v2/faculty_leave/cancel_final", param, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Logger.d(TAG, "callWebServiceCancelLeave : onResponse: >> " + response.toString());
                int status = response.optInt("status");
                // On this endpoint, status 1 only shows the message. Any other status is taken as
                // success: the row is removed and the list is reloaded from page 0 in mode 1.
                if (status == 1) {
                    Toast.makeText(getActivity(), response.optString("msg"), Toast.LENGTH_SHORT).show();
                    leaveContainer.setVisibility(VISIBLE);
                    progressbar.setVisibility(View.GONE);
                } else {
                    leaveContainer.setVisibility(VISIBLE);
                    progressbar.setVisibility(View.GONE);

                    // mPosition was captured when the cancel dialog opened and indexes the list as
                    // it was at that moment.
                    mFacultyLeaveManagementList.remove(mPosition);
                    mFacultyLeavePendingListAdapter.notifyDataSetChanged();
                    pageNumber = 0;
                    typeofcallwebservice = 1;
                    callWebServiceFacultyLeaveManagementList(leaveStatus, searchText);

                    Toast.makeText(getActivity(), response.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error only shows a toast. The list and indicators are left as the
                // success path would otherwise update them.
                Toast.makeText(getActivity(), "Network Error", Toast.LENGTH_SHORT).show();
                Logger.e(TAG, "Error" + error.getMessage());
                error.printStackTrace();

            }
        });
        dataRequest.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(dataRequest, "callWebServiceMyLeaveDeleteLeave");
    }

    @Override
    public void onDataReceived(facultyHrmsLeaveManagementListModel model) {
        // Only logs. The model passed by the dashboard is not stored or shown.
        Logger.d(TAG, "onDataReceived: ");
    }

    @Override
    public void onBehalofFacultyLeaveEditClicked(facultyHrmsLeaveManagementListModel.DataBean mFacultyPendingLeave, int mPosition) {
        // The edit screen receives the whole row, hrmsId, the row's partial-leave values and
        // advanceFlagEnable, which is still 1 if the settings response has not arrived.
        Intent intentOnBehalfOfEditLeave = new Intent(mActivity.getBaseContext(), HrmsOnBehalfOfCreateLeaveActivity.class);
        intentOnBehalfOfEditLeave.putExtra("FACULTY_EDIT_ON_BEHALF_OF_LEAVE_DATA", mFacultyPendingLeave);
        intentOnBehalfOfEditLeave.putExtra("hrmsID", hrmsId);
        intentOnBehalfOfEditLeave.putExtra("select_type", mFacultyPendingLeave.getPartialLeaves().getSelectType());
        intentOnBehalfOfEditLeave.putExtra("partial1", mFacultyPendingLeave.getPartialLeaves().getPartial1());
        intentOnBehalfOfEditLeave.putExtra("partial2",mFacultyPendingLeave.getPartialLeaves().getPartial2());
        intentOnBehalfOfEditLeave.putExtra("duration_advance",mFacultyPendingLeave.getPartialLeaves().getDurationAdvance());
        intentOnBehalfOfEditLeave.putExtra("advanceFlagEnable", advanceFlagEnable);
        getActivity().startActivity(intentOnBehalfOfEditLeave);
    }

    private void callWebServiceGetFacultyLeaveNameAndSetting() {
        // Uses the context and activity fields from ParentFragment. When offline it shows a toast
        // and advanceFlagEnable keeps its default.
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            Toast.makeText(mActivity, R.string.msg_no_internet, Toast.LENGTH_LONG).show();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("institute_id", CommonUtils.GetData.getInstituteId());
        params.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
        params.put("year_id", CommonUtils.GetData.getYearId());
        CommonUtils.logDebug(TAG, "https://portal.example/api/v2/faculty_leave/check_setting", params);
        // The progress dialog is closed in both the response and the error callbacks.
        showProgressDialog();

        DataRequest dataRequest = new DataRequest(Request.Method.POST, "https://portal.example/api/v2/faculty_leave/check_setting", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                hideProgressDialog();
                Logger.d(TAG, "callWebServiceInquiryDetails : onResponse: >> " + response.toString());
                int status = response.optInt("status");
                // Only status 0 updates advanceFlagEnable. Any other status leaves the previous
                // value in place.
                if (status == 0) {
                    Gson gson = new Gson();
                    mFacultyCheckSettingModel = gson.fromJson(response.toString(), FacultyCheckSettingModel.class);
                    advanceFlagEnable = mFacultyCheckSettingModel.getData().getIs_advance_leave();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                // On error a generic toast is shown and advanceFlagEnable keeps its previous
                // value.
                CommonUtils.showSomethingWentWrongToast();
                Logger.e(TAG, "Error" + error.getMessage());
            }
        });
        dataRequest.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(dataRequest, "callWebServiceFacultyLeaveManagementCheckSetting");
    }
}
