/*
 * Finds the reflect-to row's name text and selection marker by id in the source view, stores them
 * on the holder, and nulls both on unbind. A layout lacking either id throws when the holder is
 * built. The first unbind clears target, so a second one throws.
 */
package com.dordazo.overtimeAndOnDuty.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class CustomReflectToAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private CustomReflectToAdapter.CustomViewHolder target;

  public CustomReflectToAdapter$CustomViewHolder_ViewBinding(
      CustomReflectToAdapter.CustomViewHolder target, View source) {
    this.target = target;

    target.txtElementName = Utils.findRequiredViewAsType(source, R.id.txtElementName, "field 'txtElementName'", TextView.class);
    target.viewSelected = Utils.findRequiredView(source, R.id.viewSelected, "field 'viewSelected'");
  }

  @Override
  public void unbind() {
    CustomReflectToAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtElementName = null;
    target.viewSelected = null;
  }
}
