/*
 * Shows one tab of inquiries for a single inquiry type and year, loading them from the server 20
 * rows at a time. Rows come from either the plain listing call or the filter call, chosen by
 * whether byFilter equals "byFilter" and its criteria were stored by setValue. Each response fills
 * arrayList and filteredList in step, and the adapter draws the rows from them. Row taps come back
 * through listener with an action string and open scheduling, phone calls, SMS, transfer, edit,
 * remove, assign or the details screen. pageNumber, toLoadMorePages and isLoading together control
 * paging on scroll, and intSelectedPosition is set by row taps and read later by the dialogs,
 * popups and the permission result.
 */
package com.dordazo.inquiryModule.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.CommonUtils.GetData;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.common.Utility;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.inquiryModule.activity.AddNoteInInquiryActivity;
import com.dordazo.inquiryModule.activity.InquiryDetailsActivity;
import com.dordazo.inquiryModule.activity.SendSMSInInquiryActivity;
import com.dordazo.inquiryModule.adapter.CustomInquiryUserListAdapter;
import com.dordazo.inquiryModule.adapter.InquiryListAdapter;
import com.dordazo.inquiryModule.listner.OnRecyclerRowClickListener;
import com.dordazo.model.AddInquiryHistoryLogModel;
import com.dordazo.model.InquiryListModel;
import com.dordazo.model.InquiryUserList;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.webserviceConstant.MyApplication;
import com.dordazo.webview.AllWebViewUrlClass;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles taps on the extra-action popup items through onClick and pull-to-refresh through
 * onRefresh. mContext, mActivity, arrayUserList and the remove, transfer, assign, user-list, count
 * and type-name helpers used here are inherited from InquiryListBaseFragment.
 */
