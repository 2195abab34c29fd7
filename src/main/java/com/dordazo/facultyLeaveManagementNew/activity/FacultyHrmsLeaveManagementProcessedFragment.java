/*
 * Shows a paged list of faculty leave records that can be filtered and searched, and lets the user
 * approve, reject, cancel or delete a record. Every load goes through
 * callWebServiceFacultyLeaveManagementList. It posts the current flag, search text and page
 * number, and then either replaces or appends to mFacultyLeaveManagementList, depending on
 * typeofcallwebservice. The adapter shares that same list and calls back into this fragment for
 * status changes and deletes. Status changes pass through an SMS dialog or a confirm dialog, which
 * store the action in mIsRejectedClicked together with the SMS fields.
 * callWebServiceLeaveStatusUpdate then reads those fields, posts the request and patches or
 * reloads the list. Scrolling to the end requests the next page, guarded by isLoading and
 * toLoadMorePages, and a failure swaps the list for a tappable panel that retries the load.
 */
package com.dordazo.facultyLeaveManagementNew.activity;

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
import com.android.volley.Request;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.Logger;
import com.dordazo.common.Utility;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.common.utils.DataRequest;
import com.dordazo.facultyLeaveManagementNew.FacultyHrmsChangeStatusListener;
import com.dordazo.facultyLeaveManagementNew.FacultyHrmsOnApprovedClickedListener;
import com.dordazo.facultyLeaveManagementNew.HrmsSmsAlertCustomDilog;
import com.dordazo.facultyLeaveManagementNew.OnHrmsFacultyLeaveSmsSendActionClick;
import com.dordazo.facultyLeaveManagementNew.adapter.FacultyHrmsLeaveProccessedManagementAdapter;
import com.dordazo.facultyLeaveManagementNew.model.facultyHrmsLeaveManagementListModel;
import com.dordazo.fragment.ParentFragment;
import com.dordazo.leaveManagmentModule.callbacks.MySearchCallback;
import com.dordazo.leaveManagmentModule.callbacks.MySearchCancleCallback;
import com.dordazo.webserviceConstant.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements the search, search-cancel, change-status and approve callbacks so the adapter and the
 * host activity can drive it. The fragment passes itself twice to the adapter constructor.
 */
public class FacultyHrmsLeaveManagementProcessedFragment extends ParentFragment implements MySearchCallback, FacultyHrmsChangeStatusListener, FacultyHrmsOnApprovedClickedListener, MySearchCancleCallback {

