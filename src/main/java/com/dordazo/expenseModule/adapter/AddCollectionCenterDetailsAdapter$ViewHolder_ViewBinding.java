/*
 * Fills the txtBankName field of an AddCollectionCenterDetailsAdapter.ViewHolder from a row view
 * and clears it again on unbind. findRequiredViewAsType fails with an exception when the view is
 * absent rather than leaving the field null.
 */
package com.dordazo.expenseModule.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class AddCollectionCenterDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddCollectionCenterDetailsAdapter.ViewHolder target;

  @UiThread
  public AddCollectionCenterDetailsAdapter$ViewHolder_ViewBinding(
      AddCollectionCenterDetailsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtBankName = Utils.findRequiredViewAsType(source, R.id.txtBankName, "field 'txtBankName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCollectionCenterDetailsAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBankName = null;
  }
}
