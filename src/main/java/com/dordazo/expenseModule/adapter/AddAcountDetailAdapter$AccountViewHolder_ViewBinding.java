/*
 * Connects the txtBankName TextView of a row view to an AccountViewHolder and disconnects it again
 * on unbind. The constructor fills the field from the view, and unbind clears it and may be called
 * only once.
 */
package com.dordazo.expenseModule.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class AddAcountDetailAdapter$AccountViewHolder_ViewBinding implements Unbinder {
  private AddAcountDetailAdapter.AccountViewHolder target;

  @UiThread
  public AddAcountDetailAdapter$AccountViewHolder_ViewBinding(
      AddAcountDetailAdapter.AccountViewHolder target, View source) {
    this.target = target;

    target.txtBankName = Utils.findRequiredViewAsType(source, R.id.txtBankName, "field 'txtBankName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAcountDetailAdapter.AccountViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBankName = null;
  }
}
