/*
 * Shows one user's wallet and lets a user with the change-amount right add or deduct money.
 * onCreate takes the user from the "userDetails" parcel or falls back to the logged-in user. It
 * shows the floating menu only when the rights flag is 1, then starts the transaction and
 * collection-centre loads without one waiting for the other. arrayListAll keeps every loaded row,
 * and applyFilter copies the matching ones into the list the adapter reads. The filter sheet edits
 * pendingFilter, and only Apply commits it; a successful add or deduct reloads the totals and
 * rows.
 */
package com.dordazo.walletModule.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.DataUtils.RightsResponseObj;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.model.ChequeStatus;
import com.dordazo.model.GenericAPIResponse;
import com.dordazo.model.PaymentMode;
import com.dordazo.model.UserProfile;
import com.dordazo.model.WalletCollectionCenter;
import com.dordazo.model.WalletTransactionList;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.walletModule.adapter.CustomChequeStatusAdapter;
import com.dordazo.walletModule.adapter.CustomCollectionCenterAdapter;
import com.dordazo.walletModule.adapter.CustomPaymentModeAdapter;
import com.dordazo.walletModule.adapter.CustomWalletTransactionAdapter;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A user's wallet: balance, credits, debits and the transactions (filter all / debit / credit).
 * With the right to change the amount, the menu adds or deducts money (payment mode, cheque status,
 * collection centre).
 */
public class WalletTransactionListingActivity extends ParentAppCompatActivity implements View.OnClickListener {

