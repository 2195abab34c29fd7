/*
 * Assigns the two views of a CustomJobTitleAdapter.CustomViewHolder from the row by id, and drops
 * those references again when unbind is called.
 */
package com.dordazo.overtimeAndOnDuty.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class CustomJobTitleAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private CustomJobTitleAdapter.CustomViewHolder target;

  public CustomJobTitleAdapter$CustomViewHolder_ViewBinding(CustomJobTitleAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    // Missing ids or a view that is not a TextView fail here, with the quoted field name in the
    // message.
    target.txtElementName = Utils.findRequiredViewAsType(source, R.id.txtElementName, "field 'txtElementName'", TextView.class);
    target.viewSelected = Utils.findRequiredView(source, R.id.viewSelected, "field 'viewSelected'");
  }

  @Override
  public void unbind() {
    CustomJobTitleAdapter.CustomViewHolder target = this.target;
    // Guards against unbinding twice; after the first call target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtElementName = null;
    target.viewSelected = null;
  }
}
