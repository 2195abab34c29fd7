/*
 * Fragment that inflates the expense voucher layout, binds its RecyclerView through ButterKnife
 * and gives the list a linear layout. The binding created in onCreateView is released in
 * onDestroyView, so the fragment stops holding its views once the view hierarchy is torn down.
 */
package com.dordazo.expenseModule.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dordazo.R;
import com.dordazo.expenseModule.adapter.CustomExpenseVoucherAdapter;
import com.dordazo.fragment.ParentFragment;

public class ExpenseVoucherFragment extends ParentFragment {

    /**
     * Set in onCreateView and released in onDestroyView. Unbinding the same binding twice throws.
     */
    Unbinder unbinder;
    @BindView(R.id.recyclerVoucherList)
    RecyclerView recyclerVoucherList;

    CustomExpenseVoucherAdapter mCustomExpenseVoucherAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_expense_voucher, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Must run after bind, since recyclerVoucherList is null until then.
        initialization();
        return view;
    }

    private void initialization() {
        // With only a context, LinearLayoutManager lays the items out in a vertical list.
        recyclerVoucherList.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
