/*
 * Builds an expense voucher form from collapsible pick lists and text fields, checks it and sends
 * it through a Retrofit call. onCreate binds the views, reads intent extras into the selection ids
 * and wires each list with setList. It then starts the lookups: companies, vendors, institutes and
 * accounts in one call, collection centres, and categories for an already known company. Picking a
 * company reloads categories, and picking a category rebuilds sub-categories from the cached
 * category tree, so choices made later in that chain are reset. Subclasses change the layout,
 * title, submit call and whether the payment part exists; hasPaymentDetails is read in onCreate,
 * readExtras, hideLists, validate and the company response, so it should return the same value
 * every time.
 */
package com.dordazo.expenseModule.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.expenseModule.adapter.AdapterCompanyList;
import com.dordazo.expenseModule.adapter.AddAcountDetailAdapter;
import com.dordazo.expenseModule.adapter.AddCollectionCenterDetailsAdapter;
import com.dordazo.expenseModule.adapter.AddExpenseCategoryAdapter;
import com.dordazo.expenseModule.adapter.AddExpenseSubCategoryAdapter;
import com.dordazo.expenseModule.adapter.AddInstituteCompanyAdapter;
import com.dordazo.expenseModule.adapter.AddPaymentModeAdapter;
import com.dordazo.model.AddExpenseListModel;
import com.dordazo.model.ExpenseCategoryListModel;
import com.dordazo.model.ExpenseCollectionCenterModel;
import com.dordazo.model.ExpenseInstituteCompanyDataModel;
import com.dordazo.model.GenericAPIResponse;
import com.dordazo.model.PaymentMode;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds an expense voucher, or edits one when started with an "id" extra: vendor, company,
 * category, sub-category, institute, title, description, date, payment mode, account, cheque
 * details, amount and collection centre. AddExpenseVoucherFromDueListActivity and
 * AddDueExpenseVoucherActivity use the same form; a due has no payment part.
 */
public class AddExpenseVoucherActivity extends ParentAppCompatActivity {

