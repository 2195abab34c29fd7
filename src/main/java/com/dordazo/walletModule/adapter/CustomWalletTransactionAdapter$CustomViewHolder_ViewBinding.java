/*
 * Fills and clears the five text fields of a wallet transaction row holder: description, time,
 * amount, payment type and creator. The constructor looks up each TextView inside the row and
 * fails with IllegalStateException if an id is absent or is not a TextView. Unbind nulls all five
 * fields.
 */
package com.dordazo.walletModule.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class CustomWalletTransactionAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private CustomWalletTransactionAdapter.CustomViewHolder target;

  public CustomWalletTransactionAdapter$CustomViewHolder_ViewBinding(
      CustomWalletTransactionAdapter.CustomViewHolder target, View source) {
    this.target = target;

    // The quoted text names the field in the exception raised when this lookup fails.
    target.txtTransactionDescription = Utils.findRequiredViewAsType(source, R.id.txtTransactionDescription, "field 'txtTransactionDescription'", TextView.class);
    target.txtTransactionTime = Utils.findRequiredViewAsType(source, R.id.txtTransactionTime, "field 'txtTransactionTime'", TextView.class);
    target.txtTransactionAmount = Utils.findRequiredViewAsType(source, R.id.txtTransactionAmount, "field 'txtTransactionAmount'", TextView.class);
    target.txtPaymentType = Utils.findRequiredViewAsType(source, R.id.txtPaymentType, "field 'txtPaymentType'", TextView.class);
    target.txtTransactionCreator = Utils.findRequiredViewAsType(source, R.id.txtTransactionCreator, "field 'txtTransactionCreator'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomWalletTransactionAdapter.CustomViewHolder target = this.target;
    // Fails on a second call, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTransactionDescription = null;
    target.txtTransactionTime = null;
    target.txtTransactionAmount = null;
    target.txtPaymentType = null;
    target.txtTransactionCreator = null;
  }
}
