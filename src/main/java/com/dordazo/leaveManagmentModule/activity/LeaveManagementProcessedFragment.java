/*
 * Shows a paged, searchable and filterable list of processed student leave records, and lets the
 * user switch a record between approved and rejected or delete it.
 * callWebServiceStudentLeaveManagementList posts the page number, status filter and search text to
 * the server. Its response either replaces the list or appends to it, depending on
 * typeofcallwebservice, while pageNumber, isLoading and toLoadMorePages drive loading more rows on
 * scroll. Search, search cancel, swipe-to-refresh, the filter dialog, the host activity's tab
 * callback and a successful status change each reset to page 0 and reload. Status changes go
 * through an SMS confirmation dialog whose choices are stored in fields that the change request
 * then reads, and list or delete responses flagged by Constant.checkJwtTokenStatus fetch a new
 * token and repeat the same call.
 */
package com.dordazo.leaveManagmentModule.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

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
import com.dordazo.leaveManagmentModule.activityDialog.StudentLeaveProcessedSmsConfirmDialog;
import com.dordazo.leaveManagmentModule.adapters.LeaveProcessedAdapter;
import com.dordazo.leaveManagmentModule.callbacks.ChangeStatusClickListener;
import com.dordazo.leaveManagmentModule.callbacks.MySearchCallback;
import com.dordazo.leaveManagmentModule.callbacks.MySearchCancleCallback;
import com.dordazo.leaveManagmentModule.callbacks.OnStudentLeaveProccessedSmsSendActionClick;
import com.dordazo.model.StudentLeaveManagementModel;
import com.dordazo.model.StudentLeaveManagementModel.DataBean;
import com.dordazo.webserviceConstant.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Receives search and search-cancel events and the adapter's change-status and delete clicks; all
 * of these callbacks work on the fields declared below.
 */
public class LeaveManagementProcessedFragment extends ParentFragment implements MySearchCallback, ChangeStatusClickListener, MySearchCancleCallback {

    /**
     * Created by ButterKnife.bind in initialization and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.rvFilterList)
    RecyclerView rvFilterList;
    @BindView(R.id.include)
    LinearLayout include;
    @BindView(R.id.txtNoProcessedLeave)
    TextView txtNoProcessedLeave;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.loadMoreProgressbar)
    ProgressBar loadMoreProgressbar;
    @BindView(R.id.btnFilter)
    FloatingActionButton btnFilter;

    /**
     * Passed to LeaveProcessedAdapter when it is created; each change to this list below is
     * followed by an adapter notify call.
     */
    private List<DataBean> mStudentLeaveManagementList;

    private AlertDialog alertDialog1;
    /**
     * Filter labels in dialog order: index 0 all, 1 approved, 2 rejected. The filter dialog's
     * switch and selectedItem use these same indexes.
     */
    CharSequence[] values;

    /**
     * pageNumber is the zero-based page sent as "paginate". leaveStatus is the "flag" filter: 3
     * for all, or 1 or 2 from filter items 1 and 2. mIsRejectedClicked is 1 when the record being
     * changed has status 1 and 0 when it has status 2.
     */
    private int pageNumber = 0, mIsRejectedClicked, leaveStatus = 3, selectedItem = 0;
    private LeaveProcessedAdapter mLeaveProcessedAdapter;
    private LinearLayoutManager mLayoutManager;
    private static final String TAG = "LeaveManagementProcesse";
    /**
     * typeofcallwebservice tells the list response how to apply rows: 1 clears and replaces them
     * and updates the empty-state text, 2 appends. It is read when the response arrives, not when
     * the request is sent.
     */
    private int currentPage = 0, previousTotalItemCount = 0, firstVisibleInListview = 0, typeofcallwebservice = 2;
    /**
     * Recipient choices from the SMS confirmation dialog, stored here for
     * callWebServiceLeaveStatusUpdate to send.
     */
    private int mSendSms = 0, mSendSmsParent1 = 0, mSendSmsParent2 = 0, mSendSmsNon = 0;
    private StudentLeaveProcessedSmsConfirmDialog mCdd;

