/*
 * Binds the eighteen views of one due-voucher list row to the matching fields of a
 * CustomDueVoucherListAdapter.ViewHolder, and clears them again. The constructor looks up each
 * view by id inside the row's root view and assigns it straight to the holder's package-private
 * field. This is why ViewHolder lives in the same package and its fields are not private. unbind
 * reverses every assignment so the holder stops referring to the row's views. It can run only once
 * per binding.
 */
package com.dordazo.expenseModule.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class CustomDueVoucherListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomDueVoucherListAdapter.ViewHolder target;

  /**
   * Each findRequiredViewAsType call searches source for the id and casts the result to the given
   * widget class. The quoted field description is used in the error raised when the layout lacks
   * that id or holds a view of another type, so the layout and these ids must stay in step. The
   * binding keeps target so unbind can find it later.
   */
  public CustomDueVoucherListAdapter$ViewHolder_ViewBinding(CustomDueVoucherListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtVendorName = Utils.findRequiredViewAsType(source, R.id.txtVendorName, "field 'txtVendorName'", TextView.class);
    target.llVendorDetails = Utils.findRequiredViewAsType(source, R.id.llVendorDetails, "field 'llVendorDetails'", LinearLayout.class);
    target.txtCompany = Utils.findRequiredViewAsType(source, R.id.txtCompany, "field 'txtCompany'", TextView.class);
    target.txtCategory = Utils.findRequiredViewAsType(source, R.id.txtCategory, "field 'txtCategory'", TextView.class);
    target.llExpenseCategory = Utils.findRequiredViewAsType(source, R.id.llExpenseCategory, "field 'llExpenseCategory'", LinearLayout.class);
    target.txtSubCategory = Utils.findRequiredViewAsType(source, R.id.txtSubCategory, "field 'txtSubCategory'", TextView.class);
    target.llExpenseSubCategory = Utils.findRequiredViewAsType(source, R.id.llExpenseSubCategory, "field 'llExpenseSubCategory'", LinearLayout.class);
    target.imgExtraMenu = Utils.findRequiredViewAsType(source, R.id.imgExtraMenu, "field 'imgExtraMenu'", ImageView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", TextView.class);
    target.txtPaymentType = Utils.findRequiredViewAsType(source, R.id.txtPaymentType, "field 'txtPaymentType'", TextView.class);
    target.llPaymentType = Utils.findRequiredViewAsType(source, R.id.llPaymentType, "field 'llPaymentType'", LinearLayout.class);
    target.txtPaymentDate = Utils.findRequiredViewAsType(source, R.id.txtPaymentDate, "field 'txtPaymentDate'", TextView.class);
    target.llAccountDetails = Utils.findRequiredViewAsType(source, R.id.llAccountDetails, "field 'llAccountDetails'", LinearLayout.class);
    target.llExpenseAccountDetails = Utils.findRequiredViewAsType(source, R.id.llExpenseAccountDetails, "field 'llExpenseAccountDetails'", LinearLayout.class);
    target.cardViewExpenseVoucherList = Utils.findRequiredViewAsType(source, R.id.cardViewExpenseVoucherList, "field 'cardViewExpenseVoucherList'", CardView.class);
    target.txtPaymentDueType = Utils.findRequiredViewAsType(source, R.id.txtPaymentDueType, "field 'txtPaymentDueType'", TextView.class);
    target.llBtnForPayDue = Utils.findRequiredViewAsType(source, R.id.llBtnForPayDue, "field 'llBtnForPayDue'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field before clearing views makes a second unbind
    // call fail with IllegalStateException instead of silently clearing a holder that is already
    // empty. After this, every bound field of the holder is null, so any code that touches them
    // will hit a NullPointerException.
    CustomDueVoucherListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtVendorName = null;
    target.llVendorDetails = null;
    target.txtCompany = null;
    target.txtCategory = null;
    target.llExpenseCategory = null;
    target.txtSubCategory = null;
    target.llExpenseSubCategory = null;
    target.imgExtraMenu = null;
    target.txtAmount = null;
    target.txtPaymentType = null;
    target.llPaymentType = null;
    target.txtPaymentDate = null;
    target.llAccountDetails = null;
    target.llExpenseAccountDetails = null;
    target.cardViewExpenseVoucherList = null;
    target.txtPaymentDueType = null;
    target.llBtnForPayDue = null;
  }
}
