/*
 * Shows due vouchers from the due-list service in a RecyclerView, one page at a time, with totals,
 * a no-data message and an add button whose visibility comes from the response flags. Resume,
 * swipe, search, filter select or clear, a returning activity and a successful delete all call
 * reload, which resets to page 0 and replaces the list. Scrolling to the end instead asks for the
 * next page and appends it. The page number, load type, filter strings and search text are shared
 * fields read when each request is built, so they must be set before
 * callWebServiceForDueVoucherList runs. Only the latest request's response is applied.
 */
package com.dordazo.expenseModule.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.expenseModule.activity.AddDueExpenseVoucherActivity;
import com.dordazo.expenseModule.activity.AddExpenseVoucherFromDueListActivity;
import com.dordazo.expenseModule.activity.ExpenseVoucherListActivity;
import com.dordazo.expenseModule.adapter.CustomDueVoucherListAdapter;
import com.dordazo.fragment.ParentFragment;
import com.dordazo.leaveManagmentModule.callbacks.MySearchCallback;
import com.dordazo.leaveManagmentModule.callbacks.MySearchCancleCallback;
import com.dordazo.model.ExpenseAllDueVoucherListModel;
import com.dordazo.model.ExpenseAllVoucherListModel;
import com.dordazo.model.GenericAPIResponse;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Paged, filterable list of due vouchers. A due can be paid (it opens the add-expense form filled
 * from the due) or deleted; the button adds a new due.
 */
public class DueVoucherSearchListFragment extends ParentFragment implements SwipeRefreshLayout.OnRefreshListener, MySearchCallback, ExpenseVoucherListActivity.OnFilteredExpenseItemSelect, MySearchCancleCallback {

