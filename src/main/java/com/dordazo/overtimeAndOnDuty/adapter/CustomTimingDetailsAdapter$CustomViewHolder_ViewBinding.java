/*
 * Connects each view field of a CustomTimingDetailsAdapter.CustomViewHolder to the matching child
 * of a row view, and later releases those references. The constructor looks up every id in the
 * source view and stores the result in the holder. unbind() then sets the same fields back to
 * null. The target reference shows whether bindings are still live, so unbind works once per
 * binding.
 */
package com.dordazo.overtimeAndOnDuty.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class CustomTimingDetailsAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind(); null means the bindings are already released.
   */
  private CustomTimingDetailsAdapter.CustomViewHolder target;

  public CustomTimingDetailsAdapter$CustomViewHolder_ViewBinding(CustomTimingDetailsAdapter.CustomViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws if the id is not in the source layout, and the quoted field name
    // goes into that error message.
    target.viewBackground = Utils.findRequiredView(source, R.id.viewBackground, "field 'viewBackground'");
    // The typed variant also checks the found view against the given class, so a layout change to
    // an incompatible widget fails here at bind time instead of later.
    target.txtFromTime = Utils.findRequiredViewAsType(source, R.id.txtFromTime, "field 'txtFromTime'", TextView.class);
    target.txtToTime = Utils.findRequiredViewAsType(source, R.id.txtToTime, "field 'txtToTime'", TextView.class);
    target.linearTimingParent = Utils.findRequiredViewAsType(source, R.id.linearTimingParent, "field 'linearTimingParent'", LinearLayout.class);
    target.txtReasonType = Utils.findRequiredViewAsType(source, R.id.txtReasonType, "field 'txtReasonType'", TextView.class);
    target.linearOnDutyOvertimeType = Utils.findRequiredViewAsType(source, R.id.linearOnDutyOvertimeType, "field 'linearOnDutyOvertimeType'", LinearLayout.class);
    target.txtApprovedHoursValue = Utils.findRequiredViewAsType(source, R.id.txtApprovedHoursValue, "field 'txtApprovedHoursValue'", TextView.class);
    target.txtDescriptionTitle = Utils.findRequiredViewAsType(source, R.id.txtDescriptionTitle, "field 'txtDescriptionTitle'", TextView.class);
    target.txtDescriptionValue = Utils.findRequiredViewAsType(source, R.id.txtDescriptionValue, "field 'txtDescriptionValue'", TextView.class);
    target.txtRequestStatus = Utils.findRequiredViewAsType(source, R.id.txtRequestStatus, "field 'txtRequestStatus'", TextView.class);
    target.linearRequestStatusType = Utils.findRequiredViewAsType(source, R.id.linearRequestStatusType, "field 'linearRequestStatusType'", LinearLayout.class);
    // Both action buttons are bound as TextView, so the layout may use any TextView subclass for
    // them, such as Button.
    target.btnApprove = Utils.findRequiredViewAsType(source, R.id.btnApprove, "field 'btnApprove'", TextView.class);
    target.btnReject = Utils.findRequiredViewAsType(source, R.id.btnReject, "field 'btnReject'", TextView.class);
    target.linearRequestAction = Utils.findRequiredViewAsType(source, R.id.linearRequestAction, "field 'linearRequestAction'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomTimingDetailsAdapter.CustomViewHolder target = this.target;
    // A second unbind() call reaches this check, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views, so the holder no
    // longer keeps that view tree reachable.
    target.viewBackground = null;
    target.txtFromTime = null;
    target.txtToTime = null;
    target.linearTimingParent = null;
    target.txtReasonType = null;
    target.linearOnDutyOvertimeType = null;
    target.txtApprovedHoursValue = null;
    target.txtDescriptionTitle = null;
    target.txtDescriptionValue = null;
    target.txtRequestStatus = null;
    target.linearRequestStatusType = null;
    target.btnApprove = null;
    target.btnReject = null;
    target.linearRequestAction = null;
  }
}
