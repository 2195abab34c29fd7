/*
 * Fills the four view fields of an AllLeaveViewHolder with the widgets that have matching ids in
 * its item view, and clears those fields again on unbind. The lookups happen once, in the
 * constructor. Unbind works only once: a second call finds the target already null and throws
 * IllegalStateException.
 */
package com.dordazo.leaveManagmentModule.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class FacultyAllLeavePopUpAdapter$AllLeaveViewHolder_ViewBinding implements Unbinder {
  private FacultyAllLeavePopUpAdapter.AllLeaveViewHolder target;

  @UiThread
  public FacultyAllLeavePopUpAdapter$AllLeaveViewHolder_ViewBinding(
      FacultyAllLeavePopUpAdapter.AllLeaveViewHolder target, View source) {
    this.target = target;

    // viewResult stays a plain View, so it gets no type check, but the three text fields below
    // must be TextViews. A missing id or wrong type fails here, and the error names the field.
    target.viewResult = Utils.findRequiredView(source, R.id.viewResult, "field 'viewResult'");
    target.txtAssignedValue = Utils.findRequiredViewAsType(source, R.id.txtAssignedValue, "field 'txtAssignedValue'", TextView.class);
    target.txtTotalValue = Utils.findRequiredViewAsType(source, R.id.txtTotalValue, "field 'txtTotalValue'", TextView.class);
    target.txtLeaveName = Utils.findRequiredViewAsType(source, R.id.txtLeaveName, "field 'txtLeaveName'", TextView.class);
  }

  @Override
  public void unbind() {
    FacultyAllLeavePopUpAdapter.AllLeaveViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewResult = null;
    target.txtAssignedValue = null;
    target.txtTotalValue = null;
    target.txtLeaveName = null;
  }
}
