/*
 * Binds four views of FacultySalaryHistoryFragment by id in the constructor and sets them back to
 * null in unbind, which may run only once per instance.
 */
package com.dordazo.hrmsModule.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class FacultySalaryHistoryFragment_ViewBinding implements Unbinder {
  private FacultySalaryHistoryFragment target;

  public FacultySalaryHistoryFragment_ViewBinding(FacultySalaryHistoryFragment target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, if the id is absent from the
    // layout or the view has another type.
    target.rvSalaryHistoryList = Utils.findRequiredViewAsType(source, R.id.rvSalaryHistoryList, "field 'rvSalaryHistoryList'", RecyclerView.class);
    target.txtNoSalaryHistory = Utils.findRequiredViewAsType(source, R.id.txtNoSalaryHistory, "field 'txtNoSalaryHistory'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
    target.rlNoSalaryData = Utils.findRequiredViewAsType(source, R.id.rlNoSalaryData, "field 'rlNoSalaryData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FacultySalaryHistoryFragment target = this.target;
    // A cleared target marks this binding as already released, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to the old view hierarchy after its
    // view is destroyed.
    target.rvSalaryHistoryList = null;
    target.txtNoSalaryHistory = null;
    target.ivEmpty = null;
    target.rlNoSalaryData = null;
  }
}
