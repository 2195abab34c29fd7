package com.dordazo.expenseModule.activity;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.model.GenericAPIResponse;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import retrofit2.Call;

/**
 * Pays a due voucher: the add-expense form, filled from the due, stores an expense that names the
 * due by its "id".
 */
public class AddExpenseVoucherFromDueListActivity extends AddExpenseVoucherActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_expense_voucher_from_due_list;
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.expense_pay_due);
    }

    @Override
    protected Call<GenericAPIResponse> submit() {
        return ApiController.getAPIInterface().getStoreExpenseFromDueVouchersList(CommonUtils.GetData.getInstituteUserId(), pickedInstituteId(), strVendorId, text(edtExpenseTitle), text(edtExpenseAmount), text(edtExpenseDescription), strDate, strCategoryId, strSubCategoryId, strAccountId, strPaymentMode, strCenterId, chequeValue(text(edtChequeNum)), chequeValue(strChequeDate), strId);
    }
}
