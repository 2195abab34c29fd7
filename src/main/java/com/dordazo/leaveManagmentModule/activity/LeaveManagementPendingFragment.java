/*
 * Shows a paged list of pending student leave requests and lets the user approve or reject each
 * one. onCreateView, pull-to-refresh and the search callbacks reset paging and fetch page 0, and
 * the scroll listener fetches the next page when the last row comes into view. The shared fields
 * typeofcallwebservice, pageNumber, isLoading and toLoadMorePages tie this flow together: type 1
 * replaces the rows and type 2 appends to them. An approve or reject click stores the mode and the
 * remark, then opens an SMS confirm dialog whose choices are stored in fields before the status
 * update request reads them.
 */
package com.dordazo.leaveManagmentModule.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.common.CareerKhojjLogin;
import com.dordazo.common.Utility;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.common.utils.DataRequest;
import com.dordazo.fragment.ParentFragment;
import com.dordazo.leaveManagmentModule.activityDialog.StudentLeaveSmsConfirmDialog;
import com.dordazo.leaveManagmentModule.adapters.LeavePendingListAdapter;
import com.dordazo.leaveManagmentModule.callbacks.MySearchCallback;
import com.dordazo.leaveManagmentModule.callbacks.MySearchCancleCallback;
import com.dordazo.leaveManagmentModule.callbacks.OnApprovedClickedListener;
import com.dordazo.leaveManagmentModule.callbacks.OnRejectClickedListener;
import com.dordazo.leaveManagmentModule.callbacks.OnStudentLeaveSmsSendActionClick;
import com.dordazo.model.StudentLeaveManagementModel;
import com.dordazo.webserviceConstant.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The fragment handles search, search-cancel, approve and reject callbacks, and it passes itself
 * twice to the adapter so row actions come back to this class.
 */
public class LeaveManagementPendingFragment extends ParentFragment implements MySearchCallback, OnRejectClickedListener, OnApprovedClickedListener, MySearchCancleCallback {

    private static final String TAG = "LeaveManagementPendingF";
    /**
     * Holds the last successfully parsed list response; only its data rows and its SMS count are
     * read.
     */
    StudentLeaveManagementModel mStudentLeaveManagementModel;
    @BindView(R.id.rvLeavePendingList)
    RecyclerView rvLeavePendingList;

    /**
     * The same list instance is given to the adapter, so the fragment changes it in place and then
     * notifies the adapter instead of assigning a new list.
     */
    private List<StudentLeaveManagementModel.DataBean> mStudentLeaveManagementList;
    private LeavePendingListAdapter mLeavePendingListAdapter;
    private OnApprovedClickedListener mOnApprovedClickedListener;
    /**
     * Holds the most recently created SMS confirm dialog.
     */
    private StudentLeaveSmsConfirmDialog mCdd;

