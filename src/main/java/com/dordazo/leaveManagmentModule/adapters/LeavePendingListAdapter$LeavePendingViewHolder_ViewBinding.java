/*
 * Fills the widget fields of a pending-leave row holder from its inflated view and clears them
 * again on unbind. The constructor looks up each id in the source view and casts it to the field's
 * type. unbind nulls the same twelve fields and the stored target, and it can succeed only once
 * per binding.
 */
package com.dordazo.leaveManagmentModule.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;
import com.dordazo.view.ExpandableTextView;

public class LeavePendingListAdapter$LeavePendingViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields unbind must clear; it is set to null after the first unbind, which
   * marks the binding as released.
   */
  private LeavePendingListAdapter.LeavePendingViewHolder target;

  public LeavePendingListAdapter$LeavePendingViewHolder_ViewBinding(
      LeavePendingListAdapter.LeavePendingViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the layout or its view is not of the
    // given class; the quoted text names the field in that failure message.
    target.txtSRNO = Utils.findRequiredViewAsType(source, R.id.txtSRNO, "field 'txtSRNO'", TextView.class);
    target.txtDateValue = Utils.findRequiredViewAsType(source, R.id.txtDateValue, "field 'txtDateValue'", TextView.class);
    target.txtAppliedOnValue = Utils.findRequiredViewAsType(source, R.id.txtAppliedOnValue, "field 'txtAppliedOnValue'", TextView.class);
    target.txtNameValue = Utils.findRequiredViewAsType(source, R.id.txtNameValue, "field 'txtNameValue'", TextView.class);
    target.txtGrNumberValue = Utils.findRequiredViewAsType(source, R.id.txtGrNumberValue, "field 'txtGrNumberValue'", TextView.class);
    target.txtClassValue = Utils.findRequiredViewAsType(source, R.id.txtClassValue, "field 'txtClassValue'", TextView.class);
    // The reason view is cast to ExpandableTextView, so the layout must declare that widget type
    // under this id, not a plain TextView.
    target.txtReasonValue = Utils.findRequiredViewAsType(source, R.id.txtReasonValue, "field 'txtReasonValue'", ExpandableTextView.class);
    target.btnApprove = Utils.findRequiredViewAsType(source, R.id.btnApprove, "field 'btnApprove'", Button.class);
    target.btnReject = Utils.findRequiredViewAsType(source, R.id.btnReject, "field 'btnReject'", Button.class);
    target.txtLeaveCount = Utils.findRequiredViewAsType(source, R.id.txtLeaveCount, "field 'txtLeaveCount'", TextView.class);
    target.txtDay = Utils.findRequiredViewAsType(source, R.id.txtDay, "field 'txtDay'", TextView.class);
    target.viewResult = Utils.findRequiredViewAsType(source, R.id.viewResult, "field 'viewResult'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LeavePendingListAdapter.LeavePendingViewHolder target = this.target;
    // A second unbind on the same binding throws here, because the first call left the stored
    // target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call is caught by the guard above.
    this.target = null;

    target.txtSRNO = null;
    target.txtDateValue = null;
    target.txtAppliedOnValue = null;
    target.txtNameValue = null;
    target.txtGrNumberValue = null;
    target.txtClassValue = null;
    target.txtReasonValue = null;
    target.btnApprove = null;
    target.btnReject = null;
    target.txtLeaveCount = null;
    target.txtDay = null;
    target.viewResult = null;
  }
}
