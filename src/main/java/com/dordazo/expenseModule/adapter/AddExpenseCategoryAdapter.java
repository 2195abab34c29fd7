/*
 * Lists the expense categories of AddExpenseListModel entries in a RecyclerView and reports a tap
 * to an OnItemSelectedListener as the row index, followed by a short toast. Rows are inflated from
 * the bank-account-details layout. AddCategoryViewHolder gets txtBankName through ButterKnife and
 * keeps the whole row view, so onBindViewHolder can attach the click handler to it.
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

public class AddExpenseCategoryAdapter extends RecyclerView.Adapter<AddExpenseCategoryAdapter.AddCategoryViewHolder> {
    private Context mContext;
    private OnItemSelectedListener mOnItemSelectedListener;
    /**
     * Only the constructor sets this; a null argument would make getItemCount throw.
     */
    private ArrayList<AddExpenseListModel> mAddExpenseList = new ArrayList<>();


    public AddExpenseCategoryAdapter(ArrayList<AddExpenseListModel> addExpenseCategoryDetailList, Context mContext, OnItemSelectedListener itemSelectedListener) {
        this.mAddExpenseList = addExpenseCategoryDetailList;
        this.mContext = mContext;
        this.mOnItemSelectedListener = itemSelectedListener;
    }

    @NonNull
    @Override
    public AddCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_add_bank_acount_details, parent, false);
        return new AddCategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddCategoryViewHolder holder, final int position) {

        holder.txtBankName.setText(mAddExpenseList.get(position).getExpenseCategory());
        // Setting the listener on every bind replaces the old one on a recycled row, so a row
        // bound at position 2 and later rebound at 5 reports 5.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemSelectedListener.selectedListItem(position);
                // mContext must be non-null here; it is the constructor's context argument.
                Toast.makeText(mContext, "Hello", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mAddExpenseList.size();
    }


    public class AddCategoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtBankName)
        TextView txtBankName;

        View mView;

        public AddCategoryViewHolder(@NonNull final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            mView = itemView;
        }


    }
}
