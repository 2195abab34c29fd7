/*
 * Shows a paged list of processed faculty leave requests from a server and lets the user approve,
 * reject, cancel or delete them. Every list load goes through
 * callWebServiceFacultyLeaveManagementList, which reads shared fields: the page number, the status
 * filter, the search text and a call type that decides whether a first page replaces or extends
 * the rows. Swipe refresh, search, the filter dialog, the host activity's tab callback, scrolling
 * to the end and finished status actions all set those fields before calling it. Status changes
 * pass through an SMS dialog that stores the chosen action and SMS option in fields, which
 * callWebServiceLeaveStatusUpdate then reads to pick an endpoint. A response code that
 * checkJwtTokenStatus accepts makes a token manager re-run the same request.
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.DefaultRetryPolicy;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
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
import com.dordazo.leaveManagmentModule.activityDialog.SmsAlertCustomDilog;
import com.dordazo.leaveManagmentModule.adapters.FacultyLeaveProcessedAdapter;
import com.dordazo.leaveManagmentModule.callbacks.FacultyChangeStatusListener;
import com.dordazo.leaveManagmentModule.callbacks.MySearchCallback;
import com.dordazo.leaveManagmentModule.callbacks.OnFacultyLeaveSmsSendActionClick;
import com.dordazo.model.FacultyLeaveManagementModel;
import com.dordazo.webserviceConstant.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Receives search text from the host through MySearchCallback and row actions from
 * FacultyLeaveProcessedAdapter through FacultyChangeStatusListener. initialization casts
 * getActivity() to FacultyLeaveManagementActivity, so this fragment can only be hosted by that
 * activity.
 */
public class FacultyLeaveManagementProcessedFragment extends ParentFragment implements MySearchCallback, FacultyChangeStatusListener {