    @BindView(R.id.rvExpenseDueVoucherList)
    RecyclerView rvExpenseDueVoucherList;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.txtNoDataFound)
    TextView txtNoDataFound;
    @BindView(R.id.fabExpenseAddDueVoucher)
    FloatingActionButton fabExpenseAddDueVoucher;
    @BindView(R.id.txtExpenseTotalVoucherCount)
    TextView txtExpenseTotalVoucherCount;
    @BindView(R.id.txtExpenseTotalAmount)
    TextView txtExpenseTotalAmount;

    /**
     * These request codes tag results from the add-due and pay-due screens, and onActivityResult
     * treats both the same way, reloading on RESULT_OK.
     */
    public static final int REQUEST_DUE_CODE = 8002;
    public static final int REQUEST_PAY_DUE_CODE = 8003;
    Unbinder unbinder;
    private String currency = "";
    private String searchText = "";
    /**
     * True from the moment a list request is sent until the current call answers, and the scroll
     * listener starts no page load while it is set. An offline attempt never sets it.
     */
    private boolean isLoading = false;
    /**
     * Cleared when a page comes back with no rows, which stops scroll paging until a later
     * response carries rows again.
     */
    private boolean toLoadMorePages = true;
    /**
     * Zero-based page sent with each list request: reload sets it to 0 and each scroll-triggered
     * load adds 1.
     */
    private int pageNumber = 0;
    /**
     * 1 means the response replaces the list (reload) and 2 means it is appended (next page); with
     * 2, a failed, empty-bodied or offline request takes pageNumber back down so the same page is
     * asked for next time.
     */
    private int typeofcallwebservice = 1;
    private LinearLayoutManager mLinearLayoutManager;
    private CustomDueVoucherListAdapter mCustomDueVoucherListAdapter;
    /**
     * The list request in flight; it is cancelled when a newer one starts and compared in the
     * callbacks so that an older response is dropped.
     */
    private Call<ExpenseAllDueVoucherListModel> mCurrentCall;
    /**
     * Starts as an empty flags object so the add-button check has something to read, and is kept
     * when a response carries no flags.
     */
    private ExpenseAllDueVoucherListModel.FlagsBean modelDueVoucherFlag = new ExpenseAllDueVoucherListModel.FlagsBean();
    /**
     * Final so that the adapter, which gets this same list at creation, sees every later clear and
     * addAll after notifyDataSetChanged.
     */
    private final ArrayList<ExpenseAllDueVoucherListModel.RowsBean> arrayListDueVoucher = new ArrayList<>();
    /**
     * These filter values are sent with every list request; they are set together from a selected
     * filter bean and reset together by the activity's clear callback.
     */
    String strVendor = "";
    String strCompany = "";
    String strPaymentMode = "";
    String strStartDate = "";
    String strEndDate = "";
    String strCategory = "";
    String strInstitute = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRootView = inflater.inflate(R.layout.fragment_due_voucher_search_list, container, false);
        unbinder = ButterKnife.bind(this, mRootView);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        rvExpenseDueVoucherList.setLayoutManager(mLinearLayoutManager);
        swipeRefreshLayout.setOnRefreshListener(this);
        rvExpenseDueVoucherList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int firstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                // Fires when the last item is on screen. With 10 items and 4 visible from position
                // 6, 4 + 6 = 10 reaches the count. firstVisibleItemPosition is -1 when nothing is
                // laid out, and dy > 0 limits this to downward scrolls.
                if (mLinearLayoutManager.getChildCount() + firstVisibleItemPosition >= mLinearLayoutManager.getItemCount() && firstVisibleItemPosition >= 0
                        && !isLoading && toLoadMorePages && dy > 0) {
                    pageNumber += 1;
                    typeofcallwebservice = 2;
                    callWebServiceForDueVoucherList();
                }
            }
        });
        ((ExpenseVoucherListActivity) getActivity()).setOnFilteredDueItemSelect(this);
        ((ExpenseVoucherListActivity) getActivity()).setOnClearDueVoucherFilterList(model -> {
            // The host activity calls this when its filter is cleared; every filter goes back to
            // its starting empty value before the reload.
            strVendor = "";
            strCompany = "";
            strPaymentMode = "";
            strStartDate = "";
            strEndDate = "";
            strCategory = "";
            strInstitute = "";
            reload();
        });
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the fragment, so the list is fetched again from page 0 after any
        // other screen closes.
        reload();
    }

    private void reload() {
        pageNumber = 0;
        typeofcallwebservice = 1;
        callWebServiceForDueVoucherList();
    }

    @OnClick({R.id.fabExpenseAddDueVoucher})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.fabExpenseAddDueVoucher) {
            startActivityForResult(new Intent(mActivity, AddDueExpenseVoucherActivity.class), REQUEST_DUE_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returning activity also brings onResume, which reloads again; the later request
        // cancels the earlier one, so only one response is shown.
        if ((requestCode == REQUEST_DUE_CODE || requestCode == REQUEST_PAY_DUE_CODE) && resultCode == Activity.RESULT_OK) {
            reload();
        }
    }

    /**
     * Opens the add-expense form filled from the due, with the due amount turned into a String
     * under the amount key; the result comes back under REQUEST_PAY_DUE_CODE.
     */
    private void payDue(ExpenseAllDueVoucherListModel.RowsBean bean) {
        Intent intent = new Intent(mActivity, AddExpenseVoucherFromDueListActivity.class);
        intent.putExtra("id", bean.getId());
        intent.putExtra("vendor", bean.getVendor());
        intent.putExtra("companyName", bean.getCompany());
        intent.putExtra("category", bean.getCategory());
        intent.putExtra("subCategory", bean.getSubcategory());
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("description", bean.getDescription());
        intent.putExtra("amount", String.valueOf(bean.getDue_amount()));
        intent.putExtra("date", bean.getDate());
        intent.putExtra("vendor_id", bean.getVendor_id());
        intent.putExtra("category_id", bean.getCategory_id());
        intent.putExtra("subcategory_id", bean.getSubcategory_id());
        intent.putExtra("company_id", bean.getCompany_id());
        intent.putExtra("institute_id", bean.getInstitute_id());
        intent.putExtra("institute", bean.getInstitute());
        startActivityForResult(intent, REQUEST_PAY_DUE_CODE);
    }

    /**
     * Deletes the due on the server and, on status 0, reloads the whole list from page 0 instead
     * of removing one row. A null body is dropped without a message.
     */
    private void callWebServiceDeleteDue(ExpenseAllDueVoucherListModel.RowsBean bean, int pos) {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            Toast.makeText(mContext, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            return;
        }
        ApiController.getAPIInterface().getRemoveExpenseDueVouchersList(bean.getId(), CommonUtils.GetData.getInstituteUserId(), CommonUtils.GetData.getInstituteId())
                .enqueue(new Callback<GenericAPIResponse>() {
                    @Override
                    public void onResponse(Call<GenericAPIResponse> call, Response<GenericAPIResponse> response) {
                        GenericAPIResponse genericAPIResponse = response.body();
                        if (genericAPIResponse == null) {
                            return;
                        }
                        if (genericAPIResponse.getStatus() == 0) {
                            reload();
                        } else if (Constant.checkJwtTokenStatus(genericAPIResponse.getStatus())) {
                            // Gets a new token and then repeats this same delete with the same
                            // bean.
                            new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callWebServiceDeleteDue(bean, pos), genericAPIResponse.getStatus());
                        } else {
                            CommonUtils.showToast(genericAPIResponse.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericAPIResponse> call, Throwable t) {
                        CommonUtils.apiResultFailureProcedure(t);
                    }
                });
    }

    private void callWebServiceForDueVoucherList() {
        // Offline, no request is made: an append attempt gives back its page increment and the
        // refresh spinner stops, while isLoading is left as it was.
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            if (typeofcallwebservice == 2) {
                pageNumber -= 1;
            }
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
            return;
        }
        isLoading = true;
        // Cancelling the older call makes its callbacks see a call that is no longer mCurrentCall,
        // so they return without touching isLoading or the page.
        if (mCurrentCall != null) {
            mCurrentCall.cancel();
        }
        Call<ExpenseAllDueVoucherListModel> mCall = ApiController.getAPIInterface().getExpenseAllDueVouchersList(CommonUtils.GetData.getInstituteId(), CommonUtils.GetData.getUserId(), String.valueOf(pageNumber), searchText, CommonUtils.GetData.getInstituteUserId(), CommonUtils.GetData.getRoleId(), CommonUtils.GetData.getSubRoleId(), strVendor, strCompany, strPaymentMode, strStartDate, strEndDate, strCategory, strInstitute);
        mCurrentCall = mCall;
        mCall.enqueue(new Callback<ExpenseAllDueVoucherListModel>() {
            @Override
            public void onResponse(Call<ExpenseAllDueVoucherListModel> call, Response<ExpenseAllDueVoucherListModel> response) {
                // A response for a call that has since been replaced is ignored.
                if (call != mCurrentCall) {
                    return;
                }
                isLoading = false;
                // ButterKnife's unbind in onDestroyView sets the bound views to null, so a late
                // response stops here once isLoading is reset.
                if (swipeRefreshLayout == null) {
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);
                ExpenseAllDueVoucherListModel model = response.body();
                // A missing body is treated like a failure for paging, so an append gives back its
                // page number.
                if (model == null) {
                    if (typeofcallwebservice == 2) {
                        pageNumber -= 1;
                    }
                    return;
                }
                if (model.getStatus() == 0) {
                    currency = model.getCurrency();
                    txtExpenseTotalAmount.setText(model.getCurrency() + model.getTotal_amount());
                    txtExpenseTotalVoucherCount.setText(String.valueOf(model.getTotal_results()));
                    if (model.getFlags() != null) {
                        modelDueVoucherFlag = model.getFlags();
                    }
                    // A can_add_expense value of 0 hides the add button, and any other value shows
                    // it.
                    fabExpenseAddDueVoucher.setVisibility(modelDueVoucherFlag.getCan_add_expense() == 0 ? View.GONE : View.VISIBLE);
                    // Only a fresh load clears the list; a page load keeps the earlier rows and
                    // appends to them.
                    if (typeofcallwebservice == 1) {
                        arrayListDueVoucher.clear();
                    }
                    // An empty or null page ends scroll paging. For example, if page 3 returns no
                    // rows, the next scroll sends no request for page 4.
                    toLoadMorePages = model.getRows() != null && model.getRows().size() > 0;
                    if (model.getRows() != null) {
                        arrayListDueVoucher.addAll(model.getRows());
                    }
                    // The adapter is built on the first successful response with the currency and
                    // flags known then; later responses only notify it that the shared list
                    // changed.
                    if (mCustomDueVoucherListAdapter == null) {
                        mCustomDueVoucherListAdapter = new CustomDueVoucherListAdapter(getContext(), arrayListDueVoucher, modelDueVoucherFlag, new CustomDueVoucherListAdapter.OnExpenseListClick() {
                            @Override
                            public void onEditTemplate(ExpenseAllDueVoucherListModel.RowsBean event) {
                                payDue(event);
                            }

                            @Override
                            public void onDeleteTemplate(ExpenseAllDueVoucherListModel.RowsBean event, int pos) {
                                callWebServiceDeleteDue(event, pos);
                            }
                        }, currency);
                        rvExpenseDueVoucherList.setAdapter(mCustomDueVoucherListAdapter);
                    } else {
                        mCustomDueVoucherListAdapter.notifyDataSetChanged();
                    }
                    // The no-data text and the list swap visibility based on the combined list,
                    // not on this page alone.
                    boolean empty = arrayListDueVoucher.isEmpty();
                    txtNoDataFound.setVisibility(empty ? View.VISIBLE : View.GONE);
                    rvExpenseDueVoucherList.setVisibility(empty ? View.GONE : View.VISIBLE);
                } else if (Constant.checkJwtTokenStatus(model.getStatus())) {
                    // After the token refresh, the list call is repeated with the page number and
                    // load type still held in the fields.
                    new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callWebServiceForDueVoucherList(), model.getStatus());
                } else {
                    // Any other status undoes an append's page increment and shows the server
                    // message.
                    if (typeofcallwebservice == 2) {
                        pageNumber -= 1;
                    }
                    CommonUtils.showToast(model.getMsg());
                }
            }

            @Override
            public void onFailure(Call<ExpenseAllDueVoucherListModel> call, Throwable t) {
                if (call != mCurrentCall) {
                    return;
                }
                isLoading = false;
                // A failed append gives back its page so the next scroll asks for the same page
                // again. If page 2 fails, pageNumber goes back to 1, and the next scroll sets it
                // to 2 again.
                if (typeofcallwebservice == 2) {
                    pageNumber -= 1;
                }
                if (swipeRefreshLayout == null) {
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    @Override
    public void onRefresh() {
        reload();
    }

    @Override
    public void onSearch(String text) {
        // The text is stored on every change, but a request goes out only at 3 or more characters
        // or when the box is cleared. One or two characters are sent with the next reload from any
        // other source.
        searchText = text;
        if (text.length() >= 3 || text.length() == 0) {
            reload();
        }
    }

    @Override
    public void onCancel(String msg) {
        // Only an empty message clears the search text and reloads.
        if (msg.equalsIgnoreCase("")) {
            searchText = "";
            reload();
        }
    }

    @Override
    public void OnExpenseFragmentSelected(ExpenseAllVoucherListModel.RowsBean bean) {
        // Copies the filter fields from the selected voucher-list bean and reloads from page 0
        // with them.
        strVendor = bean.getVendor_id();
        strCompany = bean.getCompany_id();
        strPaymentMode = bean.getPayment_mode();
        strStartDate = bean.getFrom_date();
        strEndDate = bean.getTo_date();
        strCategory = bean.getCategory_id();
        strInstitute = bean.getInstitute();
        reload();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; list responses that arrive later find the
        // views null and return early.
        unbinder.unbind();
    }
}
