/*
 * Looks up the two TextViews of a FacultyViewHolder by id in its item view and stores them in the
 * holder, then nulls them on unbind. A second unbind throws IllegalStateException because the
 * target is already cleared.
 */
package com.dordazo.leaveManagmentModule.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class FacultyLeaveHistoryListAdapter$FacultyViewHolder_ViewBinding implements Unbinder {
  private FacultyLeaveHistoryListAdapter.FacultyViewHolder target;

  @UiThread
  public FacultyLeaveHistoryListAdapter$FacultyViewHolder_ViewBinding(
      FacultyLeaveHistoryListAdapter.FacultyViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, fails here with the field name in the error.
    target.txtFacultyLeaveTotalValue = Utils.findRequiredViewAsType(source, R.id.txtFacultyLeaveTotalValue, "field 'txtFacultyLeaveTotalValue'", TextView.class);
    target.txtFacultyLeaveTotal = Utils.findRequiredViewAsType(source, R.id.txtFacultyLeaveTotal, "field 'txtFacultyLeaveTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    FacultyLeaveHistoryListAdapter.FacultyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFacultyLeaveTotalValue = null;
    target.txtFacultyLeaveTotal = null;
  }
}