    private static final String TAG = FacultyHrmsLeaveManagementProcessedFragment.class.getSimpleName();
    /**
     * Last parsed list response; its sms_available value is copied into smsCount on every
     * successful load.
     */
    facultyHrmsLeaveManagementListModel mFacultyLeaveManagementModel;
    Unbinder unbinder;
    @BindView(R.id.btnFilter)
    FloatingActionButton btnFilter;
    @BindView(R.id.rvFilterList)
    RecyclerView rvFilterList;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.imgConnection)
    ImageView imgConnection;
    @BindView(R.id.txtConnectionTitle)
    TextView txtConnectionTitle;
    @BindView(R.id.lyt_no_connection)
    LinearLayout lytNoConnection;
    @BindView(R.id.leaveContainer)
    FrameLayout leaveContainer;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.loadMoreProgressbar)
    ProgressBar loadMoreProgressbar;
    @BindView(R.id.txtNoProcessedLeave)
    TextView txtNoProcessedLeave;
    /**
     * Labels for the filter dialog, built in onAttach. Index i pairs with the flag chosen in
     * CreateAlertDialogWithRadioButtonGroup: 0 sends "4", 1 sends "1", 2 sends "2" and 3 sends
     * "3".
     */
    CharSequence[] values;
    /**
     * Zero-based page index sent as "paginate". Zero means a fresh first page, which shows the
     * centre spinner and is the only case where the empty-state message is decided.
     */
    private int pageNumber = 0;
    /**
     * Flag sent with every list request. It starts at "4", the value the filter dialog pairs with
     * its first entry.
     */
    private String leaveStatus = "4";
    /**
     * Radio index preselected when the filter dialog opens; only the dialog itself updates it.
     */
    private int selectedItem = 0;
    private AlertDialog alertDialog1;
    private int currentPage = 0;
    private int previousTotalItemCount = 0;
    /**
     * Load mode read by the list response handler: 1 replaces the list when page 0 comes back, 2
     * appends to it. Callers that use 2 for a new filter clear the list themselves before the
     * request.
     */
    private int typeofcallwebservice = 2;
    private LinearLayoutManager mLayoutManager;
    private int firstVisibleInListview = 0;
    private List<facultyHrmsLeaveManagementListModel.DataBean> mFacultyLeaveManagementList;
    private FacultyHrmsOnApprovedClickedListener mOnApprovedClickedListener;
    private FacultyHrmsLeaveProccessedManagementAdapter mFacultyLeaveProcessedAdapter;
    private String mPositiveText;
    /**
     * Pending action for callWebServiceLeaveStatusUpdate: 0 approve, 1 reject, 2 cancel. It must
     * be set before that call, because both the endpoint and the is_approve value written on
     * success are chosen from it.
     */
    private int mIsRejectedClicked;
    /**
     * Sent as send_sms with status updates. The SMS dialog or an approve callback stores it before
     * each update.
     */
    private int principalSmsStatus = 0;
    /**
     * Cleared when a page comes back empty, when the status is nonzero, or when the request fails.
     * It is set again only when a response carries data, so scrolling stops requesting pages once
     * the end is reached.
     */
    private boolean toLoadMorePages = true;
    /**
     * True while a list request is in flight, so repeated scroll events do not queue duplicate
     * page requests. Both the response handler and the error handler reset it.
     */
    private boolean isLoading = false;
    /**
     * Set only when the fragment is created without saved state. The first successful list
     * response consumes it so the intro animation runs once.
     */
    private boolean pendingIntroAnimation = false;
    /**
     * Sent as sms_institute_user_ids with status updates; holds whatever the last dialog or
     * approve callback stored.
     */
    private String strSenderInstituteUserId;
    private boolean loading = true;
    private boolean isSwipeUp = false;
    @BindView(R.id.no_connection_container)
    RelativeLayout noConnectionContainer;
    @BindView(R.id.include)
    LinearLayout include;
    /**
     * SMS count from the latest list response, handed to each SMS dialog that is opened.
     */
    private int smsCount;
    private HrmsSmsAlertCustomDilog mCdd;
    /**
     * Remark that only approve requests send. It starts empty and onApprovedClicked replaces it.
     */
    private String mRemark = "";
    FacultyHrmsLeaveManagementDashboardActivity.onHrmsFragment hrmsFragment;

    public FacultyHrmsLeaveManagementProcessedFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Built here rather than in the constructor because getResources needs the fragment
        // attached to a context. The order must match the switch cases in
        // CreateAlertDialogWithRadioButtonGroup.
        values = new CharSequence[]{getResources().getString(R.string.allLeave),
                getResources().getString(R.string.approvedLeave),
                getResources().getString(R.string.rejectedLeave),
                getResources().getString(R.string.cancle)};

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hrms_faculty_leave_management_processed, container, false);
        // Views and the list must exist before the first request, because the request toggles
        // views and its response fills the list. The first load uses flag "4", an empty search and
        // page 0.
        initialization(view, savedInstanceState);
        callWebServiceFacultyLeaveManagementList(leaveStatus, searchText);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Stores the remark, SMS flag and recipient ids, then runs a status update at once. Unlike
        // onApprovedClicked, it neither resets mIsRejectedClicked nor asks for confirmation, so it
        // performs whatever action that field already holds.
        mOnApprovedClickedListener = new FacultyHrmsOnApprovedClickedListener() {
            @Override
            public void onApprovedClicked(facultyHrmsLeaveManagementListModel.DataBean approvedMyLeaveManagement, String remark, int mPosition, int smsStatus, String strSenderInstituteUserId) {
                mRemark = remark;
                principalSmsStatus = smsStatus;
                FacultyHrmsLeaveManagementProcessedFragment.this.strSenderInstituteUserId = strSenderInstituteUserId;
                callWebServiceLeaveStatusUpdate(approvedMyLeaveManagement, mPosition);

            }
        };

    }

    private String searchText = "";

    private void initialization(View view, Bundle savedInstanceState) {
        progressbar = view.findViewById(R.id.progressbar);
        // ButterKnife assigns every @BindView field here. unbind in onDestroyView nulls them
        // again, and the progressbar null checks in the update callbacks rely on that.
        unbinder = ButterKnife.bind(this, view);
        // The content area stays hidden until the first page arrives. A successful response with
        // data, or any later page, makes it visible.
        include.setVisibility(View.INVISIBLE);
        // The filter button is hidden, so filter changes come through the dashboard callback
        // registered below rather than through the dialog behind btnFilter.
        btnFilter.setVisibility(View.GONE);
        if (savedInstanceState == null) {
            pendingIntroAnimation = true;
        }
        // Registers a static callback with the dashboard that switches the filter. Each branch
        // hides the keyboard, stores the flag, resets to page 0, empties the list and loads in
        // append mode, so the response lands on an empty list. Unlike the dialog, it leaves
        // selectedItem unchanged. A status other than the four shown does nothing.
        FacultyHrmsLeaveManagementDashboardActivity.setmOnHrmsProcessedFragmentSelected(new FacultyHrmsLeaveManagementDashboardActivity.onHrmsProcessedFragmentSelected() {
            @Override
            public void onProcessfrag(String status) {
                if (status == "4") {
                    CommonUtils.hideSoftKeyboard(getActivity());
                    leaveStatus = "4";
                    pageNumber = 0;
                    mFacultyLeaveManagementList.clear();
                    typeofcallwebservice = 2;
                    callWebServiceFacultyLeaveManagementList("4", searchText);
                } else if (status == "1") {
                    CommonUtils.hideSoftKeyboard(getActivity());
                    leaveStatus = "1";
                    pageNumber = 0;
                    mFacultyLeaveManagementList.clear();
                    typeofcallwebservice = 2;
                    callWebServiceFacultyLeaveManagementList("1", searchText);
                } else if (status == "2") {
                    CommonUtils.hideSoftKeyboard(getActivity());
                    leaveStatus = "2";
                    pageNumber = 0;
                    mFacultyLeaveManagementList.clear();
                    typeofcallwebservice = 2;
                    callWebServiceFacultyLeaveManagementList("2", searchText);
                } else if (status == "3") {
                    CommonUtils.hideSoftKeyboard(getActivity());
                    leaveStatus = "3";
                    pageNumber = 0;
                    mFacultyLeaveManagementList.clear();
                    typeofcallwebservice = 2;
                    callWebServiceFacultyLeaveManagementList("3", searchText);
                }
            }
        });

        // The adapter keeps this same list instance, so every later clear, addAll or remove on it
        // needs an adapter notify before the rows on screen change.
        mFacultyLeaveManagementList = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(getActivity());
        rvFilterList.setLayoutManager(mLayoutManager);

        mFacultyLeaveProcessedAdapter = new FacultyHrmsLeaveProccessedManagementAdapter(getActivity(), mFacultyLeaveManagementList, FacultyHrmsLeaveManagementProcessedFragment.this, FacultyHrmsLeaveManagementProcessedFragment.this);
        rvFilterList.setAdapter(mFacultyLeaveProcessedAdapter);

        // Wires the infinite-scroll listener. It reads mLayoutManager, so it must run after the
        // layout manager is set above.
        recyclerViewScrollListener();

        /**
         *
         *  OnRefresh Listener
         */

        swipeRefresh.setOnRefreshListener(() -> {
            // Pull-to-refresh reloads page 0 in replace mode, keeping the current filter and
            // search text. The old rows stay visible until the response clears and refills the
            // list.
            currentPage = 0;
            previousTotalItemCount = 0;
            loading = true;
            pageNumber = 0;
            typeofcallwebservice = 1;
            callWebServiceFacultyLeaveManagementList(leaveStatus, searchText);
        });


        lytNoConnection.setVisibility(View.GONE);
        // Tapping the error panel retries the list with the current flag, search text and page
        // number, and shows the centre spinner while waiting.
        lytNoConnection.setOnClickListener(view1 -> {
            progressbar.setVisibility(View.VISIBLE);
            lytNoConnection.setVisibility(View.GONE);
            callWebServiceFacultyLeaveManagementList(leaveStatus, searchText);
        });

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings. The bound views become null, so responses that arrive
        // later must not touch them.
        unbinder.unbind();
    }

    @Override
    public void onSearch(String strSearchText) {
        Logger.d(TAG, "onSearch: ======== " + strSearchText);
        // Search reloads page 0 in replace mode without clearing first. The stored searchText is
        // reused by later page loads, refreshes and filter switches.
        typeofcallwebservice = 1;
        pageNumber = 0;
        this.searchText = strSearchText;
        callWebServiceFacultyLeaveManagementList(leaveStatus, strSearchText);
    }

    @Override
    public void onCancel(String search) {
        // Only a cleared search reloads the unfiltered list. A non-empty value is ignored here and
        // left to onSearch. A cleared search also clears the searchText field.
        if (search.equalsIgnoreCase("")) {
            typeofcallwebservice = 1;
            pageNumber = 0;
            this.searchText = "";
            callWebServiceFacultyLeaveManagementList(leaveStatus, "");
        }
    }

    @OnClick(R.id.btnFilter)
    public void onViewClicked() {
        // Opens the single-choice filter dialog, preselecting selectedItem.
        CreateAlertDialogWithRadioButtonGroup();
    }

    @Override
    public void onChangeStatusClick(facultyHrmsLeaveManagementListModel.DataBean myLeaveManagement, int mPosition, String strleaveStatus1, String strleaveStatus2, int isCancleLeave) {
        // Hands the row to the SMS dialog, which picks the action and SMS options and then
        // triggers the status update.
        CommonUtils.hideSoftKeyboard(getActivity());
        showFacultyLeaveSmsDialog(myLeaveManagement, mPosition, strleaveStatus1, strleaveStatus2, isCancleLeave);
    }

    @Override
    public void onLeaveDeleteClicked(facultyHrmsLeaveManagementListModel.DataBean myLeaveManagement, int mPosition) {
        CommonUtils.hideSoftKeyboard(getActivity());
        // Deleting asks for confirmation before callWebServiceCancleLeave posts to the cancel
        // endpoint.
        showDeleteDialog(myLeaveManagement, mPosition);
    }

    /**
     * Show Leave Change Conform Dialog
     */
    private void showLeaveChangeConformDialog(facultyHrmsLeaveManagementListModel.DataBean mFacultyLeaveManagement, int position, String statusOne, String statusTwo, int isCancleLeave) {
        CommonUtils.hideSoftKeyboard(getActivity());
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (isCancleLeave == 1) {
            if (statusOne.equalsIgnoreCase("Approve")) {
                builder.setTitle(getString(R.string.changeStatus));
                builder.setMessage(getString(R.string.confirmApprovedMessage));
                mPositiveText = getString(R.string.approve);
            } else if (statusOne.equalsIgnoreCase("Reject")) {
                builder.setTitle(getString(R.string.changeStatus));
                builder.setMessage(getString(R.string.confirmRejectedMessage));
                mPositiveText = getString(R.string.reject);
            } else if (statusOne.equalsIgnoreCase("Cancel Leave")) {
                builder.setTitle(getString(R.string.changeStatus));
                builder.setMessage(getString(R.string.confirmCancleMessage));
                mPositiveText = getString(R.string.cancle);
            }
        } else {
            if (statusTwo.equalsIgnoreCase("Approve")) {
                builder.setTitle(getString(R.string.changeStatus));
                builder.setMessage(getString(R.string.confirmApprovedMessage));
                mPositiveText = getString(R.string.approve);
            } else if (statusTwo.equalsIgnoreCase("Reject")) {
                builder.setTitle(getString(R.string.changeStatus));
                builder.setMessage(getString(R.string.confirmRejectedMessage));
                mPositiveText = getString(R.string.reject);
            } else if (statusTwo.equalsIgnoreCase("Cancel Leave")) {
                builder.setTitle(getString(R.string.changeStatus));
                builder.setMessage(getString(R.string.confirmCancleMessage));
                mPositiveText = getString(R.string.cancle);
            }
        }
        // The click handler re-tests the same effectively final parameters, so it always takes the
        // branch that chose the labels above.
        builder.setPositiveButton(mPositiveText, (dialog, which) -> {
            if (isCancleLeave == 1) {
                if (statusOne.equalsIgnoreCase("Approve")) {
                    mIsRejectedClicked = 0;
                    CommonUtils.hideSoftKeyboard(getActivity());
                    FacultyHrmsLeaveManagementProcessedFragment.this.callWebServiceLeaveStatusUpdate(mFacultyLeaveManagement, position);
                } else if (statusOne.equalsIgnoreCase("Reject")) {
                    mIsRejectedClicked = 1;
                    CommonUtils.hideSoftKeyboard(getActivity());
                    FacultyHrmsLeaveManagementProcessedFragment.this.callWebServiceLeaveStatusUpdate(mFacultyLeaveManagement, position);
                } else if (statusOne.equalsIgnoreCase("Cancel Leave")) {
                    mIsRejectedClicked = 2;
                    CommonUtils.hideSoftKeyboard(getActivity());
                    FacultyHrmsLeaveManagementProcessedFragment.this.callWebServiceLeaveStatusUpdate(mFacultyLeaveManagement, position);
                }
            } else {
                if (statusTwo.equalsIgnoreCase("Approve")) {
                    mIsRejectedClicked = 0;
                    CommonUtils.hideSoftKeyboard(getActivity());
                    FacultyHrmsLeaveManagementProcessedFragment.this.callWebServiceLeaveStatusUpdate(mFacultyLeaveManagement, position);
                } else if (statusTwo.equalsIgnoreCase("Reject")) {
                    mIsRejectedClicked = 1;
                    CommonUtils.hideSoftKeyboard(getActivity());
                    FacultyHrmsLeaveManagementProcessedFragment.this.callWebServiceLeaveStatusUpdate(mFacultyLeaveManagement, position);
                } else if (statusTwo.equalsIgnoreCase("Cancel Leave")) {
                    mIsRejectedClicked = 2;
                    CommonUtils.hideSoftKeyboard(getActivity());
                    FacultyHrmsLeaveManagementProcessedFragment.this.callWebServiceLeaveStatusUpdate(mFacultyLeaveManagement, position);
                }
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    /**
     * Show Faculty Leave Sms And Approval Dialog
     */
    private void showFacultyLeaveSmsDialog(facultyHrmsLeaveManagementListModel.DataBean mFacultyLeaveManagement, int position, String statusOne, String statusTwo, int isCancleLeave) {
        // The custom dialog receives the row, smsCount, the position, both status texts, the
        // cancel flag and the leave id. Its callback stores the SMS choice and recipient ids
        // before the switch, because callWebServiceLeaveStatusUpdate reads them from fields rather
        // than parameters.
        mCdd = new HrmsSmsAlertCustomDilog(getActivity(), mFacultyLeaveManagement, smsCount, position, statusOne, statusTwo, isCancleLeave, mFacultyLeaveManagement.getLeave_id(), new OnHrmsFacultyLeaveSmsSendActionClick() {
            @Override
            public void onFacultyLeaveSmsSendActionClickListner(int sendSmsStatus, int clickStatus, String strSmsSendInstituteUserId) {
                CommonUtils.hideSoftKeyboard(getActivity());
                principalSmsStatus = sendSmsStatus;
                strSenderInstituteUserId = strSmsSendInstituteUserId;
                // clickStatus 0 and 3 mean approve, 1 and 4 mean reject, and 2 and 5 mean cancel;
                // any other value is only logged. Approving through this path sends whatever
                // mRemark last held, which is empty unless onApprovedClicked ran earlier.
                switch (clickStatus) {
                    case 0:
                        mIsRejectedClicked = 0;
                        CommonUtils.hideSoftKeyboard(getActivity());
                        FacultyHrmsLeaveManagementProcessedFragment.this.callWebServiceLeaveStatusUpdate(mFacultyLeaveManagement, position);
                        break;
                    case 1:
                        mIsRejectedClicked = 1;
                        CommonUtils.hideSoftKeyboard(getActivity());
                        FacultyHrmsLeaveManagementProcessedFragment.this.callWebServiceLeaveStatusUpdate(mFacultyLeaveManagement, position);
                        break;
                    case 2:
                        mIsRejectedClicked = 2;
                        CommonUtils.hideSoftKeyboard(getActivity());
                        FacultyHrmsLeaveManagementProcessedFragment.this.callWebServiceLeaveStatusUpdate(mFacultyLeaveManagement, position);
                        break;
                    case 3:
                        mIsRejectedClicked = 0;
                        CommonUtils.hideSoftKeyboard(getActivity());
                        FacultyHrmsLeaveManagementProcessedFragment.this.callWebServiceLeaveStatusUpdate(mFacultyLeaveManagement, position);
                        break;
                    case 4:
                        mIsRejectedClicked = 1;
                        CommonUtils.hideSoftKeyboard(getActivity());
                        FacultyHrmsLeaveManagementProcessedFragment.this.callWebServiceLeaveStatusUpdate(mFacultyLeaveManagement, position);
                        break;
                    case 5:
                        mIsRejectedClicked = 2;
                        CommonUtils.hideSoftKeyboard(getActivity());
                        FacultyHrmsLeaveManagementProcessedFragment.this.callWebServiceLeaveStatusUpdate(mFacultyLeaveManagement, position);
                        break;
                    default:
                        Logger.d(TAG, "onFacultyLeaveSmsSendActionClickListner: No Selection");
                }
            }
        });
        mCdd.show();
    }

    /**
     * Delete Leave Dialog
     */
    private void showDeleteDialog(facultyHrmsLeaveManagementListModel.DataBean myLeaveManagement, int mPosition) {
        CommonUtils.hideSoftKeyboard(getActivity());
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.delete));
        builder.setMessage(getString(R.string.deleteMessage));

        // Confirming passes the row and its position to callWebServiceCancleLeave, which removes
        // that row on success.
        builder.setPositiveButton(getString(R.string.DELETE), (dialog, which) -> callWebServiceCancleLeave(myLeaveManagement, mPosition));
        builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
            dialog.dismiss();
        });

        builder.create().show();
    }

    /**
     * Each choice sets the flag, remembers the radio index, resets to page 0, empties the list and
     * loads in append mode, then closes the dialog. For example, choosing index 2, labelled with
     * the rejectedLeave string, sends flag "2" with the current search text.
     */
    public void CreateAlertDialogWithRadioButtonGroup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.leaveFilter));
        builder.setSingleChoiceItems(values, selectedItem, (dialog, selectedIndex) -> {
            switch (selectedIndex) {
                case 0:
                    CommonUtils.hideSoftKeyboard(getActivity());
                    leaveStatus = "4";
                    pageNumber = 0;
                    selectedItem = selectedIndex;
                    mFacultyLeaveManagementList.clear();
                    typeofcallwebservice = 2;
                    callWebServiceFacultyLeaveManagementList("4", searchText);
                    break;
                case 1:
                    CommonUtils.hideSoftKeyboard(getActivity());
                    leaveStatus = "1";
                    pageNumber = 0;
                    selectedItem = selectedIndex;
                    mFacultyLeaveManagementList.clear();
                    typeofcallwebservice = 2;
                    callWebServiceFacultyLeaveManagementList("1", searchText);
                    break;
                case 2:
                    CommonUtils.hideSoftKeyboard(getActivity());
                    leaveStatus = "2";
                    pageNumber = 0;
                    selectedItem = selectedIndex;
                    mFacultyLeaveManagementList.clear();
                    typeofcallwebservice = 2;
                    callWebServiceFacultyLeaveManagementList("2", searchText);
                    break;
                case 3:
                    CommonUtils.hideSoftKeyboard(getActivity());
                    leaveStatus = "3";
                    pageNumber = 0;
                    selectedItem = selectedIndex;
                    mFacultyLeaveManagementList.clear();
                    typeofcallwebservice = 2;
                    callWebServiceFacultyLeaveManagementList("3", searchText);
                    break;
            }
            // alertDialog1 is assigned right after the builder creates it and before show, so it
            // is set by the time a choice can be tapped.
            alertDialog1.dismiss();
        });
        alertDialog1 = builder.create();
        alertDialog1.show();
    }

    /**
     * Recycler View Scroll Listener
     */
    private void recyclerViewScrollListener() {
        rvFilterList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // getChildCount counts the rows currently laid out on screen; getItemCount counts
                // all rows the adapter holds.
                int visibleItemCount = mLayoutManager.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();

                // Loads more once the last visible row reaches the end of the list. For example,
                // 20 rows with the first visible at 14 and 6 visible gives 20 ≥ 20, which
                // triggers. An empty list reports -1 (RecyclerView.NO_POSITION) as the first
                // position, and the second test excludes that. onScrolled fires many times per
                // gesture, so loadMoreDataFromServer filters out duplicates.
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

    /**
     * load More Data Server
     */
    private void loadMoreDataFromServer() {
        // Does nothing while a list request is in flight; both list callbacks reset isLoading.
        if (!isLoading) {
            if (Utility.isInternetAvailabel(getActivity())) {
                // Only advances when the last response had data. pageNumber is increased before
                // the call so the request asks for the next page, and append mode adds its rows
                // after the existing ones.
                if (toLoadMorePages) {
                    pageNumber++;
                    typeofcallwebservice = 2;
                    callWebServiceFacultyLeaveManagementList(leaveStatus, searchText);
                }
            } else {
                // Offline scrolling only shows a toast; pageNumber is not advanced, so the same
                // page is requested once the connection returns.
                Toast.makeText(getActivity(), R.string.msg_no_internet, Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Animation
     */
    private void startIntroAnimation() {
        // The content area starts 500 pixels lower and fully transparent, then slides into place
        // and fades in over 500 ms.
        include.setTranslationY(500);
        include.setAlpha(0);
        include.animate()
                .translationY(0)
                .setDuration(500)
                .alpha(1)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .start();

        // The fall-down layout animation takes effect on the next layout pass of the list.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation_fall_down);
        rvFilterList.setLayoutAnimation(controller);
    }

    /*************************** WEB SERVICE CALLS HERE ********************************************/

    /**
     * Call WebService Faculty LeaveManagement List
     */
    private void callWebServiceFacultyLeaveManagementList(String leaveStatus, String searchKeyword) {
        // Offline: stops the refresh indicator, hides the list area and shows the no-connection
        // panel with a wifi-off icon. No request is queued and isLoading is left unchanged.
        if (!CommonUtil.isInternetAvailabel(getActivity())) {
            swipeRefresh.setRefreshing(false);
            progressbar.setVisibility(View.GONE);
            lytNoConnection.setVisibility(View.VISIBLE);
            leaveContainer.setVisibility(View.INVISIBLE);
            imgConnection.setImageDrawable(getResources().getDrawable(R.drawable.ic_signal_wifi_off));
            txtConnectionTitle.setText("No connection");
            return;
        } else {
            lytNoConnection.setVisibility(View.GONE);
        }


        // Page 0 hides the content and shows the centre spinner; later pages keep the content
        // visible and show the bottom spinner instead.
        if (pageNumber == 0) {
            include.setVisibility(View.INVISIBLE);
            progressbar.setVisibility(View.VISIBLE);

            loadMoreProgressbar.setVisibility(View.GONE);
        } else {
            include.setVisibility(View.VISIBLE);
            progressbar.setVisibility(View.GONE);
            loadMoreProgressbar.setVisibility(View.VISIBLE);
        }

        // During pull-to-refresh the refresh indicator already shows progress, so the centre
        // spinner is hidden.
        if (swipeRefresh.isRefreshing()) {
            isSwipeUp = true;
            progressbar.setVisibility(View.GONE);
        } else {
            isSwipeUp = false;
        }

        // Institute and year ids come from CommonUtils.GetData. paginate carries the zero-based
        // page index and search_param the keyword passed in, which may be empty.
        Map<String, String> params = new HashMap<>();
        params.put("institute_id", CommonUtils.GetData.getInstituteId());
        params.put("year_id", CommonUtils.GetData.getYearId());

        // flag is added only for the four values this class assigns to leaveStatus, and each
        // branch sends the value unchanged.
        if (leaveStatus == "1") {
            params.put("flag", leaveStatus);
        } else if (leaveStatus == "2") {
            params.put("flag", leaveStatus);
        } else if (leaveStatus == "3") {
            params.put("flag", leaveStatus);
        } else if (leaveStatus == "4") {
            params.put("flag", leaveStatus);

        }
        params.put("search_param", searchKeyword);
        params.put("paginate", String.valueOf(pageNumber));
        params.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());

        // Set before queueing so scroll events during the request are ignored until a callback
        // clears it.
        isLoading = true;


        String requestURL = "https://campus.example/api/v2/faculty_leave/faculty_management_list2";


        CommonUtils.logDebug(TAG, requestURL, params);

        /**
         *  FACULTY LEAVE MANAGEMENT CALL
         */
        DataRequest req = new DataRequest(Request.Method.POST, requestURL, params, response -> {
            // Any exception inside the handler is caught and printed, for example a response whose
            // data list fails to parse. Views already updated before the failure keep their state.
            try {
                Logger.d(TAG, "callWebServiceFacultyLeaveManagementList : onResponse: >> " + response.toString());
                isLoading = false;
                JSONObject mJsonObject = response;
                // optInt returns 0 when "status" is absent, so such a response is treated as
                // success.
                if (mJsonObject.optInt("status") == 0) {
                    CommonUtil.cancelProgressDialog();
                    Gson gson = new Gson();
                    // Gson maps the whole response onto the model; its data list supplies the rows
                    // to add.
                    mFacultyLeaveManagementModel = gson.fromJson(response.toString(), facultyHrmsLeaveManagementListModel.class);

                    smsCount = mFacultyLeaveManagementModel.getSms_available();
                    if (mFacultyLeaveManagementModel.getData().size() > 0) {
                        Logger.d(TAG, "onResponse: =========================" + mFacultyLeaveManagementModel.getData().size());
                        // A non-empty page means more may follow, so paging is enabled again.
                        toLoadMorePages = true;
                        if (include != null) {
                            include.setVisibility(View.VISIBLE);
                            progressbar.setVisibility(View.GONE);
                        }
                        // Replace mode empties the list only when page 0 arrives, so refresh and
                        // search keep the old rows on screen until then. Append mode relies on
                        // callers clearing the list before the request.
                        if (typeofcallwebservice == 1 && pageNumber == 0) {
                            mFacultyLeaveManagementList.clear();
                        }
                        mFacultyLeaveManagementList.addAll(mFacultyLeaveManagementModel.getData());
                        mFacultyLeaveProcessedAdapter.notifyDataSetChanged();
                    } else {
                        // An empty page ends paging. In replace mode an empty first page still
                        // clears the old rows, so a search with no hits shows no stale results.
                        toLoadMorePages = false;
                        if (typeofcallwebservice == 1 && pageNumber == 0) {
                            mFacultyLeaveManagementList.clear();
                            mFacultyLeaveProcessedAdapter.notifyDataSetChanged();
                        }
                        loadMoreProgressbar.setVisibility(View.GONE);
                        progressbar.setVisibility(View.GONE);
                    }
                    // Runs the intro animation only after the first successful response of a
                    // freshly created fragment.
                    if (pendingIntroAnimation) {
                        pendingIntroAnimation = false;
                        startIntroAnimation();
                    }
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }

                    leaveContainer.setVisibility(View.VISIBLE);
                    progressbar.setVisibility(View.GONE);
                    loadMoreProgressbar.setVisibility(View.GONE);
                } else {
                    // Nonzero status: paging stops, the list is left as it was, and the server's
                    // msg text is shown as a toast.
                    toLoadMorePages = false;
                    leaveContainer.setVisibility(View.VISIBLE);
                    progressbar.setVisibility(View.GONE);
                    loadMoreProgressbar.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), mJsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                }
                // The empty-state message is decided only for first-page loads, so later pages
                // never hide rows. Example: a page-0 search with no hits leaves the list empty,
                // which hides the list and shows txtNoProcessedLeave.
                if (pageNumber == 0) {
                    if (mFacultyLeaveManagementList.size() > 0) {
                        rvFilterList.setVisibility(View.VISIBLE);
                        txtNoProcessedLeave.setVisibility(View.GONE);
                    } else {
                        rvFilterList.setVisibility(View.GONE);
                        txtNoProcessedLeave.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, error -> {
            try {
                // A failure stops paging and replaces the list area with an error panel; tapping
                // that panel retries with the same page number.
                isLoading = false;
                toLoadMorePages = false;
                leaveContainer.setVisibility(View.GONE);
                loadMoreProgressbar.setVisibility(View.GONE);
                lytNoConnection.setVisibility(View.VISIBLE);
                imgConnection.setImageDrawable(getResources().getDrawable(R.drawable.error_triangle));
                txtConnectionTitle.setText("Network Error");
                // When a refresh is in progress, only its indicator is stopped; otherwise the
                // centre spinner is hidden.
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Timeout and retry count come from Constant, combined with Volley's default backoff
        // multiplier.
        req.setRetryPolicy(new DefaultRetryPolicy(
                Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued on the application-wide request queue under a tag naming this method.
        MyApplication.getInstance().addToRequestQueue(req, "callWebServiceFacultyLeaveManagementList");

    }

    /**
     * The caller must set mIsRejectedClicked, principalSmsStatus and strSenderInstituteUserId
     * first, because this method reads them from fields. The row is identified by its random
     * number, and mPosition is used later to patch the matching list entry.
     */
    private void callWebServiceLeaveStatusUpdate(facultyHrmsLeaveManagementListModel.DataBean mFacultyLeaveManagement, int mPosition) {
        CommonUtils.hideSoftKeyboard(getActivity());
        if (!CommonUtil.isInternetAvailabel(getActivity())) {
            swipeRefresh.setRefreshing(false);
            progressbar.setVisibility(View.GONE);
            lytNoConnection.setVisibility(View.VISIBLE);
            leaveContainer.setVisibility(View.INVISIBLE);
            imgConnection.setImageDrawable(getResources().getDrawable(R.drawable.ic_signal_wifi_off));
            txtConnectionTitle.setText("No connection");
            return;
        } else {
            lytNoConnection.setVisibility(View.GONE);
        }


        // Chooses the centre or bottom spinner from the current page, the same way the list load
        // does.
        if (pageNumber == 0) {
            progressbar.setVisibility(View.VISIBLE);
            loadMoreProgressbar.setVisibility(View.GONE);
        } else {
            include.setVisibility(View.VISIBLE);
            progressbar.setVisibility(View.GONE);
            loadMoreProgressbar.setVisibility(View.VISIBLE);
        }
        Map<String, String> params = new HashMap<>();
        params.put("institute_id", CommonUtils.GetData.getInstituteId());
        params.put("randomId", mFacultyLeaveManagement.getRandom_no());
        params.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
        params.put("send_sms", String.valueOf(principalSmsStatus));
        params.put("sms_institute_user_ids", strSenderInstituteUserId);
        String url = "";
        // Every caller leaves mIsRejectedClicked at 0, 1 or 2. Reject (1) and cancel (2) each post
        // to their own endpoint, and only approve (0) adds the remark to the request.
        if (mIsRejectedClicked == 1) {
            url = "https://campus.example/api/v2/faculty_leave/leave_reject";
        } else if (mIsRejectedClicked == 0) {
            params.put("remark", String.valueOf(mRemark));
            url = "https://campus.example/api/v2/faculty_leave/leave_approve";
        } else if (mIsRejectedClicked == 2) {
            url = "https://campus.example/api/v2/faculty_leave/cancel_final";
        }


        CommonUtils.logDebug(TAG, url, params);

        DataRequest req = new DataRequest(Request.Method.POST, url, params, jsonObject -> {
            // progressbar is null once onDestroyView has unbound the views, so a late response is
            // dropped without touching the list or the adapter.
            if (progressbar == null) {
                return;
            }
            Logger.d(TAG, "callWebServiceInquiryDetails : onResponse: >> " + jsonObject.toString());
            // On success the row's is_approve is set to 2 for reject, 1 for approve and 3 for
            // cancel, and the adapter is refreshed. mPosition must still point at the same row,
            // since the list may have changed while the request was in flight.
            if (jsonObject.optInt("status") == 0) {
                progressbar.setVisibility(View.GONE);
                if (mIsRejectedClicked == 1) {
                    Toast.makeText(getActivity(), getString(R.string.leaveRejected), Toast.LENGTH_SHORT).show();
                    mFacultyLeaveManagementList.get(mPosition).setIs_approve(2);
                    mFacultyLeaveProcessedAdapter.notifyItemChanged(mPosition);
                    mFacultyLeaveProcessedAdapter.notifyDataSetChanged();
                } else if (mIsRejectedClicked == 0) {
                    mFacultyLeaveManagementList.get(mPosition).setIs_approve(1);
                    Toast.makeText(getActivity(), getString(R.string.leaveApproved), Toast.LENGTH_SHORT).show();
                    mFacultyLeaveProcessedAdapter.notifyItemChanged(mPosition);
                    mFacultyLeaveProcessedAdapter.notifyDataSetChanged();
                    // After approve or cancel, the list is reloaded from the first page with the
                    // current filter and search text. Reject only updates the row in place.
                    pageNumber = 0;
                    typeofcallwebservice = 1;
                    callWebServiceFacultyLeaveManagementList(leaveStatus, searchText);
                } else if (mIsRejectedClicked == 2) {
                    mFacultyLeaveManagementList.get(mPosition).setIs_approve(3);
                    Toast.makeText(getActivity(), getString(R.string.cancle), Toast.LENGTH_SHORT).show();
                    mFacultyLeaveProcessedAdapter.notifyItemChanged(mPosition);
                    mFacultyLeaveProcessedAdapter.notifyDataSetChanged();
                    pageNumber = 0;
                    typeofcallwebservice = 1;
                    callWebServiceFacultyLeaveManagementList(leaveStatus, searchText);
                }

                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }

                leaveContainer.setVisibility(View.VISIBLE);
                progressbar.setVisibility(View.GONE);
                loadMoreProgressbar.setVisibility(View.GONE);
            } else {
                // Nonzero status: hides both spinners and shows the server's msg as a toast,
                // leaving the row unchanged.
                progressbar.setVisibility(View.GONE);
                loadMoreProgressbar.setVisibility(View.GONE);
                Toast.makeText(getActivity(), jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
            }

        }, error -> {
            // The same null guard applies to errors; otherwise the list area is replaced by the
            // error panel.
            if (progressbar == null) {
                return;
            }
            progressbar.setVisibility(View.GONE);
            leaveContainer.setVisibility(View.GONE);
            loadMoreProgressbar.setVisibility(View.GONE);
            lytNoConnection.setVisibility(View.VISIBLE);
            imgConnection.setImageDrawable(getResources().getDrawable(R.drawable.error_triangle));
            txtConnectionTitle.setText("Network Error");
            Logger.e(TAG, "Error" + error.getMessage());
        });
        req.setRetryPolicy(new DefaultRetryPolicy(
                Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(req, "callWebServiceLeaveStatusUpdate");

    }

    /**
     * Posts only the row's random number and the user id to the cancel endpoint, without the SMS
     * fields that status updates send.
     */
    private void callWebServiceCancleLeave(facultyHrmsLeaveManagementListModel.DataBean mMyLeaveManagement, int mPosition) {
        // Offline shows both the no-connection panel and a toast, and sends nothing.
        if (!CommonUtil.isInternetAvailabel(getActivity())) {
            progressbar.setVisibility(View.GONE);

            lytNoConnection.setVisibility(View.VISIBLE);
            leaveContainer.setVisibility(View.INVISIBLE);
            imgConnection.setImageDrawable(getResources().getDrawable(R.drawable.ic_signal_wifi_off));
            txtConnectionTitle.setText("No connection");

            Toast.makeText(getActivity(), R.string.msg_no_internet, Toast.LENGTH_LONG).show();
            return;
        } else {
            lytNoConnection.setVisibility(View.GONE);
            leaveContainer.setVisibility(View.VISIBLE);
            progressbar.setVisibility(View.VISIBLE);

        }
        Map<String, String> params = new HashMap<>();
        params.put("randomId", String.valueOf(mMyLeaveManagement.getRandom_no()));
        params.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());

        CommonUtils.logDebug(TAG, "https://campus.example/api/v2/faculty_leave/cancel_final", params);
        DataRequest req = new DataRequest(Request.Method.POST, "https://campus.example/api/v2/faculty_leave/cancel_final", params, jsonObject -> {
            if (progressbar == null) {
                return;
            }
            Logger.d(TAG, "callWebServiceInquiryDetails : onResponse: >> " + jsonObject.toString());
            if (jsonObject.optInt("status") == 0) {

                Toast.makeText(getActivity(), jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                leaveContainer.setVisibility(View.VISIBLE);
                progressbar.setVisibility(View.GONE);
                // Removes the row locally and notifies both the removal and a range change, so the
                // rows after it rebind with their new positions before the reload below replaces
                // the list.
                mFacultyLeaveManagementList.remove(mPosition);
                mFacultyLeaveProcessedAdapter.notifyItemRemoved(mPosition);
                mFacultyLeaveProcessedAdapter.notifyItemRangeChanged(mPosition, mFacultyLeaveManagementList.size());

                // Reloads from the first page with the current filter after a delete so the list
                // reflects the server.
                pageNumber = 0;
                typeofcallwebservice = 1;
                callWebServiceFacultyLeaveManagementList(leaveStatus, searchText);
            } else {
                leaveContainer.setVisibility(View.VISIBLE);
                progressbar.setVisibility(View.GONE);
                Toast.makeText(getActivity(), jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        }, error -> {
            if (progressbar == null) {
                return;
            }
            progressbar.setVisibility(View.GONE);
            leaveContainer.setVisibility(View.GONE);
            loadMoreProgressbar.setVisibility(View.GONE);
            lytNoConnection.setVisibility(View.VISIBLE);
            imgConnection.setImageDrawable(getResources().getDrawable(R.drawable.error_triangle));
            txtConnectionTitle.setText("Network Error");
            Logger.e(TAG, "Error" + error.getMessage());
        });
        req.setRetryPolicy(new DefaultRetryPolicy(
                Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued on the shared request queue under its own tag, with the same timeout and retry
        // settings as the other calls.
        MyApplication.getInstance().addToRequestQueue(req, "callWebServiceMyLeaveDeleteLeave");


    }

    @Override
    public void onApprovedClicked(facultyHrmsLeaveManagementListModel.DataBean approvedMyLeaveManagement, String remark, int mPosition, int smsStatus, String strSenderInstituteUserId) {
        mIsRejectedClicked = 0;
        mRemark = remark;
        principalSmsStatus = smsStatus;
        this.strSenderInstituteUserId = strSenderInstituteUserId;
        showApproveRejectDialog(approvedMyLeaveManagement, mPosition);
    }

    /**
     * Title, message and button label follow mIsRejectedClicked, and only 0 and 1 have texts. Both
     * branches of the confirm click run the same update, which reads mIsRejectedClicked again when
     * it builds the request.
     */
    private void showApproveRejectDialog(facultyHrmsLeaveManagementListModel.DataBean mFacultyLeaveManagement, int mPosition) {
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
            public void onClick(DialogInterface dialog, int which) {
                if (mIsRejectedClicked == 1) {
                    callWebServiceLeaveStatusUpdate(mFacultyLeaveManagement, mPosition);
                } else if (mIsRejectedClicked == 0) {
                    callWebServiceLeaveStatusUpdate(mFacultyLeaveManagement, mPosition);
                }
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


}
