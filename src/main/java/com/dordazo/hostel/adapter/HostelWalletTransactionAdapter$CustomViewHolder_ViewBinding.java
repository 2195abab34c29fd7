/*
 * Wires the five text views of a wallet-transaction row holder to the views with matching IDs in
 * the row, and later clears them. The constructor fills the holder's fields, and unbind empties
 * them and drops the held reference, so unbind works only once per binding.
 */
package com.dordazo.hostel.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class HostelWalletTransactionAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private HostelWalletTransactionAdapter.CustomViewHolder target;

  @UiThread
  public HostelWalletTransactionAdapter$CustomViewHolder_ViewBinding(
      HostelWalletTransactionAdapter.CustomViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view is not a TextView, and the quoted field
    // description appears in the error.
    target.txtTransactionDescription = Utils.findRequiredViewAsType(source, R.id.txtTransactionDescription, "field 'txtTransactionDescription'", TextView.class);
    target.txtTransactionTime = Utils.findRequiredViewAsType(source, R.id.txtTransactionTime, "field 'txtTransactionTime'", TextView.class);
    target.txtTransactionAmount = Utils.findRequiredViewAsType(source, R.id.txtTransactionAmount, "field 'txtTransactionAmount'", TextView.class);
    target.txtPaymentType = Utils.findRequiredViewAsType(source, R.id.txtPaymentType, "field 'txtPaymentType'", TextView.class);
    target.txtTransactionCreator = Utils.findRequiredViewAsType(source, R.id.txtTransactionCreator, "field 'txtTransactionCreator'", TextView.class);
  }

  @Override
  public void unbind() {
    HostelWalletTransactionAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind call fail the null check
    // above.
    this.target = null;

    target.txtTransactionDescription = null;
    target.txtTransactionTime = null;
    target.txtTransactionAmount = null;
    target.txtPaymentType = null;
    target.txtTransactionCreator = null;
  }
}