    /**
     * ButterKnife treats these bindings as required, so any layout returned by getLayoutId must
     * contain every one of these ids, including the payment ones a due form does not use.
     */
    @BindView(R.id.txtInstituteVendor)
    TextView txtInstituteVendor;
    @BindView(R.id.txtSelectInstituteVendor)
    TextView txtSelectInstituteVendor;
    @BindView(R.id.btnToggleInstituteVendor)
    ImageView btnToggleInstituteVendor;
    @BindView(R.id.rvSelectInstituteVendor)
    RecyclerView rvSelectInstituteVendor;
    @BindView(R.id.llExpandInstituteVendor)
    LinearLayout llExpandInstituteVendor;
    @BindView(R.id.cardSelectInstituteVendor)
    CardView cardSelectInstituteVendor;
    @BindView(R.id.nestedSvInstituteVendor)
    NestedScrollView nestedSvInstituteVendor;
    @BindView(R.id.txtInstituteCompany)
    TextView txtInstituteCompany;
    @BindView(R.id.txtSelectInstituteCompany)
    TextView txtSelectInstituteCompany;
    @BindView(R.id.btnToggleInstituteCompany)
    ImageView btnToggleInstituteCompany;
    @BindView(R.id.rvSelectInstituteCompany)
    RecyclerView rvSelectInstituteCompany;
    @BindView(R.id.llExpandInstituteCompany)
    LinearLayout llExpandInstituteCompany;
    @BindView(R.id.cardSelectInstituteCompany)
    CardView cardSelectInstituteCompany;
    @BindView(R.id.nestedSvInstituteCompany)
    NestedScrollView nestedSvInstituteCompany;
    @BindView(R.id.txtExpenseCategory)
    TextView txtExpenseCategory;
    @BindView(R.id.txtSelectExpenseCategory)
    TextView txtSelectExpenseCategory;
    @BindView(R.id.btnToggleCategory)
    ImageView btnToggleCategory;
    @BindView(R.id.rvSelectExpenseCategory)
    RecyclerView rvSelectExpenseCategory;
    @BindView(R.id.llExpandExpenseCategory)
    LinearLayout llExpandExpenseCategory;
    @BindView(R.id.cardSelectExpenseCategory)
    CardView cardSelectExpenseCategory;
    @BindView(R.id.nestedSvExpenseCategory)
    NestedScrollView nestedSvExpenseCategory;
    @BindView(R.id.txtExpense)
    TextView txtExpense;
    @BindView(R.id.txtSelectExpenseSubCategory)
    TextView txtSelectExpenseSubCategory;
    @BindView(R.id.btnToggleSubCategory)
    ImageView btnToggleSubCategory;
    @BindView(R.id.rvSelectExpenseSubCategory)
    RecyclerView rvSelectExpenseSubCategory;
    @BindView(R.id.llExpandExpenseSubCategory)
    LinearLayout llExpandExpenseSubCategory;
    @BindView(R.id.cardSelectExpenseSubCategory)
    CardView cardSelectExpenseSubCategory;
    @BindView(R.id.nestedSvExpenseSubCategory)
    NestedScrollView nestedSvExpenseSubCategory;
    @BindView(R.id.txtInstitute)
    TextView txtInstitute;
    @BindView(R.id.txtSelectExpenseInstitute)
    TextView txtSelectExpenseInstitute;
    @BindView(R.id.btnToggleInstitute)
    ImageView btnToggleInstitute;
    @BindView(R.id.rvSelectExpenseInstitute)
    RecyclerView rvSelectExpenseInstitute;
    @BindView(R.id.llExpandExpenseInstitute)
    LinearLayout llExpandExpenseInstitute;
    @BindView(R.id.cardSelectExpenseInstitute)
    CardView cardSelectExpenseInstitute;
    @BindView(R.id.nestedSvExpenseInstitute)
    NestedScrollView nestedSvExpenseInstitute;
    @BindView(R.id.txtExpenseTitle)
    TextView txtExpenseTitle;
    @BindView(R.id.edtExpenseTitle)
    AppCompatEditText edtExpenseTitle;
    @BindView(R.id.cardExpenseTitle)
    CardView cardExpenseTitle;
    @BindView(R.id.txtExpenseDescription)
    TextView txtExpenseDescription;
    @BindView(R.id.edtExpenseDescription)
    AppCompatEditText edtExpenseDescription;
    @BindView(R.id.cardExpenseDescription)
    CardView cardExpenseDescription;
    @BindView(R.id.txtExpenseOptional)
    TextView txtExpenseOptional;
    @BindView(R.id.txtExpenseDate)
    TextView txtExpenseDate;
    @BindView(R.id.edtExpenseDate)
    AppCompatEditText edtExpenseDate;
    @BindView(R.id.cardExpenseDate)
    CardView cardExpenseDate;
    @BindView(R.id.llExpenseDate)
    LinearLayout llExpenseDate;
    @BindView(R.id.txtPaymentMode)
    TextView txtPaymentMode;
    @BindView(R.id.txtSelectPaymentMode)
    TextView txtSelectPaymentMode;
    @BindView(R.id.btnTogglePaymentMode)
    ImageView btnTogglePaymentMode;
    @BindView(R.id.rvSelectPaymentMode)
    RecyclerView rvSelectPaymentMode;
    @BindView(R.id.llExpandPaymentMode)
    LinearLayout llExpandPaymentMode;
    @BindView(R.id.cardSelectPaymentMode)
    CardView cardSelectPaymentMode;
    @BindView(R.id.nestedSvPaymentMode)
    NestedScrollView nestedSvPaymentMode;
    @BindView(R.id.txtAccount)
    TextView txtAccount;
    @BindView(R.id.txtSelectAccountDetails)
    TextView txtSelectAccountDetails;
    @BindView(R.id.btnToggleAccountDetails)
    ImageView btnToggleAccountDetails;
    @BindView(R.id.rvSelectAccountDetails)
    RecyclerView rvSelectAccountDetails;
    @BindView(R.id.llExpandAccountDetails)
    LinearLayout llExpandAccountDetails;
    @BindView(R.id.cardSelectAccountDetails)
    CardView cardSelectAccountDetails;
    @BindView(R.id.nestedSvAccount)
    NestedScrollView nestedSvAccount;
    @BindView(R.id.llSelectAccountDetails)
    LinearLayout llSelectAccountDetails;
    @BindView(R.id.txtChequeDate)
    TextView txtChequeDate;
    @BindView(R.id.edtChequeDate)
    AppCompatEditText edtChequeDate;
    @BindView(R.id.cardExpenseChequeDate)
    CardView cardExpenseChequeDate;
    @BindView(R.id.txtChequeDDNum)
    TextView txtChequeDDNum;
    @BindView(R.id.edtChequeNum)
    AppCompatEditText edtChequeNum;
    @BindView(R.id.cardExpenseChequeNum)
    CardView cardExpenseChequeNum;
    @BindView(R.id.llChequeDetails)
    LinearLayout llChequeDetails;
    @BindView(R.id.txtExpenseAmount)
    TextView txtExpenseAmount;
    @BindView(R.id.edtExpenseAmount)
    AppCompatEditText edtExpenseAmount;
    @BindView(R.id.cardExpenseAmount)
    CardView cardExpenseAmount;
    @BindView(R.id.txtCollectionCenter)
    TextView txtCollectionCenter;
    @BindView(R.id.txtSelectCollectionCenter)
    TextView txtSelectCollectionCenter;
    @BindView(R.id.btnToggleCollectionCenter)
    ImageView btnToggleCollectionCenter;
    @BindView(R.id.rvSelectCollectionCenter)
    RecyclerView rvSelectCollectionCenter;
    @BindView(R.id.llExpandCollectionCenter)
    LinearLayout llExpandCollectionCenter;
    @BindView(R.id.cardSelectCollectionCenter)
    CardView cardSelectCollectionCenter;
    @BindView(R.id.nestedSvCollectionCenter)
    NestedScrollView nestedSvCollectionCenter;
    @BindView(R.id.btnSubmitExpense)
    Button btnSubmitExpense;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Cheque mode is a fixed string rather than a resource, so the cheque checks match in any
     * device language; the cash and online names come from resources.
     */
    protected static final String MODE_CHEQUE = "Cheque";
    /**
     * The ids and dates start as empty strings, and extra() turns missing extras into empty ones,
     * so the checks below rely on isEmpty. An empty strId means a new voucher.
     */
    protected String strId = "";
    protected String strVendorId = "";
    protected String strCompanyId = "";
    protected String strCategoryId = "";
    protected String strSubCategoryId = "";
    protected String strInstituteId = "";
    protected String strAccountId = "";
    protected String strCenterId = "";
    protected String strPaymentMode = "";
    protected String strDate = "";
    protected String strChequeDate = "";
    /**
     * These lists are handed to the adapters once in onCreate and are final, so every reload must
     * clear and refill them in place and then notify the adapter.
     */
    private final ArrayList<ExpenseInstituteCompanyDataModel.CompaniesBean> arrayListVendor = new ArrayList<>();
    private final ArrayList<ExpenseInstituteCompanyDataModel.CompaniesBean> arrayListCompany = new ArrayList<>();
    private final ArrayList<ExpenseInstituteCompanyDataModel.CompaniesBean> arrayListInstitute = new ArrayList<>();
    private final ArrayList<AddExpenseListModel> arrayListAccount = new ArrayList<>();
    private final ArrayList<AddExpenseListModel> arrayListCategory = new ArrayList<>();
    private final ArrayList<AddExpenseListModel> arrayListSubCategory = new ArrayList<>();
    private final ArrayList<AddExpenseListModel> arrayListCenter = new ArrayList<>();
    private final ArrayList<PaymentMode> arrayListPaymentMode = new ArrayList<>();
    /**
     * The full category tree from the last category response, kept so sub-categories can be
     * rebuilt for another category without a new request.
     */
    private final List<ExpenseCategoryListModel.CategoriesBean> categories = new ArrayList<>();

