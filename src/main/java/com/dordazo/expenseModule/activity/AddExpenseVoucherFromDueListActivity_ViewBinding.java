/*
 * Finds the activity's views by resource id inside a root view, stores each one in a field of the
 * activity, and gives the submit button a debounced click handler that calls the activity's
 * onViewClicked. unbind later nulls every one of those fields and removes that click handler. Most
 * of the form is made of repeated selector groups: a label, a selected-value text, a toggle icon,
 * an option list, an expandable layout, a card and a nested scroller. The only state the binding
 * keeps is the activity and the submit button view, so the bindings can be cleared just once; a
 * second unbind throws.
 */
package com.dordazo.expenseModule.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordazo.R;

/**
 * Implements the Unbinder interface so the activity can drop all its view references and the
 * submit listener through one unbind call.
 */
public class AddExpenseVoucherFromDueListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that null as its
   * guard against being run twice.
   */
  private AddExpenseVoucherFromDueListActivity target;

  /**
   * The submit button, kept apart from target.btnSubmitExpense because unbind nulls the activity's
   * field before it detaches the click listener and still needs the view then.
   */
  private View btnSubmitExpenseView;

  /**
   * Searches from the window's decor view, which holds the whole content view, so it only finds
   * the views once the activity's layout is set; before that every required lookup fails.
   */
  public AddExpenseVoucherFromDueListActivity_ViewBinding(
      AddExpenseVoucherFromDueListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every field below is assigned directly on target, so the activity's fields must be visible
   * from this package; making one private or renaming it means changing this class too. Each
   * required lookup throws IllegalStateException if the id is missing from source or the view has
   * another type, and the quoted description names the field in that message.
   */
  public AddExpenseVoucherFromDueListActivity_ViewBinding(
      final AddExpenseVoucherFromDueListActivity target, View source) {
    this.target = target;

    // InstituteVendor selector group: seven views bound in the shared order of label, selected
    // text, toggle icon, list, expandable layout, card and nested scroller. The same order repeats
    // for the groups after it.
    target.txtInstituteVendor =
        Utils.findRequiredViewAsType(source, R.id.txtInstituteVendor, "field 'txtInstituteVendor'", TextView.class);
    target.txtSelectInstituteVendor =
        Utils.findRequiredViewAsType(source, R.id.txtSelectInstituteVendor, "field 'txtSelectInstituteVendor'", TextView.class);
    target.btnToggleInstituteVendor =
        Utils.findRequiredViewAsType(source, R.id.btnToggleInstituteVendor, "field 'btnToggleInstituteVendor'", ImageView.class);
    target.rvSelectInstituteVendor =
        Utils.findRequiredViewAsType(source, R.id.rvSelectInstituteVendor, "field 'rvSelectInstituteVendor'", RecyclerView.class);
    target.llExpandInstituteVendor =
        Utils.findRequiredViewAsType(source, R.id.llExpandInstituteVendor, "field 'llExpandInstituteVendor'", LinearLayout.class);
    target.cardSelectInstituteVendor =
        Utils.findRequiredViewAsType(source, R.id.cardSelectInstituteVendor, "field 'cardSelectInstituteVendor'", CardView.class);
    target.nestedSvInstituteVendor =
        Utils.findRequiredViewAsType(source, R.id.nestedSvInstituteVendor, "field 'nestedSvInstituteVendor'", NestedScrollView.class);
    // InstituteCompany selector group, the same seven-view pattern as the vendor group above.
    target.txtInstituteCompany =
        Utils.findRequiredViewAsType(source, R.id.txtInstituteCompany, "field 'txtInstituteCompany'", TextView.class);
    target.txtSelectInstituteCompany =
        Utils.findRequiredViewAsType(source, R.id.txtSelectInstituteCompany, "field 'txtSelectInstituteCompany'", TextView.class);
    target.btnToggleInstituteCompany =
        Utils.findRequiredViewAsType(source, R.id.btnToggleInstituteCompany, "field 'btnToggleInstituteCompany'", ImageView.class);
    target.rvSelectInstituteCompany =
        Utils.findRequiredViewAsType(source, R.id.rvSelectInstituteCompany, "field 'rvSelectInstituteCompany'", RecyclerView.class);
    target.llExpandInstituteCompany =
        Utils.findRequiredViewAsType(source, R.id.llExpandInstituteCompany, "field 'llExpandInstituteCompany'", LinearLayout.class);
    target.cardSelectInstituteCompany =
        Utils.findRequiredViewAsType(source, R.id.cardSelectInstituteCompany, "field 'cardSelectInstituteCompany'", CardView.class);
    target.nestedSvInstituteCompany =
        Utils.findRequiredViewAsType(source, R.id.nestedSvInstituteCompany, "field 'nestedSvInstituteCompany'", NestedScrollView.class);
    // ExpenseCategory selector group; its toggle icon uses the id btnToggleCategory, without the
    // Expense prefix the other views in the group carry.
    target.txtExpenseCategory =
        Utils.findRequiredViewAsType(source, R.id.txtExpenseCategory, "field 'txtExpenseCategory'", TextView.class);
    target.txtSelectExpenseCategory =
        Utils.findRequiredViewAsType(source, R.id.txtSelectExpenseCategory, "field 'txtSelectExpenseCategory'", TextView.class);
    target.btnToggleCategory =
        Utils.findRequiredViewAsType(source, R.id.btnToggleCategory, "field 'btnToggleCategory'", ImageView.class);
    target.rvSelectExpenseCategory =
        Utils.findRequiredViewAsType(source, R.id.rvSelectExpenseCategory, "field 'rvSelectExpenseCategory'", RecyclerView.class);
    target.llExpandExpenseCategory =
        Utils.findRequiredViewAsType(source, R.id.llExpandExpenseCategory, "field 'llExpandExpenseCategory'", LinearLayout.class);
    target.cardSelectExpenseCategory =
        Utils.findRequiredViewAsType(source, R.id.cardSelectExpenseCategory, "field 'cardSelectExpenseCategory'", CardView.class);
    target.nestedSvExpenseCategory =
        Utils.findRequiredViewAsType(source, R.id.nestedSvExpenseCategory, "field 'nestedSvExpenseCategory'", NestedScrollView.class);
    // First view of the sub-category group; its label is bound from txtExpense, not from a
    // SubCategory-named id, so this field name must match both the layout id and the activity
    // field exactly as written.
    target.txtExpense = Utils.findRequiredViewAsType(source, R.id.txtExpense, "field 'txtExpense'", TextView.class);
    target.txtSelectExpenseSubCategory =
        Utils.findRequiredViewAsType(source, R.id.txtSelectExpenseSubCategory, "field 'txtSelectExpenseSubCategory'", TextView.class);
    target.btnToggleSubCategory =
        Utils.findRequiredViewAsType(source, R.id.btnToggleSubCategory, "field 'btnToggleSubCategory'", ImageView.class);
    target.rvSelectExpenseSubCategory =
        Utils.findRequiredViewAsType(source, R.id.rvSelectExpenseSubCategory, "field 'rvSelectExpenseSubCategory'", RecyclerView.class);
    target.llExpandExpenseSubCategory =
        Utils.findRequiredViewAsType(source, R.id.llExpandExpenseSubCategory, "field 'llExpandExpenseSubCategory'", LinearLayout.class);
    target.cardSelectExpenseSubCategory =
        Utils.findRequiredViewAsType(source, R.id.cardSelectExpenseSubCategory, "field 'cardSelectExpenseSubCategory'", CardView.class);
    target.nestedSvExpenseSubCategory =
        Utils.findRequiredViewAsType(source, R.id.nestedSvExpenseSubCategory, "field 'nestedSvExpenseSubCategory'", NestedScrollView.class);
    // Institute selector group; the label id is txtInstitute while the other six views use
    // ExpenseInstitute in their ids.
    target.txtInstitute = Utils.findRequiredViewAsType(source, R.id.txtInstitute, "field 'txtInstitute'", TextView.class);
    target.txtSelectExpenseInstitute =
        Utils.findRequiredViewAsType(source, R.id.txtSelectExpenseInstitute, "field 'txtSelectExpenseInstitute'", TextView.class);
    target.btnToggleInstitute =
        Utils.findRequiredViewAsType(source, R.id.btnToggleInstitute, "field 'btnToggleInstitute'", ImageView.class);
    target.rvSelectExpenseInstitute =
        Utils.findRequiredViewAsType(source, R.id.rvSelectExpenseInstitute, "field 'rvSelectExpenseInstitute'", RecyclerView.class);
    target.llExpandExpenseInstitute =
        Utils.findRequiredViewAsType(source, R.id.llExpandExpenseInstitute, "field 'llExpandExpenseInstitute'", LinearLayout.class);
    target.cardSelectExpenseInstitute =
        Utils.findRequiredViewAsType(source, R.id.cardSelectExpenseInstitute, "field 'cardSelectExpenseInstitute'", CardView.class);
    target.nestedSvExpenseInstitute =
        Utils.findRequiredViewAsType(source, R.id.nestedSvExpenseInstitute, "field 'nestedSvExpenseInstitute'", NestedScrollView.class);
    // Expense title entry: label, editable field and its card, with no list or toggle because the
    // value is typed.
    target.txtExpenseTitle =
        Utils.findRequiredViewAsType(source, R.id.txtExpenseTitle, "field 'txtExpenseTitle'", TextView.class);
    target.edtExpenseTitle =
        Utils.findRequiredViewAsType(source, R.id.edtExpenseTitle, "field 'edtExpenseTitle'", AppCompatEditText.class);
    target.cardExpenseTitle =
        Utils.findRequiredViewAsType(source, R.id.cardExpenseTitle, "field 'cardExpenseTitle'", CardView.class);
    // Description entry, bound like the title; txtExpenseOptional sits after it as a separate text
    // view.
    target.txtExpenseDescription =
        Utils.findRequiredViewAsType(source, R.id.txtExpenseDescription, "field 'txtExpenseDescription'", TextView.class);
    target.edtExpenseDescription =
        Utils.findRequiredViewAsType(source, R.id.edtExpenseDescription, "field 'edtExpenseDescription'", AppCompatEditText.class);
    target.cardExpenseDescription =
        Utils.findRequiredViewAsType(source, R.id.cardExpenseDescription, "field 'cardExpenseDescription'", CardView.class);
    target.txtExpenseOptional =
        Utils.findRequiredViewAsType(source, R.id.txtExpenseOptional, "field 'txtExpenseOptional'", TextView.class);
    // Expense date entry: label, editable field and card, plus the LinearLayout llExpenseDate that
    // wraps them.
    target.txtExpenseDate =
        Utils.findRequiredViewAsType(source, R.id.txtExpenseDate, "field 'txtExpenseDate'", TextView.class);
    target.edtExpenseDate =
        Utils.findRequiredViewAsType(source, R.id.edtExpenseDate, "field 'edtExpenseDate'", AppCompatEditText.class);
    target.cardExpenseDate =
        Utils.findRequiredViewAsType(source, R.id.cardExpenseDate, "field 'cardExpenseDate'", CardView.class);
    target.llExpenseDate =
        Utils.findRequiredViewAsType(source, R.id.llExpenseDate, "field 'llExpenseDate'", LinearLayout.class);
    // PaymentMode selector group, the same seven-view pattern.
    target.txtPaymentMode =
        Utils.findRequiredViewAsType(source, R.id.txtPaymentMode, "field 'txtPaymentMode'", TextView.class);
    target.txtSelectPaymentMode =
        Utils.findRequiredViewAsType(source, R.id.txtSelectPaymentMode, "field 'txtSelectPaymentMode'", TextView.class);
    target.btnTogglePaymentMode =
        Utils.findRequiredViewAsType(source, R.id.btnTogglePaymentMode, "field 'btnTogglePaymentMode'", ImageView.class);
    target.rvSelectPaymentMode =
        Utils.findRequiredViewAsType(source, R.id.rvSelectPaymentMode, "field 'rvSelectPaymentMode'", RecyclerView.class);
    target.llExpandPaymentMode =
        Utils.findRequiredViewAsType(source, R.id.llExpandPaymentMode, "field 'llExpandPaymentMode'", LinearLayout.class);
    target.cardSelectPaymentMode =
        Utils.findRequiredViewAsType(source, R.id.cardSelectPaymentMode, "field 'cardSelectPaymentMode'", CardView.class);
    target.nestedSvPaymentMode =
        Utils.findRequiredViewAsType(source, R.id.nestedSvPaymentMode, "field 'nestedSvPaymentMode'", NestedScrollView.class);
    // Account selector group; it has eight views, the usual seven (its scroller is named
    // nestedSvAccount) plus the llSelectAccountDetails container bound last.
    target.txtAccount = Utils.findRequiredViewAsType(source, R.id.txtAccount, "field 'txtAccount'", TextView.class);
    target.txtSelectAccountDetails =
        Utils.findRequiredViewAsType(source, R.id.txtSelectAccountDetails, "field 'txtSelectAccountDetails'", TextView.class);
    target.btnToggleAccountDetails =
        Utils.findRequiredViewAsType(source, R.id.btnToggleAccountDetails, "field 'btnToggleAccountDetails'", ImageView.class);
    target.rvSelectAccountDetails =
        Utils.findRequiredViewAsType(source, R.id.rvSelectAccountDetails, "field 'rvSelectAccountDetails'", RecyclerView.class);
    target.llExpandAccountDetails =
        Utils.findRequiredViewAsType(source, R.id.llExpandAccountDetails, "field 'llExpandAccountDetails'", LinearLayout.class);
    target.cardSelectAccountDetails =
        Utils.findRequiredViewAsType(source, R.id.cardSelectAccountDetails, "field 'cardSelectAccountDetails'", CardView.class);
    target.nestedSvAccount =
        Utils.findRequiredViewAsType(source, R.id.nestedSvAccount, "field 'nestedSvAccount'", NestedScrollView.class);
    target.llSelectAccountDetails =
        Utils.findRequiredViewAsType(source, R.id.llSelectAccountDetails, "field 'llSelectAccountDetails'", LinearLayout.class);
    // Cheque details: date label, field and card, then number label, field and card, all under
    // llChequeDetails. The number's label id says ChequeDDNum and its field id says ChequeNum.
    target.txtChequeDate =
        Utils.findRequiredViewAsType(source, R.id.txtChequeDate, "field 'txtChequeDate'", TextView.class);
    target.edtChequeDate =
        Utils.findRequiredViewAsType(source, R.id.edtChequeDate, "field 'edtChequeDate'", AppCompatEditText.class);
    target.cardExpenseChequeDate =
        Utils.findRequiredViewAsType(source, R.id.cardExpenseChequeDate, "field 'cardExpenseChequeDate'", CardView.class);
    target.txtChequeDDNum =
        Utils.findRequiredViewAsType(source, R.id.txtChequeDDNum, "field 'txtChequeDDNum'", TextView.class);
    target.edtChequeNum =
        Utils.findRequiredViewAsType(source, R.id.edtChequeNum, "field 'edtChequeNum'", AppCompatEditText.class);
    target.cardExpenseChequeNum =
        Utils.findRequiredViewAsType(source, R.id.cardExpenseChequeNum, "field 'cardExpenseChequeNum'", CardView.class);
    target.llChequeDetails =
        Utils.findRequiredViewAsType(source, R.id.llChequeDetails, "field 'llChequeDetails'", LinearLayout.class);
    // Amount entry: label, editable field and card.
    target.txtExpenseAmount =
        Utils.findRequiredViewAsType(source, R.id.txtExpenseAmount, "field 'txtExpenseAmount'", TextView.class);
    target.edtExpenseAmount =
        Utils.findRequiredViewAsType(source, R.id.edtExpenseAmount, "field 'edtExpenseAmount'", AppCompatEditText.class);
    target.cardExpenseAmount =
        Utils.findRequiredViewAsType(source, R.id.cardExpenseAmount, "field 'cardExpenseAmount'", CardView.class);
    // CollectionCenter selector group, the last seven-view group before the submit button.
    target.txtCollectionCenter =
        Utils.findRequiredViewAsType(source, R.id.txtCollectionCenter, "field 'txtCollectionCenter'", TextView.class);
    target.txtSelectCollectionCenter =
        Utils.findRequiredViewAsType(source, R.id.txtSelectCollectionCenter, "field 'txtSelectCollectionCenter'", TextView.class);
    target.btnToggleCollectionCenter =
        Utils.findRequiredViewAsType(source, R.id.btnToggleCollectionCenter, "field 'btnToggleCollectionCenter'", ImageView.class);
    target.rvSelectCollectionCenter =
        Utils.findRequiredViewAsType(source, R.id.rvSelectCollectionCenter, "field 'rvSelectCollectionCenter'", RecyclerView.class);
    target.llExpandCollectionCenter =
        Utils.findRequiredViewAsType(source, R.id.llExpandCollectionCenter, "field 'llExpandCollectionCenter'", LinearLayout.class);
    target.cardSelectCollectionCenter =
        Utils.findRequiredViewAsType(source, R.id.cardSelectCollectionCenter, "field 'cardSelectCollectionCenter'", CardView.class);
    target.nestedSvCollectionCenter =
        Utils.findRequiredViewAsType(source, R.id.nestedSvCollectionCenter, "field 'nestedSvCollectionCenter'", NestedScrollView.class);
    // The button is found and cast in two steps because the uncast View is also kept for its
    // listener; the description names both the field and onViewClicked, so a missing id is
    // reported for both bindings.
    View view = Utils.findRequiredView(source, R.id.btnSubmitExpense, "field 'btnSubmitExpense' and method 'onViewClicked'");
    // castView throws IllegalStateException if the view found for btnSubmitExpense is not a
    // Button.
    target.btnSubmitExpense =
        Utils.castView(view, R.id.btnSubmitExpense, "field 'btnSubmitExpense'", Button.class);
    // Stored before the listener is set so unbind can reach this exact view even after
    // target.btnSubmitExpense is nulled.
    btnSubmitExpenseView = view;
    // The debouncing listener ignores further clicks on debounced views until it re-enables them
    // on a later main-thread step, so fast repeated taps on submit lead to one onViewClicked call
    // instead of several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Calls onViewClicked with no arguments; the clicked view is not passed, so the activity
        // method must take no parameters.
        target.onViewClicked();
      }
    });
    // Bound after the button, so if scrollView is missing the constructor throws after the click
    // listener is already attached to the button.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared at once while the views are still reached
    // through the local.
    AddExpenseVoucherFromDueListActivity target = this.target;
    // A second unbind, or an unbind after a failed clear, finds target null and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so the binding no longer references the activity even if a
    // later step in this method fails.
    this.target = null;

    // Every field set in the constructor is nulled here in the same order so the activity stops
    // holding its views. Activity code that runs after unbind and uses any of these fields gets
    // null and must check for it. A field added to the constructor must also be added to this
    // list, or it keeps its view.
    target.txtInstituteVendor = null;
    target.txtSelectInstituteVendor = null;
    target.btnToggleInstituteVendor = null;
    target.rvSelectInstituteVendor = null;
    target.llExpandInstituteVendor = null;
    target.cardSelectInstituteVendor = null;
    target.nestedSvInstituteVendor = null;
    target.txtInstituteCompany = null;
    target.txtSelectInstituteCompany = null;
    target.btnToggleInstituteCompany = null;
    target.rvSelectInstituteCompany = null;
    target.llExpandInstituteCompany = null;
    target.cardSelectInstituteCompany = null;
    target.nestedSvInstituteCompany = null;
    target.txtExpenseCategory = null;
    target.txtSelectExpenseCategory = null;
    target.btnToggleCategory = null;
    target.rvSelectExpenseCategory = null;
    target.llExpandExpenseCategory = null;
    target.cardSelectExpenseCategory = null;
    target.nestedSvExpenseCategory = null;
    target.txtExpense = null;
    target.txtSelectExpenseSubCategory = null;
    target.btnToggleSubCategory = null;
    target.rvSelectExpenseSubCategory = null;
    target.llExpandExpenseSubCategory = null;
    target.cardSelectExpenseSubCategory = null;
    target.nestedSvExpenseSubCategory = null;
    target.txtInstitute = null;
    target.txtSelectExpenseInstitute = null;
    target.btnToggleInstitute = null;
    target.rvSelectExpenseInstitute = null;
    target.llExpandExpenseInstitute = null;
    target.cardSelectExpenseInstitute = null;
    target.nestedSvExpenseInstitute = null;
    target.txtExpenseTitle = null;
    target.edtExpenseTitle = null;
    target.cardExpenseTitle = null;
    target.txtExpenseDescription = null;
    target.edtExpenseDescription = null;
    target.cardExpenseDescription = null;
    target.txtExpenseOptional = null;
    target.txtExpenseDate = null;
    target.edtExpenseDate = null;
    target.cardExpenseDate = null;
    target.llExpenseDate = null;
    target.txtPaymentMode = null;
    target.txtSelectPaymentMode = null;
    target.btnTogglePaymentMode = null;
    target.rvSelectPaymentMode = null;
    target.llExpandPaymentMode = null;
    target.cardSelectPaymentMode = null;
    target.nestedSvPaymentMode = null;
    target.txtAccount = null;
    target.txtSelectAccountDetails = null;
    target.btnToggleAccountDetails = null;
    target.rvSelectAccountDetails = null;
    target.llExpandAccountDetails = null;
    target.cardSelectAccountDetails = null;
    target.nestedSvAccount = null;
    target.llSelectAccountDetails = null;
    target.txtChequeDate = null;
    target.edtChequeDate = null;
    target.cardExpenseChequeDate = null;
    target.txtChequeDDNum = null;
    target.edtChequeNum = null;
    target.cardExpenseChequeNum = null;
    target.llChequeDetails = null;
    target.txtExpenseAmount = null;
    target.edtExpenseAmount = null;
    target.cardExpenseAmount = null;
    target.txtCollectionCenter = null;
    target.txtSelectCollectionCenter = null;
    target.btnToggleCollectionCenter = null;
    target.rvSelectCollectionCenter = null;
    target.llExpandCollectionCenter = null;
    target.cardSelectCollectionCenter = null;
    target.nestedSvCollectionCenter = null;
    // Only the activity's reference is cleared here; the listener is still attached to the button
    // until the lines below remove it.
    target.btnSubmitExpense = null;
    target.scrollView = null;

    // Removes the click listener through the stored view, since target.btnSubmitExpense is already
    // null, so a late click can no longer reach onViewClicked on an unbound activity.
    btnSubmitExpenseView.setOnClickListener(null);
    // Dropping this last reference leaves the binding holding no views and no activity.
    btnSubmitExpenseView = null;
  }
}
