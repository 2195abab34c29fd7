/*
 * Connects the two view fields of a CustomDayTypesAdapter.CustomViewHolder to child views of its
 * row, found by id, and later sets them back to null.
 */
package com.dordazo.overtimeAndOnDuty.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class CustomDayTypesAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private CustomDayTypesAdapter.CustomViewHolder target;

  public CustomDayTypesAdapter$CustomViewHolder_ViewBinding(CustomDayTypesAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    // Looks the view up by id and casts it to TextView; the quoted field name appears in the error
    // raised when the id is not in the row.
    target.txtElementName = Utils.findRequiredViewAsType(source, R.id.txtElementName, "field 'txtElementName'", TextView.class);
    target.viewSelected = Utils.findRequiredView(source, R.id.viewSelected, "field 'viewSelected'");
  }

  @Override
  public void unbind() {
    CustomDayTypesAdapter.CustomViewHolder target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtElementName = null;
    target.viewSelected = null;
  }
}
