/*
 * Binds two views of the leave balance summary layout, a RecyclerView and a NestedScrollView, into
 * the fields of FacultyLeaveBalanceSummaryActivity, and clears them again on unbind. The
 * one-argument constructor looks the views up under the window's decor view, so it only finds them
 * after the activity's layout has been set.
 */
package com.dordazo.hrmsModule.activity;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class FacultyLeaveBalanceSummaryActivity_ViewBinding implements Unbinder {
  private FacultyLeaveBalanceSummaryActivity target;

  public FacultyLeaveBalanceSummaryActivity_ViewBinding(FacultyLeaveBalanceSummaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FacultyLeaveBalanceSummaryActivity_ViewBinding(FacultyLeaveBalanceSummaryActivity target,
      View source) {
    this.target = target;

    target.rvleavebalanceList = Utils.findRequiredViewAsType(source, R.id.rvleavebalanceList, "field 'rvleavebalanceList'", RecyclerView.class);
    target.include = Utils.findRequiredViewAsType(source, R.id.include, "field 'include'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    FacultyLeaveBalanceSummaryActivity target = this.target;
    // A binding can be cleared only once; a second unbind throws here instead of nulling fields on
    // a target it has already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvleavebalanceList = null;
    target.include = null;
  }
}
