/*
 * Shows a faculty member's leave history and leave balances, and lets them cancel or edit a leave.
 * onCreate binds the views and sets up the two recycler lists, then calls
 * callWebServiceFacultyMyLeave, which posts the institute, user, year and page number. On page 0
 * it replaces the leave rows; on later pages it appends them; the balance rows are replaced on
 * every response. Reaching the bottom of the scroll view calls loadMore, which advances the page,
 * while swipe refresh, a matching notification and a successful cancel reset the page and offset
 * to 0 before reloading. Cancelling goes through a confirmation dialog and the cancel request,
 * then a result dialog whose look is chosen by deleteReponceType.
 */
package com.dordazo.leaveManagmentModule.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.EndlessParentScrollListener;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.authenticationModule.brodCastReciverUtilsForNotification.MyReceiverResponseForNotification;
import com.dordazo.authenticationModule.smsVerifyUtils.OnSmsCatchListener;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.common.utils.DataRequest;
import com.dordazo.leaveManagmentModule.activityDialog.FacultyMyLeaveSmsAlertCustomDilog;
import com.dordazo.leaveManagmentModule.adapters.FacultyLeaveHistoryDetailAdapter;
import com.dordazo.leaveManagmentModule.adapters.FacultyLeaveHistoryListAdapter;
import com.dordazo.leaveManagmentModule.adapters.LeaveHistoryListAdapter;
import com.dordazo.leaveManagmentModule.callbacks.FacultyEditDeleteClickedListener;
import com.dordazo.leaveManagmentModule.callbacks.OnFacultyMyLeaveSmsActionClick;
import com.dordazo.model.FacultyMyLeaveModel;
import com.dordazo.model.LeaveHistoryModel;
import com.dordazo.webserviceConstant.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Leave history page, will display the history of the
 * leaves applied by the faculty member along with the leave balances.
 */
