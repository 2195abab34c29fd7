/*
 * Looks up the activity's views by resource id, stores each one in a field of the activity, and
 * clears those fields again when unbind is called. Either constructor does every lookup at once.
 * The one taking only the activity searches its window's decor view; the other searches any given
 * root view. The binding keeps the activity in a field between the two steps, so unbind works only
 * once per binding. The activity must not use its view fields after unbind, since they are then
 * null.
 */
package com.dordazo.expenseModule.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dordazo.R;
import com.dordazo.canteenmodule.CanteenUtils.MaterialSpinner;

/**
 * Implements ButterKnife's Unbinder, so the owner can keep this object and release every view
 * reference with one unbind call.
 */
public class ExpenseVoucherListActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor and nulled at the start of
   * unbind, which is how a second unbind is detected.
   */
  private ExpenseVoucherListActivity target;

  public ExpenseVoucherListActivity_ViewBinding(ExpenseVoucherListActivity target) {
    // getWindow().getDecorView() is the whole window's view tree, so every id below must exist in
    // the content the activity has already set. Binding before that content is set leaves the ids
    // unfound, and the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public ExpenseVoucherListActivity_ViewBinding(ExpenseVoucherListActivity target, View source) {
    // The target is stored first so unbind can reach it. If a lookup below throws, the fields
    // assigned before it stay set and nothing rolls them back. No Unbinder is returned to clear
    // them either.
    this.target = target;

    // Each findRequiredViewAsType call finds the view with the given id under source and casts it
    // to the given class. In ButterKnife, a missing view or a view of another class raises an
    // IllegalStateException whose message includes the quoted field description. A layout change
    // that drops or retypes one of these ids therefore fails here at bind time, not later as a
    // null field.
    target.tabLayoutExpenseList = Utils.findRequiredViewAsType(source, R.id.tabLayoutExpenseList, "field 'tabLayoutExpenseList'", TabLayout.class);
    // The quoted description names the Java field, not the id. Here the id app_bar_layout fills
    // appBarLayout, and bottom_sheet and bottom_sheet_toolbar map the same way further down.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.viewPagerExpenseList = Utils.findRequiredViewAsType(source, R.id.viewPagerExpenseList, "field 'viewPagerExpenseList'", ViewPager.class);
    // findRequiredView takes no class, so viewBlur is only checked for presence and stored as a
    // plain View.
    target.viewBlur = Utils.findRequiredView(source, R.id.viewBlur, "field 'viewBlur'");
    target.btnClearFilerExpense = Utils.findRequiredViewAsType(source, R.id.btnClearFilerExpense, "field 'btnClearFilerExpense'", Button.class);
    target.txtBottomSheetToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txtBottomSheetToolbarTitle, "field 'txtBottomSheetToolbarTitle'", TextView.class);
    target.ibBottomSheetClose = Utils.findRequiredViewAsType(source, R.id.ibBottomSheetClose, "field 'ibBottomSheetClose'", ImageButton.class);
    target.bottomSheetToolbar = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_toolbar, "field 'bottomSheetToolbar'", LinearLayout.class);
    // Five pickers (vendor, company, category, institute, payment method) are each bound as the
    // same six views: a TextView, an ImageView toggle, a CardView, a RecyclerView, a LinearLayout
    // and a NestedScrollView. Adding or renaming a picker in the layout means adding six matching
    // lookups here and six matching nulls in unbind.
    target.txtSelectFilterVendor = Utils.findRequiredViewAsType(source, R.id.txtSelectFilterVendor, "field 'txtSelectFilterVendor'", TextView.class);
    target.btnToggleFilterVendor = Utils.findRequiredViewAsType(source, R.id.btnToggleFilterVendor, "field 'btnToggleFilterVendor'", ImageView.class);
    target.cardSelectVendor = Utils.findRequiredViewAsType(source, R.id.cardSelectVendor, "field 'cardSelectVendor'", CardView.class);
    target.rvSelectVendor = Utils.findRequiredViewAsType(source, R.id.rvSelectVendor, "field 'rvSelectVendor'", RecyclerView.class);
    target.llExpandVendor = Utils.findRequiredViewAsType(source, R.id.llExpandVendor, "field 'llExpandVendor'", LinearLayout.class);
    target.nestedSvFilterVendor = Utils.findRequiredViewAsType(source, R.id.nestedSvFilterVendor, "field 'nestedSvFilterVendor'", NestedScrollView.class);
    target.txtSelectFilterCompany = Utils.findRequiredViewAsType(source, R.id.txtSelectFilterCompany, "field 'txtSelectFilterCompany'", TextView.class);
    target.btnToggleFilterCompany = Utils.findRequiredViewAsType(source, R.id.btnToggleFilterCompany, "field 'btnToggleFilterCompany'", ImageView.class);
    target.cardSelectCompany = Utils.findRequiredViewAsType(source, R.id.cardSelectCompany, "field 'cardSelectCompany'", CardView.class);
    target.rvSelectCompany = Utils.findRequiredViewAsType(source, R.id.rvSelectCompany, "field 'rvSelectCompany'", RecyclerView.class);
    target.llExpandCompany = Utils.findRequiredViewAsType(source, R.id.llExpandCompany, "field 'llExpandCompany'", LinearLayout.class);
    target.nestedSvFilterCompany = Utils.findRequiredViewAsType(source, R.id.nestedSvFilterCompany, "field 'nestedSvFilterCompany'", NestedScrollView.class);
    target.txtSelectFilterCategory = Utils.findRequiredViewAsType(source, R.id.txtSelectFilterCategory, "field 'txtSelectFilterCategory'", TextView.class);
    target.btnToggleCategory = Utils.findRequiredViewAsType(source, R.id.btnToggleCategory, "field 'btnToggleCategory'", ImageView.class);
    target.rvSelectCategory = Utils.findRequiredViewAsType(source, R.id.rvSelectCategory, "field 'rvSelectCategory'", RecyclerView.class);
    target.llExpandCategory = Utils.findRequiredViewAsType(source, R.id.llExpandCategory, "field 'llExpandCategory'", LinearLayout.class);
    target.cardSelectCategory = Utils.findRequiredViewAsType(source, R.id.cardSelectCategory, "field 'cardSelectCategory'", CardView.class);
    target.nestedSvFilterCategory = Utils.findRequiredViewAsType(source, R.id.nestedSvFilterCategory, "field 'nestedSvFilterCategory'", NestedScrollView.class);
    target.txtSelectFilterInstitute = Utils.findRequiredViewAsType(source, R.id.txtSelectFilterInstitute, "field 'txtSelectFilterInstitute'", TextView.class);
    target.btnToggleInstitute = Utils.findRequiredViewAsType(source, R.id.btnToggleInstitute, "field 'btnToggleInstitute'", ImageView.class);
    target.rvSelectInstitute = Utils.findRequiredViewAsType(source, R.id.rvSelectInstitute, "field 'rvSelectInstitute'", RecyclerView.class);
    target.llExpandInstitute = Utils.findRequiredViewAsType(source, R.id.llExpandInstitute, "field 'llExpandInstitute'", LinearLayout.class);
    target.cardSelectInstitute = Utils.findRequiredViewAsType(source, R.id.cardSelectInstitute, "field 'cardSelectInstitute'", CardView.class);
    target.nestedSvFilterInstitute = Utils.findRequiredViewAsType(source, R.id.nestedSvFilterInstitute, "field 'nestedSvFilterInstitute'", NestedScrollView.class);
    target.txtSelectFilterPaymentMethod = Utils.findRequiredViewAsType(source, R.id.txtSelectFilterPaymentMethod, "field 'txtSelectFilterPaymentMethod'", TextView.class);
    target.btnToggleFilterPaymentMethod = Utils.findRequiredViewAsType(source, R.id.btnToggleFilterPaymentMethod, "field 'btnToggleFilterPaymentMethod'", ImageView.class);
    target.cardSelectPaymentMethod = Utils.findRequiredViewAsType(source, R.id.cardSelectPaymentMethod, "field 'cardSelectPaymentMethod'", CardView.class);
    target.rvSelectPaymentMethod = Utils.findRequiredViewAsType(source, R.id.rvSelectPaymentMethod, "field 'rvSelectPaymentMethod'", RecyclerView.class);
    target.llExpandPaymentMethod = Utils.findRequiredViewAsType(source, R.id.llExpandPaymentMethod, "field 'llExpandPaymentMethod'", LinearLayout.class);
    target.nestedSvFilterPaymentMethod = Utils.findRequiredViewAsType(source, R.id.nestedSvFilterPaymentMethod, "field 'nestedSvFilterPaymentMethod'", NestedScrollView.class);
    // The from-date and to-date fields each bind an AppCompatEditText, an ImageView clear control
    // and a CardView. The edit text must be an AppCompatEditText or a subclass of it.
    target.edtExpenseFromDate = Utils.findRequiredViewAsType(source, R.id.edtExpenseFromDate, "field 'edtExpenseFromDate'", AppCompatEditText.class);
    target.btFilterFromDateClear = Utils.findRequiredViewAsType(source, R.id.btFilterFromDateClear, "field 'btFilterFromDateClear'", ImageView.class);
    target.expenseFromDateCard = Utils.findRequiredViewAsType(source, R.id.expenseFromDateCard, "field 'expenseFromDateCard'", CardView.class);
    target.edtExpenseToDate = Utils.findRequiredViewAsType(source, R.id.edtExpenseToDate, "field 'edtExpenseToDate'", AppCompatEditText.class);
    target.btFilterToDateClear = Utils.findRequiredViewAsType(source, R.id.btFilterToDateClear, "field 'btFilterToDateClear'", ImageView.class);
    target.expenseToDateCard = Utils.findRequiredViewAsType(source, R.id.expenseToDateCard, "field 'expenseToDateCard'", CardView.class);
    // MaterialSpinner is the project's own class from the canteen module. The view with this id
    // must be that type or a subclass, or the cast check fails.
    target.spFilterStatus = Utils.findRequiredViewAsType(source, R.id.spFilterStatus, "field 'spFilterStatus'", MaterialSpinner.class);
    target.linearEntryList = Utils.findRequiredViewAsType(source, R.id.linearEntryList, "field 'linearEntryList'", LinearLayout.class);
    target.btnFilterExpenseList = Utils.findRequiredViewAsType(source, R.id.btnFilterExpenseList, "field 'btnFilterExpenseList'", Button.class);
    target.llAllExpenseList = Utils.findRequiredViewAsType(source, R.id.llAllExpenseList, "field 'llAllExpenseList'", LinearLayout.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", CardView.class);
    target.coordinateLayout = Utils.findRequiredViewAsType(source, R.id.coordinateLayout, "field 'coordinateLayout'", CoordinatorLayout.class);
    // This is the last lookup. Once the constructor returns, all 51 fields assigned above hold
    // views.
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.mainContainer, "field 'mainContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // target is read into a local before the field is cleared, so the nulling below can still
    // reach the activity.
    ExpenseVoucherListActivity target = this.target;
    // A second call finds the field already null and throws instead of doing nothing. Callers must
    // therefore run unbind only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same 51 fields the constructor filled, in the same order. This drops the
    // activity's references to the views so it no longer holds the view tree through them. A field
    // added to the constructor needs a matching line here, or it keeps its view after unbind.
    target.tabLayoutExpenseList = null;
    target.appBarLayout = null;
    target.viewPagerExpenseList = null;
    target.viewBlur = null;
    target.btnClearFilerExpense = null;
    target.txtBottomSheetToolbarTitle = null;
    target.ibBottomSheetClose = null;
    target.bottomSheetToolbar = null;
    target.txtSelectFilterVendor = null;
    target.btnToggleFilterVendor = null;
    target.cardSelectVendor = null;
    target.rvSelectVendor = null;
    target.llExpandVendor = null;
    target.nestedSvFilterVendor = null;
    target.txtSelectFilterCompany = null;
    target.btnToggleFilterCompany = null;
    target.cardSelectCompany = null;
    target.rvSelectCompany = null;
    target.llExpandCompany = null;
    target.nestedSvFilterCompany = null;
    target.txtSelectFilterCategory = null;
    target.btnToggleCategory = null;
    target.rvSelectCategory = null;
    target.llExpandCategory = null;
    target.cardSelectCategory = null;
    target.nestedSvFilterCategory = null;
    target.txtSelectFilterInstitute = null;
    target.btnToggleInstitute = null;
    target.rvSelectInstitute = null;
    target.llExpandInstitute = null;
    target.cardSelectInstitute = null;
    target.nestedSvFilterInstitute = null;
    target.txtSelectFilterPaymentMethod = null;
    target.btnToggleFilterPaymentMethod = null;
    target.cardSelectPaymentMethod = null;
    target.rvSelectPaymentMethod = null;
    target.llExpandPaymentMethod = null;
    target.nestedSvFilterPaymentMethod = null;
    target.edtExpenseFromDate = null;
    target.btFilterFromDateClear = null;
    target.expenseFromDateCard = null;
    target.edtExpenseToDate = null;
    target.btFilterToDateClear = null;
    target.expenseToDateCard = null;
    target.spFilterStatus = null;
    target.linearEntryList = null;
    target.btnFilterExpenseList = null;
    target.llAllExpenseList = null;
    target.bottomSheet = null;
    target.coordinateLayout = null;
    target.mainContainer = null;
  }
}