    @BindView(R.id.txtCurrentWallet)
    TextView txtCurrentWallet;
    @BindView(R.id.txtCreditWallet)
    TextView txtCreditWallet;
    @BindView(R.id.txtDebitWallet)
    TextView txtDebitWallet;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.txtNoDataFound)
    TextView txtNoDataFound;
    @BindView(R.id.imgFilter)
    ImageView imgFilter;
    @BindView(R.id.recyclerViewWalletTransaction)
    RecyclerView recyclerViewWalletTransaction;
    @BindView(R.id.linearRecyclerViewContainer)
    LinearLayout linearRecyclerViewContainer;
    @BindView(R.id.nestedInclude)
    NestedScrollView nestedInclude;
    @BindView(R.id.viewBlur)
    View viewBlur;
    @BindView(R.id.txtBottomSheetTitle)
    TextView txtBottomSheetTitle;
    @BindView(R.id.txtBottomSheetApply)
    TextView txtBottomSheetApply;
    @BindView(R.id.viewAll)
    View viewAll;
    @BindView(R.id.txtAll)
    TextView txtAll;
    @BindView(R.id.viewDebit)
    View viewDebit;
    @BindView(R.id.txtDebit)
    TextView txtDebit;
    @BindView(R.id.viewCredit)
    View viewCredit;
    @BindView(R.id.txtCredit)
    TextView txtCredit;
    @BindView(R.id.bottomSheet)
    CardView bottomSheet;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.fabAddMoney)
    FloatingActionButton fabAddMoney;
    @BindView(R.id.fabDeductMoney)
    FloatingActionButton fabDeductMoney;
    @BindView(R.id.famCalender)
    FloatingActionMenu famCalender;

    /**
     * Marker for "no filter"; compared with equals, so it must differ from every type name.
     */
    private static final String FILTER_ALL = "";
    /**
     * The wallet owner whose transactions are listed and changed; set once in onCreate.
     */
    private String instituteUserId = "";
    /**
     * The filter applied to the list. pendingFilter holds the choice made in the open sheet until
     * Apply copies it here, so closing the sheet throws that choice away.
     */
    private String selectedFilter = FILTER_ALL;
    private String pendingFilter = FILTER_ALL;
    /**
     * Every row from the last successful load, unfiltered; applyFilter reads it to rebuild the
     * shown list.
     */
    private final ArrayList<WalletTransactionList.DataBean> arrayListAll = new ArrayList<>();
    /**
     * The adapter holds this exact instance, so it is cleared and refilled but never replaced.
     */
    private final ArrayList<WalletTransactionList.DataBean> arrayListWalletTransaction = new ArrayList<>();
    /**
     * Filled by callWebServiceForCollectionCenter and given to each change-amount dialog; it stays
     * empty until that call succeeds.
     */
    private final ArrayList<WalletCollectionCenter.DataBean> arrayListCollectionCenter = new ArrayList<>();
    private CustomWalletTransactionAdapter mCustomWalletTransactionAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_transaction_listing);
        ButterKnife.bind(this);
        // When the caller passes a profile, that user's wallet opens under their name. Otherwise
        // the logged-in user's own wallet is shown with the generic title.
        UserProfile userProfile = getIntent().getParcelableExtra("userDetails");
        if (userProfile != null && userProfile.getUser() != null) {
            instituteUserId = String.valueOf(userProfile.getUser().getInstitute_user_id());
        } else {
            instituteUserId = CommonUtils.GetData.getInstituteUserId();
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(userProfile != null && userProfile.getUser() != null ? userProfile.getUser().getName() : getString(R.string.wallet_title));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        recyclerViewWalletTransaction.setLayoutManager(new LinearLayoutManager(mContext));
        mCustomWalletTransactionAdapter = new CustomWalletTransactionAdapter(mContext, arrayListWalletTransaction);
        recyclerViewWalletTransaction.setAdapter(mCustomWalletTransactionAdapter);

        RightsResponseObj rights = new DatabaseUtils().getCurrentRights();
        // The add/deduct menu appears only when the current rights have the change-amount flag set
        // to 1; missing rights hide it.
        famCalender.setVisibility(rights != null && rights.getFlag_change_user_wallet_amount() == 1 ? View.VISIBLE : View.GONE);
        bottomSheet.setVisibility(View.GONE);
        viewBlur.setVisibility(View.GONE);
        txtBottomSheetTitle.setText(getString(R.string.wallet_filter));
        imgFilter.setOnClickListener(this);
        viewBlur.setOnClickListener(this);
        txtAll.setOnClickListener(this);
        txtDebit.setOnClickListener(this);
        txtCredit.setOnClickListener(this);
        txtBottomSheetApply.setOnClickListener(this);
        fabAddMoney.setOnClickListener(this);
        fabDeductMoney.setOnClickListener(this);
        // Marks "all" as selected before any data arrives, since pendingFilter starts as
        // FILTER_ALL.
        showFilterSelection();

        // Collection centres feed only the change-amount dialog, so the transaction list does not
        // wait for them.
        callWebServiceForTransactionList();
        callWebServiceForCollectionCenter();
    }

    private void showFilterSelection() {
        // Markers turn INVISIBLE rather than GONE, so each option keeps its space while the
        // selection moves.
        viewAll.setVisibility(FILTER_ALL.equals(pendingFilter) ? View.VISIBLE : View.INVISIBLE);
        viewDebit.setVisibility("debit".equals(pendingFilter) ? View.VISIBLE : View.INVISIBLE);
        viewCredit.setVisibility("credit".equals(pendingFilter) ? View.VISIBLE : View.INVISIBLE);
    }

    private void showBottomSheet(boolean show) {
        bottomSheet.setVisibility(show ? View.VISIBLE : View.GONE);
        viewBlur.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imgFilter) {
            // Reopening the sheet resets the pending choice to the applied one, discarding any
            // choice left without Apply.
            pendingFilter = selectedFilter;
            showFilterSelection();
            showBottomSheet(true);
        } else if (id == R.id.viewBlur) {
            // Tapping the dimmed area closes the sheet without applying.
            showBottomSheet(false);
        } else if (id == R.id.txtAll) {
            pendingFilter = FILTER_ALL;
            showFilterSelection();
        } else if (id == R.id.txtDebit) {
            pendingFilter = "debit";
            showFilterSelection();
        } else if (id == R.id.txtCredit) {
            pendingFilter = "credit";
            showFilterSelection();
        } else if (id == R.id.txtBottomSheetApply) {
            // This is the only place where the sheet's choice takes effect.
            selectedFilter = pendingFilter;
            applyFilter();
            showBottomSheet(false);
        } else if (id == R.id.fabAddMoney) {
            // Closes the floating menu without animation before the dialog opens.
            famCalender.close(false);
            showChangeAmountDialog("0");
        } else if (id == R.id.fabDeductMoney) {
            famCalender.close(false);
            showChangeAmountDialog("1");
        }
    }

    /**
     * Rebuilds the shown list from arrayListAll. With no filter every row is kept; otherwise only
     * rows whose type name equals the filter, ignoring case, so "Debit" matches "debit". An empty
     * result swaps the list for the no-data text.
     */
    private void applyFilter() {
        arrayListWalletTransaction.clear();
        for (WalletTransactionList.DataBean bean : arrayListAll) {
            if (FILTER_ALL.equals(selectedFilter) || selectedFilter.equalsIgnoreCase(bean.getType_name())) {
                arrayListWalletTransaction.add(bean);
            }
        }
        mCustomWalletTransactionAdapter.notifyDataSetChanged();
        txtNoDataFound.setVisibility(arrayListWalletTransaction.isEmpty() ? View.VISIBLE : View.GONE);
        linearRecyclerViewContainer.setVisibility(arrayListWalletTransaction.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void callWebServiceForTransactionList() {
        showProgressDialog();
        // Sends the session's institute, year, role and sub-role together with the wallet owner's
        // id.
        ApiController.getAPIInterface().getWalletTransactionList(CommonUtils.GetData.getInstituteId(), CommonUtils.GetData.getYearId(), CommonUtils.GetData.getRoleId(), instituteUserId, CommonUtils.GetData.getSubRoleId())
                .enqueue(new Callback<WalletTransactionList>() {
                    @Override
                    public void onResponse(Call<WalletTransactionList> call, Response<WalletTransactionList> response) {
                        hideProgressDialog();
                        WalletTransactionList model = response.body();
                        // A null body only hides the dialog; totals and rows keep their previous
                        // values.
                        if (model == null) {
                            return;
                        }
                        // Here status 0 is success, unlike the voice screen where it is 1. Each
                        // total gets the server's currency prefix, so currency "X" and balance 250
                        // show as "X 250".
                        if (model.getStatus() == 0) {
                            txtCurrentWallet.setText(model.getCurrency() + " " + model.getCurrent_balance());
                            txtCreditWallet.setText(model.getCurrency() + " " + model.getTotal_credit());
                            txtDebitWallet.setText(model.getCurrency() + " " + model.getTotal_debit());
                            arrayListAll.clear();
                            // A success with no data still clears the old rows, and applyFilter
                            // then shows the no-data text.
                            if (model.getData() != null) {
                                arrayListAll.addAll(model.getData());
                            }
                            // Reapplies the current filter to the fresh rows, so a reload keeps
                            // the user's choice.
                            applyFilter();
                        } else if (Constant.checkJwtTokenStatus(model.getStatus())) {
                            // Repeats the list request after the token refresh.
                            new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callWebServiceForTransactionList(), model.getStatus());
                        } else {
                            CommonUtils.showToast(model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<WalletTransactionList> call, Throwable t) {
                        hideProgressDialog();
                        CommonUtils.apiResultFailureProcedure(t);
                    }
                });
    }

    private void callWebServiceForCollectionCenter() {
        // Runs without a progress dialog. On a null body, a non-zero status or no data, the
        // centres already loaded are kept.
        ApiController.getAPIInterface().getCollectionCenter(CommonUtils.GetData.getInstituteId()).enqueue(new Callback<WalletCollectionCenter>() {
            @Override
            public void onResponse(Call<WalletCollectionCenter> call, Response<WalletCollectionCenter> response) {
                WalletCollectionCenter model = response.body();
                if (model != null && model.getStatus() == 0 && model.getData() != null) {
                    arrayListCollectionCenter.clear();
                    arrayListCollectionCenter.addAll(model.getData());
                }
            }

            @Override
            public void onFailure(Call<WalletCollectionCenter> call, Throwable t) {
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    /**
     * type "0" adds money, "1" deducts it.
     */
    private void showChangeAmountDialog(String type) {
        // Inflated without a parent, since AlertDialog.setView supplies the container.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_wallet_change_amount, null, false);
        EditText edtAmount = view.findViewById(R.id.edtWalletAmount);
        EditText edtDescription = view.findViewById(R.id.edtWalletDescription);
        LinearLayout llCheque = view.findViewById(R.id.llWalletChequeDetails);
        EditText edtChequeNo = view.findViewById(R.id.edtWalletChequeNo);
        EditText edtChequeDate = view.findViewById(R.id.edtWalletChequeDate);
        EditText edtBankName = view.findViewById(R.id.edtWalletBankName);
        EditText edtBranchName = view.findViewById(R.id.edtWalletBranchName);
        CheckBox chkSendSms = view.findViewById(R.id.chkWalletSendSms);
        // Fresh for each dialog, so choices start empty. One-element arrays let the adapter and
        // button lambdas write and read the choices, which captured locals cannot do.
        final String[] paymentType = {""};
        final String[] chequeStatus = {""};
        final String[] collectionCenter = {""};

        // Modes and cheque statuses are built here with fixed ids; the chosen name, not the id, is
        // what gets sent and compared.
        ArrayList<PaymentMode> paymentModes = new ArrayList<>();
        paymentModes.add(new PaymentMode(1, getString(R.string.expense_mode_cash)));
        paymentModes.add(new PaymentMode(2, getString(R.string.expense_mode_cheque)));
        paymentModes.add(new PaymentMode(3, getString(R.string.expense_mode_online)));
        ArrayList<ChequeStatus> chequeStatuses = new ArrayList<>();
        chequeStatuses.add(new ChequeStatus(1, getString(R.string.wallet_cheque_pending)));
        chequeStatuses.add(new ChequeStatus(2, getString(R.string.wallet_cheque_cleared)));
        chequeStatuses.add(new ChequeStatus(3, getString(R.string.wallet_cheque_bounced)));

        RecyclerView rvPaymentMode = view.findViewById(R.id.rvWalletPaymentMode);
        rvPaymentMode.setLayoutManager(new LinearLayoutManager(mContext));
        rvPaymentMode.setAdapter(new CustomPaymentModeAdapter(mContext, paymentModes, (id, name) -> {
            paymentType[0] = name;
            // Id 2 is the cheque entry above, so choosing it shows the cheque fields and any other
            // mode hides them.
            llCheque.setVisibility(id == 2 ? View.VISIBLE : View.GONE);
        }));
        RecyclerView rvChequeStatus = view.findViewById(R.id.rvWalletChequeStatus);
        rvChequeStatus.setLayoutManager(new LinearLayoutManager(mContext));
        rvChequeStatus.setAdapter(new CustomChequeStatusAdapter(mContext, chequeStatuses, (id, name) -> chequeStatus[0] = name));
        RecyclerView rvCollectionCenter = view.findViewById(R.id.rvWalletCollectionCenter);
        rvCollectionCenter.setLayoutManager(new LinearLayoutManager(mContext));
        // Unlike mode and cheque status, the collection centre is sent as its id.
        rvCollectionCenter.setAdapter(new CustomCollectionCenterAdapter(mContext, arrayListCollectionCenter, (id, name) -> collectionCenter[0] = String.valueOf(id)));
        // Not focusable, so no keyboard opens; the field is filled only through the date picker.
        edtChequeDate.setFocusable(false);
        edtChequeDate.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            // The picker opens on today's date. The chosen day is written as yyyy-MM-dd with
            // English digits; the picker's zero-based month matches Calendar.set.
            new DatePickerDialog(this, (picker, year, month, dayOfMonth) -> {
                Calendar selected = Calendar.getInstance();
                selected.set(year, month, dayOfMonth);
                edtChequeDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(selected.getTime()));
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        });

        // No listener is given for the positive button here; with one, AlertDialog would dismiss
        // on every press, even with invalid input.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(getString("0".equals(type) ? R.string.wallet_add_money : R.string.wallet_deduct_money))
                .setView(view)
                .setPositiveButton(getString(R.string.wallet_submit), null)
                .setNegativeButton(getString(R.string.historyAttendanceCancel), (d, which) -> d.dismiss())
                .create();
        // The button exists only once the dialog is shown, so its listener is attached here; a
        // failed check shows a toast and keeps the dialog open.
        dialog.setOnShowListener(d -> {
            Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            button.setOnClickListener(v -> {
                String amount = edtAmount.getText().toString().trim();
                // A cheque is detected by comparing the stored name with the cheque label, so the
                // adapter must return exactly that string.
                boolean isCheque = getString(R.string.expense_mode_cheque).equals(paymentType[0]);
                // Checks stop at the first failure, in this order: amount, then mode, then for
                // cheques the status, number and date. Bank and branch are not checked.
                if (!isPositiveAmount(amount)) {
                    CommonUtils.showToast(getString(R.string.expense_enter_amount));
                } else if (paymentType[0].isEmpty()) {
                    CommonUtils.showToast(getString(R.string.expense_select_payment_mode));
                } else if (isCheque && (chequeStatus[0].isEmpty() || edtChequeNo.getText().toString().trim().isEmpty() || edtChequeDate.getText().toString().isEmpty())) {
                    CommonUtils.showToast(getString(R.string.expense_enter_cheque));
                } else {
                    dialog.dismiss();
                    // For non-cheque modes the cheque fields go as null, even if they were filled
                    // before switching; the SMS flag goes as "1" or "0".
                    callWebServiceChangeAmount(amount, paymentType[0], type, edtDescription.getText().toString().trim(),
                            isCheque ? chequeStatus[0] : null, isCheque ? edtChequeNo.getText().toString().trim() : null,
                            isCheque ? edtChequeDate.getText().toString() : null, isCheque ? edtBankName.getText().toString().trim() : null,
                            isCheque ? edtBranchName.getText().toString().trim() : null, collectionCenter[0], chkSendSms.isChecked() ? "1" : "0");
                }
            });
        });
        dialog.show();
    }

    /**
     * Accepts any text Double.parseDouble reads as greater than zero: "12.5" passes, while "0",
     * "-3" and "abc" fail.
     */
    private boolean isPositiveAmount(String amount) {
        try {
            return Double.parseDouble(amount) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void callWebServiceChangeAmount(String amount, String paymentType, String type, String description, String chequeStatus, String chequeNo,
                                            String chequeDate, String bankName, String branchName, String collectionCenter, String sendSms) {
        showProgressDialog();
        // The transaction date is today's device date in yyyy-MM-dd. The logged-in user is sent as
        // the one making the change, and instituteUserId as the wallet owner.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        ApiController.getAPIInterface().doWalletTransaction(CommonUtils.GetData.getInstituteId(), CommonUtils.GetData.getYearId(), instituteUserId, amount, paymentType, type,
                CommonUtils.GetData.getInstituteUserId(), date, description, chequeStatus, chequeNo, chequeDate, bankName, branchName, collectionCenter, sendSms)
                .enqueue(new Callback<GenericAPIResponse>() {
                    @Override
                    public void onResponse(Call<GenericAPIResponse> call, Response<GenericAPIResponse> response) {
                        hideProgressDialog();
                        GenericAPIResponse genericAPIResponse = response.body();
                        if (genericAPIResponse == null) {
                            return;
                        }
                        // The server message shows on success and failure alike; only status 0
                        // reloads the list and totals.
                        CommonUtils.showToast(genericAPIResponse.getMsg());
                        if (genericAPIResponse.getStatus() == 0) {
                            callWebServiceForTransactionList();
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericAPIResponse> call, Throwable t) {
                        hideProgressDialog();
                        CommonUtils.apiResultFailureProcedure(t);
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open filter sheet without applying it; the next press leaves the
        // screen.
        if (bottomSheet.getVisibility() == View.VISIBLE) {
            showBottomSheet(false);
        } else {
            super.onBackPressed();
        }
    }
}
