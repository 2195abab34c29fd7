/*
 * Shows a faculty member's leave history and per-type leave balances, loads the history from a
 * server list endpoint page by page, and lets the user cancel or edit a leave. onCreate binds the
 * views and sets up the adapters, scroll paging, swipe refresh and a notification receiver. It
 * then queues both the list request and a settings request; the settings request supplies the
 * advance-leave flag used when editing. The list request works from shared pageNumber and
 * mOffsetForPagination state: page 0 replaces the history list and later pages append to it.
 * Refresh, notification and cancellation each reset both values to zero before reloading. Adding
 * or editing a leave opens the apply-leave screen and finishes this one.
 */
package com.dordazo.facultyLeaveManagementNew.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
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
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.authenticationModule.brodCastReciverUtilsForNotification.MyReceiverResponseForNotification;
import com.dordazo.authenticationModule.smsVerifyUtils.OnSmsCatchListener;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.common.utils.DataRequest;
import com.dordazo.facultyLeaveManagementNew.FacultyHrmsEditDeleteClickedListener;
import com.dordazo.facultyLeaveManagementNew.adapter.FacultyHrmsLeaveHistoryDetailAdapterNew;
import com.dordazo.facultyLeaveManagementNew.adapter.FacultyHrmsLeaveHistoryListAdapter;
import com.dordazo.facultyLeaveManagementNew.model.facultyHrmsMyLeaveListModel;
import com.dordazo.leaveManagmentModule.activity.FacultyLeavePopUp;
import com.dordazo.leaveManagmentModule.activityDialog.FacultyMyLeaveSmsAlertCustomDilog;
import com.dordazo.leaveManagmentModule.callbacks.OnFacultyMyLeaveSmsActionClick;
import com.dordazo.model.FacultyCheckSettingModel;
import com.dordazo.webserviceConstant.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements the edit and delete callbacks because it passes itself to the history adapter in
 * initialization, so row actions arrive in onFacultyLeaveEditClicked and
 * onFacultyLeaveDeleteClicked.
 */
public class FacultyHrmsMyLeaveActivity extends ParentAppCompatActivity implements FacultyHrmsEditDeleteClickedListener{