    @BindView(R.id.rvFilterList)
    RecyclerView rvFilterList;
    @BindView(R.id.include)
    LinearLayout include;
    @BindView(R.id.txtNoProcessedLeave)
    TextView txtNoProcessedLeave;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.loadMoreProgressbar)
    ProgressBar loadMoreProgressbar;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.btnFilter)
    FloatingActionButton btnFilter;
    @BindView(R.id.leaveContainer)
    FrameLayout leaveContainer;
    @BindView(R.id.lyt_no_connection)
    LinearLayout lytNoConnection;
    @BindView(R.id.txtConnectionTitle)
    TextView txtConnectionTitle;
    @BindView(R.id.imgConnection)
    ImageView imgConnection;
    @BindView(R.id.no_connection_container)
    RelativeLayout noConnectionContainer;
    /**
     * The model parsed from the last list response with status 0; smsCount is read from it.
     */
    FacultyLeaveManagementModel mFacultyLeaveManagementModel;
    private FacultyLeaveProcessedAdapter mFacultyLeaveProcessedAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * The same list instance is handed to the adapter. Every clear, addAll or remove here must be
     * followed by an adapter notify call, or the RecyclerView shows stale rows.
     */
    private List<FacultyLeaveManagementModel.DataBean> mFacultyLeaveManagementList;
    private static final String TAG = FacultyLeaveManagementProcessedFragment.class.getSimpleName();
    /**
     * Zero-based page index, sent as "paginate". Page 0 also decides which spinner shows and
     * whether the empty-state text is updated after a response.
     */
    private int pageNumber = 0;
    /**
     * Sent as the "flag" parameter. The filter dialog maps its items in order to 4 (all), 1
     * (approved), 2 (rejected) and 3 (cancel). 4 is the starting value.
     */
    private int leaveStatus = 4;
    /**
     * Action for the next status request: 0 approve, 1 reject, 2 cancel.
     * callWebServiceLeaveStatusUpdate reads it to choose the endpoint and the row update, so it
     * must be set before each call, including JWT retries.
     */
    private int mIsRejectedClicked;
    private String mPositiveText;
    /**
     * Index of the checked item in the filter dialog. Reopening the dialog preselects the last
     * choice.
     */
    private int selectedItem = 0;
    private int currentPage = 0;
    private int previousTotalItemCount = 0;
    private boolean loading = true;
    /**
     * With 1, rows from a page-0 response replace the list. With 2, rows are always appended, so
     * callers that want a fresh list clear it first.
     */
    private int typeofcallwebservice = 2;
    private int firstVisibleInListview = 0;
    /**
     * Gates scroll-triggered loading. A page with rows sets it true. An empty page, a non-zero
     * non-JWT status or a network error sets it false.
     */
    private boolean toLoadMorePages = true;
    /**
     * SMS balance taken from each successful list response and passed to the SMS dialog.
     */
    private int smsCount;
    /**
     * True while a list request is in flight. It stops onScrolled, which fires many times per
     * gesture, from queuing duplicate page requests.
     */
    private boolean isLoading = false;
    /**
     * Sent as "search_param" on every list call, including later pages. It starts empty and is
     * replaced only by onSearch.
     */
    private String searchText = "";
    private AlertDialog alertDialog1;
    /**
     * Filter labels in the order the dialog's switch expects: index 0 all, 1 approved, 2 rejected,
     * 3 cancel.
     */
    CharSequence[] values;
    /**
     * Option id from the SMS dialog, sent as "send_sms". It is only overwritten by the next SMS
     * dialog choice.
     */
    private int principalSmsStatus = 0;

    private boolean isSwipeUp = false;
    private SmsAlertCustomDilog mCdd;
    /**
     * Set only on a fresh creation. The first list response with status 0 plays the intro
     * animation once and clears it.
     */
    private boolean pendingIntroAnimation = false;
    Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Built here because getResources needs the fragment attached to a context. The array
        // order must match the cases in CreateAlertDialogWithRadioButtonGroup.
        values = new CharSequence[]{getResources().getString(R.string.allLeave), getResources().getString(R.string.approvedLeave), getResources().getString(R.string.rejectedLeave), getResources().getString(R.string.cancle)};
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View mView = inflater.inflate(R.layout.fragment_faculty_leave_management_processed, container, false);
        initialization(mView, savedInstanceState);
        return mView;
    }

    /**
     * Wires views, adapter and listeners but sends no request. The first load comes from the
     * activity's tab callback, onSearch, the filter dialog, swipe refresh or the retry panel.
     */
    private void initialization(View mView, Bundle savedInstanceState) {

        progressbar = mView.findViewById(R.id.progressbar);
        // The returned Unbinder is released in onDestroyView. The status-update and delete
        // response handlers check getView() before touching these views.
        unbinder = ButterKnife.bind(this, mView);
        // The list area stays hidden until a response or the intro animation shows it, so the user
        // does not see an empty frame while page 0 loads.
        include.setVisibility(View.INVISIBLE);
        // A null bundle means a first creation rather than a restore, so only then is the intro
        // animation queued.
        if (savedInstanceState == null) {
            pendingIntroAnimation = true;
        }
        // The list is created before the adapter so both hold the same instance.
        mFacultyLeaveManagementList = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(getActivity());
        rvFilterList.setLayoutManager(mLayoutManager);
        mFacultyLeaveProcessedAdapter = new FacultyLeaveProcessedAdapter(getActivity(), mFacultyLeaveManagementList, this);
        rvFilterList.setAdapter(mFacultyLeaveProcessedAdapter);

        // Must run after the layout manager is set, because the listener reads mLayoutManager on
        // every scroll.
        recyclerViewScrollListener();
        // Refresh restarts at page 0 with call type 1, so the response replaces the rows while the
        // current filter and search text stay in effect.
        swipeRefresh.setOnRefreshListener(() -> {
            currentPage = 0;
            previousTotalItemCount = 0;
            loading = true;
            pageNumber = 0;
            typeofcallwebservice = 1;
            callWebServiceFacultyLeaveManagementList();
        });


        lytNoConnection.setVisibility(View.GONE);
        // Tapping the no-connection panel shows the center spinner and repeats a list fetch with
        // the current page, filter and search. It runs the list fetch even when a status or delete
        // request was the one that failed.
        lytNoConnection.setOnClickListener(v -> {
            progressbar.setVisibility(View.VISIBLE);
            lytNoConnection.setVisibility(View.GONE);
            callWebServiceFacultyLeaveManagementList();
        });

        ((FacultyLeaveManagementActivity) getActivity()).setOnFragmentSelected(selectedIndex -> {
            // The activity reports the selected tab index. Index 1 reloads this list from page 0
            // as a replacing call each time the tab is chosen.
            if (selectedIndex == 1) {
                currentPage = 0;
                previousTotalItemCount = 0;
                loading = true;
                pageNumber = 0;
                typeofcallwebservice = 1;
                callWebServiceFacultyLeaveManagementList();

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
        // Releases the ButterKnife bindings made in initialization. View access after this point
        // must be guarded.
        unbinder.unbind();
    }

    @Override
    public void onSearch(String searchText) {
        Logger.d(TAG, "onSearch: ======== " + searchText);
        typeofcallwebservice = 1;
        pageNumber = 0;
        this.searchText = searchText;
        callWebServiceFacultyLeaveManagementList();
    }

    @OnClick(R.id.btnFilter)
    public void onViewClicked() {
        CreateAlertDialogWithRadioButtonGroup();
    }

    @Override
    public void onChangeStatusClick(FacultyLeaveManagementModel.DataBean detail, int position, String isPrimary, String isSecondary, int clickedType) {
        CommonUtils.hideSoftKeyboard(getActivity());

        showFacultyLeaveSmsDialog(detail, position, isPrimary, isSecondary, clickedType);
    }

    @Override
    public void onLeaveDeleteClicked(FacultyLeaveManagementModel.DataBean Item, final int position) {
        CommonUtils.hideSoftKeyboard(getActivity());

        showDeleteDialog(Item, position);
    }

    private void showLeaveChangeConformDialog(FacultyLeaveManagementModel.DataBean detail, int position, String isPrimary, String isSecondary, int clickedType) {

        CommonUtils.hideSoftKeyboard(getActivity());

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (clickedType == 1) {
            if (isPrimary.equalsIgnoreCase("Approve")) {
                builder.setTitle(getString(R.string.changeStatus));
                builder.setMessage(getString(R.string.confirmApprovedMessage));
                mPositiveText = getString(R.string.approve);
            } else if (isPrimary.equalsIgnoreCase("Reject")) {
                builder.setTitle(getString(R.string.changeStatus));
                builder.setMessage(getString(R.string.confirmRejectedMessage));
                mPositiveText = getString(R.string.reject);
            } else if (isPrimary.equalsIgnoreCase("Cancel Leave")) {
                builder.setTitle(getString(R.string.changeStatus));
                builder.setMessage(getString(R.string.confirmCancleMessage));
                mPositiveText = getString(R.string.cancle);
            }
        } else {
            if (isSecondary.equalsIgnoreCase("Approve")) {
                builder.setTitle(getString(R.string.changeStatus));
                builder.setMessage(getString(R.string.confirmApprovedMessage));
                mPositiveText = getString(R.string.approve);
            } else if (isSecondary.equalsIgnoreCase("Reject")) {
                builder.setTitle(getString(R.string.changeStatus));
                builder.setMessage(getString(R.string.confirmRejectedMessage));
                mPositiveText = getString(R.string.reject);
            } else if (isSecondary.equalsIgnoreCase("Cancel Leave")) {
                builder.setTitle(getString(R.string.changeStatus));
                builder.setMessage(getString(R.string.confirmCancleMessage));
                mPositiveText = getString(R.string.cancle);
            }
        }

        builder.setPositiveButton(mPositiveText, (dialog, which) -> {
            if (clickedType == 1) {
                if (isPrimary.equalsIgnoreCase("Approve")) {
                    mIsRejectedClicked = 0;
                    CommonUtils.hideSoftKeyboard(getActivity());
                    callWebServiceLeaveStatusUpdate(detail, position);
                } else if (isPrimary.equalsIgnoreCase("Reject")) {
                    mIsRejectedClicked = 1;
                    CommonUtils.hideSoftKeyboard(getActivity());
                    callWebServiceLeaveStatusUpdate(detail, position);

                } else if (isPrimary.equalsIgnoreCase("Cancel Leave")) {
                    mIsRejectedClicked = 2;
                    CommonUtils.hideSoftKeyboard(getActivity());
                    callWebServiceLeaveStatusUpdate(detail, position);
                }
            } else {
                if (isSecondary.equalsIgnoreCase("Approve")) {
                    mIsRejectedClicked = 0;
                    CommonUtils.hideSoftKeyboard(getActivity());
                    callWebServiceLeaveStatusUpdate(detail, position);
                } else if (isSecondary.equalsIgnoreCase("Reject")) {
                    mIsRejectedClicked = 1;
                    CommonUtils.hideSoftKeyboard(getActivity());
                    callWebServiceLeaveStatusUpdate(detail, position);

                } else if (isSecondary.equalsIgnoreCase("Cancel Leave")) {
                    mIsRejectedClicked = 2;
                    CommonUtils.hideSoftKeyboard(getActivity());
                    callWebServiceLeaveStatusUpdate(detail, position);
                }
            }
        });

        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();

    }

    /**
     * Opens the SMS dialog with the row, the last known smsCount and the row position. The dialog
     * reports back an option id and a clicked type, which together drive one status request.
     */
    private void showFacultyLeaveSmsDialog(FacultyLeaveManagementModel.DataBean detail, int position, String isPrimary, String isSecondary, int clickedType) {

        mCdd = new SmsAlertCustomDilog(getActivity(), detail, smsCount, position, isPrimary, isSecondary, clickedType, new OnFacultyLeaveSmsSendActionClick() {
            @Override
            public void onFacultyLeaveSmsSendActionClickListner(int optionId, int clickedType) {

                CommonUtils.hideSoftKeyboard(getActivity());
                // Stored before the request is built, because callWebServiceLeaveStatusUpdate
                // reads this field for "send_sms".
                principalSmsStatus = optionId;
                // 0/3 approve, 1/4 reject, 2/5 cancel
                switch (clickedType) {
                    // Each case sets mIsRejectedClicked before calling the update, because the
                    // update reads that field. For example, clickedType 4 sets 1, which posts to
                    // leave_reject and marks the row with is_approve 2.
                    case 0:
                        mIsRejectedClicked = 0;
                        CommonUtils.hideSoftKeyboard(getActivity());
                        callWebServiceLeaveStatusUpdate(detail, position);
                        break;
                    case 1:
                        mIsRejectedClicked = 1;
                        CommonUtils.hideSoftKeyboard(getActivity());
                        callWebServiceLeaveStatusUpdate(detail, position);
                        break;
                    case 2:
                        mIsRejectedClicked = 2;
                        CommonUtils.hideSoftKeyboard(getActivity());
                        callWebServiceLeaveStatusUpdate(detail, position);
                        break;
                    case 3:
                        mIsRejectedClicked = 0;
                        CommonUtils.hideSoftKeyboard(getActivity());
                        callWebServiceLeaveStatusUpdate(detail, position);
                        break;
                    case 4:
                        mIsRejectedClicked = 1;
                        CommonUtils.hideSoftKeyboard(getActivity());
                        callWebServiceLeaveStatusUpdate(detail, position);
                        break;
                    case 5:
                        mIsRejectedClicked = 2;
                        CommonUtils.hideSoftKeyboard(getActivity());
                        callWebServiceLeaveStatusUpdate(detail, position);
                        break;
                    // Any other clicked type only logs and sends nothing, though
                    // principalSmsStatus has already been overwritten.
                    default:
                        Logger.d(TAG, "onFacultyLeaveSmsSendActionClickListner: No Selection");
                }
            }
        });

        mCdd.show();

    }

    /**
     * Confirmation before deleting a row. Only the positive button sends a request.
     */
    private void showDeleteDialog(FacultyLeaveManagementModel.DataBean Item, final int position) {

        CommonUtils.hideSoftKeyboard(getActivity());

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.delete));
        builder.setMessage(getString(R.string.deleteMessage));
        // Delete posts to the cancel_final endpoint through callWebServiceCancleLeave.
        builder.setPositiveButton(getString(R.string.DELETE), (dialog, which) -> callWebServiceCancleLeave(Item, position));
        builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Filter picker. Every choice sets the status flag, restarts at page 0, remembers the index
     * and clears the rows before a type-2 call. With the list empty, the appended page becomes the
     * whole list. For example, picking item 2 sends flag "2".
     */
    public void CreateAlertDialogWithRadioButtonGroup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.leaveFilter));
        // selectedItem preselects the last choice. Picking the same item again still clears the
        // list and reloads it.
        builder.setSingleChoiceItems(values, selectedItem, (dialog, item) -> {
            switch (item) {
                case 0:
                    CommonUtils.hideSoftKeyboard(getActivity());
                    leaveStatus = 4;
                    pageNumber = 0;
                    selectedItem = item;
                    mFacultyLeaveManagementList.clear();
                    typeofcallwebservice = 2;
                    callWebServiceFacultyLeaveManagementList();
                    break;
                case 1:
                    CommonUtils.hideSoftKeyboard(getActivity());
                    leaveStatus = 1;
                    pageNumber = 0;
                    selectedItem = item;
                    mFacultyLeaveManagementList.clear();
                    typeofcallwebservice = 2;
                    callWebServiceFacultyLeaveManagementList();
                    break;
                case 2:
                    CommonUtils.hideSoftKeyboard(getActivity());
                    leaveStatus = 2;
                    pageNumber = 0;
                    selectedItem = item;
                    mFacultyLeaveManagementList.clear();
                    typeofcallwebservice = 2;
                    callWebServiceFacultyLeaveManagementList();
                    break;
                case 3:
                    CommonUtils.hideSoftKeyboard(getActivity());
                    leaveStatus = 3;
                    pageNumber = 0;
                    selectedItem = item;
                    mFacultyLeaveManagementList.clear();
                    typeofcallwebservice = 2;
                    callWebServiceFacultyLeaveManagementList();
                    break;
            }

            // alertDialog1 is assigned at create time, before any item can be tapped, so it is set
            // when this runs.
            alertDialog1.dismiss();
        });
        // Kept in a field so the item listener above can dismiss the dialog after a choice.
        alertDialog1 = builder.create();
        alertDialog1.show();
    }

    /**
     * Loads the next page when the last laid-out row reaches the end. For example, 10 items with
     * first visible 4 and 6 children gives 4 + 6 >= 10, so a load is triggered. An empty list
     * reports -1 as the first position and is skipped.
     */
    private void recyclerViewScrollListener() {
        rvFilterList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                int visibleItemCount = mLayoutManager.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();

                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                    // Fires on every scroll step at the end. loadMoreDataFromServer filters out
                    // repeats with isLoading and toLoadMorePages.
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
     * Requests the next page only when no list request is running and more pages are allowed.
     * Offline it shows a toast and leaves pageNumber unchanged.
     */
    private void loadMoreDataFromServer() {

        if (!isLoading) {

            if (Utility.isInternetAvailabel(getActivity())) {

                if (toLoadMorePages) {
                    // Advanced before the call so the request carries the next index. Type 2 makes
                    // the response append.
                    pageNumber++;
                    typeofcallwebservice = 2;
                    callWebServiceFacultyLeaveManagementList();
                }
            } else {
                Toast.makeText(getActivity(), R.string.msg_no_internet, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Slides the list area up from 500 pixels below while fading it in over 500 ms. It also
     * assigns the fall-down layout animation to the RecyclerView's children.
     */
    private void startIntroAnimation() {
        include.setTranslationY(500);
        include.setAlpha(0);

        include.animate()
                .translationY(0)
                .setDuration(500)
                .alpha(1f)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .start();

        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation_fall_down);
        rvFilterList.setLayoutAnimation(controller);

    }

    /**
     * Central list fetch. Offline it shows the no-connection panel and hides the container. Online
     * it picks a spinner, posts the current paging, filter and search, and handles the JSON
     * status. Status 0 fills or extends the list, a JWT status refreshes the token and calls
     * again, and anything else shows the server message and stops paging.
     */
    private void callWebServiceFacultyLeaveManagementList() {
        if (!CommonUtil.isInternetAvailabel(getActivity())) {
            swipeRefresh.setRefreshing(false);
            progressbar.setVisibility(View.GONE);

            lytNoConnection.setVisibility(View.VISIBLE);
            leaveContainer.setVisibility(View.INVISIBLE);
            // The wifi-off icon and "No connection" title tell this state apart from the
            // error-triangle state that the error listener shows.
            imgConnection.setImageDrawable(getResources().getDrawable(R.drawable.ic_signal_wifi_off));
            txtConnectionTitle.setText("No connection");
        } else {
            lytNoConnection.setVisibility(View.GONE);

            // Page 0 hides the list area behind the center spinner. Later pages keep the rows
            // visible and show the bottom spinner.
            if (pageNumber == 0) {
                include.setVisibility(View.INVISIBLE);
                progressbar.setVisibility(View.VISIBLE);
                loadMoreProgressbar.setVisibility(View.GONE);
            } else {
                include.setVisibility(View.VISIBLE);
                progressbar.setVisibility(View.GONE);
                loadMoreProgressbar.setVisibility(View.VISIBLE);
            }

            // A pull-to-refresh already shows its own indicator, so the center spinner is hidden
            // in that case.
            if (swipeRefresh.isRefreshing()) {
                isSwipeUp = true;
                progressbar.setVisibility(View.GONE);
            } else {
                isSwipeUp = false;
            }

            Map<String, String> params = new HashMap();
            params.put("institute_id", CommonUtils.GetData.getInstituteId());
            params.put("year_id", CommonUtils.GetData.getYearId());
            // "flag" is sent only for values 1 to 4, which are the only values this class assigns
            // to leaveStatus.
            if (leaveStatus == 1) {
                params.put("flag", String.valueOf(leaveStatus));
            } else if (leaveStatus == 2) {
                params.put("flag", String.valueOf(leaveStatus));
            } else if (leaveStatus == 3) {
                params.put("flag", String.valueOf(leaveStatus));
            } else if (leaveStatus == 4) {
                params.put("flag", String.valueOf(leaveStatus));
            }
            params.put("search_param", searchText);
            // Zero-based. Each scroll load raises it by one, and every restart sets it back to 0.
            params.put("paginate", String.valueOf(pageNumber));
            params.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
            // Set just before enqueueing. Both listeners clear it, so scroll loading resumes after
            // success or failure.
            isLoading = true;
            final String URL = "https://campus.example/api/v2/faculty_leave/faculty_management_list2";
            CommonUtils.logDebug(TAG, URL, params);
            DataRequest mDataRequest = new DataRequest(com.android.volley.Request.Method.POST, URL, params, (com.android.volley.Response.Listener<JSONObject>) response -> {
                try {
                    Logger.d(TAG, "callWebServiceFacultyLeaveManagementList : onResponse: >> " + response.toString());
                    // Cleared before parsing, so an exception caught below does not leave scroll
                    // loading blocked.
                    isLoading = false;
                    if (response.optInt("status") == 0) {
                        CommonUtil.cancelProgressDialog();

                        // The whole response is mapped onto FacultyLeaveManagementModel. A missing
                        // "data" array would throw on size() and end in the catch below.
                        mFacultyLeaveManagementModel = new Gson().fromJson(response.toString(), FacultyLeaveManagementModel.class);
                        smsCount = mFacultyLeaveManagementModel.getSms_available();
                        if (mFacultyLeaveManagementModel.getData().size() > 0) {
                            Logger.d(TAG, "onResponse: =========================" + mFacultyLeaveManagementModel.getData().size());
                            toLoadMorePages = true;

                            // Guards the view reference before touching it, since the response can
                            // arrive late.
                            if (include != null) {
                                include.setVisibility(View.VISIBLE);
                                progressbar.setVisibility(View.GONE);
                            }

                            // Rows are appended by default. Only a refresh-type call (type 1) on
                            // page 0 replaces the list. The filter dialog clears the list itself
                            // before its type-2 call. A first page that comes back without rows
                            // empties the list in the branch below.
                            if (typeofcallwebservice == 1 && pageNumber == 0) {
                                mFacultyLeaveManagementList.clear();
                            }

                            mFacultyLeaveManagementList.addAll(mFacultyLeaveManagementModel.getData());
                            mFacultyLeaveProcessedAdapter.notifyDataSetChanged();

                        } else {
                            // An empty page stops further paging. On page 0 it also clears the
                            // rows, so a filter or search with no matches shows nothing instead of
                            // the old results.
                            toLoadMorePages = false;

                            if (pageNumber == 0) {
                                mFacultyLeaveManagementList.clear();
                                mFacultyLeaveProcessedAdapter.notifyDataSetChanged();
                                include.setVisibility(View.VISIBLE);
                            }
                            loadMoreProgressbar.setVisibility(View.GONE);
                            progressbar.setVisibility(View.GONE);
                        }

                        // Runs once, after the first successful response of a fresh creation.
                        if (pendingIntroAnimation) {
                            pendingIntroAnimation = false;
                            startIntroAnimation();
                        }

                        if (swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }

                        // Shown on every status-0 response, including after an offline or error
                        // state had hidden the container.
                        leaveContainer.setVisibility(View.VISIBLE);
                        progressbar.setVisibility(View.GONE);
                        loadMoreProgressbar.setVisibility(View.GONE);
                    } else if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                        JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                        jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceFacultyLeaveManagementList(), response.optInt("status"));
                    } else {
                        toLoadMorePages = false;

                        leaveContainer.setVisibility(View.VISIBLE);
                        progressbar.setVisibility(View.GONE);
                        loadMoreProgressbar.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), response.optString("msg"), Toast.LENGTH_SHORT).show();
                    }

                    // The empty-state text is updated only for first-page responses. For example,
                    // filtering to rejected with no matches clears the list at page 0, so size 0
                    // hides the list and shows txtNoProcessedLeave.
                    if (pageNumber == 0) {
                        if (mFacultyLeaveManagementList.size() > 0) {
                            rvFilterList.setVisibility(View.VISIBLE);
                            txtNoProcessedLeave.setVisibility(View.GONE);
                        } else {
                            rvFilterList.setVisibility(View.GONE);
                            txtNoProcessedLeave.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception es) {
                    es.printStackTrace();
                }
            }, (com.android.volley.Response.ErrorListener) error -> {
                // A failed request stops paging and swaps the container for the network-error
                // panel. Tapping the panel retries the list fetch with the current fields.
                try {
                    isLoading = false;
                    toLoadMorePages = false;

                    leaveContainer.setVisibility(View.GONE);
                    loadMoreProgressbar.setVisibility(View.GONE);
                    lytNoConnection.setVisibility(View.VISIBLE);
                    imgConnection.setImageDrawable(getResources().getDrawable(R.drawable.error_triangle));
                    txtConnectionTitle.setText("Network Error");

                    // If a refresh started the call, stopping the swipe indicator is enough.
                    // Otherwise the center spinner is hidden.
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    } else {
                        progressbar.setVisibility(View.GONE);
                    }

                    if (pageNumber == 0) {
                        if (mFacultyLeaveManagementList.size() > 0) {
                            rvFilterList.setVisibility(View.VISIBLE);
                            txtNoProcessedLeave.setVisibility(View.GONE);
                        } else {
                            rvFilterList.setVisibility(View.GONE);
                            txtNoProcessedLeave.setVisibility(View.VISIBLE);
                        }
                    }
                    Logger.e(TAG, "Error" + error.getMessage());
                } catch (Exception es) {
                    es.printStackTrace();
                }
            });

            // Timeout and retry count come from Constant. The backoff multiplier is Volley's
            // default.
            mDataRequest.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Queued under the tag "callWebServiceFacultyLeaveManagementList" on the
            // application-wide request queue.
            MyApplication.getInstance().addToRequestQueue(mDataRequest, "callWebServiceFacultyLeaveManagementList");
        }
    }

    /**
     * Posts an approve, reject or cancel for one row, using mIsRejectedClicked and
     * principalSmsStatus as set by the caller. On status 0 it updates that row's is_approve
     * locally: reject 2, approve 1, cancel 3. Approve and cancel also reload page 0 as a replacing
     * call. Reject keeps the current rows.
     */
    private void callWebServiceLeaveStatusUpdate(FacultyLeaveManagementModel.DataBean detail, int position) {

        CommonUtils.hideSoftKeyboard(getActivity());

        if (!CommonUtil.isInternetAvailabel(getActivity())) {

            swipeRefresh.setRefreshing(false);
            progressbar.setVisibility(View.GONE);
            lytNoConnection.setVisibility(View.VISIBLE);
            leaveContainer.setVisibility(View.INVISIBLE);
            imgConnection.setImageDrawable(getResources().getDrawable(R.drawable.ic_signal_wifi_off));
            txtConnectionTitle.setText("No connection");

        } else {
            lytNoConnection.setVisibility(View.GONE);

            // Uses the same spinner choice as the list fetch, based on the current page.
            if (pageNumber == 0) {
                progressbar.setVisibility(View.VISIBLE);
                loadMoreProgressbar.setVisibility(View.GONE);
            } else {
                include.setVisibility(View.VISIBLE);
                progressbar.setVisibility(View.GONE);
                loadMoreProgressbar.setVisibility(View.VISIBLE);
            }

            Map<String, String> params = new HashMap();

            params.put("institute_id", CommonUtils.GetData.getInstituteId());
            // The row's random number identifies the leave on the server.
            params.put("randomId", detail.getRandom_no());
            params.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
            // The SMS option chosen in the dialog. 0 is its starting value.
            params.put("send_sms", String.valueOf(principalSmsStatus));

            String URL = "";
            // 1 posts to leave_reject, 0 to leave_approve and 2 to cancel_final.
            if (mIsRejectedClicked == 1) {
                URL = "https://campus.example/api/v2/faculty_leave/leave_reject";
            } else if (mIsRejectedClicked == 0) {
                URL = "https://campus.example/api/v2/faculty_leave/leave_approve";
            } else if (mIsRejectedClicked == 2) {
                URL = "https://campus.example/api/v2/faculty_leave/cancel_final";
            }
            CommonUtils.logDebug(TAG, URL, params);

            DataRequest mDataRequest = new DataRequest(com.android.volley.Request.Method.POST, URL, params, (com.android.volley.Response.Listener<JSONObject>) response -> {
                Logger.d(TAG, "callWebServiceInquiryDetails : onResponse: >> " + response.toString());

                // The view may be gone by the time the response arrives. Without this check, the
                // bound views and the adapter would be used after unbind.
                if (getView() == null) return;
                if (response.optInt("status") == 0) {

                    progressbar.setVisibility(View.GONE);
                    // Reject only changes the row in place. No reload follows, so the row stays at
                    // its position with the new value.
                    if (mIsRejectedClicked == 1) {
                        Toast.makeText(getActivity(), getString(R.string.leaveRejected), Toast.LENGTH_SHORT).show();

                        mFacultyLeaveManagementList.get(position).setIs_approve(2);//2 for is_reject
                        mFacultyLeaveProcessedAdapter.notifyItemChanged(position);
                        mFacultyLeaveProcessedAdapter.notifyDataSetChanged();
                    } else if (mIsRejectedClicked == 0) {
                        mFacultyLeaveManagementList.get(position).setIs_approve(1);//1 for is_approve
                        Toast.makeText(getActivity(), getString(R.string.leaveApproved), Toast.LENGTH_SHORT).show();
                        mFacultyLeaveProcessedAdapter.notifyItemChanged(position);
                        mFacultyLeaveProcessedAdapter.notifyDataSetChanged();

                        // After approving, the list is fetched again from the first page with the
                        // current filter and search.
                        pageNumber = 0;
                        typeofcallwebservice = 1;
                        callWebServiceFacultyLeaveManagementList();
                    } else if (mIsRejectedClicked == 2) {
                        //3 for is_cancel
                        mFacultyLeaveManagementList.get(position).setIs_approve(3);
                        Toast.makeText(getActivity(), getString(R.string.cancle), Toast.LENGTH_SHORT).show();
                        mFacultyLeaveProcessedAdapter.notifyItemChanged(position);
                        mFacultyLeaveProcessedAdapter.notifyDataSetChanged();

                        // Cancel reloads the first page with the current filter and search, the
                        // same way approve does.
                        pageNumber = 0;
                        typeofcallwebservice = 1;
                        callWebServiceFacultyLeaveManagementList();
                    }

                    // A refresh may have been running when the action started. Its indicator is
                    // stopped here.
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }

                    leaveContainer.setVisibility(View.VISIBLE);
                    progressbar.setVisibility(View.GONE);
                    loadMoreProgressbar.setVisibility(View.GONE);
                } else if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                    JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                    jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceLeaveStatusUpdate(detail, position), response.optInt("status"));
                } else {
                    progressbar.setVisibility(View.GONE);
                    loadMoreProgressbar.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), response.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }, (com.android.volley.Response.ErrorListener) error -> {
                // Shows the network-error panel. Tapping it runs a list fetch and does not resend
                // this status change.
                if (getView() == null) return;
                progressbar.setVisibility(View.GONE);
                leaveContainer.setVisibility(View.GONE);
                loadMoreProgressbar.setVisibility(View.GONE);
                lytNoConnection.setVisibility(View.VISIBLE);
                imgConnection.setImageDrawable(getResources().getDrawable(R.drawable.error_triangle));
                txtConnectionTitle.setText("Network Error");
                Logger.e(TAG, "Error" + error.getMessage());
            });

            mDataRequest.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            MyApplication.getInstance().addToRequestQueue(mDataRequest, "callWebServiceLeaveStatusUpdate");
        }
    }

    /**
     * Deletes a row after confirmation by posting its random number and the user id to
     * cancel_final, without institute_id or send_sms. On success the row is removed locally and
     * page 0 is fetched again as a replacing call.
     */
    private void callWebServiceCancleLeave(FacultyLeaveManagementModel.DataBean Item, int position) {
        if (!CommonUtil.isInternetAvailabel(getActivity())) {

            progressbar.setVisibility(View.GONE);
            lytNoConnection.setVisibility(View.VISIBLE);
            leaveContainer.setVisibility(View.INVISIBLE);
            imgConnection.setImageDrawable(getResources().getDrawable(R.drawable.ic_signal_wifi_off));
            txtConnectionTitle.setText("No connection");
            // Offline, the no-connection panel is shown and a toast is raised as well.
            Toast.makeText(getActivity(), R.string.msg_no_internet, Toast.LENGTH_LONG).show();
        } else {
            lytNoConnection.setVisibility(View.GONE);
            leaveContainer.setVisibility(View.VISIBLE);
            progressbar.setVisibility(View.VISIBLE);

            Map<String, String> params = new HashMap();
            params.put("randomId", String.valueOf(Item.getRandom_no()));
            params.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
            final String URL = "https://campus.example/api/v2/faculty_leave/cancel_final";
            CommonUtils.logDebug(TAG, URL, params);

            DataRequest mDataRequest = new DataRequest(com.android.volley.Request.Method.POST, URL, params, (com.android.volley.Response.Listener<JSONObject>) response -> {
                Logger.d(TAG, "callWebServiceInquiryDetails : onResponse: >> " + response.toString());

                if (getView() == null) return;
                if (response.optInt("status") == 0) {
                    Toast.makeText(getActivity(), response.optString("msg"), Toast.LENGTH_SHORT).show();
                    leaveContainer.setVisibility(View.VISIBLE);
                    progressbar.setVisibility(View.GONE);
                    // Removing the row and notifying the range after it lets later rows rebind
                    // with shifted positions. The adapter passes those positions back to the row
                    // callbacks.
                    mFacultyLeaveManagementList.remove(position);
                    mFacultyLeaveProcessedAdapter.notifyItemRemoved(position);
                    mFacultyLeaveProcessedAdapter.notifyItemRangeChanged(position, mFacultyLeaveManagementList.size());

                    // The fetch restarts at page 0 as a replace-type call, so its rows replace
                    // the list.
                    pageNumber = 0;
                    typeofcallwebservice = 1;
                    callWebServiceFacultyLeaveManagementList();
                } else if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                    JWTAuthorizationManager jwtAuthorizationManager = new JWTAuthorizationManager();
                    // After a token refresh, the same row and position are sent again.
                    jwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceCancleLeave(Item, position), response.optInt("status"));
                } else {
                    leaveContainer.setVisibility(View.VISIBLE);
                    progressbar.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), response.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }, (com.android.volley.Response.ErrorListener) error -> {
                // Same network-error panel as the other requests. Its tap action reloads the list
                // and does not repeat the delete.
                if (getView() == null) return;
                progressbar.setVisibility(View.GONE);
                leaveContainer.setVisibility(View.GONE);
                loadMoreProgressbar.setVisibility(View.GONE);
                lytNoConnection.setVisibility(View.VISIBLE);
                imgConnection.setImageDrawable(getResources().getDrawable(R.drawable.error_triangle));
                txtConnectionTitle.setText("Network Error");
                Logger.e(TAG, "Error" + error.getMessage());
            });
            mDataRequest.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Queued under the tag "callWebServiceMyLeaveDeleteLeave".
            MyApplication.getInstance().addToRequestQueue(mDataRequest, "callWebServiceMyLeaveDeleteLeave");

        }
    }

}
