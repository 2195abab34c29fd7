/*
 * Shows a paged, searchable list of pending faculty leave requests and lets the user approve,
 * reject or cancel each one through a confirmation dialog that posts to the server. onCreateView
 * binds the views and starts the first list load. Scrolling to the end, swipe-to-refresh, retrying
 * after a failed connection and search all end in callWebServiceFacultyLeaveManagementList,
 * steered by the shared fields pageNumber, typeofcallwebservice, isLoading and toLoadMorePages.
 * Row callbacks record the chosen action in mIsRejectedClicked and store its remark before the
 * dialog opens, because the dialog and the request read those fields back. Responses whose status
 * marks an expired token fetch a new token and then repeat the same call.
 */
package com.dordazo.leaveManagmentModule.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.common.Utility;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.common.utils.DataRequest;
import com.dordazo.fragment.ParentFragment;
import com.dordazo.leaveManagmentModule.adapters.FacultyLeavePendingListAdapter;
import com.dordazo.leaveManagmentModule.callbacks.FacultyCancleClickLinsner;
import com.dordazo.leaveManagmentModule.callbacks.FacultyOnApprovedClickedListener;
import com.dordazo.leaveManagmentModule.callbacks.FacultyOnRejectClickedListener;
import com.dordazo.leaveManagmentModule.callbacks.MySearchCallback;
import com.dordazo.model.FacultyLeaveManagementModel;
import com.dordazo.webserviceConstant.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FacultyLeaveManagementPendingFragment extends ParentFragment implements MySearchCallback, FacultyOnRejectClickedListener, FacultyOnApprovedClickedListener, FacultyCancleClickLinsner {

    private static final String TAG = FacultyLeaveManagementPendingFragment.class.getSimpleName();
    /**
     * Holds the ButterKnife binding made in initialization. It is released in onDestroyView, so
     * bound views are not kept after the view is gone.
     */
    Unbinder unbinder;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.loadMoreProgressbar)
    ProgressBar loadMoreProgressbar;
    @BindView(R.id.rvLeavePendingList)
    RecyclerView rvLeavePendingList;
    @BindView(R.id.imgConnection)
    ImageView imgConnection;
    @BindView(R.id.txtConnectionTitle)
    TextView txtConnectionTitle;
    @BindView(R.id.lyt_no_connection)
    LinearLayout lytNoConnection;
    @BindView(R.id.no_connection_container)
    RelativeLayout noConnectionContainer;
    @BindView(R.id.txtNoPendingLeave)
    TextView txtNoPendingLeave;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.leaveContainer)
    FrameLayout leaveContainer;
    @BindView(R.id.include)
    LinearLayout include;
    @BindView(R.id.valueContainer)
    FrameLayout valueContainer;

    /**
     * Approve remark stored by onApprovedClicked. It is sent as "remark" when mIsRejectedClicked
     * is 0.
     */
    private String mRemark = "";
    /**
     * Backing list shared with the adapter. It is changed in place (cleared, appended, items
     * removed) and the adapter is then notified, so the reference must stay the same instance the
     * adapter was built with.
     */
    private List<FacultyLeaveManagementModel.DataBean> mFacultyLeaveManagementList;
    private LinearLayoutManager mLayoutManager;
    private FacultyLeavePendingListAdapter mFacultyLeavePendingListAdapter;
    /**
     * Sent as search_param on every list request. onSearch sets it, and refresh and retry keep it,
     * so a refresh reloads the current search.
     */
    private String searchText = "";
    /**
     * Reject remark stored by onRejectClicked. It is kept apart from mRemark so the two actions do
     * not overwrite each other.
     */
    private String mRejectedRemark = "";
    /**
     * Remark stored by onFacultyLeaveCancleClicked and sent with the cancel request.
     */
    private String mCancelRemark = "";
    // 0 = approve, 1 = reject, 2 = cancel
    private int mIsRejectedClicked = 0;
    /**
     * Zero-based page index sent as "paginate". Page 0 shows the full-screen spinner; higher pages
     * come from loadMoreDataFromServer and show the footer spinner.
     */
    private int pageNumber = 0;
    private int currentPage = 0;
    private int previousTotalItemCount = 0;
    /**
     * Mode 1 means a reload whose page-0 response replaces the list; mode 2 means new rows are
     * appended. It starts at 2, so the first load appends to the empty list.
     */
    private int typeofcallwebservice = 2;
    /**
     * SMS flag sent as send_sms with approve and reject requests. The row callbacks set it.
     */
    private int principalSmsStatus = 0;
    private int smsCount = 0;
    private FacultyOnApprovedClickedListener mOnApprovedClickedListener;
    /**
     * Label for the dialog's positive button, chosen in showApproveRejectDialog from the pending
     * action.
     */
    private String mPositiveText;
    /**
     * Last parsed list response. Its sms_available value is copied onto every row.
     */
    FacultyLeaveManagementModel mFacultyLeaveManagementModel;
    private FacultyLeaveManagementModel mFacultyLeaveManagementListForSms;
    private int firstVisibleInListview = 0;

    /**
     * Set to false when a page comes back empty, when the status is non-zero, or on a network
     * error. After that, scrolling requests no more pages until a response with rows sets it back
     * to true.
     */
    private boolean toLoadMorePages = true;
    /**
     * True while a list request is in flight. It stops loadMoreDataFromServer from sending
     * overlapping page requests, since onScrolled keeps firing while the end of the list is
     * visible.
     */
    private boolean isLoading = false;
    private boolean loading = true;
    /**
     * Set on first creation (no saved state) and cleared after the first successful list response.
     */
    private boolean pendingIntroAnimation = false;

    /**
     * Inflates the layout, binds the views, then starts the first list load. initialization must
     * run first because the request writes to the bound views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_faculty_leave_management_pending, container, false);
        initialization(view, savedInstanceState);
        callWebServiceFacultyLeaveManagementList();
        return view;
    }

    /**
     * Binds the views, attaches the adapter to the shared list and installs scroll paging. It also
     * wires refresh and retry, which both reset paging to page 0 in mode 1 so the next response
     * replaces the list.
     */
    private void initialization(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        if (savedInstanceState == null) {
            pendingIntroAnimation = true;
        }
        mFacultyLeaveManagementList = new ArrayList<>();
        mFacultyLeaveManagementList.clear();
        mLayoutManager = new LinearLayoutManager(getActivity());
        rvLeavePendingList.setLayoutManager(mLayoutManager);
        // The fragment is passed three times, as the approve, reject and cancel listener, so each
        // row action calls back into this class.
        mFacultyLeavePendingListAdapter = new FacultyLeavePendingListAdapter(getActivity(), mFacultyLeaveManagementList, this, this, this);
        rvLeavePendingList.setAdapter(mFacultyLeavePendingListAdapter);
        recyclerViewScrollListener();
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 0;
                previousTotalItemCount = 0;
                loading = true;
                pageNumber = 0;
                typeofcallwebservice = 1;
                callWebServiceFacultyLeaveManagementList();
            }
        });

        // The no-connection panel starts hidden; the request methods show it when the device is
        // offline or a request fails.
        lytNoConnection.setVisibility(View.GONE);
        lytNoConnection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry shows the full-screen spinner at once and hides the error panel before the
                // new request starts.
                progressbar.setVisibility(View.VISIBLE);
                lytNoConnection.setVisibility(View.GONE);
                currentPage = 0;
                previousTotalItemCount = 0;
                loading = true;
                pageNumber = 0;
                typeofcallwebservice = 1;
                callWebServiceFacultyLeaveManagementList();
            }
        });
    }

    /**
     * Responses can arrive after this point. That is why every response handler checks getView()
     * for null before touching views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Builds a second approve listener that stores the remark and SMS flag and calls the status
     * update directly, with no dialog. The endpoint is still chosen by whatever mIsRejectedClicked
     * holds at that moment.
     */
    @Override
    public void onStart() {
        super.onStart();
        mOnApprovedClickedListener = new FacultyOnApprovedClickedListener() {
            @Override
            public void onApprovedClicked(FacultyLeaveManagementModel.DataBean facultyLeaveManagement, String remark, int state, int smsStatus) {
                mRemark = remark;
                principalSmsStatus = smsStatus;
                callWebServiceLeaveStatusUpdate(facultyLeaveManagement, state);
            }
        };
    }

    /**
     * Records approve as the pending action, with its remark and SMS flag, before showing the
     * dialog. The dialog and the update read these fields rather than their own parameters.
     */
    @Override
    public void onApprovedClicked(FacultyLeaveManagementModel.DataBean pendingLeaveListModel, String remark, int position, int principalSmsStatus) {
        mIsRejectedClicked = 0;
        mRemark = remark;
        this.principalSmsStatus = principalSmsStatus;
        showApproveRejectDialog(pendingLeaveListModel, position);
    }

    /**
     * Records reject the same way. The remark goes into mRejectedRemark, which is the one sent to
     * the reject endpoint.
     */
    @Override
    public void onRejectClicked(FacultyLeaveManagementModel.DataBean faclutyLeavePendingListModel, String rejectedRemark, int position, int principalSmsStatus) {
        mIsRejectedClicked = 1;
        mRejectedRemark = rejectedRemark;
        this.principalSmsStatus = principalSmsStatus;
        showApproveRejectDialog(faclutyLeavePendingListModel, position);
    }


    /**
     * Records cancel with its remark. No SMS flag is involved, and the adapter position is passed
     * on for removal after the request.
     */
    @Override
    public void onFacultyLeaveCancleClicked(FacultyLeaveManagementModel.DataBean pendingLeaveListModel, String cancelRemark, int position) {
        mIsRejectedClicked = 2;
        mCancelRemark = cancelRemark;
        showCancleDialog(pendingLeaveListModel, position);
    }

    /**
     * Sets page 0 in mode 1 and stores the query, so the search response replaces the rows on
     * screen rather than adding to them.
     */
    @Override
    public void onSearch(String query) {
        typeofcallwebservice = 1;
        pageNumber = 0;
        searchText = query;
        callWebServiceFacultyLeaveManagementList();
    }

    private void recyclerViewScrollListener() {
        rvLeavePendingList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager linearLayoutManager = mLayoutManager;
                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                // Fires once the last adapter item is visible. For example, 10 visible children
                // starting at position 15 with 25 items gives 25 >= 25. The second check skips the
                // -1 that findFirstVisibleItemPosition returns when no item is laid out.
                if ((visibleItemCount + firstVisibleItemPosition >= totalItemCount) && firstVisibleItemPosition >= 0) {
                    loadMoreDataFromServer();
                }
                firstVisibleInListview = firstVisibleItemPosition;
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * Checks run in order: request in flight, then connectivity (a toast when offline), then
     * toLoadMorePages. pageNumber is incremented before the request, so page n+1 is fetched in
     * append mode.
     */
    private void loadMoreDataFromServer() {
        if (!isLoading) {
            if (Utility.isInternetAvailabel(getActivity())) {
                if (toLoadMorePages) {
                    pageNumber++;
                    typeofcallwebservice = 2;
                    loadMoreProgressbar.setVisibility(View.VISIBLE);
                    callWebServiceFacultyLeaveManagementList();
                }
            } else {
                Toast.makeText(getActivity(), R.string.msg_no_internet, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The confirm button sends the cancel request for the row and position captured by the
     * listener; the other button only dismisses the dialog.
     */
    private void showCancleDialog(FacultyLeaveManagementModel.DataBean leaveHistory, int position) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle(getString(R.string.cancle));
        alertDialog.setMessage(getString(R.string.cancleMessage));
        alertDialog.setPositiveButton(getString(R.string.YesCancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callWebServiceCancelLeave(leaveHistory, position);
            }
        });

        alertDialog.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        alertDialog.create().show();
    }

    /**
     * Title, message and positive label depend on mIsRejectedClicked: 1 gives the reject texts, 0
     * the approve texts.
     */
    private void showApproveRejectDialog(FacultyLeaveManagementModel.DataBean facultyLeaveManagement, int mPosition) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        if (mIsRejectedClicked == 1) {
            alertDialog.setTitle(getString(R.string.confirmRejectLeave));
            alertDialog.setMessage(getString(R.string.confirmRejectMessage));
            mPositiveText = getString(R.string.reject);
        } else if (mIsRejectedClicked == 0) {
            alertDialog.setTitle(getString(R.string.confirmApprove));
            alertDialog.setMessage(getString(R.string.confirmApproveMessage));
            mPositiveText = getString(R.string.approve);
        }

        alertDialog.setPositiveButton(mPositiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Both branches make the same call, because callWebServiceLeaveStatusUpdate itself
                // picks the endpoint and remark from mIsRejectedClicked.
                if (mIsRejectedClicked == 1) {
                    callWebServiceLeaveStatusUpdate(facultyLeaveManagement, mPosition);
                } else if (mIsRejectedClicked == 0) {
                    callWebServiceLeaveStatusUpdate(facultyLeaveManagement, mPosition);
                }
            }
        });

        alertDialog.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        alertDialog.create().show();
    }

    /**
     * When offline, shows the no-connection panel, stops the refresh indicator and returns before
     * isLoading is set. A later scroll can therefore try again.
     */
    private void callWebServiceFacultyLeaveManagementList() {
        if (!CommonUtil.isInternetAvailabel(getActivity())) {
            swipeRefresh.setRefreshing(false);
            progressbar.setVisibility(View.GONE);
            lytNoConnection.setVisibility(View.VISIBLE);
            leaveContainer.setVisibility(View.INVISIBLE);
            imgConnection.setImageDrawable(getResources().getDrawable(R.drawable.ic_signal_wifi_off));
            txtConnectionTitle.setText("No connection");
            return;
        }
        lytNoConnection.setVisibility(View.GONE);
        leaveContainer.setVisibility(View.VISIBLE);
        // Page 0 uses the full-screen spinner and later pages use the footer spinner. During a
        // swipe refresh the full-screen spinner is hidden, because the refresh indicator already
        // shows progress.
        if (pageNumber == 0) {
            progressbar.setVisibility(View.VISIBLE);
            loadMoreProgressbar.setVisibility(View.GONE);
        } else {
            progressbar.setVisibility(View.GONE);
            loadMoreProgressbar.setVisibility(View.VISIBLE);
        }
        if (swipeRefresh.isRefreshing()) {
            progressbar.setVisibility(View.GONE);
        }
        Map<String, String> mParams = new HashMap<>();
        mParams.put("institute_id", CommonUtils.GetData.getInstituteId());
        mParams.put("year_id", CommonUtils.GetData.getYearId());
        // Every list request sends flag "0".
        mParams.put("flag", String.valueOf(0));
        mParams.put("search_param", searchText);
        mParams.put("paginate", String.valueOf(pageNumber));
        mParams.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());

        // Set before the request is queued. Every response path clears it, including the early
        // return when the view is gone, and so does the error path.
        isLoading = true;

        CommonUtils.logDebug(TAG, "https://campus-api.example/api/v2/faculty_leave/faculty_management_list2", mParams);
        DataRequest mRequest = new DataRequest(Request.Method.POST, "https://campus-api.example/api/v2/faculty_leave/faculty_management_list2", mParams, response -> {
            // The view may have been destroyed while the request was pending, so the handler
            // returns before touching any bound view.
            if (getView() == null) {
                isLoading = false;
                return;
            }
            try {
                Logger.d(TAG, "callWebServiceFacultyLeaveManagementList : onResponse: >> " + response.toString());
                isLoading = false;
                // Status 0 is success; other values are checked for token expiry next.
                if (response.optInt("status") == 0) {
                    mFacultyLeaveManagementModel = new Gson().fromJson(response.toString(), FacultyLeaveManagementModel.class);
                    if (mFacultyLeaveManagementModel.getData().size() > 0) {
                        toLoadMorePages = true;
                        progressbar.setVisibility(View.GONE);
                        loadMoreProgressbar.setVisibility(View.GONE);
                        // Only a mode-1 response for page 0 clears the list. Refresh gives page 0
                        // in mode 1, so the list is cleared and then filled. A scroll load of page
                        // 2 runs in mode 2 and appends to rows already shown.
                        if (typeofcallwebservice == 1) {
                            if (pageNumber == 0) {
                                mFacultyLeaveManagementList.clear();
                            }
                        }
                        mFacultyLeaveManagementList.addAll(mFacultyLeaveManagementModel.getData());
                        // The sms_available value from this response is written onto every row,
                        // including rows from earlier pages, so all rows carry the latest flag.
                        for (int i = 0; i < mFacultyLeaveManagementList.size(); i++) {
                            mFacultyLeaveManagementList.get(i).setSms_availableD(mFacultyLeaveManagementModel.getSms_available());
                        }
                        mFacultyLeavePendingListAdapter.notifyDataSetChanged();
                    } else {
                        // An empty page stops paging. The list is left as it is, so rows already
                        // loaded stay visible.
                        toLoadMorePages = false;
                        progressbar.setVisibility(View.GONE);
                        loadMoreProgressbar.setVisibility(View.GONE);
                    }

                    if (pendingIntroAnimation) {
                        pendingIntroAnimation = false;
                    }

                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }
                    // Shows the list when it has rows and the empty-state text otherwise, judged
                    // on the whole list rather than only this page.
                    if (mFacultyLeaveManagementList.size() > 0) {
                        rvLeavePendingList.setVisibility(View.VISIBLE);
                        txtNoPendingLeave.setVisibility(View.GONE);
                    } else {
                        rvLeavePendingList.setVisibility(View.GONE);
                        txtNoPendingLeave.setVisibility(View.VISIBLE);
                    }
                } else if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                    // Fetches a new token, then repeats this same list request. isLoading was
                    // already cleared above, so the repeat is not blocked.
                    new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callWebServiceFacultyLeaveManagementList(), response.optInt("status"));
                } else {
                    // Any other status stops paging, updates the empty state and shows the
                    // server's msg text.
                    toLoadMorePages = false;
                    progressbar.setVisibility(View.GONE);
                    loadMoreProgressbar.setVisibility(View.GONE);

                    if (mFacultyLeaveManagementList.size() > 0) {
                        rvLeavePendingList.setVisibility(View.VISIBLE);
                        txtNoPendingLeave.setVisibility(View.GONE);
                    } else {
                        rvLeavePendingList.setVisibility(View.GONE);
                        txtNoPendingLeave.setVisibility(View.VISIBLE);
                    }

                    Toast.makeText(getActivity(), response.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                // Parse or view errors are only printed. isLoading was cleared before parsing, so
                // later loads still run.
                e.printStackTrace();
            }
        }, error -> {
            // Both flags are cleared first, even when the view is gone. Setting toLoadMorePages to
            // false stops scrolling from sending more requests until a successful load.
            isLoading = false;
            toLoadMorePages = false;
            if (getView() == null) {
                return;
            }
            // The list container is replaced by the error panel with its own icon and title;
            // tapping the panel runs the retry wired in initialization.
            leaveContainer.setVisibility(View.GONE);
            loadMoreProgressbar.setVisibility(View.GONE);
            lytNoConnection.setVisibility(View.VISIBLE);
            imgConnection.setImageDrawable(getResources().getDrawable(R.drawable.error_triangle));
            txtConnectionTitle.setText("Network Error");
            progressbar.setVisibility(View.GONE);
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            } else {
                progressbar.setVisibility(View.GONE);
            }
            Logger.e(TAG, "Error" + error.getMessage());
        });
        // Timeout and retry count come from shared constants. The tag passed to the queue names
        // this request.
        mRequest.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(mRequest, "callWebServiceFacultyLeaveManagementList");
    }

    /**
     * The endpoint and remark come from mIsRejectedClicked: 1 posts the reject remark to the
     * reject endpoint, 0 posts the approve remark to the approve endpoint.
     */
    private void callWebServiceLeaveStatusUpdate(FacultyLeaveManagementModel.DataBean facultyLeaveManagementModel, int mPosition) {
        // Hides the keyboard, which may still be open from typing the remark.
        CommonUtils.hideSoftKeyboard(getActivity());

        if (!CommonUtil.isInternetAvailabel(getActivity())) {
            swipeRefresh.setRefreshing(false);
            progressbar.setVisibility(View.GONE);
            lytNoConnection.setVisibility(View.VISIBLE);
            leaveContainer.setVisibility(View.INVISIBLE);
            imgConnection.setImageDrawable(getResources().getDrawable(R.drawable.ic_signal_wifi_off));
            txtConnectionTitle.setText("No connection");
            return;
        }
        leaveContainer.setVisibility(View.VISIBLE);
        if (pageNumber == 0) {
            progressbar.setVisibility(View.VISIBLE);
            loadMoreProgressbar.setVisibility(View.GONE);
        } else {
            progressbar.setVisibility(View.GONE);
            loadMoreProgressbar.setVisibility(View.VISIBLE);
        }

        Map<String, String> mParams = new HashMap<>();
        String postUrl = null;
        if (mIsRejectedClicked == 1) {
            mParams.put("remark", String.valueOf(mRejectedRemark));
            postUrl = "https://campus-api.example/api/v2/faculty_leave/leave_reject";
        } else if (mIsRejectedClicked == 0) {
            mParams.put("remark", String.valueOf(mRemark));
            postUrl = "https://campus-api.example/api/v2/faculty_leave/leave_approve";
        }
        mParams.put("institute_id", CommonUtils.GetData.getInstituteId());
        mParams.put("send_sms", String.valueOf(principalSmsStatus));
        // randomId is the row's random_no and identifies the leave on the server.
        mParams.put("randomId", facultyLeaveManagementModel.getRandom_no());
        mParams.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());

        CommonUtils.logDebug(TAG, postUrl, mParams);
        DataRequest mRequest = new DataRequest(Request.Method.POST, postUrl, mParams, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (getView() == null) {
                    return;
                }
                Logger.d(TAG, "callWebServiceLeaveStatusUpdate : onResponse: >> " + response.toString());
                if (response.optInt("status") == 0) {
                    progressbar.setVisibility(View.GONE);
                    loadMoreProgressbar.setVisibility(View.GONE);
                    // The row is looked up by the captured object with indexOf, not by mPosition,
                    // because the list may have been reloaded since the dialog opened.
                    int index = mFacultyLeaveManagementList.indexOf(facultyLeaveManagementModel);
                    // Page 0 in mode 1 is set here so the reload that follows replaces the list
                    // rather than appending to it.
                    pageNumber = 0;
                    typeofcallwebservice = 1;
                    if (mIsRejectedClicked == 1) {
                        Toast.makeText(getActivity(), getString(R.string.leaveRejected), Toast.LENGTH_SHORT).show();
                        // The row is removed at the index where the same item is found in the
                        // current list, and only if it is still there.
                        if (index >= 0) {
                            mFacultyLeaveManagementList.remove(index);
                            // notifyItemRemoved animates the removal, and the range change rebinds
                            // the rows after it, whose positions have shifted by one.
                            mFacultyLeavePendingListAdapter.notifyItemRemoved(index);
                            mFacultyLeavePendingListAdapter.notifyItemRangeChanged(index, mFacultyLeaveManagementList.size());
                        }
                        // The list is reloaded from page 0 in mode 1, so the response replaces
                        // the list.
                        callWebServiceFacultyLeaveManagementList();
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.leaveApproved), Toast.LENGTH_SHORT).show();
                        if (index >= 0) {
                            mFacultyLeaveManagementList.remove(index);
                            mFacultyLeavePendingListAdapter.notifyItemRemoved(index);
                            mFacultyLeavePendingListAdapter.notifyItemRangeChanged(index, mFacultyLeaveManagementList.size());
                        }
                        callWebServiceFacultyLeaveManagementList();
                    }
                    // Stops the refresh indicator if a swipe refresh was active when the update
                    // finished.
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }
                } else if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                    // After a new token is fetched, the update is repeated with the same row and
                    // position. The endpoint is chosen again from mIsRejectedClicked at that time.
                    new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callWebServiceLeaveStatusUpdate(facultyLeaveManagementModel, mPosition), response.optInt("status"));
                } else {
                    // Any other status hides both spinners and shows the server's msg text; the
                    // row stays in the list.
                    progressbar.setVisibility(View.GONE);
                    loadMoreProgressbar.setVisibility(View.GONE);

                    Toast.makeText(getActivity(), response.optString("msg"), Toast.LENGTH_SHORT).show();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network failure the list is hidden and the error panel is shown; the row is
                // not removed.
                if (getView() == null) {
                    return;
                }
                leaveContainer.setVisibility(View.GONE);
                loadMoreProgressbar.setVisibility(View.GONE);
                lytNoConnection.setVisibility(View.VISIBLE);
                imgConnection.setImageDrawable(getResources().getDrawable(R.drawable.error_triangle));
                txtConnectionTitle.setText("Network Error");
                progressbar.setVisibility(View.GONE);
                Logger.e(TAG, "Error" + error.getMessage());
            }
        });
        mRequest.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(mRequest, "callWebServiceLeaveStatusUpdate");
    }

    private void callWebServiceCancelLeave(FacultyLeaveManagementModel.DataBean leaveHistory, int position) {

        // When offline, only a toast is shown; the list and the no-connection panel are left
        // unchanged.
        if (!CommonUtil.isInternetAvailabel(getActivity())) {
            Toast.makeText(getActivity(), R.string.msg_no_internet, Toast.LENGTH_LONG).show();
            return;
        }

        leaveContainer.setVisibility(View.VISIBLE);
        progressbar.setVisibility(View.VISIBLE);
        Map<String, String> mParams = new HashMap<>();
        mParams.put("institute_id", CommonUtils.GetData.getInstituteId());
        mParams.put("randomId", String.valueOf(leaveHistory.getRandom_no()));
        mParams.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
        mParams.put("remark", String.valueOf(mCancelRemark));

        CommonUtils.logDebug(TAG, "https://campus-api.example/api/v2/faculty_leave/cancel_final", mParams);
        DataRequest mRequest = new DataRequest(Request.Method.POST, "https://campus-api.example/api/v2/faculty_leave/cancel_final", mParams, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (getView() == null) {
                    return;
                }
                Logger.d(TAG, "callWebServiceCancelLeave : onResponse: >> " + response.toString());
                // Status 1 shows the server's message and keeps the row without reloading the
                // list.
                if (response.optInt("status") == 1) {
                    Toast.makeText(getActivity(), response.optString("msg"), Toast.LENGTH_SHORT).show();
                    leaveContainer.setVisibility(View.VISIBLE);
                    progressbar.setVisibility(View.GONE);
                } else if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                    new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callWebServiceCancelLeave(leaveHistory, position), response.optInt("status"));
                } else {
                    leaveContainer.setVisibility(View.VISIBLE);
                    progressbar.setVisibility(View.GONE);
                    // Any other status that is not a token status removes the row at the adapter
                    // position given when the cancel was clicked. The adapter is then refreshed
                    // and the list requested again with the current paging fields.
                    mFacultyLeaveManagementList.remove(position);
                    mFacultyLeavePendingListAdapter.notifyDataSetChanged();
                    callWebServiceFacultyLeaveManagementList();
                    Toast.makeText(getActivity(), response.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (getView() == null) {
                    return;
                }
                // A cancel failure shows a toast and hides the spinner set visible above.
                progressbar.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "Network Error", Toast.LENGTH_SHORT).show();
                Logger.e(TAG, "Error" + error.getMessage());
                error.printStackTrace();
            }
        });
        mRequest.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued under its own tag, with the same timeout and retry policy as the other requests.
        MyApplication.getInstance().addToRequestQueue(mRequest, "callWebServiceMyLeaveDeleteLeave");
    }
}
