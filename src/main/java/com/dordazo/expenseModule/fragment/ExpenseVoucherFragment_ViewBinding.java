/*
 * Assigns the ExpenseVoucherFragment's RecyclerView field from its inflated layout and clears it
 * again on unbind. Construction fails if the view with that id is missing or is not a
 * RecyclerView. unbind may be called only once.
 */
package com.dordazo.expenseModule.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class ExpenseVoucherFragment_ViewBinding implements Unbinder {
  private ExpenseVoucherFragment target;

  public ExpenseVoucherFragment_ViewBinding(ExpenseVoucherFragment target, View source) {
    this.target = target;

    target.recyclerVoucherList = Utils.findRequiredViewAsType(source, R.id.recyclerVoucherList, "field 'recyclerVoucherList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExpenseVoucherFragment target = this.target;
    // Reached on a repeated unbind, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerVoucherList = null;
  }
}
