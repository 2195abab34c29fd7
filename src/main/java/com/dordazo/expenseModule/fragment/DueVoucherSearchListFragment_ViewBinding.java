/*
 * Binds the views of a DueVoucherSearchListFragment layout to the fragment's fields and wires a
 * debounced click handler on the add-voucher button. The constructor looks up each view by id in
 * the source view and fails if any view is missing or has the wrong type. unbind reverses this by
 * nulling the fields and detaching the listener. unbind may run only once per binding.
 */
package com.dordazo.expenseModule.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dordazo.R;

public class DueVoucherSearchListFragment_ViewBinding implements Unbinder {
  private DueVoucherSearchListFragment target;

  /**
   * Kept apart from the fragment's own field so unbind can still reach the button and detach its
   * listener after that field is nulled.
   */
  private View fabExpenseAddDueVoucherView;

  public DueVoucherSearchListFragment_ViewBinding(final DueVoucherSearchListFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvExpenseDueVoucherList = Utils.findRequiredViewAsType(source, R.id.rvExpenseDueVoucherList, "field 'rvExpenseDueVoucherList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.txtNoDataFound = Utils.findRequiredViewAsType(source, R.id.txtNoDataFound, "field 'txtNoDataFound'", TextView.class);
    // Fetched as a plain View first because the same view feeds both the typed field and the click
    // listener. The description names both uses, so a missing-view error reports each.
    view = Utils.findRequiredView(source, R.id.fabExpenseAddDueVoucher, "field 'fabExpenseAddDueVoucher' and method 'onViewClicked'");
    target.fabExpenseAddDueVoucher = Utils.castView(view, R.id.fabExpenseAddDueVoucher, "field 'fabExpenseAddDueVoucher'", FloatingActionButton.class);
    fabExpenseAddDueVoucherView = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks before forwarding one to
    // the fragment's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.txtExpenseTotalVoucherCount = Utils.findRequiredViewAsType(source, R.id.txtExpenseTotalVoucherCount, "field 'txtExpenseTotalVoucherCount'", TextView.class);
    target.txtExpenseTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtExpenseTotalAmount, "field 'txtExpenseTotalAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    DueVoucherSearchListFragment target = this.target;
    // A second call lands here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvExpenseDueVoucherList = null;
    target.swipeRefreshLayout = null;
    target.txtNoDataFound = null;
    target.fabExpenseAddDueVoucher = null;
    target.txtExpenseTotalVoucherCount = null;
    target.txtExpenseTotalAmount = null;

    // Detaching the listener drops the anonymous class's captured reference to the fragment, so
    // the button no longer holds it.
    fabExpenseAddDueVoucherView.setOnClickListener(null);
    fabExpenseAddDueVoucherView = null;
  }
}
