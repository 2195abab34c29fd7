/*
 * Connects a payroll detail row holder's three TextView fields to the views in its inflated row,
 * and clears them again on unbind.
 */
package com.dordazo.hrmsModule.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class FacultyLeavePayrolDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FacultyLeavePayrolDetailAdapter.ViewHolder target;

  @UiThread
  public FacultyLeavePayrolDetailAdapter$ViewHolder_ViewBinding(
      FacultyLeavePayrolDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // TextView. The message names the field, so a layout mismatch fails as soon as the row is
    // bound.
    target.txtComponentName = Utils.findRequiredViewAsType(source, R.id.txtComponentName, "field 'txtComponentName'", TextView.class);
    target.txtFlat = Utils.findRequiredViewAsType(source, R.id.txtFlat, "field 'txtFlat'", TextView.class);
    target.txtCalculatedValue = Utils.findRequiredViewAsType(source, R.id.txtCalculatedValue, "field 'txtCalculatedValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FacultyLeavePayrolDetailAdapter.ViewHolder target = this.target;
    // A second unbind is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtComponentName = null;
    target.txtFlat = null;
    target.txtCalculatedValue = null;
  }
}
