/*
 * Assigns the name text and selection marker views of a ClassAdapter.ViewHolder from its item
 * view, and sets them to null on unbind.
 */
package com.dordazo.attendance.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class ClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassAdapter.ViewHolder target;

  public ClassAdapter$ViewHolder_ViewBinding(ClassAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtElementName = Utils.findRequiredViewAsType(source, R.id.txtElementName, "field 'txtElementName'", TextView.class);
    // viewSelected is looked up as a plain View with no cast, so a view of any type with this id
    // is accepted.
    target.viewSelected = Utils.findRequiredView(source, R.id.viewSelected, "field 'viewSelected'");
  }

  @Override
  public void unbind() {
    ClassAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtElementName = null;
    target.viewSelected = null;
  }
}
