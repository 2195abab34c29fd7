/*
 * Hosts two list fragments in a ViewPager, expense vouchers at position 0 and due vouchers at
 * position 1, plus a hidden filter sheet whose choices are gathered in one shared RowsBean,
 * mFilter. The sheet's vendor, company and institute lists come from one request at start, and the
 * category list is requested again each time a company is picked. Row clicks write an id or name
 * into mFilter and the matching header text. The Filter and Clear buttons hand mFilter to the
 * listener registered for the visible tab, and toolbar search text goes to the visible fragment if
 * it implements the search callbacks.
 */
package com.dordazo.expenseModule.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.canteenmodule.CanteenUtils.MaterialSpinner;
import com.dordazo.expenseModule.adapter.AdapterCompanyList;
import com.dordazo.expenseModule.fragment.DueVoucherSearchListFragment;
import com.dordazo.expenseModule.fragment.ExpenseVoucherSearchListFragment;
import com.dordazo.leaveManagmentModule.callbacks.MySearchCallback;
import com.dordazo.leaveManagmentModule.callbacks.MySearchCancleCallback;
import com.dordazo.model.ExpenseAllVoucherListModel;
import com.dordazo.model.ExpenseCategoryListModel;
import com.dordazo.model.ExpenseInstituteCompanyDataModel;
import com.dordazo.model.PaymentMode;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Expense management: an expense voucher tab and a due voucher tab. The toolbar search goes to the
 * fragment of the visible tab; the filter sheet (vendor, company, category, institute, payment
 * method, dates) sends the chosen values to it as a RowsBean.
 */
public class ExpenseVoucherListActivity extends ParentAppCompatActivity implements View.OnClickListener {