    @BindView(R.id.include)
    LinearLayout include;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.loadMoreProgressbar)
    ProgressBar loadMoreProgressbar;
    /**
     * Set by ButterKnife.bind in initialization and released in onDestroyView.
     */
    Unbinder unbinder;

    @BindView(R.id.txtNoPendingLeave)
    TextView txtNoPendingLeave;


    /**
     * Approve and reject remarks are kept apart, and the status update picks one by
     * mIsRejectedClicked.
     */
    private String mRemark = "";
    /**
     * The last search text; refresh and load-more reuse it so the filter stays in place across
     * pages.
     */
    private String searchText = "";
    private String mRejectedRemark = "";
    /**
     * The dialog and the status update both read this, so it must be set before the dialog is
     * shown.
     */
    private int mIsRejectedClicked = 0;                             //1->isRejected, 0-> isApproved
    /**
     * Page index sent as "paginate"; 0 is the first page, and it also chooses between the main and
     * the footer progress bar.
     */
    private int pageNumber = 0;
    private int currentPage = 0;
    private int previousTotalItemCount = 0;
    private int firstVisibleInListview = 0;
    /**
     * The list response handler clears the rows only for type 1; for type 2 it appends the new
     * page.
     */
    private int typeofcallwebservice = 2;                //1-normal webservicecall 2-loadmore
    /**
     * Copied from the confirm dialog's callback and sent as the four send_sms parameters of the
     * status update.
     */
    private int mSendSms = 0, mSendSmsParent1 = 0, mSendSmsParent2 = 0, mSendSmsNon = 0;
    private LinearLayoutManager mLayoutManager;
    /**
     * Taken from sms_available in each successful list response and passed to the dialog; it stays
     * 0 until the first one arrives.
     */
    private int smsCount;
    private String mPositiveText;

    private boolean loading = true;
    /**
     * Becomes false after an empty page, an error status or a network error, and true again only
     * when a page with rows arrives. For example, if page 3 comes back empty, later scrolls fetch
     * nothing until a refresh or search returns data.
     */
    private boolean toLoadMorePages = true;
    /**
     * True from just before a list request is queued until its response or error arrives;
     * load-more skips while it is set, so repeated scroll events don't stack requests.
     */
    private boolean isLoading = false;
    /**
     * Set only when the view is created without saved state, and cleared after the first
     * successful list response.
     */
    private boolean pendingIntroAnimation=false;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    public LeaveManagementPendingFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leave_management_pending, container, false);
        // Views must be bound before the fetch below, because the request code changes progress
        // bars and the refresh layout.
        initialization(view, savedInstanceState);

        // Resets paging to a first-page replace call, so the first response fills the list from
        // empty.
        currentPage = 0;
        previousTotalItemCount = 0;
        loading = true;
        pageNumber = 0;
        typeofcallwebservice = 1;
        callWebServiceStudentLeaveManagementList(searchText);

        return view;
    }

    private void initialization(View view, Bundle savedInstanceState) {
        // Binding must happen before any bound view is used further down.
        unbinder = ButterKnife.bind(this, view);

        if (savedInstanceState == null) {
            pendingIntroAnimation=true;
        }

        // A new list is made for each created view, so a recreated view starts with no rows.
        mStudentLeaveManagementList = new ArrayList<>();
        mStudentLeaveManagementList.clear();

        mLayoutManager = new LinearLayoutManager(getActivity());
        rvLeavePendingList.setLayoutManager(mLayoutManager);
        mLeavePendingListAdapter = new LeavePendingListAdapter(getActivity(), mStudentLeaveManagementList, this, this);
        rvLeavePendingList.setAdapter(mLeavePendingListAdapter);
        recyclerViewScrollListener();

        // Pull-to-refresh resets the same paging state as onCreateView but keeps searchText, so
        // the active filter survives a refresh.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 0;
                previousTotalItemCount = 0;
                loading = true;
                pageNumber = 0;
                typeofcallwebservice = 1;
                callWebServiceStudentLeaveManagementList(searchText);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are released; the list request handlers check getView()
        // before touching them.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Assigns a listener whose body matches onApprovedClicked: it stores approve mode and
        // remark and opens the confirm dialog.
        mOnApprovedClickedListener = new OnApprovedClickedListener() {
            @Override
            public void onApprovedClicked(StudentLeaveManagementModel.DataBean studentLeaveManagementModel, String remark, int mPosition) {
                mIsRejectedClicked = 0;
                mRemark = remark;
                showStudentApproveRejectSmsDialog(studentLeaveManagementModel, mPosition);
            }
        };
    }

    @Override
    public void onApprovedClicked(StudentLeaveManagementModel.DataBean studentLeaveManagementModel, String remark, int mPosition) {
        // Approve mode is 0; the remark is stored in mRemark for the status update to send.
        mIsRejectedClicked = 0;
        mRemark = remark;
        showStudentApproveRejectSmsDialog(studentLeaveManagementModel, mPosition);
    }

    @Override
    public void onRejectClicked(StudentLeaveManagementModel.DataBean studentLeaveManagementModel, String remark, int mPosition) {
        // Reject mode is 1; the remark goes to mRejectedRemark, separate from the approve remark.
        mIsRejectedClicked = 1;
        mRejectedRemark = remark;
        showStudentApproveRejectSmsDialog(studentLeaveManagementModel, mPosition);
    }

    @Override
    public void onSearch(String text) {
        // A new search starts again at page 0 as a replace call, so the results replace the
        // current rows rather than being appended.
        typeofcallwebservice = 1;
        pageNumber = 0;
        searchText = text;
        callWebServiceStudentLeaveManagementList(text);
    }

    @Override
    public void onCancel(String text) {
        // Only a cleared search text triggers a fetch; the text is empty inside this branch, so
        // the unfiltered list is requested from page 0.
        if (text.equalsIgnoreCase("")) {
            typeofcallwebservice = 1;
            pageNumber = 0;
            searchText = "";
            callWebServiceStudentLeaveManagementList(!text.isEmpty() ? text : "");
        }
    }

    private void recyclerViewScrollListener() {
        rvLeavePendingList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = mLayoutManager;
                // Reads the current window from the layout manager on each scroll event to decide
                // whether the end of the list has been reached.
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                // True once the last row is visible: with 10 rows, 5 on screen and the first
                // visible at index 5, 5 + 5 >= 10 triggers. The firstVisibleItem >= 0 check rules
                // out the -1 returned when no row is laid out.
                if ((visibleItemCount + firstVisibleItem) >= totalItemCount && firstVisibleItem >= 0) {
                    loadMoreDataFromServer();
                }
                firstVisibleInListview = firstVisibleItem;
            }


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    private void loadMoreDataFromServer() {
        // Loads only when no request is running, the device is online and the last page was not
        // empty; pageNumber is increased before the call so the request asks for the next page.
        if (!isLoading) {
            if (Utility.isInternetAvailabel(getActivity())) {
                if (toLoadMorePages) {
                    pageNumber = pageNumber + 1;
                    typeofcallwebservice = 2;
                    loadMoreProgressbar.setVisibility(View.VISIBLE);
                    callWebServiceStudentLeaveManagementList(searchText);
                }
            } else {
                // Offline, a toast is shown and pageNumber stays unchanged, so a later scroll asks
                // for the same page again.
                Toast.makeText(getActivity(), R.string.msg_no_internet, Toast.LENGTH_LONG).show();
            }
        }
    }

    //==============================
    // Show Approve or Reject Dialog
    //==============================
    private void showStudentApproveRejectSmsDialog(final StudentLeaveManagementModel.DataBean studentLeaveManagement, final int mPosition) {

        // The dialog gets the SMS count and the current mode; on confirm, its four checkbox values
        // are stored before the update call that reads them. Both branches make the same call,
        // because the mode is read again inside it to set flag and remark.
        mCdd = new StudentLeaveSmsConfirmDialog(getActivity(), smsCount, mIsRejectedClicked, new OnStudentLeaveSmsSendActionClick() {
            @Override
            public void onStudentLeaveSmsSendActionClick(int isSmsChecked, int isSmsCheckedParent1, int isSmsCheckedParent2, int isSmsCheckedNon) {
                mSendSms = isSmsChecked;
                mSendSmsParent1 = isSmsCheckedParent1;
                mSendSmsParent2 = isSmsCheckedParent2;
                mSendSmsNon = isSmsCheckedNon;

                if (mIsRejectedClicked == 1) {
                    //// For Rejection
                    callWebServiceLeaveStatusUpdate(studentLeaveManagement, mPosition);
                } else if (mIsRejectedClicked == 0) {
                    //// For Acception
                    callWebServiceLeaveStatusUpdate(studentLeaveManagement, mPosition);
                }
            }
        });
        mCdd.show();
    }

    //==============================
    // Show Approve or Reject Dialog
    //==============================
    private void showApproveRejectDialog(final StudentLeaveManagementModel.DataBean studentLeaveManagement, final int mPosition) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

        // Title, message and positive button text follow the mode; if the mode is neither 0 nor 1,
        // mPositiveText keeps its earlier value, which is null if it was never set.
        if (mIsRejectedClicked == 1) {
            alertDialogBuilder.setTitle(getString(R.string.confirmRejectLeave));
            alertDialogBuilder.setMessage(getString(R.string.confirmRejectMessage));
            mPositiveText = getString(R.string.reject);
        } else if (mIsRejectedClicked == 0) {
            alertDialogBuilder.setTitle(getString(R.string.confirmApprove));
            alertDialogBuilder.setMessage(getString(R.string.confirmApproveMessage));
            mPositiveText = getString(R.string.approve);
        }

        // The positive button triggers the same status update call in both modes, and the negative
        // button only closes the dialog.
        alertDialogBuilder.setPositiveButton(mPositiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int arg1) {

                if (mIsRejectedClicked == 1) {
                    // For Rejection
                    callWebServiceLeaveStatusUpdate(studentLeaveManagement, mPosition);
                } else if (mIsRejectedClicked == 0) {
                    // For Acception
                    callWebServiceLeaveStatusUpdate(studentLeaveManagement, mPosition);
                }
            }
        });
        alertDialogBuilder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int arg1) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    //==============================
    //  Call Web Service
    //==============================
    private void callWebServiceStudentLeaveManagementList(String searchText) {

        // Offline, the swipe spinner is stopped and the method returns before isLoading is set or
        // any request is made.
        if (!CommonUtil.isInternetAvailabel(getActivity())) {

            swipeRefresh.setRefreshing(false);

            Toast.makeText(getActivity(), R.string.msg_no_internet, Toast.LENGTH_LONG).show();
            return;
        }

        //Show Progress for Refresh(Pull Down) if typeofcallwebservice==1 &pageNumber==0.
        if (pageNumber == 0) {
            // The first page uses the main progress bar and later pages use the footer loader.
            progressbar.setVisibility(View.VISIBLE);
            loadMoreProgressbar.setVisibility(View.GONE);
        } else {
            progressbar.setVisibility(View.GONE);
            loadMoreProgressbar.setVisibility(View.VISIBLE);
        }
        // During a pull-to-refresh the swipe spinner already shows progress, so the main bar is
        // hidden again.
        if (swipeRefresh.isRefreshing()) {
            progressbar.setVisibility(View.GONE);
        }

        final Map<String, String> postParams = new HashMap<>();
        // Institute, selected year, page, search text and a fixed flag of 0 form the list request
        // body.
        postParams.put("institute_id", SharedPreferenceUtil.getString("institute_id", ""));
        postParams.put("year_id", String.valueOf(SharedPreferenceUtil.getInt("selected_year_id", 0)));
        postParams.put("paginate", String.valueOf(pageNumber));
        postParams.put("search_param", searchText);

        postParams.put("flag", String.valueOf(0));
        // When the stored role is "4", the user id comes from student_i_id; otherwise from
        // institute_user_id. The fallback argument is evaluated first, so a CareerKhojjLogin is
        // built on every call even when the key is stored.
        if (SharedPreferenceUtil.getString("role", "0").equalsIgnoreCase("4"))
            postParams.put("institute_user_id", SharedPreferenceUtil.getString("student_i_id", ""));
        else
            postParams.put("institute_user_id", SharedPreferenceUtil.getString("institute_user_id", new CareerKhojjLogin(getActivity()).getUserId()));
        postParams.put("roleId", CommonUtils.GetData.getRoleId());
        postParams.put("subrole_id", CommonUtils.GetData.getSubRoleId());

        // Set just before queuing; both listeners clear it first, even when the view is already
        // gone.
        isLoading = true;
        CommonUtils.logDebug(TAG, "https://campus.example/api/v2/student_leave/student_management_list", postParams);
        DataRequest req = new DataRequest(Request.Method.POST, "https://campus.example/api/v2/student_leave/student_management_list", postParams, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Logger.d(TAG, "callWebServiceStudentLeaveManagementList : onResponse: >> " + response.toString());
                isLoading = false;
                // A null view means the fragment's views were destroyed while the request ran, so
                // the response is dropped.
                if (getView() == null) {
                    return;
                }

                // Status 0 marks success, and the whole response is parsed into the model with
                // Gson.
                if (response.optInt("status") == 0) {
                    Gson gson = new Gson();
                    mStudentLeaveManagementModel = gson.fromJson(response.toString(), StudentLeaveManagementModel.class);
                    // The SMS count is refreshed on every successful response, so the next dialog
                    // shows the latest value.
                    smsCount = mStudentLeaveManagementModel.getSms_available();

                    // A page with rows turns paging back on. For example, a refresh that returns
                    // 10 rows clears the list and adds 10, and the next page of 10 appends to make
                    // 20.
                    if (mStudentLeaveManagementModel.getData().size() > 0) {
                        toLoadMorePages = true;   //get the response of LoadMore
                        if (progressbar != null) {
                            progressbar.setVisibility(View.GONE);              //hide progresbar of pull down action
                        }
                        loadMoreProgressbar.setVisibility(View.GONE);
                        if (typeofcallwebservice == 1) {                         //means the webservice is called by the pull donw action
                            mStudentLeaveManagementList.clear();
                            rvLeavePendingList.setVisibility(View.VISIBLE);      //disable NoLeaveTextlbl
                            txtNoPendingLeave.setVisibility(View.GONE);
                        }
                        mStudentLeaveManagementList.addAll(mStudentLeaveManagementModel.getData());
                        mLeavePendingListAdapter.notifyDataSetChanged();

                    } else {
                        // An empty page stops paging; only a replace call shows the empty label,
                        // so an empty later page keeps the rows already shown.
                        toLoadMorePages = false;
                        if (progressbar != null) {
                            progressbar.setVisibility(View.GONE);              //hide progresbar of pull down action
                        }
                        if (typeofcallwebservice == 1) {
                            rvLeavePendingList.setVisibility(View.GONE);      //enable NoLeaveTextlbl
                            txtNoPendingLeave.setVisibility(View.VISIBLE);

                        }
                        loadMoreProgressbar.setVisibility(View.GONE);
                    }

                    // The flag is cleared after the first successful response and is not used for
                    // anything else here.
                    if(pendingIntroAnimation){
                        pendingIntroAnimation=false;
                    }
                    // The swipe spinner stops after a successful or empty page and after an
                    // error status. On token retry it keeps spinning until the retried call
                    // returns.
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }

                } else if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                    // When Constant.checkJwtTokenStatus accepts the status, a new token is fetched
                    // and the same list call is repeated with the same search text; the progress
                    // bars are left as they are.
                    JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                    jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceStudentLeaveManagementList(searchText), response.optInt("status"));
                } else {
                    // Any other status stops paging, shows the server's msg text and, for a
                    // replace call, the empty label.
                    toLoadMorePages = false;   //loaded filled response during LoadMore so ignore it and stop putting Loader.
                    if (typeofcallwebservice == 1) {
                        rvLeavePendingList.setVisibility(View.GONE);      //enable NoLeaveTextlbl
                        txtNoPendingLeave.setVisibility(View.VISIBLE);
                    }
                    if (progressbar != null) {
                        progressbar.setVisibility(View.GONE);              //hide progresbar of pull down action
                    }
                    loadMoreProgressbar.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), response.optString("msg"), Toast.LENGTH_SHORT).show();
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Paging is stopped and the empty label is shown for a replace call, as with an
                // error status, but only a log line is written and no toast appears.
                isLoading = false;
                if (getView() == null) {
                    return;
                }
                toLoadMorePages = false;
                progressbar.setVisibility(View.GONE);
                loadMoreProgressbar.setVisibility(View.GONE);
                if (typeofcallwebservice == 1) {
                    rvLeavePendingList.setVisibility(View.GONE);      //enable NoLeaveTextlbl
                    txtNoPendingLeave.setVisibility(View.VISIBLE);
                }
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                } else {
                    progressbar.setVisibility(View.GONE);              //hide progresbar of pull down action
                }

                Logger.e(TAG, "Error" + error.getMessage());
            }
        });
        // Timeout and retry count come from Constant, with Volley's default backoff multiplier;
        // the status update uses the same policy.
        req.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(req, "callWebServiceStudentLeaveManagementList");

    }

    //==============================
    //  Change Student Leave Status
    //==============================
    private void callWebServiceLeaveStatusUpdate(final StudentLeaveManagementModel.DataBean studentLeaveManagementModel, final int mPosition) {

        // Hides the soft keyboard, which may still be open after a remark was typed.
        CommonUtils.hideSoftKeyboard(getActivity());

        // Offline, the method returns before any request is made, so the row stays in the list.
        if (!CommonUtil.isInternetAvailabel(getActivity())) {
            swipeRefresh.setRefreshing(false);
            Toast.makeText(getActivity(), R.string.msg_no_internet, Toast.LENGTH_LONG).show();
            return;
        }
        //Show Progress for Refresh(Pull Down) if typeofcallwebservice==1 &pageNumber==0.
        if (pageNumber == 0) {
            // Uses the same page-based choice of progress bar as the list call, so on a later page
            // the footer loader is shown.
            progressbar.setVisibility(View.VISIBLE);
            loadMoreProgressbar.setVisibility(View.GONE);
        } else {
            progressbar.setVisibility(View.GONE);
            loadMoreProgressbar.setVisibility(View.VISIBLE);
        }

        final Map<String, String> postParams = new HashMap<>();
        postParams.put("institute_id", SharedPreferenceUtil.getString("institute_id", ""));
        // The leave id comes from the clicked row; the user id comes from CommonUtils for every
        // role, unlike the list call.
        postParams.put("leave_id", String.valueOf(studentLeaveManagementModel.getLeave_id()));
        postParams.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
        // Flag 2 with the reject remark, or flag 1 with the approve remark, selected by the mode
        // stored when the row was clicked.
        if (mIsRejectedClicked == 1) {
            // For Rejection
            postParams.put("flag", String.valueOf(2));
            postParams.put("remark", String.valueOf(mRejectedRemark));
        } else if (mIsRejectedClicked == 0) {
            // For Approve
            postParams.put("flag", String.valueOf(1));
            postParams.put("remark", String.valueOf(mRemark));
        }
        // The four SMS flags are the values from the most recent confirm dialog.
        postParams.put("send_sms", String.valueOf(mSendSms));
        postParams.put("send_sms_parent1", String.valueOf(mSendSmsParent1));
        postParams.put("send_sms_parent2", String.valueOf(mSendSmsParent2));
        postParams.put("send_sms_non", String.valueOf(mSendSmsNon));

        CommonUtils.logDebug(TAG, "https://campus.example/api/v2/student_leave/change_status", postParams);
        DataRequest req = new DataRequest(Request.Method.POST, "https://campus.example/api/v2/student_leave/change_status", postParams, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Logger.d(TAG, "callWebServiceInquiryDetails : onResponse: >> " + response.toString());

                // Status 0 is success, and the handled row is removed from the list at once.
                if (response.optInt("status") == 0) {
                    progressbar.setVisibility(View.GONE);
                    loadMoreProgressbar.setVisibility(View.GONE);

                    // The row is removed at the position passed from the adapter.
                    // notifyItemRangeChanged makes the rows after it rebind with their new
                    // positions.
                    mStudentLeaveManagementList.remove(mPosition);
                    mLeavePendingListAdapter.notifyItemRemoved(mPosition);
                    mLeavePendingListAdapter.notifyItemRangeChanged(mPosition, mStudentLeaveManagementList.size());
                    // The list is fetched again from page 0 with the current search text, and the
                    // response replaces the rows shown.
                    pageNumber = 0;
                    // Because the refetch runs asynchronously, the visibility check below uses the
                    // list after the local removal: if the last row was removed, the size is 0 and
                    // the empty label shows until the new page 0 arrives.
                    typeofcallwebservice = 1;
                    callWebServiceStudentLeaveManagementList(searchText);
                    if (mStudentLeaveManagementList.size() > 0) {
                        rvLeavePendingList.setVisibility(View.VISIBLE);
                        txtNoPendingLeave.setVisibility(View.GONE);

                    } else {
                        rvLeavePendingList.setVisibility(View.GONE);
                        txtNoPendingLeave.setVisibility(View.VISIBLE);

                    }

                    // The toast text follows the mode of this update: rejected for 1, approved
                    // otherwise.
                    if (mIsRejectedClicked == 1) {
                        Toast.makeText(getActivity(), getString(R.string.leaveRejected), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.leaveApproved), Toast.LENGTH_SHORT).show();
                    }
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);

                    }

                } else if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                    // On a token status, a new token is fetched and the same update is repeated
                    // for the same row and position.
                    JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                    jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceLeaveStatusUpdate(studentLeaveManagementModel, mPosition), response.optInt("status"));
                } else {
                    // On any other status the row stays in the list, and the server's msg text is
                    // shown.
                    progressbar.setVisibility(View.GONE);
                    loadMoreProgressbar.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), response.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error only hides the progress bars and logs the message; the row stays
                // in the list.
                progressbar.setVisibility(View.GONE);
                loadMoreProgressbar.setVisibility(View.GONE);
                Logger.e(TAG, "Error" + error.getMessage());
            }
        });
        req.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(req, "callWebServiceLeaveStatusUpdate");

    }
}
