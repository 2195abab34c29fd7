/*
 * Wires the views of an expense voucher list fragment to its fields by looking each one up by id
 * in the given root view. It also hooks a debounced click listener on the add-voucher button that
 * forwards clicks to the fragment's onViewClicked. The constructor needs the fragment's view to
 * exist already. unbind reverses the binding by clearing each bound field and the listener, and a
 * second unbind throws.
 */
package com.dordazo.expenseModule.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dordazo.R;

public class ExpenseVoucherSearchListFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private ExpenseVoucherSearchListFragment target;

    /**
     * Kept apart from the fragment field so unbind can still remove the click listener after that
     * field has been cleared.
     */
    private View fabExpenseAddVoucherView;

    @UiThread
    public ExpenseVoucherSearchListFragment_ViewBinding(final ExpenseVoucherSearchListFragment target, View source) {
        this.target = target;

        target.txtNoDataFound = Utils.findRequiredViewAsType(source, R.id.txtNoDataFound, "field 'txtNoDataFound'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rvExpenseVoucherList = Utils.findRequiredViewAsType(source, R.id.rvExpenseVoucherList, "field 'rvExpenseVoucherList'", RecyclerView.class);
        View view;
        // Looked up untyped first so the same view serves both the typed field cast and the click
        // listener.
        view = Utils.findRequiredView(source, R.id.fabExpenseAddVoucher, "field 'fabExpenseAddVoucher' and method 'onViewClicked'");
        target.fabExpenseAddVoucher = Utils.castView(view, R.id.fabExpenseAddVoucher, "field 'fabExpenseAddVoucher'", FloatingActionButton.class);
        fabExpenseAddVoucherView = view;
        // doClick is what DebouncingOnClickListener calls once a click passes its repeat-click
        // filter; the clicked view is passed on unchanged.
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
        ExpenseVoucherSearchListFragment target = this.target;
        // Throws rather than returning quietly, so a double unbind shows up as an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtNoDataFound = null;
        target.swipeRefreshLayout = null;
        target.rvExpenseVoucherList = null;
        target.fabExpenseAddVoucher = null;
        target.txtExpenseTotalVoucherCount = null;
        target.txtExpenseTotalAmount = null;

        // Uses the view reference kept at bind time, because the fragment's field for this button
        // was nulled just above.
        fabExpenseAddVoucherView.setOnClickListener(null);
        fabExpenseAddVoucherView = null;
    }
}
