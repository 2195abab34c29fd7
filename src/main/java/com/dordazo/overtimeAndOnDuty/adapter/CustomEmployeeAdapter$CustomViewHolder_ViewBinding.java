/*
 * Binds txtElementName and viewSelected of a CustomEmployeeAdapter.CustomViewHolder to the row's
 * child views by id, and clears both references on unbind.
 */
package com.dordazo.overtimeAndOnDuty.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class CustomEmployeeAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private CustomEmployeeAdapter.CustomViewHolder target;

  public CustomEmployeeAdapter$CustomViewHolder_ViewBinding(CustomEmployeeAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    // Fails with the quoted field name if the id is absent or the view is not a TextView.
    target.txtElementName = Utils.findRequiredViewAsType(source, R.id.txtElementName, "field 'txtElementName'", TextView.class);
    target.viewSelected = Utils.findRequiredView(source, R.id.viewSelected, "field 'viewSelected'");
  }

  @Override
  public void unbind() {
    CustomEmployeeAdapter.CustomViewHolder target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtElementName = null;
    target.viewSelected = null;
  }
}
