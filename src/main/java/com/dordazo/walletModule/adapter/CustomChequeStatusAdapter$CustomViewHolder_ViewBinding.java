/*
 * Fills and clears the two view fields of a cheque status row holder. The constructor finds the
 * indicator view and the label TextView inside the row and fails if either is missing. Unbind
 * nulls both, and it may run only once.
 */
package com.dordazo.walletModule.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class CustomChequeStatusAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private CustomChequeStatusAdapter.CustomViewHolder target;

  public CustomChequeStatusAdapter$CustomViewHolder_ViewBinding(
      CustomChequeStatusAdapter.CustomViewHolder target, View source) {
    this.target = target;

    target.viewItem = Utils.findRequiredView(source, R.id.viewItem, "field 'viewItem'");
    target.txtItemName = Utils.findRequiredViewAsType(source, R.id.txtItemName, "field 'txtItemName'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomChequeStatusAdapter.CustomViewHolder target = this.target;
    // Throws on a repeat call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewItem = null;
    target.txtItemName = null;
  }
}
