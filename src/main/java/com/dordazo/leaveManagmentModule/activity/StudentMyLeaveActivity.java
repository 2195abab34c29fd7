/*
 * Shows a student's leave history: four counters (total, approved, pending, disapproved) and a
 * paginated list in which a row can be deleted or edited, plus a button that opens the apply
 * screen. onCreate checks the role id and either shows a no-rights message or builds the views and
 * fetches page 0. Later pages come from the scroll listener through loadMore, which moves
 * pageNumber and mOffsetForPagination forward and then reuses callWebServiceMyLeave.
 * Swipe-to-refresh and incoming push messages run that same fetch again. A delete goes through a
 * confirmation dialog and a delete request, removes the row locally, then sends a second list
 * request that only updates the counters.
 */
package com.dordazo.leaveManagmentModule.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.EndlessParentScrollListener;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.authenticationModule.brodCastReciverUtilsForNotification.MyReceiverResponseForNotification;
import com.dordazo.authenticationModule.smsVerifyUtils.OnSmsCatchListener;
import com.dordazo.common.CareerKhojjLogin;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.common.utils.DataRequest;
import com.dordazo.leaveManagmentModule.adapters.LeaveHistoryListAdapter;
import com.dordazo.leaveManagmentModule.callbacks.ActionApprovedListener;
import com.dordazo.model.LeaveHistoryModel;
import com.dordazo.webserviceConstant.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements ActionApprovedListener so the list adapter, which is given this instance, can report
 * delete and edit taps on a row back to the screen.
 */
public class StudentMyLeaveActivity extends ParentAppCompatActivity implements ActionApprovedListener {