    private String mPositiveText, searchText = "";
    /**
     * isLoading is true while a list request is pending and blocks further page loads.
     * toLoadMorePages turns false after an empty page, a non-token error status or a network
     * error, and true again on the next non-empty page.
     */
    private boolean loading = true, isSwipeUp = false, pendingIntroAnimation = false, toLoadMorePages = true, isLoading = false;
    StudentLeaveManagementModel mStudentLeaveManagementModel;
    /**
     * Updated from sms_available on each successful list response and passed to the SMS
     * confirmation dialog.
     */
    private int smsCount;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Built here because getResources needs an attached context; the filter dialog reuses this
        // array each time it opens.
        values = new CharSequence[]{
                getResources().getString(R.string.allLeave),
                getResources().getString(R.string.approvedLeave),
                getResources().getString(R.string.rejectedLeave)
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_leave_management_processed, container, false);
        initialization(view, savedInstanceState);
        // The field starts at 2, so this makes the next list response replace the list rather than
        // append to it.
        typeofcallwebservice = 1;

        return view;
    }

    private void initialization(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        // The container stays invisible until a response with rows arrives or a later page is
        // requested.
        include.setVisibility(View.INVISIBLE);
        // The intro animation is queued only on a fresh creation, not when saved state is
        // restored.
        if (savedInstanceState == null) {
            pendingIntroAnimation = true;
        }
        mStudentLeaveManagementList = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(getActivity());
        rvFilterList.setLayoutManager(mLayoutManager);
        mLeaveProcessedAdapter = new LeaveProcessedAdapter(getActivity(), mStudentLeaveManagementList, this);
        rvFilterList.setAdapter(mLeaveProcessedAdapter);

        recyclerViewScrollListener();
        // Refresh resets the paging counters and reloads page 0 with the current search text and
        // filter.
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

        ((StudentLeaveManagementActivity) getActivity()).setOnFragmentSelected((fragmentId) -> {
            // Id 1 selects this list: paging resets and page 0 reloads with the current search
            // text and filter.
            if (fragmentId == 1) {
                currentPage = 0;
                previousTotalItemCount = 0;
                pageNumber = 0;
                typeofcallwebservice = 1;
                callWebServiceStudentLeaveManagementList(searchText);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound here; list responses that arrive later check getView before touching
        // them.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.btnFilter)
    public void onViewClicked() {
        CreateAlertDialogWithRadioButtonGroup();
    }

    @Override
    public void onSearch(String searchText) {
        Logger.d(TAG, "onSearch: ======== " + searchText);
        typeofcallwebservice = 1;
        pageNumber = 0;
        // Stored so that later scroll pages, refreshes and filter changes send the same text.
        this.searchText = searchText;
        callWebServiceStudentLeaveManagementList(searchText);
    }

    @Override
    public void onCancel(String caller) {
        // Only an empty caller string clears the stored searchText and reloads the unfiltered
        // list. Other callers are ignored.
        if (caller.equalsIgnoreCase("")) {
            typeofcallwebservice = 1;
            pageNumber = 0;
            this.searchText = "";
            callWebServiceStudentLeaveManagementList("");
        }
    }

    @Override
    public void onChangeStatusClick(DataBean mStudentLeaveManagement, int position) {
        // The keyboard is hidden first so it does not stay open over the confirmation dialog.
        CommonUtils.hideSoftKeyboard(getActivity());
        showStudentLeaveChangeConformDialog(mStudentLeaveManagement, position);
    }

    @Override
    public void onLeaveDeleteClicked(DataBean mStudentLeaveManagement, int position) {
        CommonUtils.hideSoftKeyboard(getActivity());
        showDeleteDialog(mStudentLeaveManagement, position);
    }

    private void recyclerViewScrollListener() {
        rvFilterList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int visibleItemCount = mLayoutManager.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                // Requests more rows when the last adapter item is on screen. For example, with 5
                // children, first visible position 15 and 20 items, 15 + 5 >= 20, so a page is
                // requested. findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1)
                // when nothing is laid out, and the second test excludes that case.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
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

    private void loadMoreDataFromServer() {
        // This runs on every scroll event that passes the bottom test, so isLoading prevents a
        // second request while one is pending. toLoadMorePages stops requests once a page comes
        // back empty.
        if (!isLoading) {
            if (Utility.isInternetAvailabel(getActivity())) {
                if (toLoadMorePages) {
                    // pageNumber is advanced before the call, so the request asks for the next
                    // page, and type 2 makes the response append its rows.
                    pageNumber++;
                    typeofcallwebservice = 2;
                    callWebServiceStudentLeaveManagementList(searchText);
                }
            } else {
                Toast.makeText(getActivity(), R.string.msg_no_internet, Toast.LENGTH_LONG).show();
            }
        }
    }

    private void showStudentLeaveChangeConformDialog(final DataBean mStudentLeaveManagement, final int position) {
        // Status 1 sets mIsRejectedClicked to 1 (reject) and status 2 sets it to 0 (approve); any
        // other status keeps the previous value.
        if (mStudentLeaveManagement.getStatus() == 1) {
            mIsRejectedClicked = 1;

        } else if (mStudentLeaveManagement.getStatus() == 2) {
            mIsRejectedClicked = 0;

        }
        // smsCount comes from the latest list response. The callback stores the four SMS choices
        // before calling callWebServiceLeaveStatusUpdate, which reads those fields. If the status
        // is neither 1 nor 2, the choices are stored but no request is sent.
        mCdd = new StudentLeaveProcessedSmsConfirmDialog(getActivity(), smsCount, mIsRejectedClicked, new OnStudentLeaveProccessedSmsSendActionClick() {
            @Override
            public void onStudentLeaveProccessedSmsSendActionClickLisner(int send_sms, int send_sms_parent1, int send_sms_parent2, int send_sms_non) {
                mSendSms = send_sms;
                mSendSmsParent1 = send_sms_parent1;
                mSendSmsParent2 = send_sms_parent2;
                mSendSmsNon = send_sms_non;
                if (mStudentLeaveManagement.getStatus() == 1) {
                    mIsRejectedClicked = 1;
                    CommonUtils.hideSoftKeyboard(getActivity());
                    callWebServiceLeaveStatusUpdate(mStudentLeaveManagement, position);


                } else if (mStudentLeaveManagement.getStatus() == 2) {
                    mIsRejectedClicked = 0;
                    CommonUtils.hideSoftKeyboard(getActivity());
                    callWebServiceLeaveStatusUpdate(mStudentLeaveManagement, position);


                }

            }
        });
        mCdd.show();
    }

    /**
     * Plain confirmation without SMS choices. The message and positive label depend on status 1
     * (reject) or 2 (approve), and confirming sends the same status update request.
     */
    private void showLeaveChangeConformDialog(final DataBean mStudentLeaveManagement, final int position) {
        CommonUtils.hideSoftKeyboard(getActivity());
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());


        if (mStudentLeaveManagement.getStatus() == 1) {
            builder.setTitle(getString(R.string.changeStatus));
            builder.setMessage(getString(R.string.confirmRejectedMessage));
            mPositiveText = getString(R.string.reject);

        } else if (mStudentLeaveManagement.getStatus() == 2) {
            builder.setTitle(getString(R.string.changeStatus));
            builder.setMessage(getString(R.string.confirmApprovedMessage));
            mPositiveText = getString(R.string.approve);

        }

        // mPositiveText is set only by the status 1 or status 2 branch above.
        builder.setPositiveButton(mPositiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (mStudentLeaveManagement.getStatus() == 1) {
                    mIsRejectedClicked = 1;
                    CommonUtils.hideSoftKeyboard(getActivity());
                    callWebServiceLeaveStatusUpdate(mStudentLeaveManagement, position);


                } else if (mStudentLeaveManagement.getStatus() == 2) {
                    mIsRejectedClicked = 0;
                    CommonUtils.hideSoftKeyboard(getActivity());
                    callWebServiceLeaveStatusUpdate(mStudentLeaveManagement, position);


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

    /**
     * Asks for confirmation before callWebServiceDeleteLeave removes the leave at position.
     */
    private void showDeleteDialog(final DataBean mStudentLeaveManagement, final int position) {
        CommonUtils.hideSoftKeyboard(getActivity());
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());


        builder.setTitle(getString(R.string.delete));
        builder.setMessage(getString(R.string.deleteMessage));


        // Only the positive button sends the delete request; the negative button just closes the
        // dialog.
        builder.setPositiveButton(getString(R.string.DELETE), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callWebServiceDeleteLeave(mStudentLeaveManagement, position);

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
     * Picking a row sets leaveStatus (item 0 gives 3, item 1 gives 1, item 2 gives 2) and reloads
     * page 0 with the current search text. The dialog then closes.
     */
    public void CreateAlertDialogWithRadioButtonGroup() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle(getString(R.string.leaveFilter));

        // selectedItem marks the last choice, so the dialog reopens with that row checked.
        builder.setSingleChoiceItems(values, selectedItem, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int item) {

                switch (item) {
                    case 0:
                        leaveStatus = 3;
                        pageNumber = 0;
                        selectedItem = item;
                        // The list is cleared before the request, and the request uses type 1 so
                        // the response goes through the replace path and updates the empty-state
                        // text.
                        mStudentLeaveManagementList.clear();
                        typeofcallwebservice = 1;
                        callWebServiceStudentLeaveManagementList(searchText);
                        break;
                    case 1:
                        leaveStatus = 1;
                        pageNumber = 0;
                        selectedItem = item;
                        mStudentLeaveManagementList.clear();
                        typeofcallwebservice = 1;
                        callWebServiceStudentLeaveManagementList(searchText);
                        break;
                    case 2:
                        leaveStatus = 2;
                        pageNumber = 0;
                        selectedItem = item;
                        mStudentLeaveManagementList.clear();
                        typeofcallwebservice = 1;
                        callWebServiceStudentLeaveManagementList(searchText);
                        break;


                }

                // alertDialog1 is assigned below, before the dialog is shown, so it is set by the
                // time a row can be clicked.
                alertDialog1.dismiss();
            }
        });

        // Kept in a field so the item click handler above can dismiss it.
        alertDialog1 = builder.create();

        alertDialog1.show();
    }

    private void startIntroAnimation() {
        // The container starts 500 pixels lower and fully transparent, then moves up while fading
        // in over 500 ms.
        include.setTranslationY(500);
        include.setAlpha(0);
        include.animate()
                .translationY(0)
                .setDuration(500)
                .alpha(1)
                .setInterpolator(new AccelerateDecelerateInterpolator()).start();

        // The fall-down layout animation is set on the list for its next layout pass.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation_fall_down);
        rvFilterList.setLayoutAnimation(controller);
    }

    private void callWebServiceStudentLeaveManagementList(final String searchText) {
        // With no connection, the refresh spinner is stopped and the method returns before
        // isLoading is set, so scroll loading stays unblocked.
        if (!CommonUtil.isInternetAvailabel(getActivity())) {
            swipeRefresh.setRefreshing(false);
            Toast.makeText(getActivity(), R.string.msg_no_internet, Toast.LENGTH_LONG).show();
            return;
        }
        // Page 0 shows the full-screen progressbar and hides the container; later pages keep the
        // container visible and show loadMoreProgressbar at the bottom.
        if (pageNumber == 0) {
            include.setVisibility(View.INVISIBLE);
            progressbar.setVisibility(View.VISIBLE);
            loadMoreProgressbar.setVisibility(View.GONE);
        } else {
            include.setVisibility(View.VISIBLE);
            progressbar.setVisibility(View.GONE);
            loadMoreProgressbar.setVisibility(View.VISIBLE);
        }
        // During swipe-to-refresh the swipe indicator already shows progress, so the central
        // progressbar is hidden.
        if (swipeRefresh.isRefreshing()) {
            isSwipeUp = true;
            progressbar.setVisibility(View.GONE);
        } else {
            isSwipeUp = false;
        }

        Map<String, String> map = new HashMap<>();
        // The year defaults to 0 and the institute to an empty string when preferences hold no
        // value.
        map.put("year_id", String.valueOf(SharedPreferenceUtil.getInt("selected_year_id", 0)));
        map.put("institute_id", SharedPreferenceUtil.getString("institute_id", ""));
        map.put("paginate", String.valueOf(pageNumber));
        // "flag" is put only when leaveStatus is 1, 2 or 3; any other value leaves it out of the
        // request.
        if (leaveStatus == 1) {
            map.put("flag", String.valueOf(leaveStatus));
        } else if (leaveStatus == 2) {
            map.put("flag", String.valueOf(leaveStatus));
        } else if (leaveStatus == 3) {
            map.put("flag", String.valueOf(leaveStatus));
        }

        // Sent exactly as given, so an empty string asks for the unfiltered list.
        map.put("search_param", searchText);
        // Role "4" sends the stored student_i_id as institute_user_id. Other roles send the stored
        // institute_user_id, falling back to the logged-in user id. Java evaluates that fallback
        // argument, and so constructs CareerKhojjLogin, in both cases.
        if (SharedPreferenceUtil.getString("role", "0").equalsIgnoreCase("4")) {
            map.put("institute_user_id", SharedPreferenceUtil.getString("student_i_id", ""));
        } else {
            map.put("institute_user_id", SharedPreferenceUtil.getString("institute_user_id", new CareerKhojjLogin(getActivity()).getUserId()));
        }
        map.put("roleId", CommonUtils.GetData.getRoleId());
        map.put("subrole_id", CommonUtils.GetData.getSubRoleId());
        // Set just before the request is queued; both listeners clear it.
        isLoading = true;
        CommonUtils.logDebug(TAG, "https://school.example/api/v2/student_leave/student_management_list", map);
        DataRequest dataReq = new DataRequest(Request.Method.POST, "https://school.example/api/v2/student_leave/student_management_list", map, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Logger.d(TAG, "callWebServiceStudentLeaveManagementList : onResponse: >> " + response.toString());
                isLoading = false;
                // Stop here when the response arrives after onDestroyView has unbound the views.
                if (getView() == null) {
                    return;
                }
                // Status 0 means success; any other status goes to the token check or the error
                // branch below.
                if (response.optInt("status") == 0) {
                    CommonUtil.cancelProgressDialog();

                    Gson gson = new Gson();
                    mStudentLeaveManagementModel = gson.fromJson(response.toString(), StudentLeaveManagementModel.class);
                    // Kept in a field for the next SMS confirmation dialog.
                    smsCount = mStudentLeaveManagementModel.getSms_available();
                    // A non-empty page means more pages may follow, so scroll loading is turned
                    // back on.
                    if (mStudentLeaveManagementModel.getData().size() > 0) {
                        Logger.d(TAG, "onResponse: =========================" + mStudentLeaveManagementModel.getData().size());
                        toLoadMorePages = true;

                        include.setVisibility(View.VISIBLE);
                        progressbar.setVisibility(View.GONE);
                        loadMoreProgressbar.setVisibility(View.GONE);

                        // Only a replace load clears the list and shows the list view; an append
                        // load adds rows after the existing ones.
                        if (typeofcallwebservice == 1) {
                            mStudentLeaveManagementList.clear();
                            txtNoProcessedLeave.setVisibility(View.GONE);
                            rvFilterList.setVisibility(View.VISIBLE);
                        }
                        mStudentLeaveManagementList.addAll(mStudentLeaveManagementModel.getData());
                        mLeaveProcessedAdapter.notifyDataSetChanged();

                    } else {
                        // An empty page ends scroll loading. Only a replace load shows the
                        // empty-state text, so an empty later page leaves the existing rows in
                        // place.
                        toLoadMorePages = false;
                        loadMoreProgressbar.setVisibility(View.GONE);
                        progressbar.setVisibility(View.GONE);
                        if (typeofcallwebservice == 1) {
                            txtNoProcessedLeave.setVisibility(View.VISIBLE);
                            rvFilterList.setVisibility(View.GONE);
                        }
                    }

                    // The flag is cleared first, so the intro animation runs at most once per
                    // fresh creation.
                    if (pendingIntroAnimation) {
                        pendingIntroAnimation = false;
                        startIntroAnimation();
                    }
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }
                } else {
                    // For a token status, a new token is fetched and the same call is repeated
                    // with the same search text. pageNumber, leaveStatus and typeofcallwebservice
                    // are read again when the retry runs.
                    if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                        new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> {
                            callWebServiceStudentLeaveManagementList(searchText);
                        }, response.optInt("status"));
                    } else {
                        // Other error statuses stop scroll loading and show the server's "msg"
                        // text.
                        toLoadMorePages = false;
                        progressbar.setVisibility(View.GONE);
                        loadMoreProgressbar.setVisibility(View.GONE);
                        if (typeofcallwebservice == 1) {
                            txtNoProcessedLeave.setVisibility(View.VISIBLE);
                            rvFilterList.setVisibility(View.GONE);
                        }
                        Toast.makeText(getActivity(), response.optString("msg"), Toast.LENGTH_SHORT).show();
                    }
                }


            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Both flags are reset before the getView check, so they change even when the view
                // is gone. Scroll loading stays off until a later non-empty page.
                isLoading = false;
                toLoadMorePages = false;
                if (getView() == null) {
                    return;
                }
                progressbar.setVisibility(View.GONE);
                loadMoreProgressbar.setVisibility(View.GONE);
                if (typeofcallwebservice == 1) {
                    txtNoProcessedLeave.setVisibility(View.VISIBLE);
                    rvFilterList.setVisibility(View.GONE);
                }

                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                } else {
                    progressbar.setVisibility(View.GONE);
                }
                Logger.e(TAG, "Error" + error.getMessage());
            }
        });

        // Timeout and retry count come from Constant, with Volley's default backoff multiplier.
        dataReq.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Queued on the application's shared request queue under this tag.
        MyApplication.getInstance().addToRequestQueue(dataReq, "callWebServiceStudentLeaveManagementList");


    }

    /**
     * Sends a flag derived from mIsRejectedClicked together with the four SMS flags last stored by
     * the confirmation dialog callback.
     */
    private void callWebServiceLeaveStatusUpdate(final DataBean mStudentLeaveManagement, final int mPosition) {
        CommonUtils.hideSoftKeyboard(getActivity());
        if (!CommonUtil.isInternetAvailabel(getActivity())) {
            swipeRefresh.setRefreshing(false);
            Toast.makeText(getActivity(), R.string.msg_no_internet, Toast.LENGTH_LONG).show();
            return;
        }

        // The progress indicator follows the current pageNumber, as in the list call.
        if (pageNumber == 0) {
            progressbar.setVisibility(View.VISIBLE);
            loadMoreProgressbar.setVisibility(View.GONE);
        } else {
            if (include != null) {
                include.setVisibility(View.VISIBLE);
            }
            progressbar.setVisibility(View.GONE);
            loadMoreProgressbar.setVisibility(View.VISIBLE);
        }


        Map<String, String> map = new HashMap<>();
        map.put("institute_id", SharedPreferenceUtil.getString("institute_id", ""));
        map.put("leave_id", String.valueOf(mStudentLeaveManagement.getLeave_id()));
        // Unlike the list and delete calls, institute_user_id here comes from CommonUtils.GetData
        // and not from the role check.
        map.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
        // Rejecting an approved leave sends flag 2, approving a rejected one sends flag 1
        if (mIsRejectedClicked == 1) {
            map.put("flag", String.valueOf(2));
        } else if (mIsRejectedClicked == 0) {
            map.put("flag", String.valueOf(1));
        }
        // These are the values from the dialog's most recent callback; they stay 0 until a
        // callback has run.
        map.put("send_sms", String.valueOf(mSendSms));
        map.put("send_sms_parent1", String.valueOf(mSendSmsParent1));
        map.put("send_sms_parent2", String.valueOf(mSendSmsParent2));
        map.put("send_sms_non", String.valueOf(mSendSmsNon));
        CommonUtils.logDebug(TAG, "https://school.example/api/v2/student_leave/change_status", map);
        DataRequest dataReq = new DataRequest(Request.Method.POST, "https://school.example/api/v2/student_leave/change_status", map, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Logger.d(TAG, "callWebServiceInquiryDetails : onResponse: >> " + response.toString());
                if (response.optInt("status") == 0) {

                    progressbar.setVisibility(View.GONE);
                    if (mIsRejectedClicked == 1) {
                        Toast.makeText(getActivity(), getString(R.string.leaveRejected), Toast.LENGTH_SHORT).show();
                        // The local item is updated first, so the row changes at once. The list is
                        // then reloaded from page 0 with the current searchText, replacing the
                        // rows shown.
                        mStudentLeaveManagementList.get(mPosition).setStatus(2);
                        mLeaveProcessedAdapter.notifyItemChanged(mPosition);
                        mLeaveProcessedAdapter.notifyDataSetChanged();
                        pageNumber = 0;
                        typeofcallwebservice = 1;
                        callWebServiceStudentLeaveManagementList(searchText);

                    } else {
                        // Approving sets the local status to 1 and then reloads page 0 in the same
                        // way as the reject branch.
                        mStudentLeaveManagementList.get(mPosition).setStatus(1);
                        Toast.makeText(getActivity(), getString(R.string.leaveApproved), Toast.LENGTH_SHORT).show();
                        mLeaveProcessedAdapter.notifyItemChanged(mPosition);
                        mLeaveProcessedAdapter.notifyDataSetChanged();
                        pageNumber = 0;
                        typeofcallwebservice = 1;
                        callWebServiceStudentLeaveManagementList(searchText);

                    }

                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }
                } else {
                    // Error statuses only hide the indicators and show the server's "msg" text;
                    // this call has no token refresh branch.
                    progressbar.setVisibility(View.GONE);
                    loadMoreProgressbar.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), response.optString("msg"), Toast.LENGTH_SHORT).show();
                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                progressbar.setVisibility(View.GONE);
                loadMoreProgressbar.setVisibility(View.GONE);
                Logger.e(TAG, "Error" + error.getMessage());
            }
        });

        dataReq.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(dataReq, "callWebServiceLeaveStatusUpdate");


    }

    /**
     * Uses the same role-based institute_user_id as the list call and sends the record's leave_id.
     */
    private void callWebServiceDeleteLeave(final DataBean mStudentLeaveManagement, final int position) {
        if (!CommonUtil.isInternetAvailabel(getActivity())) {
            Toast.makeText(getActivity(), R.string.msg_no_internet, Toast.LENGTH_LONG).show();
            return;
        }

        // The full-screen progressbar shows whatever the current page is; the listeners below hide
        // it.
        progressbar.setVisibility(View.VISIBLE);
        Map<String, String> map = new HashMap<>();
        map.put("institute_id", SharedPreferenceUtil.getString("institute_id", ""));
        if (SharedPreferenceUtil.getString("role", "0").equalsIgnoreCase("4")) {
            map.put("institute_user_id", SharedPreferenceUtil.getString("student_i_id", ""));
        } else {
            map.put("institute_user_id", SharedPreferenceUtil.getString("institute_user_id", new CareerKhojjLogin(getActivity()).getUserId()));
        }
        map.put("leave_id", String.valueOf(mStudentLeaveManagement.getLeave_id()));

        CommonUtils.logDebug(TAG, "https://school.example/api/v2/student_leave/delete", map);
        DataRequest dataReq = new DataRequest(Request.Method.POST, "https://school.example/api/v2/student_leave/delete", map, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Logger.d(TAG, "callWebServiceInquiryDetails : onResponse: >> " + response.toString());
                if (response.optInt("status") == 0) {
                    Toast.makeText(getActivity(), response.optString("msg"), Toast.LENGTH_SHORT).show();
                    progressbar.setVisibility(View.GONE);
                    // The row is removed locally without reloading the list.
                    mStudentLeaveManagementList.remove(position);
                    mLeaveProcessedAdapter.notifyItemRemoved(position);
                    // Rebinds rows from position onward, whose indexes have shifted down by one.
                    // For example, removing index 2 of 5 leaves 4 items, and the rows that were at
                    // 3 and 4 are now at 2 and 3.
                    mLeaveProcessedAdapter.notifyItemRangeChanged(position, mStudentLeaveManagementList.size());
                } else {
                    if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                        // After the new token arrives, the delete is repeated with the same record
                        // and position.
                        new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> {
                            callWebServiceDeleteLeave(mStudentLeaveManagement, position);
                        }, response.optInt("status"));
                    } else {
                        progressbar.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), response.optString("msg"), Toast.LENGTH_SHORT).show();
                    }
                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error only the progressbar is hidden; the list is left unchanged.
                progressbar.setVisibility(View.GONE);
                Logger.e(TAG, "Error" + error.getMessage());
            }
        });

        dataReq.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        MyApplication.getInstance().addToRequestQueue(dataReq, "callWebServiceMyLeaveDeleteLeave");
    }
}
