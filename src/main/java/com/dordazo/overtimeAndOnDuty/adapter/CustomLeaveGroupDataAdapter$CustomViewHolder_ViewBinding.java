/*
 * Fills txtElementName and viewSelected of a CustomLeaveGroupDataAdapter.CustomViewHolder with
 * child views of the row, matched by id, and nulls them on unbind so the holder stops referring to
 * them.
 */
package com.dordazo.overtimeAndOnDuty.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class CustomLeaveGroupDataAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private CustomLeaveGroupDataAdapter.CustomViewHolder target;

  public CustomLeaveGroupDataAdapter$CustomViewHolder_ViewBinding(
      CustomLeaveGroupDataAdapter.CustomViewHolder target, View source) {
    this.target = target;

    // Throws with the quoted field name if the row lacks this id or it is not a TextView.
    target.txtElementName = Utils.findRequiredViewAsType(source, R.id.txtElementName, "field 'txtElementName'", TextView.class);
    target.viewSelected = Utils.findRequiredView(source, R.id.viewSelected, "field 'viewSelected'");
  }

  @Override
  public void unbind() {
    CustomLeaveGroupDataAdapter.CustomViewHolder target = this.target;
    // unbind is single-use: the first call clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtElementName = null;
    target.viewSelected = null;
  }
}
