/*
 * Binds the name text and selection marker of a DepartmentAdapter.ViewHolder from its row view,
 * and releases them on unbind.
 */
package com.dordazo.attendance.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class DepartmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DepartmentAdapter.ViewHolder target;

  public DepartmentAdapter$ViewHolder_ViewBinding(DepartmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails at bind time if the row layout has no TextView with this id.
    target.txtElementName = Utils.findRequiredViewAsType(source, R.id.txtElementName, "field 'txtElementName'", TextView.class);
    target.viewSelected = Utils.findRequiredView(source, R.id.viewSelected, "field 'viewSelected'");
  }

  @Override
  public void unbind() {
    DepartmentAdapter.ViewHolder target = this.target;
    // Checked before target is cleared, so calling unbind twice throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtElementName = null;
    target.viewSelected = null;
  }
}