    public static final String ONNOTIFICATIONCLICK = "firebaseNotificationResponce";
    private static final String TAG = "MyLeaveActivity";
    /**
     * Static, so one flag is shared by every instance: onResume sets it true and onPause sets it
     * false, and isActivityVisible reads it.
     */
    private static boolean activityVisible;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.rvFacultyLeaveBalanceList)
    RecyclerView rvFacultyLeaveBalanceList;
    @BindView(R.id.txtLeaveTotalValue)
    TextView txtLeaveTotalValue;
    @BindView(R.id.txtLeaveAppearedValue)
    TextView txtLeaveAppearedValue;
    @BindView(R.id.txtLeavePendingValue)
    TextView txtLeavePendingValue;
    @BindView(R.id.txtLeaveRejectedValue)
    TextView txtLeaveRejectedValue;
    @BindView(R.id.valueContainer)
    LinearLayout valueContainer;
    @BindView(R.id.rvLeaveHistoryList)
    RecyclerView rvLeaveHistoryList;
    @BindView(R.id.include)
    NestedScrollView include;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.loadMoreProgressbar)
    ProgressBar loadMoreProgressbar;
    @BindView(R.id.fabLeaveAdd)
    FloatingActionButton fabLeaveAdd;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.leaveContainer)
    CoordinatorLayout leaveContainer;
    @BindView(R.id.txtNoRights)
    TextView txtNoRights;
    private Activity mActivity;
    private Context mContext;
    private boolean pendingIntroAnimation;
    /**
     * The same list object is handed to the adapter, so changes made here followed by a notify
     * call are what update the rows; a page 0 response clears it and later pages append to it.
     */
    private List<LeaveHistoryModel.DataBean.AllLeaveBean> mLeaveHistoryList;
    private LeaveHistoryListAdapter mLeaveHistoryListAdapter;
    /**
     * Holds the most recently parsed list response; every successful list or counter request
     * overwrites it.
     */
    private LeaveHistoryModel mLeaveHistoryModel;
    /**
     * Zero-based page index sent as "paginate"; swipe refresh resets it to 0 and loadMore
     * increments it, and several branches use page 0 to decide whether to clear the list and which
     * spinner to show.
     */
    private int pageNumber = 0;
    private int isCallWebServciceFromLoadMore = 0;
    /**
     * Advances by 10 on each loadMore and is reset by swipe refresh; only its zero value is
     * checked, to reset the scroll listener after a first-page load. Example: after two loadMore
     * calls it is 20, so that reset is skipped.
     */
    private int mOffsetForPagination = 0;
    private MyReceiverResponseForNotification mMyReceiverResponseForNotification;
    private LinearLayoutManager layoutManager;
    /**
     * Watches the shared layoutManager while the outer NestedScrollView scrolls and calls loadMore
     * when the end is reached.
     */
    EndlessParentScrollListener endlessParentScrollListener;
    /*Leave selected for deletion*/
    public LeaveHistoryModel.DataBean.AllLeaveBean mLleaveHistory;

    /**
     * The static accessors let other code check whether this screen is in the foreground without
     * holding a reference to it.
     */
    public static boolean isActivityVisible() {
        return activityVisible;
    }

    public static void activityResumed() {
        activityVisible = true;
    }

    public static void activityPaused() {
        activityVisible = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_leave);
        ButterKnife.bind(this);
        // Role id "1" or "2" gets only the no-rights text, and initialization never runs, so the
        // adapter, scroll listener and notification receiver stay null on this path. That is why
        // onStart and onStop check the receiver for null.
        if (CommonUtils.GetData.getRoleId().equalsIgnoreCase("1") || CommonUtils.GetData.getRoleId().equalsIgnoreCase("2")) {
            txtNoRights.setVisibility(View.VISIBLE);
            leaveContainer.setVisibility(View.GONE);
            progressbar.setVisibility(View.GONE);
        } else {
            txtNoRights.setVisibility(View.GONE);
            leaveContainer.setVisibility(View.VISIBLE);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.my_leave_title));
            getSupportActionBar().setElevation(0.0f);
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            initialization(savedInstanceState);
            // initialization has to run first because the response handler uses the list, the
            // adapter and the scroll listener that it creates.
            callWebServiceMyLeave();
        }
    }

    /**
     * Builds the adapter, both RecyclerViews, the scroll-based pagination, the push-message
     * receiver and swipe-to-refresh. Nothing is fetched here; onCreate starts the first request.
     */
    private void initialization(Bundle savedInstanceState) {
        mActivity = this;
        mContext = this;
        // The container stays invisible until the first list response or failure makes it visible,
        // so no empty counters or list flash on screen.
        leaveContainer.setVisibility(View.INVISIBLE);
        rvLeaveHistoryList.setVisibility(View.VISIBLE);
        // The intro animation is queued only on a fresh start and not when the activity is
        // restored from saved state; the first successful page 0 response clears the flag.
        if (savedInstanceState == null) {
            pendingIntroAnimation = true;
        }
        mLeaveHistoryList = new ArrayList<>();
        mLeaveHistoryListAdapter = new LeaveHistoryListAdapter(mContext, mLeaveHistoryList, this);
        // Nested scrolling is turned off so the list scrolls as part of the enclosing
        // NestedScrollView. For that reason the pagination listener is attached to that scroll
        // view and not to the RecyclerView.
        rvLeaveHistoryList.setNestedScrollingEnabled(false);
        ViewCompat.setNestedScrollingEnabled(rvLeaveHistoryList, false);
        layoutManager = new LinearLayoutManager(mContext);
        rvLeaveHistoryList.setLayoutManager(layoutManager);
        rvLeaveHistoryList.setAdapter(mLeaveHistoryListAdapter);
        // Horizontal layout with reverseLayout set to true, bound to the same adapter instance as
        // the history list.
        rvFacultyLeaveBalanceList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, true));
        rvFacultyLeaveBalanceList.setAdapter(mLeaveHistoryListAdapter);

        // The page and totalItemsCount arguments are ignored, because loadMore keeps its own
        // counters.
        endlessParentScrollListener = new EndlessParentScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                loadMore();
            }
        };

        include.setOnScrollChangeListener(endlessParentScrollListener);
        // Pushnotification Variables and callbacks
        mMyReceiverResponseForNotification = new MyReceiverResponseForNotification(mActivity, new OnSmsCatchListener<String>() {
            @Override
            public void onSmsCatch(String message) {
                // Reload the leave list when a push notification arrives
                callWebServiceMyLeave();
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting both counters makes the response clear the list before adding rows and
                // also reset the scroll listener state.
                pageNumber = 0;
                mOffsetForPagination = 0;
                callWebServiceMyLeave();
            }
        });
    }

    @Override
    protected void onStart() {
        // The receiver is created only in initialization, which the no-rights path skips.
        if (mMyReceiverResponseForNotification != null) {
            mMyReceiverResponseForNotification.onStart();
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        if (mMyReceiverResponseForNotification != null) {
            mMyReceiverResponseForNotification.onStop();
        }
        super.onStop();
    }

    @Override
    protected void onResume() {
        StudentMyLeaveActivity.activityResumed();
        super.onResume();
    }

    @Override
    protected void onPause() {
        StudentMyLeaveActivity.activityPaused();
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow is handled like the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden after the back navigation has been handed to the superclass.
        super.onBackPressed();
        CommonUtils.hideSoftKeyboard(mActivity);
    }

    @OnClick(R.id.fabLeaveAdd)
    public void onViewClicked() {
        // finish removes this screen, so it is not left underneath the apply screen.
        startActivity(new Intent(StudentMyLeaveActivity.this, ApplyLeaveActivity.class));
        finish();
    }

    /*-----------------------------START INTERFACES METHODS --------------------------------*/
    @Override
    public void onLeaveDeleteClicked(LeaveHistoryModel.DataBean.AllLeaveBean mLeaveHistory, int position) {
        // The row is stored in mLleaveHistory because the dialog's positive-button listener reads
        // that field, not a parameter.
        mLleaveHistory = mLeaveHistory;
        showDeleteDialog(position);
    }

    @Override
    public void onLeaveEditClicked(LeaveHistoryModel.DataBean.AllLeaveBean mLeaveHistory, int position) {
        Intent intent = new Intent(StudentMyLeaveActivity.this, ApplyLeaveActivity.class);
        // The row object is put as an extra, so its type has to be Serializable or Parcelable for
        // this putExtra overload to compile.
        intent.putExtra("EDIT_LEAVE_DATA_", mLeaveHistory);
        startActivity(intent);
        finish();
    }

    /*----------------------------END INTERFACES METHODS-------------------------------------*/

    /*------------------------------- START METHODS -----------------------------------------*/
    private void loadMore() {
        // Example: after the first load, page 0 and offset 0; the first end-of-scroll gives page 1
        // and offset 10; the next gives page 2 and offset 20, and each sends its "paginate" value.
        pageNumber = pageNumber + 1;
        isCallWebServciceFromLoadMore = 1;
        mOffsetForPagination = mOffsetForPagination + 10;
        callWebServiceMyLeave();
    }

    private void startIntroAnimation() {
        // The content starts 500 px below its place and fully transparent, and the app bar starts
        // 150 px above. Both slide back and fade in over 500 ms.
        include.setTranslationY(500);
        include.setAlpha(0);
        include.animate().translationY(0f).setDuration(500).alpha(1).setInterpolator(new AccelerateDecelerateInterpolator()).start();

        appBar.setTranslationY(-150);
        appBar.setAlpha(0);
        appBar.animate().translationY(0f).setDuration(500).alpha(1).setInterpolator(new AccelerateDecelerateInterpolator()).start();
        // A layout animation takes effect the next time the RecyclerView lays out its children, so
        // the rows added by the response fall into place.
        LayoutAnimationController layoutAnimationController = AnimationUtils.loadLayoutAnimation(mActivity, R.anim.layout_animation_fall_down);
        rvLeaveHistoryList.setLayoutAnimation(layoutAnimationController);
    }

    /**
     * Controls only the full-page progress bar; the bottom load-more bar is shown and hidden on
     * its own at each call site.
     */
    private void showProgressBar(boolean isShow) {
        if (isShow) {
            progressbar.setVisibility(View.VISIBLE);
        } else {
            progressbar.setVisibility(View.GONE);
        }
    }

    /**
     * The lambda captures position, which is the row index at the moment of the tap; the leave
     * itself is read from mLleaveHistory when the user confirms.
     */
    private void showDeleteDialog(int position) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity);
        alertDialogBuilder.setTitle(getString(R.string.delete));
        alertDialogBuilder.setMessage(getString(R.string.deleteMessage));
        alertDialogBuilder.setPositiveButton(getString(R.string.DELETE), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                callWebServiceDeleteLeave(mLleaveHistory, position);
            }
        });
        alertDialogBuilder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }
    /*----------------------------- END METHODS ---------------------------------------------*/

    /*-------------------START WEBSERVICE   -----------------------*/
    /*Web service for MyLeave*/
    private void callWebServiceMyLeave() {
        // With no connection, the container that initialization left INVISIBLE is shown so the
        // screen isn't blank, and a toast appears; the spinners are left as they are.
        if (!CommonUtil.isInternetAvailabel(StudentMyLeaveActivity.this)) {
            leaveContainer.setVisibility(View.VISIBLE);
            Toast.makeText(StudentMyLeaveActivity.this, R.string.msg_no_internet, Toast.LENGTH_LONG).show();
            return;
        } else if (pageNumber == 0) {
            if (!swipeRefresh.isRefreshing()) {
                showProgressBar(true);
            }
            loadMoreProgressbar.setVisibility(View.GONE);
        } else {
            showProgressBar(false);
            loadMoreProgressbar.setVisibility(View.VISIBLE);
        }
        final Map<String, String> params = new HashMap<>();
        // institute_id defaults to an empty string when it was never stored.
        params.put("institute_id", SharedPreferenceUtil.getString("institute_id", ""));

        // Role "4" sends the stored "student_i_id". Any other role sends the stored
        // "institute_user_id", with the login helper's user id as the default. Java evaluates
        // arguments first, so the helper is built and getUserId runs even when the stored value
        // exists.
        if (SharedPreferenceUtil.getString("role", "0").equalsIgnoreCase("4")) {
            params.put("institute_user_id", SharedPreferenceUtil.getString("student_i_id", ""));
        } else {
            CareerKhojjLogin careerKhojjLoginUtils = new CareerKhojjLogin(StudentMyLeaveActivity.this);
            params.put("institute_user_id", SharedPreferenceUtil.getString("institute_user_id", careerKhojjLoginUtils.getUserId()));
        }
        // year_id defaults to 0 when no year was selected, and paginate carries the current page
        // index.
        params.put("year_id", String.valueOf(SharedPreferenceUtil.getInt("selected_year_id", 0)));
        params.put("paginate", String.valueOf(pageNumber));

        CommonUtils.logDebug(TAG, "https://campus.example/api/v2/student_leave/my_list", params);
        DataRequest dataRequest = new DataRequest(Request.Method.POST, "https://campus.example/api/v2/student_leave/my_list", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Logger.d(TAG, "callWebServiceInquiryDetails : onResponse: >> " + response.toString());
                // Status 0 means success, and Gson maps the whole response onto LeaveHistoryModel.
                if (response.optInt("status") == 0) {
                    Gson gson = new Gson();
                    mLeaveHistoryModel = gson.fromJson(response.toString(), LeaveHistoryModel.class);
                    /*for top counter*/
                    txtLeaveTotalValue.setText(String.valueOf(mLeaveHistoryModel.getData().getCounts().getTotal()));
                    // The counters come from the response's counts object on every page, so they
                    // show the server's totals and not the number of rows loaded so far.
                    txtLeaveAppearedValue.setText(String.valueOf(mLeaveHistoryModel.getData().getCounts().getApproved()));
                    txtLeavePendingValue.setText(String.valueOf(mLeaveHistoryModel.getData().getCounts().getPending()));
                    txtLeaveRejectedValue.setText(String.valueOf(mLeaveHistoryModel.getData().getCounts().getDisapproved()));

                    // When the server returns no rows, even for page 0, the existing rows stay and
                    // the adapter is not notified.
                    if (mLeaveHistoryModel.getData().getAll_leave().size() > 0) {
                        if (pageNumber == 0) {
                            // Page 0 replaces the rows, while later pages append to the end.
                            mLeaveHistoryList.clear();
                        }
                        mLeaveHistoryList.addAll(mLeaveHistoryModel.getData().getAll_leave());
                        mLeaveHistoryListAdapter.notifyDataSetChanged();
                    }
                    // Both branches show the container and hide the bars; only a page 0 response
                    // can start the intro animation, and it does so once.
                    if (pageNumber == 0) {
                        leaveContainer.setVisibility(View.VISIBLE);
                        showProgressBar(false);
                        loadMoreProgressbar.setVisibility(View.GONE);
                        if (pendingIntroAnimation) {
                            pendingIntroAnimation = false;
                            startIntroAnimation();
                        }
                    } else {
                        leaveContainer.setVisibility(View.VISIBLE);
                        showProgressBar(false);
                        loadMoreProgressbar.setVisibility(View.GONE);
                    }
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }
                    if (loadMoreProgressbar.getVisibility() == View.VISIBLE) {
                        loadMoreProgressbar.setVisibility(View.GONE);
                    }
                    // A zero offset marks a first-page load. The listener's current page, previous
                    // item count and starting index go back to 0, so the next end-of-scroll counts
                    // from the start again, and its loading flag is set to true.
                    if (mOffsetForPagination == 0) {
                        endlessParentScrollListener.setCurrentPage(0);
                        endlessParentScrollListener.setPreviousTotalItemCount(0);
                        endlessParentScrollListener.setStartingPageIndex(0);
                        endlessParentScrollListener.setLoading(true);
                    }
                } else if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                    JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                    jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> {
                        callWebServiceMyLeave();
                    }, response.optInt("status"));
                } else {
                    // For any other non-zero status, every spinner stops and the server's "msg" is
                    // shown as a toast.
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }
                    leaveContainer.setVisibility(View.VISIBLE);
                    showProgressBar(false);
                    loadMoreProgressbar.setVisibility(View.GONE);
                    Toast.makeText(StudentMyLeaveActivity.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or HTTP error gets the same spinner cleanup as a server error, but it
                // is only logged and no message is shown.
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
                leaveContainer.setVisibility(View.VISIBLE);
                showProgressBar(false);
                loadMoreProgressbar.setVisibility(View.GONE);
                Logger.e(TAG, "Error" + error.getMessage());
            }
        });
        // The timeout and retry count come from Constant; the backoff multiplier is Volley's
        // default.
        dataRequest.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Volley can cancel requests by this tag, and the counter refresh after a delete uses the
        // same tag.
        MyApplication.getInstance().addToRequestQueue(dataRequest, "callWebServiceMyLeave");
    }


    /*Web service for delete leave*/
    private void callWebServiceDeleteLeave(LeaveHistoryModel.DataBean.AllLeaveBean mLeaveHistory, int position) {
        // With no connection, only a toast appears and nothing changes.
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            Toast.makeText(mActivity, R.string.msg_no_internet, Toast.LENGTH_LONG).show();
            return;
        } else {
            showProgressBar(true);
        }
        final Map<String, String> params = new HashMap<>();
        params.put("institute_id", SharedPreferenceUtil.getString("institute_id", ""));

        if (SharedPreferenceUtil.getString("role", "0").equalsIgnoreCase("4")) {
            params.put("institute_user_id", SharedPreferenceUtil.getString("student_i_id", ""));
        } else {
            CareerKhojjLogin careerKhojjLoginUtils = new CareerKhojjLogin(StudentMyLeaveActivity.this);
            params.put("institute_user_id", SharedPreferenceUtil.getString("institute_user_id", careerKhojjLoginUtils.getUserId()));
        }

        // The server identifies the leave by the id of the row selected in the dialog.
        params.put("leave_id", String.valueOf(mLeaveHistory.getId()));

        CommonUtils.logDebug(TAG, "https://campus.example/api/v2/student_leave/delete", params);
        DataRequest dataRequest = new DataRequest(Request.Method.POST, "https://campus.example/api/v2/student_leave/delete", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Logger.d(TAG, "callWebServiceInquiryDetails : onResponse: >> " + response.toString());
                // The adapter position from the tap is used to remove the row locally. The list
                // must therefore stay unchanged between the tap and this response, or a different
                // row would be removed.
                if (response.optInt("status") == 0) {
                    Toast.makeText(StudentMyLeaveActivity.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
                    showProgressBar(false);
                    mLeaveHistoryList.remove(position);
                    mLeaveHistoryListAdapter.notifyItemRemoved(position);
                    // Rows from the removed position onward are rebound so that their stored
                    // positions match the shorter list.
                    mLeaveHistoryListAdapter.notifyItemRangeChanged(position, mLeaveHistoryList.size());
                    // Only the counters are fetched again; the row removed locally stays removed
                    // without reloading the list.
                    callWebServiceMyLeaveWhenDelete();
                } else if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                    JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                    jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> {
                        // The retry after the token refresh reuses the same row and position.
                        callWebServiceDeleteLeave(mLeaveHistory, position);
                    }, response.optInt("status"));
                } else {
                    showProgressBar(false);
                    Toast.makeText(StudentMyLeaveActivity.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error only the spinner is hidden; the row stays in the list.
                showProgressBar(false);
                Logger.e(TAG, "Error" + error.getMessage());
            }
        });
        dataRequest.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(dataRequest, "callWebServiceMyLeaveDeleteLeave");
    }

    /*Web service for MyLeave counters after a delete*/
    private void callWebServiceMyLeaveWhenDelete() {
        // Requests the same list endpoint with the current pageNumber, but the response only
        // updates the counters and the spinners and never touches the rows.
        if (!CommonUtil.isInternetAvailabel(StudentMyLeaveActivity.this)) {
            Toast.makeText(StudentMyLeaveActivity.this, R.string.msg_no_internet, Toast.LENGTH_LONG).show();
            return;
        } else if (pageNumber == 0) {
            // Unlike the main fetch, this shows the container before the request and shows the
            // full-page bar whatever the swipe state.
            leaveContainer.setVisibility(View.VISIBLE);
            showProgressBar(true);
            loadMoreProgressbar.setVisibility(View.GONE);
        } else {
            leaveContainer.setVisibility(View.VISIBLE);
            showProgressBar(false);
            loadMoreProgressbar.setVisibility(View.VISIBLE);
        }
        final Map<String, String> params = new HashMap<>();
        params.put("institute_id", SharedPreferenceUtil.getString("institute_id", ""));

        if (SharedPreferenceUtil.getString("role", "0").equalsIgnoreCase("4")) {
            params.put("institute_user_id", SharedPreferenceUtil.getString("student_i_id", ""));
        } else {
            CareerKhojjLogin careerKhojjLoginUtils = new CareerKhojjLogin(StudentMyLeaveActivity.this);
            params.put("institute_user_id", SharedPreferenceUtil.getString("institute_user_id", careerKhojjLoginUtils.getUserId()));
        }

        params.put("year_id", String.valueOf(SharedPreferenceUtil.getInt("selected_year_id", 0)));
        params.put("paginate", String.valueOf(pageNumber));

        CommonUtils.logDebug(TAG, "https://campus.example/api/v2/student_leave/my_list", params);
        DataRequest dataRequest = new DataRequest(Request.Method.POST, "https://campus.example/api/v2/student_leave/my_list", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Logger.d(TAG, "callWebServiceInquiryDetails : onResponse: >> " + response.toString());
                if (response.optInt("status") == 0) {
                    Gson gson = new Gson();
                    mLeaveHistoryModel = gson.fromJson(response.toString(), LeaveHistoryModel.class);

                    /*for top counter*/
                    txtLeaveTotalValue.setText(String.valueOf(mLeaveHistoryModel.getData().getCounts().getTotal()));
                    txtLeaveAppearedValue.setText(String.valueOf(mLeaveHistoryModel.getData().getCounts().getApproved()));
                    txtLeavePendingValue.setText(String.valueOf(mLeaveHistoryModel.getData().getCounts().getPending()));
                    txtLeaveRejectedValue.setText(String.valueOf(mLeaveHistoryModel.getData().getCounts().getDisapproved()));

                    // No swipe or scroll-listener reset happens here, because the rows and paging
                    // position are unchanged.
                    if (pageNumber == 0) {
                        leaveContainer.setVisibility(View.VISIBLE);
                        showProgressBar(false);
                        loadMoreProgressbar.setVisibility(View.GONE);
                        if (pendingIntroAnimation) {
                            pendingIntroAnimation = false;
                            startIntroAnimation();
                        }
                    } else {
                        leaveContainer.setVisibility(View.VISIBLE);
                        showProgressBar(false);
                        loadMoreProgressbar.setVisibility(View.GONE);
                    }
                } else if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                    JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                    jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> {
                        callWebServiceMyLeaveWhenDelete();
                    }, response.optInt("status"));
                } else {
                    // On a server error, both bars are hidden and the server's "msg" is shown.
                    showProgressBar(false);
                    loadMoreProgressbar.setVisibility(View.GONE);
                    Toast.makeText(StudentMyLeaveActivity.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showProgressBar(false);
                loadMoreProgressbar.setVisibility(View.GONE);
                Logger.e(TAG, "Error" + error.getMessage());
            }
        });
        dataRequest.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The same queue tag as the main list fetch, so cancelling by that tag would stop either
        // request.
        MyApplication.getInstance().addToRequestQueue(dataRequest, "callWebServiceMyLeave");
    }
    /*-------------------END WEBSERVICE CALL------ --------------------*/
}