    @BindView(R.id.tabLayoutExpenseList)
    TabLayout tabLayoutExpenseList;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.viewPagerExpenseList)
    ViewPager viewPagerExpenseList;
    @BindView(R.id.viewBlur)
    View viewBlur;
    @BindView(R.id.btnClearFilerExpense)
    Button btnClearFilerExpense;
    @BindView(R.id.txtBottomSheetToolbarTitle)
    TextView txtBottomSheetToolbarTitle;
    @BindView(R.id.ibBottomSheetClose)
    ImageButton ibBottomSheetClose;
    @BindView(R.id.bottom_sheet_toolbar)
    LinearLayout bottomSheetToolbar;
    @BindView(R.id.txtSelectFilterVendor)
    TextView txtSelectFilterVendor;
    @BindView(R.id.btnToggleFilterVendor)
    ImageView btnToggleFilterVendor;
    @BindView(R.id.cardSelectVendor)
    CardView cardSelectVendor;
    @BindView(R.id.rvSelectVendor)
    RecyclerView rvSelectVendor;
    @BindView(R.id.llExpandVendor)
    LinearLayout llExpandVendor;
    @BindView(R.id.nestedSvFilterVendor)
    NestedScrollView nestedSvFilterVendor;
    @BindView(R.id.txtSelectFilterCompany)
    TextView txtSelectFilterCompany;
    @BindView(R.id.btnToggleFilterCompany)
    ImageView btnToggleFilterCompany;
    @BindView(R.id.cardSelectCompany)
    CardView cardSelectCompany;
    @BindView(R.id.rvSelectCompany)
    RecyclerView rvSelectCompany;
    @BindView(R.id.llExpandCompany)
    LinearLayout llExpandCompany;
    @BindView(R.id.nestedSvFilterCompany)
    NestedScrollView nestedSvFilterCompany;
    @BindView(R.id.txtSelectFilterCategory)
    TextView txtSelectFilterCategory;
    @BindView(R.id.btnToggleCategory)
    ImageView btnToggleCategory;
    @BindView(R.id.rvSelectCategory)
    RecyclerView rvSelectCategory;
    @BindView(R.id.llExpandCategory)
    LinearLayout llExpandCategory;
    @BindView(R.id.cardSelectCategory)
    CardView cardSelectCategory;
    @BindView(R.id.nestedSvFilterCategory)
    NestedScrollView nestedSvFilterCategory;
    @BindView(R.id.txtSelectFilterInstitute)
    TextView txtSelectFilterInstitute;
    @BindView(R.id.btnToggleInstitute)
    ImageView btnToggleInstitute;
    @BindView(R.id.rvSelectInstitute)
    RecyclerView rvSelectInstitute;
    @BindView(R.id.llExpandInstitute)
    LinearLayout llExpandInstitute;
    @BindView(R.id.cardSelectInstitute)
    CardView cardSelectInstitute;
    @BindView(R.id.nestedSvFilterInstitute)
    NestedScrollView nestedSvFilterInstitute;
    @BindView(R.id.txtSelectFilterPaymentMethod)
    TextView txtSelectFilterPaymentMethod;
    @BindView(R.id.btnToggleFilterPaymentMethod)
    ImageView btnToggleFilterPaymentMethod;
    @BindView(R.id.cardSelectPaymentMethod)
    CardView cardSelectPaymentMethod;
    @BindView(R.id.rvSelectPaymentMethod)
    RecyclerView rvSelectPaymentMethod;
    @BindView(R.id.llExpandPaymentMethod)
    LinearLayout llExpandPaymentMethod;
    @BindView(R.id.nestedSvFilterPaymentMethod)
    NestedScrollView nestedSvFilterPaymentMethod;
    @BindView(R.id.edtExpenseFromDate)
    AppCompatEditText edtExpenseFromDate;
    @BindView(R.id.btFilterFromDateClear)
    ImageView btFilterFromDateClear;
    @BindView(R.id.expenseFromDateCard)
    CardView expenseFromDateCard;
    @BindView(R.id.edtExpenseToDate)
    AppCompatEditText edtExpenseToDate;
    @BindView(R.id.btFilterToDateClear)
    ImageView btFilterToDateClear;
    @BindView(R.id.expenseToDateCard)
    CardView expenseToDateCard;
    @BindView(R.id.spFilterStatus)
    MaterialSpinner spFilterStatus;
    @BindView(R.id.linearEntryList)
    LinearLayout linearEntryList;
    @BindView(R.id.btnFilterExpenseList)
    Button btnFilterExpenseList;
    @BindView(R.id.llAllExpenseList)
    LinearLayout llAllExpenseList;
    @BindView(R.id.bottom_sheet)
    CardView bottomSheet;
    @BindView(R.id.coordinateLayout)
    CoordinatorLayout coordinateLayout;
    @BindView(R.id.mainContainer)
    RelativeLayout mainContainer;

    /**
     * Static, so it is held across activity instances until replaced, and the last fragment to
     * call setOnFragmentSelected is the one notified.
     */
    private static OnExpenseFragmentSelect mOnExpenseFragmentSelect;
    /**
     * The expense and due listeners are kept apart; onClick picks one by the current tab index. A
     * null listener means the filter or clear action reaches no list.
     */
    private OnFilteredExpenseItemSelect mOnFilteredExpenseItemSelect;
    private OnFilteredExpenseItemSelect mOnFilteredDueItemSelect;
    private OnClearExpenseVoucherFilterList mOnClearExpenseVoucherFilterList;
    private OnClearExpenseVoucherFilterList mOnClearDueVoucherFilterList;
    private ViewPagerAdapter mViewPagerAdapter;

    private final List<ExpenseInstituteCompanyDataModel.CompaniesBean> arrayListVendor = new ArrayList<>();
    private final List<ExpenseInstituteCompanyDataModel.CompaniesBean> arrayListCompany = new ArrayList<>();
    private final List<ExpenseInstituteCompanyDataModel.CompaniesBean> arrayListInstitute = new ArrayList<>();
    private final List<ExpenseCategoryListModel.CategoriesBean> arrayListCategory = new ArrayList<>();
    private final List<PaymentMode> arrayListPaymentMode = new ArrayList<>();
    private AdapterCompanyList<ExpenseCategoryListModel.CategoriesBean> mCategoryAdapter;
    /**
     * One instance, reused for every apply and clear. Each listener receives this same object, so
     * a listener that keeps the reference sees later edits made in the sheet.
     */
    private final ExpenseAllVoucherListModel.RowsBean mFilter = new ExpenseAllVoucherListModel.RowsBean();

    /**
     * Told when a tab is selected, so the expense list reloads.
     */
    public interface OnExpenseFragmentSelect {
        /**
         * The only call in this activity passes null, from onPageSelected.
         */
        void OnExpenseFragmentSelected(ExpenseAllVoucherListModel model);
    }

    /**
     * Receives the filter values chosen in the filter sheet.
     */
    public interface OnFilteredExpenseItemSelect {
        void OnExpenseFragmentSelected(ExpenseAllVoucherListModel.RowsBean bean);
    }

    /**
     * Told when the filter sheet is cleared.
     */
    public interface OnClearExpenseVoucherFilterList {
        void onClearFilter(ExpenseAllVoucherListModel.RowsBean model);
    }

    /**
     * Static, unlike the other setters, to match the static field it writes.
     */
    public static void setOnFragmentSelected(OnExpenseFragmentSelect onExpenseFragmentSelect) {
        mOnExpenseFragmentSelect = onExpenseFragmentSelect;
    }

    public void setOnFilteredExpenseItemSelect(OnFilteredExpenseItemSelect onFilteredExpenseItemSelect) {
        mOnFilteredExpenseItemSelect = onFilteredExpenseItemSelect;
    }

    public void setOnFilteredDueItemSelect(OnFilteredExpenseItemSelect onFilteredDueItemSelect) {
        mOnFilteredDueItemSelect = onFilteredDueItemSelect;
    }

    public void setOnClearExpenseVoucherFilterList(OnClearExpenseVoucherFilterList onClearExpenseVoucherFilterList) {
        mOnClearExpenseVoucherFilterList = onClearExpenseVoucherFilterList;
    }

    public void setOnClearDueVoucherFilterList(OnClearExpenseVoucherFilterList onClearDueVoucherFilterList) {
        mOnClearDueVoucherFilterList = onClearDueVoucherFilterList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expense_voucher_list);
        ButterKnife.bind(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.expense_management));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The order of addFrag fixes the tab positions that onPageSelected and onClick test: index
        // 0 is the expense list and index 1 the due list.
        mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        mViewPagerAdapter.addFrag(new ExpenseVoucherSearchListFragment(), getString(R.string.expense_voucher_tab));
        mViewPagerAdapter.addFrag(new DueVoucherSearchListFragment(), getString(R.string.expense_due_voucher_tab));
        viewPagerExpenseList.setAdapter(mViewPagerAdapter);
        tabLayoutExpenseList.setupWithViewPager(viewPagerExpenseList);
        // Only a move to position 0 notifies. Moving to the due tab notifies nothing, and the
        // first page shown at start does not trigger onPageSelected.
        viewPagerExpenseList.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0 && mOnExpenseFragmentSelect != null) {
                    mOnExpenseFragmentSelect.OnExpenseFragmentSelected(null);
                }
            }
        });

        // Payment modes are fixed here rather than fetched. The filter stores the mode's display
        // name (see the click handler below), not the numeric id 1, 2 or 3.
        arrayListPaymentMode.add(new PaymentMode(1, getString(R.string.expense_mode_cash)));
        arrayListPaymentMode.add(new PaymentMode(2, getString(R.string.expense_mode_cheque)));
        arrayListPaymentMode.add(new PaymentMode(3, getString(R.string.expense_mode_online)));

        setList(rvSelectVendor, new AdapterCompanyList<>(mContext, arrayListVendor, (holder, data, position) -> {
            holder.txtTitle.setText(data.getName());
            holder.mView.setOnClickListener(v -> {
                mFilter.setVendor_id(data.getId());
                txtSelectFilterVendor.setText(data.getName());
            });
        }));
        // Categories are loaded per company, so picking a company clears any chosen category and
        // its header, then requests that company's categories.
        setList(rvSelectCompany, new AdapterCompanyList<>(mContext, arrayListCompany, (holder, data, position) -> {
            holder.txtTitle.setText(data.getName());
            holder.mView.setOnClickListener(v -> {
                mFilter.setCompany_id(data.getId());
                txtSelectFilterCompany.setText(data.getName());
                mFilter.setCategory_id("");
                txtSelectFilterCategory.setText(getString(R.string.expense_select_category));
                callWebServiceForCategoryList(data.getId());
            });
        }));
        // The category adapter holds arrayListCategory itself, so fill can refresh it later by
        // changing that list in place.
        mCategoryAdapter = new AdapterCompanyList<>(mContext, arrayListCategory, (holder, data, position) -> {
            holder.txtTitle.setText(data.getName());
            holder.mView.setOnClickListener(v -> {
                mFilter.setCategory_id(data.getId());
                txtSelectFilterCategory.setText(data.getName());
            });
        });
        setList(rvSelectCategory, mCategoryAdapter);
        setList(rvSelectInstitute, new AdapterCompanyList<>(mContext, arrayListInstitute, (holder, data, position) -> {
            holder.txtTitle.setText(data.getName());
            holder.mView.setOnClickListener(v -> {
                mFilter.setInstitute(data.getId());
                txtSelectFilterInstitute.setText(data.getName());
            });
        }));
        setList(rvSelectPaymentMethod, new AdapterCompanyList<>(mContext, arrayListPaymentMode, (holder, data, position) -> {
            holder.txtTitle.setText(data.getPaymentModeName());
            holder.mView.setOnClickListener(v -> {
                // Stores the display name of the mode, not its id, as the payment_mode filter
                // value.
                mFilter.setPayment_mode(data.getPaymentModeName());
                txtSelectFilterPaymentMethod.setText(data.getPaymentModeName());
            });
        }));

        // Runs before any request or click, so every filter field starts as an empty string; the
        // date checks in onClick call isEmpty on these values.
        clearFilter();
        bottomSheet.setVisibility(View.GONE);
        viewBlur.setVisibility(View.GONE);
        txtBottomSheetToolbarTitle.setText(getString(R.string.expense_filter));
        viewBlur.setOnClickListener(this);
        ibBottomSheetClose.setOnClickListener(this);
        btnClearFilerExpense.setOnClickListener(this);
        btnFilterExpenseList.setOnClickListener(this);
        // Not focusable, so a tap opens the date picker instead of the keyboard; the field only
        // shows what the picker sets.
        edtExpenseFromDate.setFocusable(false);
        edtExpenseToDate.setFocusable(false);
        edtExpenseFromDate.setOnClickListener(this);
        edtExpenseToDate.setOnClickListener(this);
        btFilterFromDateClear.setOnClickListener(this);
        btFilterToDateClear.setOnClickListener(this);

        // Sent last, after each RecyclerView has its adapter, because fill calls
        // notifyDataSetChanged on recyclerView.getAdapter().
        callWebServiceForCompanyList();
    }

    /**
     * Returns the fragment actually attached at the visible position. instantiateItem, wrapped in
     * startUpdate and finishUpdate, gives back the fragment the FragmentManager already has for
     * that position, which after recreation need not be the instance held in mFragmentList.
     */
    private Fragment getCurrentFragment() {
        mViewPagerAdapter.startUpdate(viewPagerExpenseList);
        Fragment fragment = (Fragment) mViewPagerAdapter.instantiateItem(viewPagerExpenseList, viewPagerExpenseList.getCurrentItem());
        mViewPagerAdapter.finishUpdate(viewPagerExpenseList);
        return fragment;
    }

    private void setList(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Resets both mFilter and the sheet's texts to their empty and prompt states. It tells no
     * listener; the Clear button in onClick does that afterwards.
     */
    private void clearFilter() {
        mFilter.setVendor_id("");
        mFilter.setCompany_id("");
        mFilter.setCategory_id("");
        mFilter.setInstitute("");
        mFilter.setPayment_mode("");
        mFilter.setFrom_date("");
        mFilter.setTo_date("");
        txtSelectFilterVendor.setText(getString(R.string.expense_select_vendor));
        txtSelectFilterCompany.setText(getString(R.string.expense_select_company));
        txtSelectFilterCategory.setText(getString(R.string.expense_select_category));
        txtSelectFilterInstitute.setText(getString(R.string.expense_select_institute));
        txtSelectFilterPaymentMethod.setText(getString(R.string.expense_select_payment_mode));
        edtExpenseFromDate.setText("");
        edtExpenseToDate.setText("");
    }

    /**
     * The sheet and the dimming view behind it always change together, so a tap on the dimmed area
     * (handled in onClick) can close the sheet.
     */
    private void showFilter(boolean show) {
        bottomSheet.setVisibility(show ? View.VISIBLE : View.GONE);
        viewBlur.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The dialog opens on today's date. Its month is zero-based and Calendar.set takes it the same
     * way, so no adjustment is needed. The yyyy-MM-dd pattern with Locale.ENGLISH gives
     * fixed-width ASCII digits, which the order check in onClick relies on.
     */
    private void pickDate(AppCompatEditText editText, boolean isFrom) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            Calendar selected = Calendar.getInstance();
            selected.set(year, month, dayOfMonth);
            String date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(selected.getTime());
            editText.setText(date);
            if (isFrom) {
                mFilter.setFrom_date(date);
            } else {
                mFilter.setTo_date(date);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both the dim background and the close button only hide the sheet; the chosen values stay
        // in mFilter.
        if (id == R.id.viewBlur || id == R.id.ibBottomSheetClose) {
            showFilter(false);
        } else if (id == R.id.edtExpenseFromDate) {
            pickDate(edtExpenseFromDate, true);
        } else if (id == R.id.edtExpenseToDate) {
            pickDate(edtExpenseToDate, false);
        } else if (id == R.id.btFilterFromDateClear) {
            // Clears one date bound without touching the other filter fields or notifying any
            // list.
            mFilter.setFrom_date("");
            edtExpenseFromDate.setText("");
        } else if (id == R.id.btFilterToDateClear) {
            mFilter.setTo_date("");
            edtExpenseToDate.setText("");
        } else if (id == R.id.btnClearFilerExpense) {
            clearFilter();
            // Tab 0 goes to the expense listener and any other index to the due listener. The
            // listener gets the freshly emptied mFilter.
            OnClearExpenseVoucherFilterList listener = viewPagerExpenseList.getCurrentItem() == 0 ? mOnClearExpenseVoucherFilterList : mOnClearDueVoucherFilterList;
            if (listener != null) {
                listener.onClearFilter(mFilter);
            }
            showFilter(false);
        } else if (id == R.id.btnFilterExpenseList) {
            // Because both dates are fixed-width yyyy-MM-dd strings, string order equals date
            // order. For a from date ending "-03-10" and a to date ending "-03-02" in the same
            // year, the first differing character is '1' against '0', compareTo is positive, and
            // the toast shows. The sheet stays open and no listener is called. The check runs only
            // when both bounds are set.
            if (!mFilter.getFrom_date().isEmpty() && !mFilter.getTo_date().isEmpty() && mFilter.getFrom_date().compareTo(mFilter.getTo_date()) > 0) {
                CommonUtils.showToast(getString(R.string.expense_wrong_dates));
                return;
            }
            // Same tab rule as for Clear: index 0 picks the expense listener, anything else the
            // due listener.
            OnFilteredExpenseItemSelect listener = viewPagerExpenseList.getCurrentItem() == 0 ? mOnFilteredExpenseItemSelect : mOnFilteredDueItemSelect;
            if (listener != null) {
                listener.OnExpenseFragmentSelected(mFilter);
            }
            showFilter(false);
        }
    }

    /**
     * One request fills three lists. A null body or any status other than 0 leaves the lists as
     * they were; on success each list is replaced, and a missing list in the response empties its
     * section.
     */
    private void callWebServiceForCompanyList() {
        ApiController.getAPIInterface().getExpenseInstituteCompanyList(CommonUtils.GetData.getInstituteId(), CommonUtils.GetData.getUserId())
                .enqueue(new Callback<ExpenseInstituteCompanyDataModel>() {
                    @Override
                    public void onResponse(Call<ExpenseInstituteCompanyDataModel> call, Response<ExpenseInstituteCompanyDataModel> response) {
                        ExpenseInstituteCompanyDataModel model = response.body();
                        if (model == null || model.getStatus() != 0) {
                            return;
                        }
                        fill(arrayListVendor, model.getVendors(), rvSelectVendor);
                        fill(arrayListCompany, model.getCompanies(), rvSelectCompany);
                        fill(arrayListInstitute, model.getInstitutes(), rvSelectInstitute);
                    }

                    @Override
                    public void onFailure(Call<ExpenseInstituteCompanyDataModel> call, Throwable t) {
                        CommonUtils.apiResultFailureProcedure(t);
                    }
                });
    }

    /**
     * Replaces the contents in place rather than assigning a new list, because each adapter holds
     * the same list object; the lists are final for that reason. A null source leaves the target
     * empty.
     */
    private <T> void fill(List<T> target, List<T> source, RecyclerView recyclerView) {
        target.clear();
        if (source != null) {
            target.addAll(source);
        }
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Called on each company click. A null body or any status other than 0 keeps the previous
     * category list.
     */
    private void callWebServiceForCategoryList(String companyId) {
        ApiController.getAPIInterface().getExpenseCategoryList(companyId).enqueue(new Callback<ExpenseCategoryListModel>() {
            @Override
            public void onResponse(Call<ExpenseCategoryListModel> call, Response<ExpenseCategoryListModel> response) {
                ExpenseCategoryListModel model = response.body();
                if (model == null || model.getStatus() != 0) {
                    return;
                }
                fill(arrayListCategory, model.getCategories(), rvSelectCategory);
            }

            @Override
            public void onFailure(Call<ExpenseCategoryListModel> call, Throwable t) {
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_expense_voucher_list, menu);
        MenuItem menuItemSearch = menu.findItem(R.id.action_search_expense);
        SearchView searchView = (SearchView) menuItemSearch.getActionView();
        searchView.setQueryHint(getString(R.string.expense_search_hint));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each text change goes straight to the visible tab's fragment. A fragment that
                // does not implement MySearchCallback gets nothing, and the other tab is never
                // told.
                Fragment fragment = getCurrentFragment();
                if (fragment instanceof MySearchCallback) {
                    ((MySearchCallback) fragment).onSearch(newText);
                }
                return false;
            }
        });
        // Closing the search view sends an empty string to the visible fragment's cancel callback.
        // Returning false lets the SearchView go on with its default close behaviour.
        searchView.setOnCloseListener(() -> {
            Fragment fragment = getCurrentFragment();
            if (fragment instanceof MySearchCancleCallback) {
                ((MySearchCancleCallback) fragment).onCancel("");
            }
            return false;
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.action_filter_expense) {
            // The filter menu item toggles the sheet: it opens the sheet when hidden and closes it
            // when shown.
            showFilter(bottomSheet.getVisibility() != View.VISIBLE);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open filter sheet first; only a second back leaves the screen.
        if (bottomSheet.getVisibility() == View.VISIBLE) {
            showFilter(false);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Keeps fragments and tab titles in two parallel lists filled by addFrag, so index i of each
     * belongs to the same tab. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page
     * reach the resumed state.
     */
    static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        ViewPagerAdapter(FragmentManager manager) {
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Called by FragmentPagerAdapter only when the FragmentManager holds no fragment for
            // this position yet.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Call order sets the tab position; TabLayout reads the title through getPageTitle.
         */
        void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
