/*
 * Reuses the expense voucher form for a due. hasPaymentDetails returning false makes the parent
 * skip the payment lists, cheque picker and their checks, and submit posts to the due-store call
 * instead.
 */
package com.dordazo.expenseModule.activity;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.model.GenericAPIResponse;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import retrofit2.Call;

/**
 * Adds a due voucher: the add-expense form without its payment part (mode, account, cheque,
 * collection centre).
 */
public class AddDueExpenseVoucherActivity extends AddExpenseVoucherActivity {

    @Override
    protected boolean hasPaymentDetails() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_due_expense_voucher;
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.expense_add_due);
    }

    @Override
    protected Call<GenericAPIResponse> submit() {
        // Always stores a new due and ignores any id extra. An empty sub-category is sent as null,
        // and no mode, account, centre or cheque values are sent.
        return ApiController.getAPIInterface().getStoreDueVouchersList(CommonUtils.GetData.getInstituteUserId(), pickedInstituteId(), strVendorId, text(edtExpenseTitle), text(edtExpenseAmount), text(edtExpenseDescription), strDate, strCategoryId, strSubCategoryId.isEmpty() ? null : strSubCategoryId);
    }
}
