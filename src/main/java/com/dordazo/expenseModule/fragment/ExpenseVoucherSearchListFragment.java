/*
 * Shows a paged, searchable and filterable list of expense vouchers, with add, edit and delete,
 * inside the host ExpenseVoucherListActivity. Every load goes through
 * callWebServiceForVoucherList, which reads the shared fields typeofcallwebservice (1 replaces the
 * rows, 2 appends a page) and pageNumber when it sends. Lifecycle hooks, swipe refresh, search,
 * the host's filter callbacks and returns from AddExpenseVoucherActivity set type 1 and page 0
 * before calling it; the scroll listener sets type 2 and advances the page. The rows live in one
 * list, which the adapter shares once it is created. isLoading and toLoadMorePages gate paging.
 */
package com.dordazo.expenseModule.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.expenseModule.activity.AddExpenseVoucherActivity;
import com.dordazo.expenseModule.activity.ExpenseVoucherListActivity;
import com.dordazo.expenseModule.adapter.CustomExpenseVoucherListAdapter;
import com.dordazo.fragment.ParentFragment;
import com.dordazo.leaveManagmentModule.callbacks.MySearchCallback;
import com.dordazo.leaveManagmentModule.callbacks.MySearchCancleCallback;
import com.dordazo.model.ExpenseAllVoucherListModel;
import com.dordazo.model.GenericAPIResponse;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment must be hosted by ExpenseVoucherListActivity, because initialization casts
 * getActivity() to it; any other host fails with a ClassCastException.
 */
public class ExpenseVoucherSearchListFragment extends ParentFragment implements SwipeRefreshLayout.OnRefreshListener, MySearchCallback, ExpenseVoucherListActivity.OnFilteredExpenseItemSelect, MySearchCancleCallback {

