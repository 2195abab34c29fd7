/*
 * Binds the views of one leave-balance row to the fields of
 * FacultyAllLeaveBalanceListAdapter.ViewHolder and clears them again. The constructor looks up
 * each view by id in the row's root view and assigns it to the matching holder field. unbind()
 * reverses this and may be called only once per binding.
 */
package com.dordazo.hrmsModule.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class FacultyAllLeaveBalanceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FacultyAllLeaveBalanceListAdapter.ViewHolder target;

  /**
   * ButterKnife.bind(this, itemView) in the holder's constructor leads to this constructor being
   * run for that holder and its inflated row.
   */
  public FacultyAllLeaveBalanceListAdapter$ViewHolder_ViewBinding(
      FacultyAllLeaveBalanceListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class. The quoted field name is used only in that error message.
    target.txtVendorName = Utils.findRequiredViewAsType(source, R.id.txtVendorName, "field 'txtVendorName'", TextView.class);
    target.llVendorDetails = Utils.findRequiredViewAsType(source, R.id.llVendorDetails, "field 'llVendorDetails'", LinearLayout.class);
    target.txtCompany = Utils.findRequiredViewAsType(source, R.id.txtCompany, "field 'txtCompany'", TextView.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.llCompany, "field 'llCompany'", LinearLayout.class);
    target.txtCategory = Utils.findRequiredViewAsType(source, R.id.txtCategory, "field 'txtCategory'", TextView.class);
    target.llExpenseCategory = Utils.findRequiredViewAsType(source, R.id.llExpenseCategory, "field 'llExpenseCategory'", LinearLayout.class);
    target.materialListCardContainer = Utils.findRequiredViewAsType(source, R.id.materialListCardContainer, "field 'materialListCardContainer'", CardView.class);
  }

  @Override
  public void unbind() {
    FacultyAllLeaveBalanceListAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind() call hits this
    // check and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtVendorName = null;
    target.llVendorDetails = null;
    target.txtCompany = null;
    target.llCompany = null;
    target.txtCategory = null;
    target.llExpenseCategory = null;
    target.materialListCardContainer = null;
  }
}
