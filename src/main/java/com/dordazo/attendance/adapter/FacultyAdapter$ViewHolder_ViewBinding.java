/*
 * Assigns the name text and selection marker views of a FacultyAdapter.ViewHolder from its row
 * view, and clears them when unbind runs.
 */
package com.dordazo.attendance.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class FacultyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FacultyAdapter.ViewHolder target;

  public FacultyAdapter$ViewHolder_ViewBinding(FacultyAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails at once if the row layout lacks the id, instead of leaving a null
    // field behind.
    target.txtElementName = Utils.findRequiredViewAsType(source, R.id.txtElementName, "field 'txtElementName'", TextView.class);
    target.viewSelected = Utils.findRequiredView(source, R.id.viewSelected, "field 'viewSelected'");
  }

  @Override
  public void unbind() {
    FacultyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtElementName = null;
    target.viewSelected = null;
  }
}