    @BindView(R.id.rvExpenseVoucherList)
    RecyclerView rvExpenseVoucherList;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.txtExpenseTotalVoucherCount)
    TextView txtExpenseTotalVoucherCount;
    @BindView(R.id.txtExpenseTotalAmount)
    TextView txtExpenseTotalAmount;
    @BindView(R.id.txtNoDataFound)
    TextView txtNoDataFound;
    private static final String TAG = ExpenseVoucherSearchListFragment.class.getSimpleName();
    @BindView(R.id.fabExpenseAddVoucher)
    FloatingActionButton fabExpenseAddVoucher;
    /**
     * These two totals are never written here; the totals the user sees come straight from each
     * response into the text views.
     */
    private double getTotal_amount;
    private int getTotal_results;
    Unbinder unbinder;
    String currency;
    private FragmentDataProvide mFragmentDataProvide;
    /**
     * Request code for adding a voucher. onActivityResult reloads for it whatever the result code
     * is, unlike the edit code 101, which reloads only on RESULT_OK.
     */
    public static final int REQUEST_EXPENSE_CODE = 8001;
    /**
     * Current search text. It is sent with every list request, including refreshes and page loads,
     * even when it is 1 or 2 characters and onSearch itself did not reload.
     */
    private String searchText = "";
    private String paymentMode = "";
    private int offset = 0;
    /**
     * True while a list request is in flight. loadMoreDataFromServer checks it, so repeated
     * onScrolled events do not send duplicate page requests.
     */
    private boolean isLoading = false;
    private boolean isLoadMore = false;
    private boolean loading = true;
    private int currentPage = 0;
    /**
     * Zero-based page number, sent as a string with each list request. A reload resets it to 0,
     * and each page load adds 1.
     */
    private int pageNumber = 0;
    /**
     * Cleared when a successful answer has no rows, which stops scroll paging until an answer with
     * rows sets it again.
     */
    private boolean toLoadMorePages = true;
    /**
     * 1 means the answer replaces the list, 2 means it is appended as the next page. It is read
     * when a request is sent, not when the answer arrives.
     */
    private int typeofcallwebservice = 2;
    private LinearLayoutManager mLinearLayoutManager;
    private int firstVisibleInListview = 0;
    private CustomExpenseVoucherListAdapter mCustomExpenseVoucherListAdapter;
    /**
     * Id of the voucher last chosen for edit or delete. The delete request sends this field rather
     * than the row passed to it.
     */
    private String selectedExpenseId = "";
    /**
     * The single row list that the adapter is given. Reloads clear and refill it in place, so the
     * adapter keeps showing the same instance.
     */
    private ArrayList<ExpenseAllVoucherListModel.RowsBean> arrayListExpenseVoucher = new ArrayList<>();
    ExpenseVoucherListActivity.OnExpenseFragmentSelect mOnFragmentSelected;
    Unbinder unbinder1;
    /**
     * Filter values chosen in the host activity. OnExpenseFragmentSelected sets them and the
     * clear-filter callback empties them, and most reloads send them as request parameters.
     */
    String strVendor = "";
    String strCompany = "";
    String strPaymentMode = "";
    String strStartDate = "";
    String strEndDate = "";
    String strCategory = "";
    String strInstitute = "";
    /**
     * Permission flags from the last successful answer. A default instance is set in onCreateView,
     * so the field is not null before the first response.
     */
    private ExpenseAllVoucherListModel.FlagsBean modelExpenseVoucherFlag;
    private boolean isViewShown = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first request sends no filters and no search text. onResume, which runs after this,
        // sends the stored values again.
        View mRootView = inflater.inflate(R.layout.fragment_expense_voucher_search_list, container, false);
        modelExpenseVoucherFlag = new ExpenseAllVoucherListModel.FlagsBean();
        initialization(mRootView);
        currentPage = 0;
        loading = true;
        pageNumber = 0;
        typeofcallwebservice = 1;
        callWebServiceForVoucherList("", "", "", "", "", "", "", "");
        // The host activity keeps this callback in a static setter. When it fires, the list is
        // reloaded from page 0 with the search text but with no filters, and the stored filters
        // are left unchanged.
        ExpenseVoucherListActivity.setOnFragmentSelected(new ExpenseVoucherListActivity.OnExpenseFragmentSelect() {
            @Override
            public void OnExpenseFragmentSelected(ExpenseAllVoucherListModel model) {

                currentPage = 0;
                loading = true;
                pageNumber = 0;
                typeofcallwebservice = 1;
                callWebServiceForVoucherList("", "", "", "", "", "", "", searchText);
            }
        });
        mOnFragmentSelected = new ExpenseVoucherListActivity.OnExpenseFragmentSelect() {
            @Override
            public void OnExpenseFragmentSelected(ExpenseAllVoucherListModel model) {
                Logger.d(TAG, "OnExpenseFragmentSelected: ====");
            }
        };
        if (!isViewShown) {
            Logger.d(TAG, "onCreateView: " + isViewShown);
        }
        // ButterKnife binds the view a second time here; initialization already bound it into
        // unbinder. Both unbinders are released in onDestroyView.
        unbinder1 = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        currentPage = 0;
        loading = true;
        pageNumber = 0;
        typeofcallwebservice = 1;
        // Two requests follow, both with the stored filters and the search text. The second runs
        // 300 ms later while the view still exists, and because it is also type 1 it replaces the first one's rows.
        callWebServiceForVoucherList(strVendor, strCompany, strPaymentMode, strStartDate, strEndDate, strCategory, strInstitute, searchText);
        // The Handler is created on the main thread here, so the delayed request and its UI work
        // also run on the main thread.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            // The fragment may have been left within the 300 ms. In that case the bound views may
            // be released, so the request is skipped.
            if (getView() == null) {
                return;
            }
            callWebServiceForVoucherList(strVendor, strCompany, strPaymentMode, strStartDate, strEndDate, strCategory, strInstitute, searchText);

        }, 300);
    }

    private void initialization(View rootView) {
        // Binding must come first, because the scroll listener and the refresh listener below use
        // the bound RecyclerView and SwipeRefreshLayout.
        unbinder = ButterKnife.bind(this, rootView);
        // The layout manager is created here so the scroll listener can read it. It is attached to
        // the RecyclerView only when the adapter is first created.
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        recyclerViewScrollListener();

        // A pull-to-refresh keeps the stored filters and search text and reloads from page 0.
        // While the spinner is showing, callWebServiceForVoucherList shows no progress dialog.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 0;
                loading = true;
                pageNumber = 0;
                typeofcallwebservice = 1;
                callWebServiceForVoucherList(strVendor, strCompany, strPaymentMode, strStartDate, strEndDate, strCategory, strInstitute, searchText);
            }
        });

        ((ExpenseVoucherListActivity) getActivity()).setOnFilteredExpenseItemSelect(this);
        ((ExpenseVoucherListActivity) getActivity()).setOnClearExpenseVoucherFilterList(model -> {
            strVendor = "";
            strCompany = "";
            strPaymentMode = "";
            strStartDate = "";
            strEndDate = "";
            strCategory = "";
            strInstitute = "";
            typeofcallwebservice = 1;
            pageNumber = 0;
            callWebServiceForVoucherList("", "", "", "", "", "", "", searchText);
        });
    }

    private void recyclerViewScrollListener() {
        rvExpenseVoucherList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int visibleItemCount = mLinearLayoutManager.getChildCount();
                int totalItemCount = mLinearLayoutManager.getItemCount();
                int firstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();

                // This fires when the last item is on screen. For example, 5 visible from position
                // 15 out of 20 gives 20 >= 20. The check on position 0 or above skips the case
                // where nothing is laid out, when the first visible position is -1.
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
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
     * A page is requested only when no request is in flight, the network is up, and the last
     * answer had rows; with no network the user gets a toast instead.
     */
    private void loadMoreDataFromServer() {
        if (!isLoading) {
            if (CommonUtil.isInternetAvailabel(mActivity)) {
                if (toLoadMorePages) {
                    // The page counter advances before the request is sent. The number is rolled
                    // back if the call fails, but not if the network check inside the request fails.
                    pageNumber += 1;
                    typeofcallwebservice = 2;
                    callWebServiceForVoucherList(strVendor, strCompany, strPaymentMode, strStartDate, strEndDate, strCategory, strInstitute, searchText);
                }
            } else {
                Toast.makeText(mContext, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Deletes the voucher whose id is in selectedExpenseId. On success it updates the list locally
     * and then reloads it. On a token-expiry status it fetches a new token and repeats the same
     * delete.
     */
    private void callWebServiceDeleteExpense(ExpenseAllVoucherListModel.RowsBean expenseListData, int pos) {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }

        Call<GenericAPIResponse> mCall = ApiController.getAPIInterface().getRemoveExpenseVouchersList(selectedExpenseId, CommonUtils.GetData.getInstituteUserId(), CommonUtils.GetData.getInstituteId());
        mCall.enqueue(new Callback<GenericAPIResponse>() {
            @Override
            public void onResponse(Call<GenericAPIResponse> call, Response<GenericAPIResponse> response) {
                if (response == null) {
                    return;
                }
                GenericAPIResponse genericAPIResponse = response.body();
                if (genericAPIResponse == null) {
                    return;
                }
                // Status 0 means the voucher was deleted. The row at pos is removed locally, then
                // the list is reloaded from page 0 with the stored filters.
                if (genericAPIResponse.getStatus() == 0) {
                    // Example: with 5 rows, deleting position 2 leaves 4, so positions 2 to 3 are
                    // rebound to their new indexes.
                    arrayListExpenseVoucher.remove(pos);
                    mCustomExpenseVoucherListAdapter.notifyItemRemoved(pos);
                    mCustomExpenseVoucherListAdapter.notifyItemRangeChanged(pos, arrayListExpenseVoucher.size());
                    typeofcallwebservice = 1;
                    pageNumber = 0;
                    callWebServiceForVoucherList(strVendor, strCompany, strPaymentMode, strStartDate, strEndDate, strCategory, strInstitute, searchText);
                } else {
                    // A status that checkJwtTokenStatus accepts is treated as an expired token,
                    // and the delete is retried once the new token arrives. Any other failing
                    // status shows the server message.
                    if (Constant.checkJwtTokenStatus(genericAPIResponse.getStatus())) {
                        new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> {
                            callWebServiceDeleteExpense(expenseListData, pos);
                        }, genericAPIResponse.getStatus());
                    } else {
                        isLoadMore = false;
                        CommonUtils.showToast(genericAPIResponse.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<GenericAPIResponse> call, Throwable t) {
                CommonUtils.apiResultFailureProcedure(t);
                isLoading = false;
            }
        });
    }


    /**
     * Stops whichever indicator callWebServiceForVoucherList started: the swipe spinner if it is
     * showing, otherwise the progress dialog.
     */
    private void hideListLoading() {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            hideProgressDialog();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both bindings made in onCreateView are released here, so the views cannot be reached
        // after the fragment's view is gone.
        unbinder.unbind();
        unbinder1.unbind();
    }

    @OnClick({R.id.fabExpenseAddVoucher})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fabExpenseAddVoucher:
                Intent intent = new Intent(mActivity, AddExpenseVoucherActivity.class);
                startActivityForResult(intent, REQUEST_EXPENSE_CODE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EXPENSE_CODE) {
            typeofcallwebservice = 1;
            pageNumber = 0;
            callWebServiceForVoucherList(strVendor, strCompany, strPaymentMode, strStartDate, strEndDate, strCategory, strInstitute, searchText);
        }
        // 101 is the request code used to edit a row in onEditTemplate. The list is reloaded only
        // when the editor reports RESULT_OK.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            typeofcallwebservice = 1;
            pageNumber = 0;
            callWebServiceForVoucherList(strVendor, strCompany, strPaymentMode, strStartDate, strEndDate, strCategory, strInstitute, searchText);
        }
    }

    /**
     * Sends one list request with the given filters and search text, plus the user and institute
     * ids from CommonUtils. The answer is either merged into the shared list or shown as an empty
     * state. It returns silently without network, leaving isLoading and any indicator unchanged.
     */
    private void callWebServiceForVoucherList(String strVendor, String strCompany, String strPaymentMode, String strFromDate, String strToDate, String strCategory, String strInstitute, String searchText) {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        isLoading = true;
        if (!swipeRefreshLayout.isRefreshing()) {
            // The progress dialog appears only when the swipe spinner is not already showing, so
            // exactly one indicator is visible per request.
            showProgressDialog();
        }
        // The answer is handled as the kind of call that asked for it (1 reload, 2 next page), so a
        // reload answered after a page request still replaces the rows.
        final int callType = typeofcallwebservice;
        // Captured so onFailure can roll back exactly the page this request asked for.
        final int requestedPage = pageNumber;
        Call<ExpenseAllVoucherListModel> mCall = ApiController.getAPIInterface().getExpenseAllVouchersList(CommonUtils.GetData.getInstituteId(), CommonUtils.GetData.getUserId(), String.valueOf(pageNumber), searchText, CommonUtils.GetData.getInstituteUserId(), CommonUtils.GetData.getRoleId(), CommonUtils.GetData.getSubRoleId(), paymentMode, strVendor, strCompany, strPaymentMode, strFromDate, strToDate, strCategory, strInstitute);
        mCall.enqueue(new Callback<ExpenseAllVoucherListModel>() {
            @Override
            public void onResponse(Call<ExpenseAllVoucherListModel> call, Response<ExpenseAllVoucherListModel> response) {
                // isLoading is cleared before the view check, so an answer that arrives after the
                // view is gone does not block later paging.
                isLoading = false;
                if (getView() == null) {
                    return;
                }
                if (response == null) {
                    return;
                }
                ExpenseAllVoucherListModel expenseAllVoucherListModel = response.body();
                // Retrofit gives no body for an unsuccessful HTTP response. The indicator is
                // hidden and the list is left as it is.
                if (expenseAllVoucherListModel == null) {
                    hideListLoading();
                    return;
                }
                isLoadMore = true;
                if (expenseAllVoucherListModel.getStatus() == 0) {
                    // The amount is the currency string joined to the double total; for example,
                    // "$" and 1250.5 give "$1250.5".
                    txtExpenseTotalAmount.setText(expenseAllVoucherListModel.getCurrency() + expenseAllVoucherListModel.getTotal_amount() + "");
                    txtExpenseTotalVoucherCount.setText(expenseAllVoucherListModel.getTotal_results() + "");
                    modelExpenseVoucherFlag = expenseAllVoucherListModel.getFlags();
                    // The add button is shown only when the server's can_add_expense flag is not
                    // 0.
                    if (expenseAllVoucherListModel.getFlags().getCan_add_expense() == 0) {
                        fabExpenseAddVoucher.setVisibility(View.GONE);
                    } else {
                        fabExpenseAddVoucher.setVisibility(View.VISIBLE);
                    }
                    currency = expenseAllVoucherListModel.getCurrency();
                    if (expenseAllVoucherListModel.getRows().size() > 0) {
                        toLoadMorePages = true;
                        if (callType == 1) {
                            // Only a reload clears the rows. A page answer (type 2) is appended
                            // after the rows already shown.
                            arrayListExpenseVoucher.clear();
                            txtNoDataFound.setVisibility(View.GONE);
                            rvExpenseVoucherList.setVisibility(View.VISIBLE);
                        }
                        // The adapter is built once, with the flags and currency of the first
                        // successful answer that has rows. Later answers reuse it and change only
                        // the shared list it holds.
                        if (mCustomExpenseVoucherListAdapter == null) {
                            mCustomExpenseVoucherListAdapter = new CustomExpenseVoucherListAdapter(getContext(), arrayListExpenseVoucher, modelExpenseVoucherFlag, new CustomExpenseVoucherListAdapter.OnExpenseListClick() {
                                @Override
                                public void onEditTemplate(ExpenseAllVoucherListModel.RowsBean selectedBean, int pos) {
                                    Intent intent = new Intent(mActivity, AddExpenseVoucherActivity.class);
                                    // Records the id before the editor opens, and passes every
                                    // field of the row to AddExpenseVoucherActivity as extras. The
                                    // center id is passed as a string.
                                    selectedExpenseId = selectedBean.getId();
                                    intent.putExtra("id", selectedBean.getId());
                                    intent.putExtra("vendor", selectedBean.getVendor());
                                    intent.putExtra("companyName", selectedBean.getCompany());
                                    intent.putExtra("category", selectedBean.getCategory());
                                    intent.putExtra("subCategory", selectedBean.getSubcategory());
                                    intent.putExtra("title", selectedBean.getTitle());
                                    intent.putExtra("description", selectedBean.getDescription());
                                    intent.putExtra("amount", selectedBean.getAmount());
                                    intent.putExtra("date", selectedBean.getDate());
                                    intent.putExtra("collectionCenter", selectedBean.getCenter());
                                    intent.putExtra("paymentMode", selectedBean.getPayment_mode());
                                    intent.putExtra("paymentType", selectedBean.getPayment_type());
                                    intent.putExtra("cheque_date", selectedBean.getCheque_date());
                                    intent.putExtra("cheque_no", selectedBean.getCheque_no());
                                    intent.putExtra("account", selectedBean.getAccount());
                                    intent.putExtra("vendor_id", selectedBean.getVendor_id());
                                    intent.putExtra("category_id", selectedBean.getCategory_id());
                                    intent.putExtra("subcategory_id", selectedBean.getSubcategory_id());
                                    intent.putExtra("center_id", String.valueOf(selectedBean.getCenter_id()));
                                    intent.putExtra("account_id", selectedBean.getAccount_id());
                                    intent.putExtra("company_id", selectedBean.getCompany_id());
                                    intent.putExtra("institute_id", selectedBean.getInstitute_id());
                                    intent.putExtra("institute", selectedBean.getInstitute());

                                    // 101 is matched in onActivityResult to reload the list after
                                    // a successful edit.
                                    startActivityForResult(intent, 101);
                                }

                                @Override
                                public void onDeleteTemplate(ExpenseAllVoucherListModel.RowsBean selectedBean, int pos) {
                                    if (CommonUtil.isInternetAvailabel(mActivity)) {
                                        // The id must be set before the call, because
                                        // callWebServiceDeleteExpense sends selectedExpenseId.
                                        selectedExpenseId = selectedBean.getId();
                                        callWebServiceDeleteExpense(selectedBean, pos);
                                    } else {
                                        Toast.makeText(mContext, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }, currency);
                            rvExpenseVoucherList.setLayoutManager(mLinearLayoutManager);
                            rvExpenseVoucherList.setAdapter(mCustomExpenseVoucherListAdapter);
                        }
                        arrayListExpenseVoucher.addAll(expenseAllVoucherListModel.getRows());
                        mCustomExpenseVoucherListAdapter.notifyDataSetChanged();
                    } else {
                        // An empty successful answer ends paging. For a reload it also swaps the
                        // list for the no-data text; for a page load the rows already shown stay.
                        toLoadMorePages = false;
                        if (callType == 1) {
                            txtNoDataFound.setVisibility(View.VISIBLE);
                            rvExpenseVoucherList.setVisibility(View.GONE);
                        }
                    }
                    // A successful status hides whichever indicator was shown. A token-expiry
                    // status leaves it as it is.
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    } else {
                        hideProgressDialog();
                    }
                } else {
                    // On token expiry, the same request is sent again after a new token is
                    // fetched. It picks up typeofcallwebservice and pageNumber as they are at that
                    // moment.
                    if (Constant.checkJwtTokenStatus(expenseAllVoucherListModel.getStatus())) {
                        new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> {
                            callWebServiceForVoucherList(strVendor, strCompany, strPaymentMode, strFromDate, strToDate, strCategory, strInstitute, searchText);
                        }, expenseAllVoucherListModel.getStatus());
                    } else {
                        // Any other failing status shows the empty state only for a reload, shows
                        // the server message, and stops the indicator.
                        if (callType == 1) {
                            txtNoDataFound.setVisibility(View.VISIBLE);
                            rvExpenseVoucherList.setVisibility(View.GONE);
                        }
                        CommonUtils.showToast(expenseAllVoucherListModel.getMsg());
                        hideListLoading();
                    }
                }
            }

            @Override
            public void onFailure(Call<ExpenseAllVoucherListModel> call, Throwable t) {
                CommonUtils.apiResultFailureProcedure(t);
                isLoading = false;
                // The page counter is rolled back only if no later load has changed it since. For
                // example, a failed request for page 3 sets it back to 2, so the next scroll asks
                // for page 3 again; a reload that reset it to 0 meanwhile is left alone.
                if (callType == 2 && pageNumber == requestedPage) {
                    pageNumber = requestedPage - 1;
                }
                if (getView() == null) {
                    return;
                }
                // On a network failure the list stays visible with whatever rows it already had,
                // instead of the no-data text.
                txtNoDataFound.setVisibility(View.GONE);
                rvExpenseVoucherList.setVisibility(View.VISIBLE);
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                } else {
                    hideProgressDialog();
                }
            }
        });
    }

    /**
     * The search text is stored on every change, but a reload is sent only at 3 or more characters
     * or when the text is emptied. For example, "ab" only stores the text and "abc" reloads.
     */
    @Override
    public void onSearch(String text) {
        this.searchText = text;
        if (text.length() >= 3) {
            typeofcallwebservice = 1;
            pageNumber = 0;
            callWebServiceForVoucherList(strVendor, strCompany, strPaymentMode, strStartDate, strEndDate, strCategory, strInstitute, searchText);
            // The list is cleared right after the request is queued, and before its answer
            // arrives, so the old results disappear while the new ones load.
            arrayListExpenseVoucher.clear();
            if (mCustomExpenseVoucherListAdapter != null) {
                mCustomExpenseVoucherListAdapter.notifyDataSetChanged();
            }
        }
        if (text.length() == 0) {
            typeofcallwebservice = 1;
            pageNumber = 0;
            callWebServiceForVoucherList(strVendor, strCompany, strPaymentMode, strStartDate, strEndDate, strCategory, strInstitute, searchText);
            arrayListExpenseVoucher.clear();
            if (mCustomExpenseVoucherListAdapter != null) {
                mCustomExpenseVoucherListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCancel(String msg) {
        // Only an empty cancel message triggers a reload. That reload sends no search text but
        // keeps the stored filters.
        if (msg.equalsIgnoreCase("")) {
            typeofcallwebservice = 1;
            pageNumber = 0;
            callWebServiceForVoucherList(strVendor, strCompany, strPaymentMode, strStartDate, strEndDate, strCategory, strInstitute,"");
            arrayListExpenseVoucher.clear();
        }
    }

    @Override
    public void onRefresh() {
        currentPage = 0;
        loading = true;
        pageNumber = 0;
        typeofcallwebservice = 1;
        // With no filter set, the rows are cleared before the request, and the request is sent
        // with empty filters and the current search text.
        if (strVendor.isEmpty() && strCompany.isEmpty() && strPaymentMode.isEmpty() && strStartDate.isEmpty() && strEndDate.isEmpty() && strCategory.isEmpty() && strInstitute.isEmpty()) {
            arrayListExpenseVoucher.clear();
            callWebServiceForVoucherList("", "", "", "", "", "", "", searchText);
        } else {
            callWebServiceForVoucherList(strVendor, strCompany, strPaymentMode, strStartDate, strEndDate, strCategory, strInstitute, searchText);
        }

    }

    /**
     * Called by the host when a filter is applied. It copies the filter ids, payment mode, date
     * range and institute from the bean into the stored filters, then reloads from page 0 with the
     * current search text.
     */
    @Override
    public void OnExpenseFragmentSelected(ExpenseAllVoucherListModel.RowsBean bean) {
        strVendor = bean.getVendor_id();
        strCompany = bean.getCompany_id();
        strPaymentMode = bean.getPayment_mode();
        strStartDate = bean.getFrom_date();
        strEndDate = bean.getTo_date();
        strCategory = bean.getCategory_id();
        strInstitute = bean.getInstitute();
        typeofcallwebservice = 1;
        pageNumber = 0;
        callWebServiceForVoucherList(strVendor, strCompany, strPaymentMode, strStartDate, strEndDate, strCategory, strInstitute, searchText);
    }

}
