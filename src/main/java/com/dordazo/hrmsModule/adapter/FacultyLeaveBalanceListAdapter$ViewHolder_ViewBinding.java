/*
 * Binds the views of one leave-balance summary row to the fields of
 * FacultyLeaveBalanceListAdapter.ViewHolder and clears them on unbind. Each of the seven views is
 * looked up by id with a type check. That includes llBtnForPayDue, the row area the adapter makes
 * clickable.
 */
package com.dordazo.hrmsModule.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class FacultyLeaveBalanceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FacultyLeaveBalanceListAdapter.ViewHolder target;

  public FacultyLeaveBalanceListAdapter$ViewHolder_ViewBinding(
      FacultyLeaveBalanceListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtVendorName = Utils.findRequiredViewAsType(source, R.id.txtVendorName, "field 'txtVendorName'", TextView.class);
    target.llVendorDetails = Utils.findRequiredViewAsType(source, R.id.llVendorDetails, "field 'llVendorDetails'", LinearLayout.class);
    target.txtCompany = Utils.findRequiredViewAsType(source, R.id.txtCompany, "field 'txtCompany'", TextView.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.llCompany, "field 'llCompany'", LinearLayout.class);
    target.txtCategory = Utils.findRequiredViewAsType(source, R.id.txtCategory, "field 'txtCategory'", TextView.class);
    target.llExpenseCategory = Utils.findRequiredViewAsType(source, R.id.llExpenseCategory, "field 'llExpenseCategory'", LinearLayout.class);
    // The adapter attaches its click handler to this view on every bind, so the lookup must
    // succeed before onBindViewHolder runs.
    target.llBtnForPayDue = Utils.findRequiredViewAsType(source, R.id.llBtnForPayDue, "field 'llBtnForPayDue'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FacultyLeaveBalanceListAdapter.ViewHolder target = this.target;
    // Because target is nulled right after this check, unbinding the same holder twice throws
    // instead of passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtVendorName = null;
    target.llVendorDetails = null;
    target.txtCompany = null;
    target.llCompany = null;
    target.txtCategory = null;
    target.llExpenseCategory = null;
    target.llBtnForPayDue = null;
  }
}
