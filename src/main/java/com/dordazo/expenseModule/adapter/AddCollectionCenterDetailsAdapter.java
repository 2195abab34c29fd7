/*
 * Shows the expense category of each AddExpenseListModel as one row of a RecyclerView, passes the
 * tapped row's index to an OnItemSelectedListener, then shows a short toast. Rows use the
 * bank-account-details layout, and the ViewHolder gets its txtBankName through ButterKnife. The
 * context from the constructor is used only for the toast.
 */
package com.dordazo.expenseModule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.expenseModule.listner.OnItemSelectedListener;
import com.dordazo.model.AddExpenseListModel;

import java.util.ArrayList;

public class AddCollectionCenterDetailsAdapter extends RecyclerView.Adapter<AddCollectionCenterDetailsAdapter.ViewHolder> {
    private Context mContext;
    private OnItemSelectedListener mOnItemSelectedListener;
    /**
     * Overwritten by the constructor argument. The list is held by reference, so later changes by
     * the caller show up once the adapter is notified.
     */
    private ArrayList<AddExpenseListModel> mAddExpenseList = new ArrayList<>();


    public AddCollectionCenterDetailsAdapter(ArrayList<AddExpenseListModel> addExpenseCategoryDetailList, Context mContext, OnItemSelectedListener itemSelectedListener) {
        this.mAddExpenseList = addExpenseCategoryDetailList;
        this.mContext = mContext;
        this.mOnItemSelectedListener = itemSelectedListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_add_bank_acount_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // The category text comes from getExpenseCategory, the same field that
        // AddExpenseCategoryAdapter shows.
        holder.txtBankName.setText(mAddExpenseList.get(position).getExpenseCategory());
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before the toast, so any exception it throws keeps the toast
                // from showing.
                mOnItemSelectedListener.selectedListItem(position);
                Toast.makeText(mContext, "Hello", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mAddExpenseList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtBankName)
        TextView txtBankName;

        View mView;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            mView = itemView;
        }


    }
}