    /**
     * A due has no payment mode, account, cheque or collection centre.
     */
    protected boolean hasPaymentDetails() {
        return true;
    }

    protected int getLayoutId() {
        return R.layout.activity_add_expense_voucher;
    }

    protected String getScreenTitle() {
        // An id extra, read by readExtras before the title is set, switches the title to edit.
        return getString(strId.isEmpty() ? R.string.expense_add_voucher : R.string.expense_edit_voucher);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subclass picks the layout before binding, so the bindings resolve against that
        // layout.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Runs after binding because it writes into bound views, and before the title and
        // setPaymentMode below, which both read what it sets.
        readExtras();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getScreenTitle());
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // In each picker, selecting a row stores its id, shows its name and closes the list
        // through toggle.
        setList(rvSelectInstituteVendor, new AdapterCompanyList<>(mContext, arrayListVendor, (holder, data, position) -> {
            holder.txtTitle.setText(data.getName());
            holder.mView.setOnClickListener(v -> {
                strVendorId = data.getId();
                txtSelectInstituteVendor.setText(data.getName());
                toggle(llExpandInstituteVendor);
            });
        }), llExpandInstituteVendor, btnToggleInstituteVendor, cardSelectInstituteVendor);
        // A new company makes the chosen category and sub-category invalid, so both ids and labels
        // are reset before categories are fetched for it. The reset also happens when the same
        // company is picked again.
        setList(rvSelectInstituteCompany, new AddInstituteCompanyAdapter(arrayListCompany, mContext, position -> {
            strCompanyId = arrayListCompany.get(position).getId();
            txtSelectInstituteCompany.setText(arrayListCompany.get(position).getName());
            strCategoryId = "";
            strSubCategoryId = "";
            txtSelectExpenseCategory.setText(getString(R.string.expense_select_category));
            txtSelectExpenseSubCategory.setText(getString(R.string.expense_select_sub_category));
            toggle(llExpandInstituteCompany);
            callWebServiceForCategoryList();
        }), llExpandInstituteCompany, btnToggleInstituteCompany, cardSelectInstituteCompany);
        // Sub-categories come from the cached tree, so they appear only once the category response
        // for the current company has arrived.
        setList(rvSelectExpenseCategory, new AddExpenseCategoryAdapter(arrayListCategory, mContext, position -> {
            strCategoryId = arrayListCategory.get(position).getId();
            txtSelectExpenseCategory.setText(arrayListCategory.get(position).getExpenseCategory());
            strSubCategoryId = "";
            txtSelectExpenseSubCategory.setText(getString(R.string.expense_select_sub_category));
            toggle(llExpandExpenseCategory);
            fillSubCategories();
        }), llExpandExpenseCategory, btnToggleCategory, cardSelectExpenseCategory);
        setList(rvSelectExpenseSubCategory, new AddExpenseSubCategoryAdapter(arrayListSubCategory, position -> {
            strSubCategoryId = arrayListSubCategory.get(position).getId();
            txtSelectExpenseSubCategory.setText(arrayListSubCategory.get(position).getExpenseSubCategory());
            toggle(llExpandExpenseSubCategory);
        }, mContext), llExpandExpenseSubCategory, btnToggleSubCategory, cardSelectExpenseSubCategory);
        setList(rvSelectExpenseInstitute, new AdapterCompanyList<>(mContext, arrayListInstitute, (holder, data, position) -> {
            holder.txtTitle.setText(data.getName());
            holder.mView.setOnClickListener(v -> {
                strInstituteId = data.getId();
                txtSelectExpenseInstitute.setText(data.getName());
                toggle(llExpandExpenseInstitute);
            });
        }), llExpandExpenseInstitute, btnToggleInstitute, cardSelectExpenseInstitute);
        // Not focusable, so a tap opens the date picker instead of the keyboard, and the date can
        // only be set through the picker.
        edtExpenseDate.setFocusable(false);
        edtExpenseDate.setOnClickListener(v -> pickDate(edtExpenseDate, true));