    private static final String TAG = "FacultyHrmsMyLeaveActivity" ;
    @BindView(R.id.rvLeaveHistoryList)
    RecyclerView rvLeaveHistoryList;
    @BindView(R.id.rvFacultyLeaveBalanceList)
    RecyclerView rvFacultyLeaveBalanceList;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.imgScrollLeft)
    ImageView imgScrollLeft;
    @BindView(R.id.imgScrollRight)
    ImageView imgScrollRight;
    @BindView(R.id.fabLeaveAdd)
    FloatingActionButton fabLeaveAdd;

    /**
     * Set only when the activity is created without saved state, and cleared after the first
     * successful page-0 load, so the entry animation runs at most once per fresh creation.
     */
    private boolean pendingIntroAnimation;
    private FacultyHrmsLeaveHistoryListAdapter mFacultyLeaveHistoryListAdapter;
    private FacultyHrmsLeaveHistoryDetailAdapterNew mFacultyLeaveHistoryDetailAdapter;
    private FacultyMyLeaveSmsAlertCustomDilog mCdd;
    /**
     * Chooses the styling in showCustomDialog: 1 gives the green success look and 0 the red
     * warning look. The starting value 2 matches neither branch, so the dialog layout keeps its
     * own styling.
     */
    private int deleteReponceType = 2;

    private int rvPosition = 0;
    @BindView(R.id.loadMoreProgressbar)
    ProgressBar loadMoreProgressbar;
    @BindView(R.id.include)
    NestedScrollView include;
    @BindView(R.id.imgConnection)
    ImageView imgConnection;
    @BindView(R.id.txtNoRights)
    TextView txtNoRights;
    @BindView(R.id.txtConnectionTitle)
    TextView txtConnectionTitle;
    @BindView(R.id.lyt_no_connection)
    LinearLayout lytNoConnection;
    @BindView(R.id.no_connection_container)
    RelativeLayout noConnectionContainer;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.txtViewMoreLeave)
    LinearLayout txtViewMoreLeave;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.chat_fab_text)
    TextView chat_fab_text;
    /**
     * Re-read on every list request. It takes the intent's institute_user_id extra when present
     * and otherwise the signed-in user's id, so this screen can list the leaves of the user passed
     * in.
     */
    String instituteUserIdFromHRMS;
    @BindView(R.id.leaveContainer)
    CoordinatorLayout leaveContainer;
    private EndlessParentScrollListener endlessParentScrollListener;
    private LinearLayoutManager layoutManager;
    /**
     * Static, so it reflects whichever instance last resumed or paused; it is true between
     * onResume and onPause.
     */
    private static boolean activityVisible;
    private facultyHrmsMyLeaveListModel mFacultyMyLeaveModel;
    /**
     * Handed to the balance adapter in initialization and afterwards only changed in place with
     * clear and addAll, each followed by a notify call.
     */
    private List<facultyHrmsMyLeaveListModel.DataBean.CountsBean> mFacultyLeaveBalancesList;
    /**
     * Handed to the history adapter in initialization; page-0 responses clear it before adding
     * rows and later pages append. The cancel response also indexes into it by the row position.
     */
    private List<facultyHrmsMyLeaveListModel.DataBean.AllLeaveBean> mFacultyAllLeaveBeansList;
    /**
     * The row picked for cancellation, stored in onFacultyLeaveDeleteClicked and read when the
     * dialog callbacks start the remove request.
     */
    private facultyHrmsMyLeaveListModel.DataBean.AllLeaveBean mFacultyLeaveModel;
    private Vibrator mVibe;
    private Context mContext;
    private Activity mActivity;
    /**
     * pageNumber is sent as paginate. mOffsetForPagination grows by 10 per load-more and is only
     * compared with zero, to decide when to reset the scroll listener.
     */
    private int pageNumber = 0;
    private int mOffsetForPagination = 0;
    private int isCallWebServciceFromLoadMore = 0;
    /**
     * Sent as send_sms on the remove request; it stays 0 unless the SMS dialog callback stores
     * another choice.
     */
    private int principalSendSms = 0;
    /**
     * Copied from each successful list response and forwarded to the apply screen as the
     * "onbeahlfflag" extra.
     */
    int applyOnBehalfOffFlag;
    int resId = R.anim.layout_animation_left_to_right;
    private MyReceiverResponseForNotification mMyReceiverResponseForNotification;
    private FacultyCheckSettingModel mFacultyCheckSettingModel;
    /**
     * Starts at 1 and keeps that value until the settings request succeeds. An edit started before
     * then passes 1 to the apply screen.
     */
    private int advanceFlagEnable =1;

    /**
     * Lets other code check, without an instance, whether this screen is currently between
     * onResume and onPause.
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

    public static final String ONNOTIFICATIONCLICK = "firebaseNotificationResponce";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faculty_hrms_my_leave);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.my_leave_title));
        getSupportActionBar().setElevation(0);
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        mVibe = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
        // ButterKnife.bind must run before initialization touches the bound views. Initialization
        // must also create the lists, adapters and scroll listener before any list response
        // arrives. Both requests are queued together, so the settings result may come before or
        // after the list.
        initialization(savedInstanceState);
        callWebServiceFacultyMyLeave();
        callWebServiceGetFacultyLeaveNameAndSetting();
        handleFab();

    }

    /**
     * On API 23 and above, hides the chat_fab_text label while the content scrolls down (scrollY
     * growing) and shows it on any other scroll change. On older versions no listener is set and
     * the label keeps its layout visibility.
     */
    private void handleFab() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            include.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollY > oldScrollY) {
                        chat_fab_text.setVisibility(View.GONE);
                    } else if (scrollX == scrollY) {
                        chat_fab_text.setVisibility(View.VISIBLE);
                    } else {
                        chat_fab_text.setVisibility(View.VISIBLE);
                    }

                }
            });
        }
    }


    /**
     * Builds all list state and listeners once per creation. The mutable lists created here are
     * the ones the network callbacks later fill.
     */
    private void initialization(Bundle savedInstanceState) {
        mActivity = this;
        mContext = this;
        // Only a fresh start asks for the intro animation; a recreated activity skips it.
        if (savedInstanceState == null) {
            pendingIntroAnimation = true;
        }

        lytNoConnection.setVisibility(View.GONE);
        // A retry tap reloads without resetting pageNumber. After a load-more has already advanced
        // the counter, the retry therefore requests that same page again.
        lytNoConnection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressbar.setVisibility(View.VISIBLE);
                lytNoConnection.setVisibility(View.GONE);
                callWebServiceFacultyMyLeave();
            }
        });

        mFacultyAllLeaveBeansList = new ArrayList<>();
        mFacultyLeaveHistoryDetailAdapter = new FacultyHrmsLeaveHistoryDetailAdapterNew(mContext, mFacultyAllLeaveBeansList, this);
        // Nested scrolling is turned off so the list does not scroll by itself inside the
        // NestedScrollView; the outer view scrolls, which is why paging listens on include.
        rvLeaveHistoryList.setNestedScrollingEnabled(false);
        ViewCompat.setNestedScrollingEnabled(rvLeaveHistoryList, false);
        layoutManager = new LinearLayoutManager(mContext);
        rvLeaveHistoryList.setLayoutManager(layoutManager);
        rvLeaveHistoryList.setAdapter(mFacultyLeaveHistoryDetailAdapter);

        LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(mContext, resId);

        // Set the layout animation controller on the recycler view:
        rvLeaveHistoryList.setLayoutAnimation(controller);
        mFacultyLeaveBalancesList = new ArrayList<>();
        mFacultyLeaveHistoryListAdapter = new FacultyHrmsLeaveHistoryListAdapter(mActivity, mFacultyLeaveBalancesList);
        // Balances are laid out as a four-column grid.
        rvFacultyLeaveBalanceList.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvFacultyLeaveBalanceList.setAdapter(mFacultyLeaveHistoryListAdapter);

        // The page and count passed to onLoadMore are ignored; loadMore advances this activity's
        // own counters instead.
        endlessParentScrollListener = new EndlessParentScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                loadMore();
            }
        };
        include.setOnScrollChangeListener(endlessParentScrollListener);
        // The receiver's callback resets paging to the first page and reloads, so the list is
        // refreshed when a notification is caught.
        mMyReceiverResponseForNotification = new MyReceiverResponseForNotification(mActivity, new OnSmsCatchListener<String>() {
            @Override
            public void onSmsCatch(String message) {

                pageNumber = 0;
                mOffsetForPagination = 0;
                callWebServiceFacultyMyLeave();
            }
        });

        // Pull-to-refresh restarts from page 0. The spinner itself stays up until a response or
        // error clears it in callWebServiceFacultyMyLeave.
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
        // The receiver's onStart and onStop follow the activity's own start and stop.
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
        // Updates the static visibility flag read through isActivityVisible.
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

        // The toolbar home arrow gives a 30 ms vibration and goes back; the item still reaches the
        // superclass afterwards.
        if (id == android.R.id.home) {

            mVibe.vibrate(30);
            onBackPressed();

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The floating button and its text label both open the apply screen with the same on-behalf
     * flag. finish() takes this screen off the stack, so it loads afresh when opened again.
     */
    @OnClick({R.id.chat_fab_text, R.id.fabLeaveAdd, R.id.txtViewMoreLeave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fabLeaveAdd:
                mVibe.vibrate(30);
                Intent intent = new Intent(this, NewFacultyHrmsApplyLeaveActivity.class);
                intent.putExtra("onbeahlfflag", applyOnBehalfOffFlag);
                startActivity(intent);
                finish();
                break;

            case R.id.txtViewMoreLeave:
                mVibe.vibrate(30);
                showViewMoreDialog();
                break;

            case R.id.chat_fab_text:
                mVibe.vibrate(30);
                intent = new Intent(this, NewFacultyHrmsApplyLeaveActivity.class);
                intent.putExtra("onbeahlfflag", applyOnBehalfOffFlag);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * Keeps the chosen bean for the dialog callbacks and passes the adapter position on, so the
     * row can be updated once the server confirms.
     */
    @Override
    public void onFacultyLeaveDeleteClicked(facultyHrmsMyLeaveListModel.DataBean.AllLeaveBean facultyLeaveBean, int position) {
        this.mFacultyLeaveModel = facultyLeaveBean;

            showCancleDialog(position);

    }

    /**
     * Sends the whole bean plus its dates and partial-leave fields to the apply screen, then
     * finishes this one. getPartialLeaves() is dereferenced directly, so a bean without that
     * object throws NullPointerException here.
     */
    @Override
    public void onFacultyLeaveEditClicked(facultyHrmsMyLeaveListModel.DataBean.AllLeaveBean facultyLeaveBean, int position) {
        Intent intent = new Intent(mActivity, NewFacultyHrmsApplyLeaveActivity.class);
        intent.putExtra("FACULTY_LEAVE_EDIT_FROM_HRMS", facultyLeaveBean);
        intent.putExtra("start_date",facultyLeaveBean.getStart_date());
        intent.putExtra("end_date",facultyLeaveBean.getEnd_date());
        intent.putExtra("partial_leave", facultyLeaveBean.getPartial_leave());
        intent.putExtra("select_type", facultyLeaveBean.getPartialLeaves().getSelectType());
        intent.putExtra("partial1", facultyLeaveBean.getPartialLeaves().getPartial1());
        intent.putExtra("partial2", facultyLeaveBean.getPartialLeaves().getPartial2());
        intent.putExtra("duration_advance", facultyLeaveBean.getPartialLeaves().getDurationAdvance());
        intent.putExtra("advanceFlagEnable", advanceFlagEnable);

        startActivity(intent);
        finish();
    }

    /**
     * Advances the paging counters before requesting. For example, the first load is page 0 with
     * offset 0, the first scroll to the end gives page 1 and offset 10, and the next gives page 2
     * and offset 20.
     */
    private void loadMore() {

        pageNumber = pageNumber + 1;
        isCallWebServciceFromLoadMore = 1;
        mOffsetForPagination = mOffsetForPagination + 10;
        callWebServiceFacultyMyLeave();


    }

    /**
     * Slides the scroll content up from 500 px below and the app bar down from 150 px above, each
     * fading from transparent to opaque over 500 ms.
     */
    private void startIntroAnimation() {
        include.setTranslationY(500);
        include.setAlpha(0.f);

        include.animate()
                .translationY(0).setDuration(500)
                .alpha(1.f)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .start();

        appBar.setTranslationY(-150);
        appBar.setAlpha(0);

        appBar.animate()
                .translationY(0).setDuration(500)
                .alpha(1.f)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .start();
    }

    private void showViewMoreDialog() {
        new FacultyLeavePopUp(mActivity).show();
    }


    /**
     * Shows a result dialog whose colours, icon and title depend on deleteReponceType, which must
     * be set before calling. The message is shown as the dialog's content text.
     */
    private void showCustomDialog(String msg) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.faculty_leave_dialog_warning);
        dialog.setCancelable(true);

        // Copies the dialog window's current attributes and forces wrap-content size; they are
        // applied to the window only after show().
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        int dialogWidth = WindowManager.LayoutParams.WRAP_CONTENT;
        int dialogHeight = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = dialogWidth;
        lp.height = dialogHeight;
        // find views and style them by response type
        TextView titleTV = (TextView) dialog.findViewById(R.id.title);
        TextView contentTV = (TextView) dialog.findViewById(R.id.content);
        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.iconBG);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.icon);
        AppCompatButton appCompatButton = (AppCompatButton) dialog.findViewById(R.id.bt_close);
        if (deleteReponceType == 1) {
            linearLayout.setBackgroundColor(getResources().getColor(R.color.light_green_400));
            appCompatButton.setBackgroundResource(R.drawable.btn_rounded_green);
            imageView.setImageResource(R.drawable.faculty_leave_delete);
            titleTV.setText(getResources().getString(R.string.success));

        } else if (deleteReponceType == 0) {
            linearLayout.setBackgroundColor(getResources().getColor(R.color.red_300));
            appCompatButton.setBackgroundResource(R.drawable.btn_rounded_red);
            imageView.setImageResource(R.drawable.faculty_already_register);
            titleTV.setText(getResources().getString(R.string.faculty_leave_warning_title));

        }

        contentTV.setText(msg);
        // Looks up the same close button again and makes it dismiss the dialog.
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


    /**
     * Builds the SMS choice dialog for a row. Its callback stores the choice in principalSendSms
     * before the remove request, so the value goes out as send_sms.
     */
    private void showFacultyMyLeaveSmsDialogOnCancle(int position) {
        mCdd = new FacultyMyLeaveSmsAlertCustomDilog(FacultyHrmsMyLeaveActivity.this, position, new OnFacultyMyLeaveSmsActionClick() {
            @Override
            public void onFacultyMyLeaveSmsActionClickListner(int sendSms) {
                principalSendSms = sendSms;
                callWebServiceCancelLeave(mFacultyLeaveModel, position);
            }
        });
        mCdd.show();
    }

    /**
     * Asks the user to confirm the cancellation. Yes sends the remove request for the stored bean
     * and position; No only dismisses.
     */
    private void showCancleDialog(final int position) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity);

        alertDialog.setTitle(getString(R.string.cancle));

        alertDialog.setMessage(getString(R.string.cancleMessage));

        alertDialog.setPositiveButton(getString(R.string.YesCancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                callWebServiceCancelLeave(mFacultyLeaveModel, position);

            }
        });
        alertDialog.setNegativeButton(getString(R.string.No),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialog.create().show();
    }

    /**
     * Loads one page of leave history plus the balance counts, using pageNumber to decide between
     * a full-screen load and a footer load.
     */
    private void callWebServiceFacultyMyLeave() {
        String url = "https://portal.school.example/api/v2/faculty_leave/faculty_leave_list";
        // When offline, shows the no-connection view and returns without touching pageNumber or
        // the offset.
        if (!CommonUtil.isInternetAvailabel(this)) {
            progressbar.setVisibility(View.GONE);
            lytNoConnection.setVisibility(View.VISIBLE);
            leaveContainer.setVisibility(View.INVISIBLE);
            imgConnection.setImageDrawable(getResources().getDrawable(R.drawable.ic_signal_wifi_off));
            txtConnectionTitle.setText("No connection");
            return;
        }

        // Page 0 hides the content and shows the centred bar, unless the swipe spinner is already
        // showing. Later pages keep the content visible and show only the footer bar.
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
        Map<String, String> params = new HashMap<>();
        if (getIntent().hasExtra("institute_user_id")) {
            instituteUserIdFromHRMS = getIntent().getStringExtra("institute_user_id");
        } else {
            instituteUserIdFromHRMS = CommonUtils.GetData.getInstituteUserId();
        }
        params.put("institute_id", CommonUtils.GetData.getInstituteId());
        params.put("institute_user_id", instituteUserIdFromHRMS);
        params.put("year_id", CommonUtils.GetData.getYearId());
        // The server receives the page number, not the offset; page 2 is sent as "2".
        params.put("paginate", String.valueOf(pageNumber));


        CommonUtils.logDebug(TAG, url, params);
        /*** Make a request */
        DataRequest jsObjRequest = new DataRequest(Request.Method.POST,
                url, params, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Logger.d(TAG, "callWebServiceInquiryDetails : onResponse: >> " + response.toString());
                // A status of 0 means success; the whole response is then mapped with Gson onto
                // the list model.
                if (response.optInt("status") == 0) {
                    Gson gson = new Gson();
                    mFacultyMyLeaveModel = gson.fromJson(response.toString(), facultyHrmsMyLeaveListModel.class);

                    // The history list changes only when the page carries rows. A page-0 response
                    // with no rows leaves the old rows in place, and an empty later page adds
                    // nothing.
                    if (mFacultyMyLeaveModel.getData().getAll_leave().size() > 0) {
                        if (pageNumber == 0) {
                            mFacultyAllLeaveBeansList.clear();
                        }
                        mFacultyAllLeaveBeansList.addAll(mFacultyMyLeaveModel.getData().getAll_leave());
                        mFacultyLeaveHistoryDetailAdapter.notifyDataSetChanged();
                    }

                    // A null counts list only shows a toast. A non-empty one replaces all balances
                    // on every page, not just page 0.
                    if (mFacultyMyLeaveModel.getData().getCounts() == null) {
                        Toast.makeText(mActivity, "Count list is null", Toast.LENGTH_SHORT).show();

                    } else {
                        if (mFacultyMyLeaveModel.getData().getCounts().size() > 0) {
                            mFacultyLeaveBalancesList.clear();
                            mFacultyLeaveBalancesList.addAll(mFacultyMyLeaveModel.getData().getCounts());
                            mFacultyLeaveHistoryListAdapter.notifyDataSetChanged();
                        }
                    }

                    // The first page reveals the content and, once per fresh creation, plays the
                    // intro. It then swaps in the fall-down layout animation for later list
                    // layouts.
                    if (pageNumber == 0) {
                        leaveContainer.setVisibility(View.VISIBLE);
                        progressbar.setVisibility(View.GONE);
                        if (pendingIntroAnimation) {
                            pendingIntroAnimation = false;
                            startIntroAnimation();

                            LayoutAnimationController controller =
                                    AnimationUtils.loadLayoutAnimation(mActivity, R.anim.layout_animation_fall_down);
                            rvLeaveHistoryList.setLayoutAnimation(controller);
                        }


                    } else {
                        leaveContainer.setVisibility(View.VISIBLE);
                        progressbar.setVisibility(View.GONE);
                    }

                    // An offset of 0 marks a first-page load, whether at creation or after a
                    // refresh, notification or cancellation. The scroll listener's counters are
                    // then reset so paging starts again from page 0.
                    if (mOffsetForPagination == 0) {
                        endlessParentScrollListener.setCurrentPage(0);
                        endlessParentScrollListener.setPreviousTotalItemCount(0);
                        endlessParentScrollListener.setStartingPageIndex(0);
                        endlessParentScrollListener.setLoading(true);
                    }
                    applyOnBehalfOffFlag = mFacultyMyLeaveModel.getApply_on_behalf_off();

                } else {
                    // A non-zero status shows the content again and displays the server's msg in a
                    // toast.
                    leaveContainer.setVisibility(View.VISIBLE);
                    progressbar.setVisibility(View.GONE);
                    Toast.makeText(mActivity, response.optString("msg"), Toast.LENGTH_SHORT).show();
                }
                // The swipe spinner and footer bar are cleared whichever way the status went. The
                // error listener below clears them too.
                if (swipeRefresh.isRefreshing())
                    swipeRefresh.setRefreshing(false);
                loadMoreProgressbar.setVisibility(View.GONE);

            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                // On a network error, shows the error view and clears every progress indicator.
                // The content visibility is left as it was.
                lytNoConnection.setVisibility(View.VISIBLE);
                imgConnection.setImageDrawable(getResources().getDrawable(R.drawable.error_triangle));
                txtConnectionTitle.setText("Network Error");
                progressbar.setVisibility(View.GONE);
                loadMoreProgressbar.setVisibility(View.GONE);
                if (swipeRefresh.isRefreshing())
                    swipeRefresh.setRefreshing(false);
                Logger.e(TAG, "Error" + error.getMessage());
            }
        });
        // Timeout and retry count come from Constant, with Volley's default backoff multiplier.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(jsObjRequest, "callWebServiceFacultyMyLeave");
    }

    /**
     * Cancels one leave on the server using the bean's random number, then refreshes the list from
     * the first page.
     */
    private void callWebServiceCancelLeave(facultyHrmsMyLeaveListModel.DataBean.AllLeaveBean facultyLeaveBean, int position) {
        String url = "https://portal.school.example/api/v2/faculty_leave/remove_leave";
        /** checking the internet connection **/
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            progressbar.setVisibility(View.GONE);
            lytNoConnection.setVisibility(View.VISIBLE);
            leaveContainer.setVisibility(View.INVISIBLE);
            imgConnection.setImageDrawable(getResources().getDrawable(R.drawable.ic_signal_wifi_off));
            txtConnectionTitle.setText("No connection");
            return;
        }
        // Shows the content and the centred bar while the remove request runs.
        leaveContainer.setVisibility(View.VISIBLE);
        progressbar.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<>();
        // The user id here is always the signed-in user's, not the institute_user_id extra the
        // list may have used.
        params.put("randomId", String.valueOf(facultyLeaveBean.getRandom_no()));
        params.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
        params.put("send_sms", String.valueOf(principalSendSms));


        CommonUtils.logDebug(TAG, url, params);
        /*** Make a request */
        DataRequest jsObjRequest = new DataRequest(Request.Method.POST,
                url, params, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Logger.d(TAG, "callWebServiceInquiryDetails : onResponse: >> " + response.toString());
                if (response.optInt("status") == 0) {
                    Toast.makeText(mActivity, response.optString("msg"), Toast.LENGTH_SHORT).show();
                    progressbar.setVisibility(View.GONE);


                    // Marks the row with is_approve 3 right away and redraws from that position
                    // onward, before the reload below brings fresh data.
                    mFacultyAllLeaveBeansList.get(position).setIs_approve(3);
                    mFacultyLeaveHistoryDetailAdapter.notifyItemChanged(position);
                    mFacultyLeaveHistoryDetailAdapter.notifyItemRangeChanged(position, mFacultyAllLeaveBeansList.size());
                    // The reload starts again from the first page, which replaces the list.
                    pageNumber = 0;
                    mOffsetForPagination = 0;
                    callWebServiceFacultyMyLeave();

                    leaveContainer.setVisibility(View.VISIBLE);
                    progressbar.setVisibility(View.GONE);
                    // A successful removal shows the green success dialog with the server message.
                    deleteReponceType = 1;
                    showCustomDialog(response.optString("msg"));


                } else {
                    leaveContainer.setVisibility(View.VISIBLE);
                    progressbar.setVisibility(View.GONE);
                    // A non-zero status shows the red warning dialog and also a toast with the
                    // same message.
                    deleteReponceType = 0;
                    showCustomDialog(response.optString("msg"));
                    Toast.makeText(mActivity, response.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Hides the bar and shows the network error view; the list is not changed.
                progressbar.setVisibility(View.GONE);
                lytNoConnection.setVisibility(View.VISIBLE);
                imgConnection.setImageDrawable(getResources().getDrawable(R.drawable.error_triangle));
                txtConnectionTitle.setText("Network Error");
                Logger.e(TAG, "Error" + error.getMessage());
                error.printStackTrace();
                Logger.e(TAG, "Error" + error.getMessage());
            }
        });
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(jsObjRequest, "callWebServiceMyLeaveDeleteLeave");
    }
    /**
     * Fetches the institute's leave settings for the signed-in user; only is_advance_leave is
     * used, later passed on when editing.
     */
    private void callWebServiceGetFacultyLeaveNameAndSetting() {
        String url = "https://portal.school.example/api/v2/faculty_leave/check_setting";
        if (!CommonUtil.isInternetAvailabel(this)) {
            Toast.makeText(mActivity, R.string.msg_no_internet, Toast.LENGTH_LONG).show();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("institute_id", CommonUtils.GetData.getInstituteId());
        params.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
        params.put("year_id", CommonUtils.GetData.getYearId());


        CommonUtils.logDebug(TAG, url, params);
        /*** Make a request */
        showProgressDialog();
        DataRequest jsObjRequest = new DataRequest(Request.Method.POST,
                url, params, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                hideProgressDialog();
                Logger.d(TAG, "callWebServiceInquiryDetails : onResponse: >> " + response.toString());
                if (response.optInt("status") == 0) {
                    Gson gson = new Gson();
                    mFacultyCheckSettingModel = gson.fromJson(response.toString(), FacultyCheckSettingModel.class);
                    // Only a status of 0 updates advanceFlagEnable. Any other status leaves the
                    // previous value, which is 1 at start.
                    advanceFlagEnable = mFacultyCheckSettingModel.getData().getIs_advance_leave();
                }
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                CommonUtils.showSomethingWentWrongToast();
                Logger.e(TAG, "Error" + error.getMessage());
            }
        });
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(jsObjRequest, "callWebServiceFacultyLeaveManagementCheckSetting");
    }

}
