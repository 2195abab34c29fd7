/*
 * Sets the txtBankName field of an AddInstituteCompanyAdapter.ViewHolder from a row view and
 * clears it again on unbind, so the holder stops referencing the view.
 */
package com.dordazo.expenseModule.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class AddInstituteCompanyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddInstituteCompanyAdapter.ViewHolder target;

  @UiThread
  public AddInstituteCompanyAdapter$ViewHolder_ViewBinding(AddInstituteCompanyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtBankName = Utils.findRequiredViewAsType(source, R.id.txtBankName, "field 'txtBankName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddInstituteCompanyAdapter.ViewHolder target = this.target;
    // A second unbind throws IllegalStateException because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBankName = null;
  }
}