public class InquiryListTabFragment extends InquiryListBaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = InquiryListTabFragment.class.getSimpleName();
    /**
     * Inquiry type for this tab, read from the arguments in onCreate. It is sent with every list
     * request, and values 1 to 5 decide which transfer target is hidden.
     */
    private int intInquiryType;
    /**
     * Popup for the extra actions on a row. A second tap on the same control dismisses it instead
     * of opening another.
     */
    private PopupWindow inquiryListTabPopup;
    private TextView txtNoDataFound;
    private RecyclerView rvInquiryList;
    private ProgressDialog mProgressDialog;
    private Dialog dialogAssignTo;
    private InquiryListAdapter inquiryListAdapter;
    private CustomInquiryUserListAdapter inquiryUserListAdapter;
    /**
     * Body of the last list or filter response. The edit-link builder in onClick reads it, so it
     * must be set before Edit can work.
     */
    private InquiryListModel inquiryListModel;
    /**
     * 1-based page to request next. A refresh, onResume, callFunction or the adapter's refresh
     * callback resets it to 1, and scrolling to the bottom adds 1.
     */
    private int pageNumber = 1;
    /**
     * Cleared when a successful page comes back with no rows. This stops further scroll loads
     * until a reset to page 1 sets it again.
     */
    private boolean toLoadMorePages = true;
    /**
     * True while a list or filter request is in flight. loadMoreDataFromServer checks it so
     * repeated scroll events do not queue duplicate page requests.
     */
    private boolean isLoading = false;
    /**
     * Copy of the server's can_create flag (1 means true) from the last successful response. It
     * gates SMS sending and is passed to the details screen.
     */
    private boolean canCreate = false;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayoutManager layoutManager;
    private int firstVisibleInListview = 0;
    private int yearId;
    /**
     * Index of the row last tapped. Permission results, the assign, transfer and remove actions,
     * and the call bottom sheet all read arrayList at this index after the tap.
     */
    private int intSelectedPosition = 0;
    /**
     * Index of the row whose extra-action menu was opened. Edit reads it from the adapter's
     * filtered list.
     */
    private int intMoreActionPosition = 0;
    /**
     * Request code that links the CALL_PHONE request to its result in onRequestPermissionsResult.
     */
    private static final int CALL_PHONE_PERMISSION = 27;


    /**
     * Rows in server order. Each response appends the same beans here and to filteredList, and
     * removals take the same bean out of both.
     */
    private ArrayList<InquiryListModel.InquiryBean> arrayList = new ArrayList<>();
    /**
     * Rows handed to the adapter alongside arrayList. The SMS action and the details screen read
     * rows from this side.
     */
    private ArrayList<InquiryListModel.InquiryBean> filteredList = new ArrayList<>();
    /**
     * When this is "byFilter", refreshes and scroll loads use the filter endpoint with the stored
     * criteria. Any other value selects the plain listing call.
     */
    private String byFilter = "";
    /**
     * Filter criteria stored by setValue and resent unchanged on every filter page and refresh.
     */
    String standardId, userId, formType, filterFromDate, filterToDate;
    /**
     * Paging on scroll only runs while this is empty.
     */
    private String searchText = "";

    /**
     * Callback the adapter uses to ask this fragment to reload from page 1.
     */
    public interface OnRefreshListFromConfirm {
        void onrefreshlist();
    }


    private PopupWindow longPressActionPopUp;


    /**
     * Builds the fragment with its type and year in the arguments bundle, under the keys that
     * onCreate reads back.
     */
    public static InquiryListTabFragment newInstance(int inquiryType, int yearId) {
        InquiryListTabFragment fragment = new InquiryListTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("inquiryType", inquiryType);
        bundle.putInt("yearId", yearId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced directly, so the fragment has to be created through
        // newInstance or otherwise be given these arguments.
        intInquiryType = getArguments().getInt("inquiryType");
        yearId = getArguments().getInt("yearId");
        Logger.i(TAG, "onCreate: inquiryType >> " + intInquiryType);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_inquiry_list_tab, container, false);
    }

    /**
     * Only logs when the tab becomes visible; loading is not tied to visibility here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Logger.i(TAG, "isVisibleToUser : " + isVisibleToUser);
        }
    }

    /**
     * Wires the RecyclerView, adapter, scroll paging and refresh listener, then starts the first
     * load from page 1 using whichever endpoint byFilter selects.
     */
    private void initialization(View view) {

        rvInquiryList = view.findViewById(R.id.rvInquiryList);
        txtNoDataFound = view.findViewById(R.id.txtNoDataFound);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        // The adapter gets both lists and the row listener. Its refresh callback repeats the
        // onRefresh logic: reset paging, show the swipe spinner, then call the endpoint picked by
        // byFilter.
        inquiryListAdapter = new InquiryListAdapter(mContext, arrayList, filteredList, listener, new OnRefreshListFromConfirm() {
            @Override
            public void onrefreshlist() {
                toLoadMorePages = true;
                pageNumber = 1;
                // Turning on the swipe spinner first makes the fetch skip the blocking progress
                // dialog, and its callback then clears the spinner instead.
                swipeRefreshLayout.setRefreshing(true);
                if (!byFilter.equals("byFilter")) {
                    callWebServiceFetchInquiryList();
                } else {
                    callWebServiceFetchInquiryFilter(standardId, userId, formType, filterFromDate, filterToDate,yearId);
                }
            }
        });
        rvInquiryList = view.findViewById(R.id.rvInquiryList);
        layoutManager = new LinearLayoutManager(mContext);
        rvInquiryList.setLayoutManager(layoutManager);
        rvInquiryList.setAdapter(inquiryListAdapter);
        // The scroll listener is attached before the first fetch, so a short first page can
        // trigger page 2 as soon as the list scrolls.
        recyclerViewScrollListener();
        // Starts from an empty list at page 1 with paging enabled, so the first response replaces
        // rather than appends.
        arrayList.clear();
        filteredList.clear();
        pageNumber = 1;
        toLoadMorePages = true;
        // This check ignores case, while onRefresh, onResume and the scroll loader compare
        // "byFilter" exactly.
        if (byFilter.equalsIgnoreCase("byFilter")) {
            callWebServiceFetchInquiryFilter(standardId, userId, formType, filterFromDate, filterToDate,yearId);
        } else {
            callWebServiceFetchInquiryList();
        }

        swipeRefreshLayout.setOnRefreshListener(this);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initialization(view);
    }


    /**
     * Returns can_create from the last successful response, or false before any response has
     * arrived.
     */
    public boolean canCreateInquiry() {
        return canCreate;
    }

    /**
     * This Method is used for calling web service.
     */
    private void callWebServiceFetchInquiryList() {
        // With no connection the method clears the refresh spinner and returns without touching
        // isLoading, since no callback will later run.
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }

        // Cleared in both callbacks. While it is set, loadMoreDataFromServer will not start
        // another page.
        isLoading = true;

        // The progress dialog is shown only when the swipe spinner is not already indicating the
        // load, and the callbacks mirror this when clearing it.
        if (!swipeRefreshLayout.isRefreshing()) {
            showProgressDialog();
        }

        Logger.i(TAG, "### userid : " + GetData.getUserIdAsParentCondition());
        Logger.i(TAG, "### InstituteId : " + GetData.getInstituteId());
        Logger.i(TAG, "### DepartmentId : " + GetData.getDepartmentId());
        Logger.i(TAG, "### yearId : " + yearId);
        Logger.i(TAG, "### intInquiryType : " + String.valueOf(intInquiryType));
        Logger.i(TAG, "### Create userid : " + CommonUtils.GetData.getUserId());

        // Pages are requested 20 rows at a time. pageNumber is read when the call is built, so a
        // later change to pageNumber does not alter a request that is already in flight; its answer
        // is handled as the page it asked for.
        final int requestedPage = pageNumber;
        // Sends the parent-condition user id, institute, department, year, tab type, the creating
        // user id, page size and page. The response is handled on the callback below.
        ApiController.getAPIInterface().getInquiryListing(GetData.getUserIdAsParentCondition(),
                GetData.getInstituteId(), GetData.getDepartmentId(), "" + yearId
                , String.valueOf(intInquiryType), CommonUtils.GetData.getUserId(),
                "20", String.valueOf(pageNumber))
                .enqueue(new Callback<InquiryListModel>() {
                    @Override
                    public void onResponse(Call<InquiryListModel> call, Response<InquiryListModel> response) {

                        Logger.i(TAG, "### URL : " + call.request().url());

                        // The callback clears whichever indicator was used. For example, after a
                        // pull-to-refresh isRefreshing() is true, so only the spinner is stopped
                        // and the dialog, never shown, is left alone.
                        isLoading = false;
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        } else {
                            hideProgressDialog();
                        }

                        // Both indicators are already cleared, so returning early on a missing
                        // response or body leaves the screen idle with its current rows.
                        if (response == null) {
                            return;
                        }
                        inquiryListModel = response.body();

                        if (inquiryListModel == null) {
                            return;
                        }

                        // Status 1 is success. Statuses recognised by Constant.checkJwtTokenStatus
                        // trigger a token refresh, and anything else is shown as no data.
                        if (inquiryListModel.getStatus() == 1) {
                            if (inquiryListModel.getInquiry().size() > 0) {

                                // Page 1 replaces the rows and later pages append. For example,
                                // page 3 holds rows 41 to 60 once pages 1 and 2 are loaded.
                                if (requestedPage == 1) {
                                    arrayList.clear();
                                    filteredList.clear();
                                }
                                arrayList.addAll(inquiryListModel.getInquiry());
                                filteredList.addAll(inquiryListModel.getInquiry());
                                inquiryListAdapter.notifyDataSetChanged();
                            } else {
                                // An empty page ends paging. Unlike the filter call, an empty
                                // first page here still leaves the list visible instead of the
                                // no-data text.
                                toLoadMorePages = false;
                            }

                            canCreate = inquiryListModel.getCan_create() == 1;

                            // The floating add button lives in the parent dashboard. It is updated
                            // only when this tab is hosted there.
                            if (getParentFragment() instanceof InquiryDashboardFragment) {
                                ((InquiryDashboardFragment) getParentFragment()).showOrHideFloatingButton(canCreate, inquiryListModel.getAdd_inquiry_link());
                            }

                            txtNoDataFound.setVisibility(View.GONE);
                            rvInquiryList.setVisibility(View.VISIBLE);

                            // Passes the per-type counts from the response to the inherited count
                            // updater.
                            refreshItemCounts(inquiryListModel.getCounts());

                        } else if (Constant.checkJwtTokenStatus(inquiryListModel.getStatus())) {
                            // After a new token is fetched, the whole list call runs again. The
                            // retry reads pageNumber at that time.
                            new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callWebServiceFetchInquiryList(),
                                    inquiryListModel.getStatus());
                        } else {
                            // Any other status still updates the add button from this response's
                            // can_create, then shows the no-data text instead of the list.
                            boolean canCreateFromResponse = inquiryListModel.getCan_create() == 1;
                            ((InquiryDashboardFragment) getParentFragment()).showOrHideFloatingButton(canCreateFromResponse, inquiryListModel.getAdd_inquiry_link());

                            txtNoDataFound.setVisibility(View.VISIBLE);
                            rvInquiryList.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<InquiryListModel> call, Throwable t) {
                        CommonUtils.apiResultFailureProcedure(t);
                        isLoading = false;
                        // Rolls back a failed later page so the next scroll asks for it again. For
                        // example, if page 3 fails while pageNumber is still 3, it becomes 2 and
                        // the next load increments it back to 3. If a refresh has reset it to 1
                        // meanwhile, it is left alone, and page 1 is never decremented.
                        if (requestedPage > 1 && pageNumber == requestedPage) {
                            pageNumber--;
                        }
                        // After a failure the list stays visible with whatever rows it already
                        // had.
                        txtNoDataFound.setVisibility(View.GONE);
                        rvInquiryList.setVisibility(View.VISIBLE);
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        } else {
                            hideProgressDialog();
                        }
                    }
                });
    }

    /**
     * This method is used for add inquiry log history of opening a call dialog.
     *
     * @param selectedItemId id of the selected inquiry.
     */
    private void callWebServiceAddInquiryHistory(int selectedItemId, String inquiryReferenceId, String eventSubType, String whoInitiatedTheCall) {
        // With no connection the history entry is skipped without any message.
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }

        isLoading = true;

        // Uses the same progress dialog as the list loads unless the swipe spinner is running.
        if (!swipeRefreshLayout.isRefreshing()) {
            showProgressDialog();
        }

        // Sends institute, tab type, inquiry id, institute user id, the event subtype and a fixed
        // success text. inquiryReferenceId and whoInitiatedTheCall are not sent; they are only
        // carried into the token-refresh retry.
        ApiController.getAPIInterface().addInquiryHistoryLog(GetData.getInstituteId(), intInquiryType, selectedItemId,
                GetData.getInstituteUserId(), eventSubType, "Call Sent Successfully").enqueue(new Callback<AddInquiryHistoryLogModel>() {
            @Override
            public void onResponse(Call<AddInquiryHistoryLogModel> call, Response<AddInquiryHistoryLogModel> response) {

                // The dialog is dismissed before the body is checked, so it clears even when the
                // body is missing.
                hideProgressDialog();

                AddInquiryHistoryLogModel model = response.body();
                if (model == null) {
                    return;
                }

                // Success and any non-token status both only write a debug log, so the user sees
                // nothing either way.
                if (model.getStatus() == 1) {
                    Log.d(TAG, "#### onResponse: Inquiry Log History Add Successfully");
                } else if (Constant.checkJwtTokenStatus(model.getStatus())) {
                    // Retries the same history entry with the same arguments once a fresh token is
                    // obtained.
                    new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callWebServiceAddInquiryHistory(selectedItemId,
                            inquiryReferenceId, eventSubType, whoInitiatedTheCall), model.getStatus());
                } else {
                    Log.d(TAG, "#### onResponse: Inquiry Log History Add Successfully");
                }
            }

            @Override
            public void onFailure(Call<AddInquiryHistoryLogModel> call, Throwable t) {
                CommonUtils.apiResultFailureProcedure(t);
                // A network failure is reported to the user with the throwable's message.
                Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                hideProgressDialog();
            }
        });
    }

    /**
     * Restarts the filter results from page 1 with the stored criteria. The lists are not cleared
     * here; the page-1 response replaces them when it has rows. It is meant to follow setValue.
     */
    public void callFunction() {
        pageNumber = 1;
        toLoadMorePages = true;
        callWebServiceFetchInquiryFilter(standardId, userId, formType, filterFromDate, filterToDate,yearId);
    }

    /**
     * Stores the filter criteria and year for later fetches. Nothing is requested here, so the
     * change shows on the next refresh, resume, scroll load or callFunction.
     */
    public void setValue(String standardId, String userId, String formType,
                         String byFilter, String filterFromDate, String filterToDate,int yearId) {
        this.byFilter = byFilter;
        this.standardId = standardId;
        this.userId = userId;
        this.formType = formType;
        this.filterFromDate = filterFromDate;
        this.filterToDate = filterToDate;
        this.yearId = yearId;
    }

    /**
     * This method is used to filter Inquiry
     *
     * @param standardId     Selected standard Id.
     * @param userId         Selected user Id.
     * @param formType       Selected form type.
     * @param filterFromDate Date from which to show data.
     * @param filterToDate   Date till which to show data.
     */
    private void callWebServiceFetchInquiryFilter(String standardId, String userId, String formType, String filterFromDate, String filterToDate, int yearId) {
        // swipeRefreshLayout is null-checked here because this method can be reached through
        // callFunction.
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
            return;
        }

        // As in the listing call, isLoading blocks scroll paging until a callback clears it.
        isLoading = true;

        if (!swipeRefreshLayout.isRefreshing()) {
            showProgressDialog();
        }

        // The page is captured before the request so the callbacks can tell a first page from a
        // later one even if pageNumber changes meanwhile.
        final int requestedPage = pageNumber;
        // Sends institute, year, tab type, the context user id, the five filter values, page size
        // 20 and the page.
        ApiController.getAPIInterface().getFilterInquiryList(GetData.getInstituteId(), yearId, intInquiryType + "",
                GetData.getUserId(mContext), standardId, userId, formType, filterFromDate, filterToDate, "20",
                String.valueOf(pageNumber)).enqueue(new Callback<InquiryListModel>() {
            @Override
            public void onResponse(Call<InquiryListModel> call, Response<InquiryListModel> response) {
                Logger.i(TAG, "### " + "URL : " + call.request().url());
                // Clears whichever indicator was used, the same way as the listing callback.
                isLoading = false;
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                } else {
                    hideProgressDialog();
                }

                if (response == null) {
                    return;
                }
                inquiryListModel = response.body();
                if (inquiryListModel == null) {
                    return;
                }

                if (inquiryListModel.getStatus() == 1) {
                    if (inquiryListModel.getInquiry().size() > 0) {

                        // Page 1 replaces the rows and later pages append, keeping both lists in
                        // step.
                        if (requestedPage == 1) {
                            arrayList.clear();
                            filteredList.clear();
                        }
                        arrayList.addAll(inquiryListModel.getInquiry());
                        filteredList.addAll(inquiryListModel.getInquiry());
                        inquiryListAdapter.notifyDataSetChanged();

                        txtNoDataFound.setVisibility(View.GONE);
                        rvInquiryList.setVisibility(View.VISIBLE);
                    } else {
                        // An empty first page means the filter matched nothing, so the no-data
                        // text is shown. An empty later page keeps the rows already loaded and
                        // only stops paging.
                        if (requestedPage == 1) {
                            txtNoDataFound.setVisibility(View.VISIBLE);
                            rvInquiryList.setVisibility(View.GONE);
                        }
                        toLoadMorePages = false;
                    }
                    // Updates the create permission and the parent's add button on every
                    // successful page, including empty ones.
                    canCreate = inquiryListModel.getCan_create() == 1;
                    if (getParentFragment() instanceof InquiryDashboardFragment) {
                        ((InquiryDashboardFragment) getParentFragment()).showOrHideFloatingButton(canCreate, inquiryListModel.getAdd_inquiry_link());
                    }
                    refreshItemCounts(inquiryListModel.getCounts());

                } else if (Constant.checkJwtTokenStatus(inquiryListModel.getStatus())) {
                    // Retries the same filter query with the same arguments after the token
                    // refresh.
                    new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callWebServiceFetchInquiryFilter(standardId,
                            userId, formType, filterFromDate, filterToDate, yearId), inquiryListModel.getStatus());
                } else {
                    // A non-success status shows the no-data text and updates the add button from
                    // can_create.
                    boolean canCreateFromResponse = inquiryListModel.getCan_create() == 1;
                    ((InquiryDashboardFragment) getParentFragment()).showOrHideFloatingButton(canCreateFromResponse, inquiryListModel.getAdd_inquiry_link());

                    txtNoDataFound.setVisibility(View.VISIBLE);
                    rvInquiryList.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<InquiryListModel> call, Throwable t) {
                CommonUtils.apiResultFailureProcedure(t);
                isLoading = false;
                // Same rollback as the listing call: a failed later page is re-requested on the
                // next scroll unless pageNumber has moved on since.
                if (requestedPage > 1 && pageNumber == requestedPage) {
                    pageNumber--;
                }
                txtNoDataFound.setVisibility(View.GONE);
                rvInquiryList.setVisibility(View.VISIBLE);
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                } else {
                    hideProgressDialog();
                }
            }
        });
    }


    /**
     * This method is used to display call choice i.e student call and parent call.
     *
     * @param pos id of the selected inquiry.
     */
    public void getCallPermission(int pos, String inquiryReferenceId) {
        Logger.e(TAG, "getCallPermission: ");
        // Without CALL_PHONE, the permission is requested and the bottom sheet opens later from
        // onRequestPermissionsResult. With it, the sheet opens at once.
        if (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION)) {

                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, CALL_PHONE_PERMISSION);
            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, CALL_PHONE_PERMISSION);
            }
        } else {
            Logger.e(TAG, "permission already granted");
            // The first argument is passed through only as the id logged with the call. The phone
            // numbers come from arrayList at intSelectedPosition.
            displayInquiryCallNo(pos, inquiryReferenceId);
        }
    }


    /**
     * This method logs the call in the inquiry history and starts the phone call.
     */
    private void makeACall(String phoneNumber, int selectedItemId, String inquiryReferenceId, String whoInitiatedTheCall) {
        // The history request is only enqueued, and the dialer starts at once without waiting for
        // it. ACTION_CALL places the call directly, which is why CALL_PHONE is checked before the
        // sheet is shown.
        callWebServiceAddInquiryHistory(selectedItemId, inquiryReferenceId, "Call", whoInitiatedTheCall);
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
    }

    /**
     * Only the call-phone request code is handled. An empty grantResults, as when the request is
     * cancelled, is treated as a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        switch (requestCode) {
            case CALL_PHONE_PERMISSION:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Logger.e(TAG, "permission granted");
                    // Reopens the call sheet for the row tapped before the prompt, using
                    // intSelectedPosition, since the original tap's arguments are not kept.
                    displayInquiryCallNo(arrayList.get(intSelectedPosition).getInquiry_id(), arrayList.get(intSelectedPosition).getInquiry_reference_id());
                } else {
                    Toast.makeText(getActivity(), "Permission denied!", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    /**
     * Opens the assignment dialog when the inherited user list is loaded. If it is empty, a toast
     * is shown and the users are fetched, but no dialog opens on this tap, so the user must choose
     * Assign again.
     */
    private void openAssignToDialog() {

        if (arrayUserList.size() == 0) {
            Toast.makeText(mContext, "No Users Found", Toast.LENGTH_SHORT).show();
            callWebServiceFetchInquiryUser();
        } else {
            dialogAssignTo = new Dialog(mContext);
            dialogAssignTo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogAssignTo.setContentView(R.layout.assign_to_dialog);
            dialogAssignTo.setCancelable(true);
            // Sizes the dialog to its content.
            dialogAssignTo.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogAssignTo.show();

            final Spinner spinnerAssignList = dialogAssignTo.findViewById(R.id.spinnerAssignList);
            Button btnSubmit = dialogAssignTo.findViewById(R.id.btnSubmit);
            LinearLayout llSpinnerToolbar = dialogAssignTo.findViewById(R.id.llSpinnerToolbar);
            ImageButton ivToolbarSpinner = dialogAssignTo.findViewById(R.id.ivToolbarSpinner);

            // The user adapter is created once over arrayUserList and reused for later dialogs.
            if (inquiryUserListAdapter == null) {
                inquiryUserListAdapter = new CustomInquiryUserListAdapter(arrayUserList);
            }

            spinnerAssignList.setAdapter(inquiryUserListAdapter);


            btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Assigns the inquiry at intSelectedPosition to the user selected in the
                    // spinner, then closes the dialog.
                    InquiryUserList.InquiryUsersBean selectedUserName = (InquiryUserList.InquiryUsersBean) spinnerAssignList.getSelectedItem();
                    callWebServiceAssignInquiryToUser(arrayList.get(intSelectedPosition).getInquiry_id(),
                            selectedUserName.getUser_id(), selectedUserName.getUser_name());
                    dialogAssignTo.dismiss();
                }
            });

            // Tapping the toolbar row or its icon opens the spinner's dropdown, so the whole bar
            // works as the picker.
            llSpinnerToolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    spinnerAssignList.performClick();
                }
            });
            ivToolbarSpinner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    spinnerAssignList.performClick();
                }
            });

        }
    }

    /**
     * Opens or closes the extra-action popup under the row's more icon, 250 pixels wide. The menu
     * items are shown or hidden from the row's edit, delete and assign flags.
     */
    private void showOnLongPressExtraActions(ImageView ivMore) {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.extra_action, null, false);

        if (inquiryListTabPopup != null && inquiryListTabPopup.isShowing()) {
            inquiryListTabPopup.dismiss();
        } else {
            inquiryListTabPopup = new PopupWindow(view, 250, LinearLayout.LayoutParams.WRAP_CONTENT, false);
            inquiryListTabPopup.setBackgroundDrawable(new BitmapDrawable(MyApplication.getAppContext().getResources(), ""));
            // Focusable with outside touches enabled, so a tap outside the popup or the back key
            // closes it.
            inquiryListTabPopup.setFocusable(true);
            inquiryListTabPopup.setOutsideTouchable(true);
            inquiryListTabPopup.showAsDropDown(ivMore);
        }

        TextView txtAssign = view.findViewById(R.id.txtAssign);
        TextView txtEdit = view.findViewById(R.id.txtEdit);
        TextView txtRemove = view.findViewById(R.id.txtRemove);
        TextView txtConfirmAdmission = view.findViewById(R.id.txtConfirmAdmission);
        LinearLayout linearConfirmAdmissionContainer = view.findViewById(R.id.linearConfirmAdmissionContainer);

        // Edit appears only when the row's can_edit is 1.
        if (arrayList.get(intSelectedPosition).getCan_edit() == 1) {
            txtEdit.setVisibility(View.VISIBLE);
        } else {
            txtEdit.setVisibility(View.GONE);
        }

        // Remove and Assign are hidden when their permission flag is 0 or the row's inquiry type
        // is 6.
        if (arrayList.get(intSelectedPosition).getCan_delete() == 0 || arrayList.get(intSelectedPosition).getInquiry_type() == 6) {
            txtRemove.setVisibility(View.GONE);
        } else {
            txtRemove.setVisibility(View.VISIBLE);
        }
        if (arrayList.get(intSelectedPosition).getCan_assign() == 0 || arrayList.get(intSelectedPosition).getInquiry_type() == 6) {
            txtAssign.setVisibility(View.GONE);
        } else {
            txtAssign.setVisibility(View.VISIBLE);
        }

        // All four items route to this fragment's onClick, which acts on the remembered row.
        txtAssign.setOnClickListener(this);
        txtEdit.setOnClickListener(this);
        txtRemove.setOnClickListener(this);
        txtConfirmAdmission.setOnClickListener(this);
    }

    /**
     * Shows the transfer targets for the tapped row, hiding this tab's own type. For example, on
     * tab 3 the confirmation entry is hidden; a type outside 1 to 5 hides nothing.
     */
    private void showTransferPopupMenu(View v, int pos) {
        intSelectedPosition = pos;
        PopupMenu popupMenu = new PopupMenu(mContext, v);
        popupMenu.getMenuInflater().inflate(R.menu.menu_transfer_action, popupMenu.getMenu());
        if (intInquiryType == 1) {
            popupMenu.getMenu().findItem(R.id.action_inquiry).setVisible(false);
        } else if (intInquiryType == 2) {
            popupMenu.getMenu().findItem(R.id.action_interested).setVisible(false);
        } else if (intInquiryType == 3) {
            popupMenu.getMenu().findItem(R.id.action_confirmation).setVisible(false);
        } else if (intInquiryType == 4) {
            popupMenu.getMenu().findItem(R.id.action_rejected).setVisible(false);
        } else if (intInquiryType == 5) {
            popupMenu.getMenu().findItem(R.id.action_admissions).setVisible(false);
        }
        popupMenu.setOnMenuItemClickListener(new MyMenuItemClickListener());
        popupMenu.show();
    }


    /**
     * Receives every row action from the adapter as a string tag. It records the tapped index
     * first so later dialogs and the permission result can find the row.
     */
    OnRecyclerRowClickListener listener = new OnRecyclerRowClickListener() {
        @Override
        public void ItemClick(int pos, String fromWhere, View view, int phoneNO) {
            intSelectedPosition = pos;
            switch (fromWhere) {
                case "Add To Schedule":

                    // Opens the note screen in follow-up mode for this inquiry.
                    Intent intent = new Intent(mActivity, AddNoteInInquiryActivity.class);
                    intent.putExtra("addFollowUps", "1");
                    intent.putExtra("inquiryId", arrayList.get(pos).getInquiry_id());
                    startActivity(intent);

                    break;
                case "Call":

                    // Passes the inquiry id as the first argument. It travels through to the
                    // history log, while the row is re-read from intSelectedPosition.
                    getCallPermission(arrayList.get(pos).getInquiry_id(), arrayList.get(pos).getInquiry_reference_id());

                    break;
                case "Send SMS": {

                    // SMS is allowed only when the last response granted create permission. The
                    // bean is sent as a Parcelable extra along with its id, reference id and the
                    // tab type.
                    if (canCreate) {
                        Intent sendSmsIntent = new Intent(mActivity, SendSMSInInquiryActivity.class);
                        sendSmsIntent.putExtra("audience", (Parcelable) filteredList.get(pos));
                        sendSmsIntent.putExtra("inquiryID", filteredList.get(pos).getInquiry_id());
                        sendSmsIntent.putExtra("inquiryRefrenceID", filteredList.get(pos).getInquiry_reference_id());
                        sendSmsIntent.putExtra("inquiryType", intInquiryType);
                        startActivity(sendSmsIntent);
                    } else {
                        Toast.makeText(mContext, mContext.getString(R.string.notAuthorisedToSendSMS), Toast.LENGTH_SHORT).show();
                    }

                }
                break;

                case "Transfer To":

                    showTransferPopupMenu(view, pos);

                    break;
                case "Extra Action":

                    // Remembers the row for the Edit action, which runs later from the popup.
                    intMoreActionPosition = pos;
                    showOnLongPressExtraActions((ImageView) view);

                    break;

                case "Single Press":
                    Intent inquiryDetailsIntent = new Intent(mContext, InquiryDetailsActivity.class);
                    // Reads the row from the adapter's filtered list, so pos is taken as an index
                    // into that list.
                    inquiryDetailsIntent.putExtra("data", inquiryListAdapter.getInquiryFilteredList().get(pos).getInquiry_id());
                    inquiryDetailsIntent.putExtra("inquiry_reference_id", inquiryListAdapter.getInquiryFilteredList().get(pos).getInquiry_reference_id());
                    inquiryDetailsIntent.putExtra("canCreate", canCreate);
                    inquiryDetailsIntent.putExtra("intInquiryType", intInquiryType);
                    startActivity(inquiryDetailsIntent);
                    break;
            }
        }
    };


    /**
     * Maps each transfer menu entry to its target type, 1 to 5, and asks for confirmation. Unknown
     * ids return false so the menu leaves them unhandled.
     */
    private class MyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
        public MyMenuItemClickListener() {
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            switch (menuItem.getItemId()) {
                case R.id.action_inquiry:
                    showTransferInquiryDialog(1);
                    return true;
                case R.id.action_interested:
                    showTransferInquiryDialog(2);
                    return true;
                case R.id.action_confirmation:
                    showTransferInquiryDialog(3);
                    return true;
                case R.id.action_rejected:
                    showTransferInquiryDialog(4);
                    return true;
                case R.id.action_admissions:
                    showTransferInquiryDialog(5);
                    return true;
                default:
            }
            return false;
        }
    }

    /**
     * Handles the extra-action popup items for the row chosen through the listener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.txtAssign:
                openAssignToDialog();
                // The assign dialog or user fetch starts before the popup is dismissed.
                inquiryListTabPopup.dismiss();
                break;

            case R.id.txtEdit:
                inquiryListTabPopup.dismiss();
                AllWebViewUrlClass mWebviewUrlClass = new AllWebViewUrlClass();
                // Builds the edit link from the last response model and the row's random number,
                // then opens it through the web-view helper.
                String inquiryWebLink = mWebviewUrlClass.getWebViewUrlEditInquiryLink(inquiryListModel, inquiryListAdapter.getInquiryFilteredList().get(intMoreActionPosition).getRandom_number());
                mWebviewUrlClass.callWebIntent(mActivity, mWebviewUrlClass.FLAG_EDIT_INQUIRY_LINK, inquiryWebLink);
                break;

            case R.id.txtRemove:
                showDialogTransferRemoveInquiry();
                inquiryListTabPopup.dismiss();
                break;

            case R.id.txtConfirmAdmission:
                // Confirm Admission uses the transfer confirmation with target type 6.
                showTransferInquiryDialog(6);
                break;
        }
    }

    /**
     * Pull-to-refresh restarts from page 1 on the current endpoint. The spinner is set first so
     * the fetch does not also show the progress dialog.
     */
    @Override
    public void onRefresh() {
        toLoadMorePages = true;
        pageNumber = 1;
        swipeRefreshLayout.setRefreshing(true);

        if (!byFilter.equals("byFilter")) {
            callWebServiceFetchInquiryList();
        } else {
            callWebServiceFetchInquiryFilter(standardId, userId, formType, filterFromDate, filterToDate,yearId);
        }
    }

    /**
     * Reloads page 1 each time the fragment resumes, so rows changed on the detail, note or SMS
     * screens are fetched again when returning.
     */
    @Override
    public void onResume() {
        toLoadMorePages = true;
        pageNumber = 1;
        swipeRefreshLayout.setRefreshing(true);

        if (!byFilter.equals("byFilter")) {
            callWebServiceFetchInquiryList();
        } else {
            callWebServiceFetchInquiryFilter(standardId, userId, formType, filterFromDate, filterToDate,yearId);
        }
        super.onResume();
    }

    /**
     * Asks for confirmation before moving the remembered row to another type. The message joins
     * the transfer text with the inherited type name, and only the positive button calls the API.
     */
    private void showTransferInquiryDialog(int selectedInquiryType) {
        String selectedTransferMessage = getString(R.string.transfer_message) + " " + getInquiryTypeInString(selectedInquiryType) + " ?";

        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle(getString(R.string.transfer_to));
        builder.setMessage(selectedTransferMessage);

        int finalSelectedInquiryType = selectedInquiryType;
        builder.setPositiveButton(getString(R.string.transfer), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                initiateTransferAPI(finalSelectedInquiryType);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    /**
     * Confirmation before deleting the remembered row; the request is sent only from the Remove
     * button.
     */
    private void showDialogTransferRemoveInquiry() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle(getString(R.string.remove));
        builder.setMessage(getString(R.string.removeInquiryMessage));

        builder.setPositiveButton(getString(R.string.remove), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                initiateRemoveInquiryAPI();
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    /**
     * The bean is captured once before the request, so another row tapped while it is in flight
     * does not change which one is removed. Removal is by object, not by index.
     */
    private void initiateRemoveInquiryAPI() {
        // The row is removed locally only when the server reports status 1. The same inquiry is
        // removed from arrayList and filteredList so they stay aligned.
        final InquiryListModel.InquiryBean removeItem = arrayList.get(intSelectedPosition);
        // The id is sent as a String to the inherited remove call, which reports status and
        // message back.
        callWebServiceRemove("" + removeItem.getInquiry_id(), new OnInquiryTransferAPIResult() {
            @Override
            public void onResponse(int status, String message) {
                if (status == 1) {
                    arrayList.remove(removeItem);
                    filteredList.remove(removeItem);
                    inquiryListAdapter.notifyDataSetChanged();
                } else {
                    CommonUtils.showToast(message);
                }
            }
        });
    }

    /**
     * Moves the remembered row to another type. On status 1 it leaves both lists, since it no
     * longer belongs to this tab; otherwise the server message is shown.
     */
    private void initiateTransferAPI(int finalSelectedInquiryType) {

        final InquiryListModel.InquiryBean transferItem = arrayList.get(intSelectedPosition);
        callWebServiceTransferInquiry(transferItem.getInquiry_id(), finalSelectedInquiryType, new OnInquiryTransferAPIResult() {
            @Override
            public void onResponse(int status, String message) {
                if (status == 1) {
                    arrayList.remove(transferItem);
                    filteredList.remove(transferItem);
                    inquiryListAdapter.notifyDataSetChanged();
                } else {
                    CommonUtils.showToast(message);
                }
            }
        });

    }

    /**
     * Loads the next page when the last item comes into view. For example, with 20 items, 8
     * visible and the first visible at 12, 8 + 12 >= 20 triggers a load. The >= 0 check skips the
     * case where no item is laid out.
     */
    private void recyclerViewScrollListener() {
        rvInquiryList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int visibleItemCount, totalItemCount, firstVisibleItemPosition;
                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                        && firstVisibleItemPosition >= 0) {

                    //Load more data from server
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

    /**
     * Starts the next page only when no search text is set, no request is in flight, the device is
     * online and the last page was not empty.
     */
    private void loadMoreDataFromServer() {
        if (searchText.isEmpty()) {
            if (!isLoading) {
                boolean isOnline = Utility.isInternetAvailabel(mActivity);
                if (isOnline == true) {
                    if (toLoadMorePages) {
                        // pageNumber is incremented before the call because the fetch reads it
                        // when building the request. A failed request rolls it back in onFailure.
                        pageNumber = pageNumber + 1;

                        if (!byFilter.equals("byFilter")) {
                            callWebServiceFetchInquiryList();
                        } else {
                            if (pageNumber==1){
                                filteredList.clear();
                                arrayList.clear();
                                callWebServiceFetchInquiryFilter(standardId, userId, formType, filterFromDate, filterToDate,yearId);
                            }else {
                                callWebServiceFetchInquiryFilter(standardId, userId, formType, filterFromDate, filterToDate,yearId);
                            }
                        }


                    }
                } else {
                    // Offline scroll loads only show a toast and leave pageNumber unchanged.
                    Toast.makeText(mActivity, R.string.msg_no_internet, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Creates a non-cancelable dialog when none exists and shows it. Any exception, for example
     * from getString after the fragment is detached, is printed instead of thrown.
     */
    public void showProgressDialog() {
        try {
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(mContext);
                mProgressDialog.setMessage(getString(R.string.loading));
                mProgressDialog.setCancelable(false);
            }
            mProgressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the dialog and drops it, so the next showProgressDialog builds a new one.
     */
    public void hideProgressDialog() {
        try {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This method is used to display the bottom sheet for Phone call.
     */
    private void displayInquiryCallNo(int position, String referenceRandomId) {
        // Lists the row's non-empty student, parent and second parent numbers in a bottom sheet.
        // The empty view is shown when none of them has a value.
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(getActivity());
        View containerView = getActivity().getLayoutInflater().inflate(R.layout.inquiry_bottom_sheet, null);

        TextView tvStudentNo = (TextView) containerView.findViewById(R.id.tv_student_no);
        TextView tvParentNo = (TextView) containerView.findViewById(R.id.tv_parent_no);
        TextView tvParentNo2 = (TextView) containerView.findViewById(R.id.tv_parent_no2);
        TextView tvEmptyView = (TextView) containerView.findViewById(R.id.tv_empty_view);

        if (arrayList.get(intSelectedPosition) != null) {
            // True when at least one of the three numbers is non-null and non-empty.
            if ((arrayList.get(intSelectedPosition).getStudent_mobile_no() != null && !arrayList.get(intSelectedPosition).getStudent_mobile_no().equalsIgnoreCase(""))
                    || (arrayList.get(intSelectedPosition).getParent_mobile_no() != null && !arrayList.get(intSelectedPosition).getParent_mobile_no().equalsIgnoreCase(""))
                    || (arrayList.get(intSelectedPosition).getParent2_number() != null) && !arrayList.get(intSelectedPosition).getParent2_number().equalsIgnoreCase("")) {

                // Each non-empty number is labelled and shown, and showing any one hides the empty
                // view.
                if (arrayList.get(intSelectedPosition).getStudent_mobile_no() != null && !arrayList.get(intSelectedPosition).getStudent_mobile_no().equalsIgnoreCase("")) {
                    tvStudentNo.setText("Student : " + arrayList.get(intSelectedPosition).getStudent_mobile_no());
                    tvStudentNo.setVisibility(View.VISIBLE);
                    tvEmptyView.setVisibility(View.GONE);
                }
                if (arrayList.get(intSelectedPosition).getParent_mobile_no() != null) {
                    if (!arrayList.get(intSelectedPosition).getParent_mobile_no().equalsIgnoreCase("")) {
                        tvParentNo.setText("Parent : " + arrayList.get(intSelectedPosition).getParent_mobile_no());
                        tvParentNo.setVisibility(View.VISIBLE);
                        tvEmptyView.setVisibility(View.GONE);
                    }
                }
                if (arrayList.get(intSelectedPosition).getParent2_number() != null) {
                    if (!arrayList.get(intSelectedPosition).getParent2_number().equalsIgnoreCase("")) {
                        tvParentNo2.setText("Parent 2 : " + arrayList.get(intSelectedPosition).getParent2_number());
                        tvParentNo2.setVisibility(View.VISIBLE);
                        tvEmptyView.setVisibility(View.GONE);
                    }
                }
            } else {
                tvStudentNo.setVisibility(View.GONE);
                tvParentNo.setVisibility(View.GONE);
                tvParentNo2.setVisibility(View.GONE);
                tvEmptyView.setVisibility(View.VISIBLE);
            }
        } else {
            tvStudentNo.setVisibility(View.GONE);
            tvParentNo.setVisibility(View.GONE);
            tvParentNo2.setVisibility(View.GONE);
            tvEmptyView.setVisibility(View.VISIBLE);
        }

        // Tapping a number logs the call with the passed id and reference, tagged with who is
        // being called, then dials the number from the same row.
        tvStudentNo.setOnClickListener(clickedView -> makeACall(arrayList.get(intSelectedPosition).getStudent_mobile_no(), position, referenceRandomId, "Student"));
        tvParentNo.setOnClickListener(clickedView -> makeACall(arrayList.get(intSelectedPosition).getParent_mobile_no(), position, referenceRandomId, "Parent"));
        tvParentNo2.setOnClickListener(clickedView -> makeACall(arrayList.get(intSelectedPosition).getParent2_number(), position, referenceRandomId, "Parent 1"));
        mBottomSheetDialog.setContentView(containerView);
        mBottomSheetDialog.show();

    }
}