        if (hasPaymentDetails()) {
            // setPaymentMode stores the mode name, not the number, and submit sends that name.
            arrayListPaymentMode.add(new PaymentMode(1, getString(R.string.expense_mode_cash)));
            arrayListPaymentMode.add(new PaymentMode(2, MODE_CHEQUE));
            arrayListPaymentMode.add(new PaymentMode(3, getString(R.string.expense_mode_online)));
            setList(rvSelectPaymentMode, new AddPaymentModeAdapter<>(mContext, arrayListPaymentMode, (holder, data, position) -> {
                holder.txtTitle.setText(data.getPaymentModeName());
                holder.mView.setOnClickListener(v -> {
                    setPaymentMode(data.getPaymentModeName());
                    toggle(llExpandPaymentMode);
                });
            }), llExpandPaymentMode, btnTogglePaymentMode, cardSelectPaymentMode);
            setList(rvSelectAccountDetails, new AddAcountDetailAdapter(arrayListAccount, position -> {
                strAccountId = arrayListAccount.get(position).getId();
                txtSelectAccountDetails.setText(arrayListAccount.get(position).getBankName());
                toggle(llExpandAccountDetails);
            }, mContext), llExpandAccountDetails, btnToggleAccountDetails, cardSelectAccountDetails);
            setList(rvSelectCollectionCenter, new AddCollectionCenterDetailsAdapter(arrayListCenter, mContext, position -> {
                strCenterId = arrayListCenter.get(position).getId();
                txtSelectCollectionCenter.setText(arrayListCenter.get(position).getExpenseCategory());
                toggle(llExpandCollectionCenter);
            }), llExpandCollectionCenter, btnToggleCollectionCenter, cardSelectCollectionCenter);
            edtChequeDate.setFocusable(false);
            edtChequeDate.setOnClickListener(v -> pickDate(edtChequeDate, false));
            // Shows the mode read from the extras and opens the cheque fields when it is a cheque;
            // with no mode the cheque fields stay hidden.
            setPaymentMode(strPaymentMode);
            // Collection centres load only when the payment part exists.
            callWebServiceForCollectionCenter();
        }
        // In edit mode the company is already known, so categories are fetched now to fill the
        // category and sub-category lists for the stored choice.
        callWebServiceForCompanyList();
        if (!strCompanyId.isEmpty()) {
            callWebServiceForCategoryList();
        }
    }

    /**
     * Fills the form from the extras the voucher lists send (edit, or pay a due).
     */
    protected void readExtras() {
        // Without an id extra this is a new voucher and the form keeps its defaults, even if other
        // extras are present.
        if (getIntent().getStringExtra("id") == null) {
            return;
        }
        strId = getIntent().getStringExtra("id");
        strVendorId = extra("vendor_id");
        strCompanyId = extra("company_id");
        strCategoryId = extra("category_id");
        strSubCategoryId = extra("subcategory_id");
        strInstituteId = extra("institute_id");
        strAccountId = extra("account_id");
        strCenterId = extra("center_id");
        strPaymentMode = extra("paymentMode");
        strDate = extra("date");
        strChequeDate = extra("cheque_date");
        // A label keeps its layout prompt when the matching name extra is missing or empty.
        setIfAny(txtSelectInstituteVendor, extra("vendor"));
        setIfAny(txtSelectInstituteCompany, extra("companyName"));
        setIfAny(txtSelectExpenseCategory, extra("category"));
        setIfAny(txtSelectExpenseSubCategory, extra("subCategory"));
        setIfAny(txtSelectExpenseInstitute, extra("institute"));
        edtExpenseTitle.setText(extra("title"));
        edtExpenseDescription.setText(extra("description"));
        edtExpenseAmount.setText(extra("amount"));
        edtExpenseDate.setText(strDate);
        // The payment views are filled only when the form has them.
        if (hasPaymentDetails()) {
            setIfAny(txtSelectAccountDetails, extra("account"));
            setIfAny(txtSelectCollectionCenter, extra("collectionCenter"));
            edtChequeNum.setText(extra("cheque_no"));
            edtChequeDate.setText(strChequeDate);
        }
    }

    /**
     * Missing extras become empty strings, so the id fields keep their empty-means-unset meaning.
     */
    private String extra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }

    private void setIfAny(TextView textView, String text) {
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
    }

    /**
     * Stores the mode and shows the cheque fields only for a cheque, compared without regard to
     * case. An empty mode keeps the prompt text but still hides the cheque fields.
     */
    private void setPaymentMode(String paymentMode) {
        strPaymentMode = paymentMode;
        if (!paymentMode.isEmpty()) {
            txtSelectPaymentMode.setText(paymentMode);
        }
        llChequeDetails.setVisibility(MODE_CHEQUE.equalsIgnoreCase(paymentMode) ? View.VISIBLE : View.GONE);
    }

    /**
     * Starts every list collapsed. The toggle button and the card both open and close it, and
     * after toggling the list copies its container's visibility so the two stay in step.
     */
    private void setList(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, LinearLayout llExpand, ImageView btnToggle, CardView cardSelect) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        llExpand.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        View.OnClickListener listener = v -> {
            toggle(llExpand);
            recyclerView.setVisibility(llExpand.getVisibility());
        };
        btnToggle.setOnClickListener(listener);
        cardSelect.setOnClickListener(listener);
    }

    /**
     * Flips the container, and when it closes, hideLists sets each list to its own container's
     * visibility. Selecting a row calls this on an open container, so the container closes and its
     * rows are hidden.
     */
    private void toggle(LinearLayout llExpand) {
        llExpand.setVisibility(llExpand.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        if (llExpand.getVisibility() == View.GONE) {
            hideLists();
        }
    }

    private void hideLists() {
        rvSelectInstituteVendor.setVisibility(llExpandInstituteVendor.getVisibility());
        rvSelectInstituteCompany.setVisibility(llExpandInstituteCompany.getVisibility());
        rvSelectExpenseCategory.setVisibility(llExpandExpenseCategory.getVisibility());
        rvSelectExpenseSubCategory.setVisibility(llExpandExpenseSubCategory.getVisibility());
        rvSelectExpenseInstitute.setVisibility(llExpandExpenseInstitute.getVisibility());
        // The payment lists are touched only when the form has them.
        if (hasPaymentDetails()) {
            rvSelectPaymentMode.setVisibility(llExpandPaymentMode.getVisibility());
            rvSelectAccountDetails.setVisibility(llExpandAccountDetails.getVisibility());
            rvSelectCollectionCenter.setVisibility(llExpandCollectionCenter.getVisibility());
        }
    }

    private void pickDate(AppCompatEditText editText, boolean isExpenseDate) {
        // The picker opens on today's date, not on the date already in the field.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            Calendar selected = Calendar.getInstance();
            // The dialog's month is zero-based, as Calendar.set expects, so day 5 of month index 2
            // formats as ...-03-05.
            selected.set(year, month, dayOfMonth);
            // The English locale keeps the digits ASCII whatever the device language.
            String date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(selected.getTime());
            editText.setText(date);
            if (isExpenseDate) {
                strDate = date;
            } else {
                strChequeDate = date;
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @OnClick(R.id.btnSubmitExpense)
    public void onViewClicked() {
        // Validation runs before the connectivity check, so a missing field is reported even when
        // offline.
        String message = validate();
        if (message != null) {
            CommonUtils.showToast(message);
            return;
        }
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            CommonUtils.showToast(getString(R.string.no_internet));
            return;
        }
        showProgressDialog();
        // submit() decides the endpoint; this one callback serves add, edit and due.
        submit().enqueue(new Callback<GenericAPIResponse>() {
            @Override
            public void onResponse(Call<GenericAPIResponse> call, Response<GenericAPIResponse> response) {
                hideProgressDialog();
                GenericAPIResponse genericAPIResponse = response.body();
                // Retrofit gives no body for an unsuccessful HTTP response, so the HTTP code and
                // message are shown instead.
                if (genericAPIResponse == null) {
                    CommonUtils.showToast(response.code() + " " + response.message());
                    return;
                }
                // Status 0 means saved: the screen returns RESULT_OK to the activity that started
                // it and closes.
                if (genericAPIResponse.getStatus() == 0) {
                    CommonUtils.showToast(genericAPIResponse.getMsg());
                    setResult(RESULT_OK);
                    finish();
                } else if (Constant.checkJwtTokenStatus(genericAPIResponse.getStatus())) {
                    // A token status refreshes the token and then runs the whole click again, so
                    // the current form is validated and submitted anew.
                    new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> onViewClicked(), genericAPIResponse.getStatus());
                } else {
                    CommonUtils.showToast(genericAPIResponse.getMsg());
                }
            }

            @Override
            public void onFailure(Call<GenericAPIResponse> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    /**
     * Returns the message for the first missing field, or null when the form can be sent.
     */
    protected String validate() {
        // The checks run in this order and only the first failure is reported. Vendor,
        // sub-category, institute, description, account and centre are optional.
        if (strCompanyId.isEmpty()) {
            return getString(R.string.expense_select_company);
        }
        if (strCategoryId.isEmpty()) {
            return getString(R.string.expense_select_category);
        }
        if (text(edtExpenseTitle).isEmpty()) {
            return getString(R.string.expense_enter_title);
        }
        if (strDate.isEmpty()) {
            return getString(R.string.expense_select_date);
        }
        if (text(edtExpenseAmount).isEmpty()) {
            return getString(R.string.expense_enter_amount);
        }
        // The amount must parse and be above zero: 0, -5 or 12a all give the enter-amount message,
        // while 12.50 passes.
        try {
            if (Double.parseDouble(text(edtExpenseAmount)) <= 0) {
                return getString(R.string.expense_enter_amount);
            }
        } catch (NumberFormatException e) {
            return getString(R.string.expense_enter_amount);
        }
        if (hasPaymentDetails()) {
            if (strPaymentMode.isEmpty()) {
                return getString(R.string.expense_select_payment_mode);
            }
            // Cheque mode needs both a cheque number and a cheque date; other modes do not check
            // them.
            if (MODE_CHEQUE.equalsIgnoreCase(strPaymentMode) && (text(edtChequeNum).isEmpty() || strChequeDate.isEmpty())) {
                return getString(R.string.expense_enter_cheque);
            }
        }
        return null;
    }

    protected String text(AppCompatEditText editText) {
        // getText may be null. Surrounding spaces are trimmed, so a title of only spaces counts as
        // empty.
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    protected String chequeValue(String value) {
        // Cheque values are sent only in cheque mode, so a number typed before switching to cash
        // or online is left out of the request.
        return MODE_CHEQUE.equalsIgnoreCase(strPaymentMode) ? value : null;
    }

    /** The institute picked on the form, else the signed-in one. */
    protected String pickedInstituteId() {
        return strInstituteId.isEmpty() ? CommonUtils.GetData.getInstituteId() : strInstituteId;
    }

    protected Call<GenericAPIResponse> submit() {
        // An empty strId adds a voucher; otherwise the same fields plus strId update it. Unset
        // vendor, sub-category, account and centre ids go as empty strings.
        if (strId.isEmpty()) {
            return ApiController.getAPIInterface().getStoreExpenseVouchersList(CommonUtils.GetData.getInstituteUserId(), pickedInstituteId(), strVendorId, text(edtExpenseTitle), text(edtExpenseAmount), text(edtExpenseDescription), strDate, strCategoryId, strSubCategoryId, strAccountId, strPaymentMode, strCenterId, chequeValue(text(edtChequeNum)), chequeValue(strChequeDate));
        }
        return ApiController.getAPIInterface().getUpdateEditExpenseVouchersList(CommonUtils.GetData.getInstituteUserId(), pickedInstituteId(), strVendorId, text(edtExpenseTitle), text(edtExpenseAmount), text(edtExpenseDescription), strDate, strCategoryId, strSubCategoryId, strAccountId, strPaymentMode, strCenterId, chequeValue(text(edtChequeNum)), chequeValue(strChequeDate), strId);
    }

    private void callWebServiceForCompanyList() {
        // One request returns vendors, companies, institutes and accounts for the signed-in
        // institute and user.
        ApiController.getAPIInterface().getExpenseInstituteCompanyList(CommonUtils.GetData.getInstituteId(), CommonUtils.GetData.getUserId())
                .enqueue(new Callback<ExpenseInstituteCompanyDataModel>() {
                    @Override
                    public void onResponse(Call<ExpenseInstituteCompanyDataModel> call, Response<ExpenseInstituteCompanyDataModel> response) {
                        ExpenseInstituteCompanyDataModel model = response.body();
                        // A missing body or a non-zero status leaves all lists as they were, with
                        // no message.
                        if (model == null || model.getStatus() != 0) {
                            return;
                        }
                        fill(arrayListVendor, model.getVendors(), rvSelectInstituteVendor);
                        fill(arrayListCompany, model.getCompanies(), rvSelectInstituteCompany);
                        fill(arrayListInstitute, model.getInstitutes(), rvSelectExpenseInstitute);
                        if (hasPaymentDetails()) {
                            // Accounts arrive as company-shaped items and are copied into the list
                            // model with the name as bank name, because the account picker
                            // displays the bank name.
                            arrayListAccount.clear();
                            if (model.getAccounts() != null) {
                                for (ExpenseInstituteCompanyDataModel.CompaniesBean account : model.getAccounts()) {
                                    AddExpenseListModel item = new AddExpenseListModel();
                                    item.setId(account.getId());
                                    item.setBankName(account.getName());
                                    arrayListAccount.add(item);
                                }
                            }
                            rvSelectAccountDetails.getAdapter().notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<ExpenseInstituteCompanyDataModel> call, Throwable t) {
                        CommonUtils.apiResultFailureProcedure(t);
                    }
                });
    }

    /**
     * Replaces the contents in place so the adapter keeps the same list; a null source leaves it
     * empty.
     */
    private <T> void fill(List<T> target, List<T> source, RecyclerView recyclerView) {
        target.clear();
        if (source != null) {
            target.addAll(source);
        }
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private void callWebServiceForCategoryList() {
        // Fetches categories for strCompanyId as it stands when the call starts.
        ApiController.getAPIInterface().getExpenseCategoryList(strCompanyId).enqueue(new Callback<ExpenseCategoryListModel>() {
            @Override
            public void onResponse(Call<ExpenseCategoryListModel> call, Response<ExpenseCategoryListModel> response) {
                ExpenseCategoryListModel model = response.body();
                if (model == null || model.getStatus() != 0) {
                    return;
                }
                // The cached tree and the flat list are rebuilt together, so sub-category lookups
                // match the categories shown.
                categories.clear();
                arrayListCategory.clear();
                if (model.getCategories() != null) {
                    categories.addAll(model.getCategories());
                }
                for (ExpenseCategoryListModel.CategoriesBean category : categories) {
                    AddExpenseListModel item = new AddExpenseListModel();
                    item.setId(category.getId());
                    item.setExpenseCategory(category.getName());
                    arrayListCategory.add(item);
                }
                rvSelectExpenseCategory.getAdapter().notifyDataSetChanged();
                // Rebuilds sub-categories for the current category. In edit mode that restores the
                // stored category's options; after a company change strCategoryId is empty, so the
                // list ends up empty.
                fillSubCategories();
            }

            @Override
            public void onFailure(Call<ExpenseCategoryListModel> call, Throwable t) {
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    private void fillSubCategories() {
        arrayListSubCategory.clear();
        // Only the category whose id equals strCategoryId adds rows; with no match, an empty id
        // included, the list is left empty.
        for (ExpenseCategoryListModel.CategoriesBean category : categories) {
            if (category.getId().equals(strCategoryId) && category.getSubcategories() != null) {
                for (ExpenseCategoryListModel.SubcategoriesBean subcategory : category.getSubcategories()) {
                    AddExpenseListModel item = new AddExpenseListModel();
                    item.setId(subcategory.getId());
                    item.setExpenseSubCategory(subcategory.getName());
                    arrayListSubCategory.add(item);
                }
            }
        }
        rvSelectExpenseSubCategory.getAdapter().notifyDataSetChanged();
    }

    private void callWebServiceForCollectionCenter() {
        ApiController.getAPIInterface().getExpenseCollectionCenter(CommonUtils.GetData.getInstituteId()).enqueue(new Callback<ExpenseCollectionCenterModel>() {
            @Override
            public void onResponse(Call<ExpenseCollectionCenterModel> call, Response<ExpenseCollectionCenterModel> response) {
                ExpenseCollectionCenterModel model = response.body();
                if (model == null || model.getStatus() != 0) {
                    return;
                }
                arrayListCenter.clear();
                if (model.getData() != null) {
                    for (ExpenseCollectionCenterModel.DataBean center : model.getData()) {
                        AddExpenseListModel item = new AddExpenseListModel();
                        item.setId(center.getId());
                        // Centre names go in the expense category field because the centre picker
                        // displays that field.
                        item.setExpenseCategory(center.getName());
                        arrayListCenter.add(item);
                    }
                }
                rvSelectCollectionCenter.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<ExpenseCollectionCenterModel> call, Throwable t) {
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow acts as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