public class FacultyMyLeaveActivity extends ParentAppCompatActivity implements
        FacultyEditDeleteClickedListener {

    public static final String ONNOTIFICATIONCLICK = "firebaseNotificationResponce";

    /**
     * Log tag passed to Logger and CommonUtils.logDebug for both requests.
     */
    private static final String TAG = "MyLeaveActivity";
    @BindView(R.id.no_connection_container)
    RelativeLayout noConnectionContainer;
    @BindView(R.id.imgConnection)
    ImageView imgConnection;
    @BindView(R.id.txtConnectionTitle)
    TextView txtConnectionTitle;
    @BindView(R.id.lyt_no_connection)
    LinearLayout lytNoConnection;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.rvLeaveHistoryList)
    RecyclerView rvLeaveHistoryList;
    @BindView(R.id.include)
    NestedScrollView include;
    @BindView(R.id.loadMoreProgressbar)
    ProgressBar loadMoreProgressbar;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.leaveContainer)
    CoordinatorLayout leaveContainer;
    @BindView(R.id.fabLeaveAdd)
    FloatingActionButton fabLeaveAdd;
    @BindView(R.id.txtNoRights)
    TextView txtNoRights;
    @BindView(R.id.imgScrollLeft)
    ImageView imgScrollLeft;
    @BindView(R.id.imgScrollRight)
    ImageView imgScrollRight;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.txtViewMoreLeave)
    LinearLayout txtViewMoreLeave;
    @BindView(R.id.rvFacultyLeaveBalanceList)
    RecyclerView rvFacultyLeaveBalanceList;
    /**
     * Gives a 30 ms pulse on the toolbar home button, the add button and the view-more link.
     */
    private Vibrator mVibe;
    /**
     * The same manager instance is handed to the leave list and to the endless scroll listener.
     */
    private LinearLayoutManager layoutManager;
    private List<LeaveHistoryModel.DataBean.AllLeaveBean> mLeaveHistoryList;
    private LeaveHistoryListAdapter mLeaveHistoryListAdapter;
    private FacultyMyLeaveModel mFacultyMyLeaveModel;
    private FacultyLeaveHistoryDetailAdapter mFacultyLeaveHistoryDetailAdapter;
    private FacultyLeaveHistoryListAdapter mFacultyLeaveHistoryListAdapter;
    /**
     * Backing list of the leave adapter; the adapter was given this instance, so it is changed in
     * place with clear and addAll and never reassigned.
     */
    private List<FacultyMyLeaveModel.DataBean.AllLeaveBean> mFacultyAllLeaveBeansList;
    /**
     * Backing list of the balance adapter, shared the same way; every response that has counts
     * replaces its contents entirely.
     */
    private List<FacultyMyLeaveModel.DataBean.CountsBean> mFacultyLeaveBalancesList;

    private Activity mActivity;
    private Context mContext;
    // Pagination Variables
    private int pageNumber = 0;
    private int rvPosition = 0;
    /**
     * True only when the activity starts without saved state; the first successful page-0 response
     * clears it, so the intro animation runs at most once per fresh creation.
     */
    private boolean pendingIntroAnimation;
    // Offset Variable for Pagination.
    private int mOffsetForPagination = 0;
    private int isCallWebServciceFromLoadMore = 0;
    /**
     * Chooses the result dialog's style: 1 gives the green success look, 0 the red warning look,
     * and the starting value 2 matches neither, leaving the layout's defaults.
     */
    private int deleteReponceType = 2;

    /**
     * Its page counters are reset whenever a successful response arrives while
     * mOffsetForPagination is 0.
     */
    private EndlessParentScrollListener endlessParentScrollListener;
    private MyReceiverResponseForNotification mMyReceiverResponseForNotification;
    private LeaveHistoryModel mLeaveHistoryModel;
    /**
     * Leave picked for cancellation, stored by the delete callback and read later when a dialog is
     * confirmed.
     */
    private FacultyMyLeaveModel.DataBean.AllLeaveBean mFacultyLeaveModel;
    private FacultyMyLeaveSmsAlertCustomDilog mCdd;
    /**
     * Sent as the send_sms parameter of the cancel request; it starts at 0 and is changed only by
     * the SMS dialog callback.
     */
    private int principalSendSms = 0;
    /**
     * Static, so one flag is shared by every instance; it is true from onResume until onPause.
     */
    private static boolean activityVisible;

    /**
     * Lets code without a reference to the activity ask whether it is currently in the foreground.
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

    //region Activity Override Events

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, because binding looks up each
        // annotated id in the inflated layout.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_faculty_my_leave);

        ButterKnife.bind(this);

        // Role id "1" hides the add button and the view-more link; any other role sees both.
        if (CommonUtils.GetData.getRoleId().equalsIgnoreCase("1")) {
            fabLeaveAdd.setVisibility(View.GONE);
            txtViewMoreLeave.setVisibility(View.GONE);
        } else {
            fabLeaveAdd.setVisibility(View.VISIBLE);
            txtViewMoreLeave.setVisibility(View.VISIBLE);
        }

        // Toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.my_leave_title));
        getSupportActionBar().setElevation(0);
        // Applies the slide animations to the transition into this screen.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

        mVibe = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);

        // Must run before the first load, since the request callbacks use the lists, adapters and
        // scroll listener built there.
        initialization(savedInstanceState);
        callWebServiceFacultyMyLeave();
    }

    /**
     * Builds the adapters, list layouts and listeners that every later request depends on.
     */
    private void initialization(Bundle savedInstanceState) {
        mActivity = this;
        mContext = this;
        // A null bundle means a fresh launch, not a recreation, so only then is the intro
        // animation queued.
        if (savedInstanceState == null) {
            pendingIntroAnimation = true;
        }

        lytNoConnection.setVisibility(View.GONE);
        // Retry Network
        lytNoConnection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying keeps the current pageNumber and offset, so a failed load-more is
                // requested again for the same page.
                progressbar.setVisibility(View.VISIBLE);
                lytNoConnection.setVisibility(View.GONE);
                callWebServiceFacultyMyLeave();
            }
        });

        mFacultyAllLeaveBeansList = new ArrayList<>();
        mFacultyLeaveHistoryDetailAdapter = new FacultyLeaveHistoryDetailAdapter(mContext, mFacultyAllLeaveBeansList, this);
        // Nested scrolling is turned off so that the outer NestedScrollView does the scrolling;
        // that is why the bottom is detected on include and not on the recycler.
        rvLeaveHistoryList.setNestedScrollingEnabled(false);
        ViewCompat.setNestedScrollingEnabled(rvLeaveHistoryList, false);
        layoutManager = new LinearLayoutManager(mContext);
        rvLeaveHistoryList.setLayoutManager(layoutManager);
        rvLeaveHistoryList.setAdapter(mFacultyLeaveHistoryDetailAdapter);

        //added for count list data
        mFacultyLeaveBalancesList = new ArrayList<>();
        mFacultyLeaveHistoryListAdapter = new FacultyLeaveHistoryListAdapter(mActivity, mFacultyLeaveBalancesList);
        // Balances are laid out in a grid of four columns.
        rvFacultyLeaveBalanceList.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvFacultyLeaveBalanceList.setAdapter(mFacultyLeaveHistoryListAdapter);
        // Bottom View reaches listener

          endlessParentScrollListener = new EndlessParentScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // The page and count passed in are ignored; loadMore keeps its own counters.
                loadMore();
            }
        };
        include.setOnScrollChangeListener(endlessParentScrollListener);

        // A matching notification reloads the leave data from the first page.
        mMyReceiverResponseForNotification = new MyReceiverResponseForNotification(FacultyMyLeaveActivity.this, new OnSmsCatchListener<String>() {
            @Override
            public void onSmsCatch(String noificationData) {
                // Refresh data.
                pageNumber = 0;
                // With the offset at 0, the successful response also resets the scroll listener.
                mOffsetForPagination = 0;
                callWebServiceFacultyMyLeave();
            }
        });
        // Resetting both counters makes the response clear the old rows; while the swipe spinner
        // is showing, the full-screen spinner is not shown for page 0.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNumber = 0;
                mOffsetForPagination = 0;
                callWebServiceFacultyMyLeave();
            }
        });


    }


    @Override
    protected void onStart() {
        // The notification receiver runs only between onStart and onStop, so refreshes triggered
        // by notifications happen only while the screen is started.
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
        // Sets the shared visibility flag before the framework's own resume work.
        activityResumed();
        super.onResume();
    }

    @Override
    protected void onPause() {
        activityPaused();
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home arrow vibrates and goes back; the item still falls through to the superclass
        // handler.
        if (id == android.R.id.home) {
            mVibe.vibrate(30);
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    //endregion

    //region ButterKnife
    @OnClick({R.id.fabLeaveAdd, R.id.txtViewMoreLeave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the apply-leave screen and finishes this one, so it is not left on the back
            // stack beneath it.
            case R.id.fabLeaveAdd:
                mVibe.vibrate(30);
                // Intent Apply Leave Page
                startActivity(new Intent(this, FacultyApplyLeaveActivity.class));
                this.finish();
                break;
            case R.id.txtViewMoreLeave:
                mVibe.vibrate(30);
                // Opens the leave pop-up that holds the extra leave details.
                showViewMoreDialog();
                break;
        }
    }
    //endregion


    @Override
    public void onFacultyLeaveDeleteClicked(FacultyMyLeaveModel.DataBean.AllLeaveBean leaveModel, int position) {
        // The leave is kept in a field because the dialog callbacks read mFacultyLeaveModel, not a
        // parameter.
        mFacultyLeaveModel = leaveModel;
        showCancleDialog(position);
    }

    //region on Recycler view edit listener
    @Override
    public void onFacultyLeaveEditClicked(FacultyMyLeaveModel.DataBean.AllLeaveBean leaveModel, int position) {
        // The leave bean is passed as an extra, which requires it to be Serializable or
        // Parcelable; this screen then finishes, as when adding a leave.
        Intent editIntent = new Intent(mActivity, FacultyApplyLeaveActivity.class);
        editIntent.putExtra("FACULTY_EDIT_LEAVE_DATA", leaveModel);
        startActivity(editIntent);
        this.finish();
    }
    //endregion


    //region LoadMore

    private void loadMore() {
        // Example: the first bottom reach moves pageNumber from 0 to 1 and the offset from 0 to
        // 10, and the request sends paginate=1; the offset is not sent and only decides whether
        // the scroll listener is reset.
        ++pageNumber;
        isCallWebServciceFromLoadMore = 1;
        mOffsetForPagination = mOffsetForPagination + 10;
        callWebServiceFacultyMyLeave();
    }

    //endregion


    /**
     * On first time load.
     */
    private void startIntroAnimation() {
        // The content slides up from 500 px below and the app bar drops from 150 px above, both
        // fading in over 500 ms with an ease-in-out curve.
        include.setTranslationY(500);
        include.setAlpha(0.f);
        include.animate()
                .translationY(0)
                .setDuration(500)
                .alpha(1)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .start();
        appBar.setTranslationY(-150);
        appBar.setAlpha(0.f);
        appBar.animate()
                .translationY(0)
                .setDuration(500)
                .alpha(1)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .start();
    }

    private void showViewMoreDialog() {
        FacultyLeavePopUp facultyLeavePopUp = new FacultyLeavePopUp(mActivity);
        facultyLeavePopUp.show();

    }

    private void showCustomDialog(String message) {
        // Result dialog for the cancel request; its look depends on deleteReponceType, so callers
        // set that field before calling.
        final Dialog dialog = new Dialog(FacultyMyLeaveActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.faculty_leave_dialog_warning);
        dialog.setCancelable(true);
        // The dialog window's attributes are copied and set to wrap content, then applied after
        // show().
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        TextView text = (TextView) dialog.findViewById(R.id.title);
        TextView txtContent = (TextView) dialog.findViewById(R.id.content);
        LinearLayout iconBG = (LinearLayout) dialog.findViewById(R.id.iconBG);
        ImageView imgIcon = (ImageView) dialog.findViewById(R.id.icon);

        AppCompatButton bt_close = (AppCompatButton) dialog.findViewById(R.id.bt_close);
        // Any value other than 1 or 0 keeps the icon, colours and title from the layout.
        if (deleteReponceType == 1) {
            iconBG.setBackgroundColor(getResources().getColor(R.color.light_green_400));
            bt_close.setBackgroundResource(R.drawable.btn_rounded_green);
            imgIcon.setImageResource(R.drawable.faculty_leave_delete);
            text.setText(getResources().getString(R.string.success));

        } else if (deleteReponceType == 0) {
            iconBG.setBackgroundColor(getResources().getColor(R.color.red_300));
            bt_close.setBackgroundResource(R.drawable.btn_rounded_red);
            imgIcon.setImageResource(R.drawable.faculty_already_register);
            text.setText(getResources().getString(R.string.faculty_leave_warning_title));
        }

        txtContent.setText(message);

        // The same button as bt_close, looked up again; tapping it only dismisses the dialog.
        AppCompatButton dialogButton = (AppCompatButton) dialog.findViewById(R.id.bt_close);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }


    private void showFacultyMyLeaveSmsDialogOnCancle(final int position) {

        // The chosen SMS option is stored before the cancel request is sent, because that request
        // reads principalSendSms.
        mCdd = new FacultyMyLeaveSmsAlertCustomDilog(FacultyMyLeaveActivity.this, position, new OnFacultyMyLeaveSmsActionClick() {
            @Override
            public void onFacultyMyLeaveSmsActionClickListner(int sendSms) {
                principalSendSms = sendSms;
                callWebServiceCancelLeave(mFacultyLeaveModel, position);
            }
        });
        mCdd.show();

    }


    /**
     * Asks for confirmation, then cancels the selected leave.
     *
     * @param position position of the leave in the list
     */
    private void showCancleDialog(final int position) {
        AlertDialog.Builder dialog;
        // Confirming sends the cancel request for the stored leave, with whatever SMS option
        // principalSendSms currently holds; declining only closes the dialog.
        dialog = new AlertDialog.Builder(mActivity);
        dialog.setTitle(getString(R.string.cancle));
        dialog.setMessage(getString(R.string.cancleMessage));
        dialog.setPositiveButton(getString(R.string.YesCancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                callWebServiceCancelLeave(mFacultyLeaveModel, position);
            }
        });
        dialog.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = dialog.create();
        alertDialog.show();

    }

    /**
     * Recomputed on every list request from the launching intent or the logged-in user.
     */
    String instituteUserIdFromHRMS;

    /**
     * Loads the leave list and the leave balances.
     */
    private void callWebServiceFacultyMyLeave() {

        // When offline, the no-connection panel replaces the list and no request is made; tapping
        // the panel retries.
        if (!CommonUtil.isInternetAvailabel(this)) {
            progressbar.setVisibility(View.GONE);
            lytNoConnection.setVisibility(View.VISIBLE);
            leaveContainer.setVisibility(View.INVISIBLE);

            imgConnection.setImageDrawable(getResources().getDrawable(R.drawable.ic_signal_wifi_off));
            txtConnectionTitle.setText("No connection");
            return;
        }

        // Page 0 hides the content behind the full-screen spinner unless the swipe spinner is
        // already showing; later pages keep the content visible and show the bottom spinner
        // instead.
        if (pageNumber == 0) {
            if (!swipeRefresh.isRefreshing()) {
                leaveContainer.setVisibility(View.INVISIBLE);
                progressbar.setVisibility(View.VISIBLE);
            }
            loadMoreProgressbar.setVisibility(View.GONE);
        } else {
            leaveContainer.setVisibility(View.VISIBLE);
            progressbar.setVisibility(View.GONE);
            loadMoreProgressbar.setVisibility(View.VISIBLE);
        }

        // set request body .
        Map<String, String> requestParams = new HashMap<>();

        // An institute_user_id extra on the launching intent selects whose leaves are listed;
        // without it, the logged-in user's id is used.
        if (getIntent().hasExtra("institute_user_id")){
            instituteUserIdFromHRMS = getIntent().getStringExtra("institute_user_id");
        }
        else {
            instituteUserIdFromHRMS =  CommonUtils.GetData.getInstituteUserId();
        }

        requestParams.put("institute_id", CommonUtils.GetData.getInstituteId());
        requestParams.put("institute_user_id", instituteUserIdFromHRMS);
        requestParams.put("year_id", CommonUtils.GetData.getYearId());
        // The page index is sent here, not the offset; for example, the third load sends "2".
        requestParams.put("paginate", String.valueOf(pageNumber));

        CommonUtils.logDebug(TAG, "https://campus.example/api/v2/faculty_leave/faculty_leave_list", requestParams);

        DataRequest dataRequest = new DataRequest(Request.Method.POST, "https://campus.example/api/v2/faculty_leave/faculty_leave_list", requestParams,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Logger.d(TAG, "callWebServiceInquiryDetails : onResponse: >> " + response.toString());

                        // Status 0 means success; token statuses and other statuses are handled in
                        // the branches below.
                        if (response.optInt("status") == 0) {
                            Gson gson = new Gson();
                            mFacultyMyLeaveModel = gson.fromJson(response.toString(), FacultyMyLeaveModel.class);

                            // An empty page changes nothing, so even on page 0 with no leaves the
                            // previous rows stay on screen.
                            if (mFacultyMyLeaveModel.getData().getAll_leave().size() > 0) {

                                // Only the first page clears the list; later pages are appended
                                // below the rows already shown.
                                if (pageNumber == 0) {
                                    mFacultyAllLeaveBeansList.clear();
                                }

                                mFacultyAllLeaveBeansList.addAll(mFacultyMyLeaveModel.getData().getAll_leave());
                                mFacultyLeaveHistoryDetailAdapter.notifyDataSetChanged();
                            }

                            // A null count list only shows a toast, and an empty one keeps the
                            // previous balances.
                            if (mFacultyMyLeaveModel.getData().getCounts() == null){
                                Toast.makeText(mActivity, "Count list is null", Toast.LENGTH_SHORT).show();
                            }

                            else if (mFacultyMyLeaveModel.getData().getCounts().size() > 0) {
                                mFacultyLeaveBalancesList.clear();

                                mFacultyLeaveBalancesList.addAll(mFacultyMyLeaveModel.getData().getCounts());
                                mFacultyLeaveHistoryListAdapter.notifyDataSetChanged();
                            }

                            if (pageNumber == 0) {
                                leaveContainer.setVisibility(View.VISIBLE);
                                progressbar.setVisibility(View.GONE);

                                // Runs once, together with the fall-down layout animation set on
                                // the leave list.
                                if (pendingIntroAnimation) {
                                    pendingIntroAnimation = false;
                                    startIntroAnimation();

                                    Context context = mActivity;
                                    LayoutAnimationController controller =
                                            AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down);
                                    rvLeaveHistoryList.setLayoutAnimation(controller);
                                }
                            } else {
                                leaveContainer.setVisibility(View.VISIBLE);
                                progressbar.setVisibility(View.GONE);
                            }


                            // Offset 0 means a first load, a refresh, a notification or a reload
                            // after a cancel, so the scroll listener's page counters go back to 0
                            // and the next bottom reach pages on from there.
                            if (mOffsetForPagination == 0) {
                                endlessParentScrollListener.setCurrentPage(0);
                                endlessParentScrollListener.setPreviousTotalItemCount(0);
                                endlessParentScrollListener.setStartingPageIndex(0);
                                endlessParentScrollListener.setLoading(true);
                            }
                        } else if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                            JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                            jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> {
                                callWebServiceFacultyMyLeave();
                            }, response.optInt("status"));
                        } else {
                            // Any other status shows the content again along with the server's
                            // message.
                            leaveContainer.setVisibility(View.VISIBLE);
                            progressbar.setVisibility(View.GONE);
                            Toast.makeText(mActivity, response.optString("msg"), Toast.LENGTH_SHORT).show();
                        }

                        // The swipe spinner and the bottom spinner are stopped after every
                        // response branch. The error listener below stops them as well.
                        if (swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }
                        loadMoreProgressbar.setVisibility(View.GONE);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request shows the network-error panel but leaves the content's
                // visibility unchanged; tapping the panel reloads the current page.
                lytNoConnection.setVisibility(View.VISIBLE);
                imgConnection.setImageDrawable(getResources().getDrawable(R.drawable.error_triangle));
                txtConnectionTitle.setText("Network Error");
                progressbar.setVisibility(View.GONE);
                loadMoreProgressbar.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                Logger.e(TAG, "Error" + error.getMessage());
            }
        });
        // Timeout and retry count come from Constant, with Volley's default backoff multiplier.
        dataRequest.setRetryPolicy(new DefaultRetryPolicy(
                Constant.WEBSERVICE_TIMEOUT,
                Constant.WEBSEERVICE_RETRY,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request is queued under this tag.
        MyApplication.getInstance().addToRequestQueue(dataRequest, "callWebServiceFacultyMyLeave");

    }

    /**
     * Cancel Web Service For Delete Leave.
     *
     * @param leaveHistory leave to cancel
     * @param position position of the leave in the list
     */
    private void callWebServiceCancelLeave(final FacultyMyLeaveModel.DataBean.AllLeaveBean leaveHistory, final int position) {
        // Same offline handling as the list request: show the no-connection panel and return
        // without sending anything.
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            progressbar.setVisibility(View.GONE);
            lytNoConnection.setVisibility(View.VISIBLE);
            leaveContainer.setVisibility(View.INVISIBLE);

            imgConnection.setImageDrawable(getResources().getDrawable(R.drawable.ic_signal_wifi_off));
            txtConnectionTitle.setText("No connection");
            return;
        }

        // The list stays visible while the spinner shows over it.
        leaveContainer.setVisibility(View.VISIBLE);
        progressbar.setVisibility(View.VISIBLE);

        // request body
        Map<String, String> requestParams = new HashMap<>();
        // The leave is identified to the server by its random number.
        requestParams.put("randomId", String.valueOf(leaveHistory.getRandom_no()));
        // The logged-in user's id is sent here, even when the list was loaded for an id from the
        // intent.
        requestParams.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
        requestParams.put("send_sms", String.valueOf(principalSendSms));

        CommonUtils.logDebug(TAG, "https://campus.example/api/v2/faculty_leave/remove_leave", requestParams);
        DataRequest dataRequest = new DataRequest(Request.Method.POST, "https://campus.example/api/v2/faculty_leave/remove_leave", requestParams, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Logger.d(TAG, "callWebServiceInquiryDetails : onResponse: >> " + response.toString());
                // On success the row is marked with status 3 at once, and the list is then
                // reloaded from the first page.
                if (response.optInt("status") == 0) {
                    Toast.makeText(mActivity, response.optString("msg"), Toast.LENGTH_SHORT).show();
                    // Stop Progress.
                    progressbar.setVisibility(View.GONE);

                    // Notify Recycler View Data
                    mFacultyAllLeaveBeansList.get(position).setIs_approve(3);
                    mFacultyLeaveHistoryDetailAdapter.notifyItemChanged(position);
                    // Rebinds the rows from the cancelled position onward.
                    mFacultyLeaveHistoryDetailAdapter.notifyItemRangeChanged(position, mFacultyAllLeaveBeansList.size());
                    // This reload resets the page and offset, so it starts over from the first
                    // page.
                    pageNumber = 0;
                    mOffsetForPagination = 0;
                    callWebServiceFacultyMyLeave();

                    // These lines run after the reload has been queued, so they undo its page-0
                    // loading state: the list stays visible and the full-screen spinner is hidden
                    // while the reload is in flight.
                    leaveContainer.setVisibility(View.VISIBLE);
                    progressbar.setVisibility(View.GONE);
                    // Set before showCustomDialog, which reads it to pick the success style.
                    deleteReponceType = 1;
                    showCustomDialog(response.optString("msg"));

                } else if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                    JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                    // After the token refresh, the cancel is sent again for the same leave and
                    // position.
                    jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> {
                        callWebServiceCancelLeave(leaveHistory, position);
                    }, response.optInt("status"));
                } else {
                    leaveContainer.setVisibility(View.VISIBLE);
                    progressbar.setVisibility(View.GONE);
                    // Failure shows the red warning dialog and also a toast with the same server
                    // message.
                    deleteReponceType = 0;
                    showCustomDialog(response.optString("msg"));
                    Toast.makeText(mActivity, response.optString("msg"), Toast.LENGTH_SHORT).show();


                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                //  Show Connection Error Message .
                progressbar.setVisibility(View.GONE);
                // Shows the network-error panel; tapping it reloads the list, not the cancel.
                lytNoConnection.setVisibility(View.VISIBLE);
                imgConnection.setImageDrawable(getResources().getDrawable(R.drawable.error_triangle));
                txtConnectionTitle.setText("Network Error");
                Logger.e(TAG, "Error" + error.getMessage());
                error.printStackTrace();
                Logger.e(TAG, "Error" + error.getMessage());
            }
        });
        // Same timeout and retry settings as the list request.
        dataRequest.setRetryPolicy(new DefaultRetryPolicy(
                Constant.WEBSERVICE_TIMEOUT,
                Constant.WEBSEERVICE_RETRY,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued under a tag of its own, separate from the list request.
        MyApplication.getInstance().addToRequestQueue(dataRequest, "callWebServiceMyLeaveDeleteLeave");
    }
}
