/*
 * Finds the reason row's name text and selection marker by id in the source view, stores them on
 * the holder, and nulls both on unbind. A layout missing either id throws when the holder is
 * built, and a second unbind throws because target is already null.
 */
package com.dordazo.overtimeAndOnDuty.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class CustomReasonAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private CustomReasonAdapter.CustomViewHolder target;

  public CustomReasonAdapter$CustomViewHolder_ViewBinding(CustomReasonAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    target.txtElementName = Utils.findRequiredViewAsType(source, R.id.txtElementName, "field 'txtElementName'", TextView.class);
    target.viewSelected = Utils.findRequiredView(source, R.id.viewSelected, "field 'viewSelected'");
  }

  @Override
  public void unbind() {
    CustomReasonAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtElementName = null;
    target.viewSelected = null;
  }
}
