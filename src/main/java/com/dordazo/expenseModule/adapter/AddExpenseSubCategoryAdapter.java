/*
 * Shows the expense subcategory of each AddExpenseListModel as a RecyclerView row and tells an
 * OnItemSelectedListener which row index was tapped. Layout, ViewHolder binding and click handling
 * follow the same pattern as the bank and category adapters in this package; only the text getter
 * differs.
 */
package com.dordazo.expenseModule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.expenseModule.listner.OnItemSelectedListener;
import com.dordazo.model.AddExpenseListModel;

import java.util.ArrayList;

public class AddExpenseSubCategoryAdapter extends RecyclerView.Adapter<AddExpenseSubCategoryAdapter.AddSubCategoryViewHolder> {
    private Context mContext;
    private OnItemSelectedListener mOnItemSelectedListener;
    private ArrayList<AddExpenseListModel> mAddExpenseList = new ArrayList<>();

    /**
     * The parameter order differs from AddExpenseCategoryAdapter, which takes list, context,
     * listener. Because the types are distinct, a mix-up fails to compile.
     */
    public AddExpenseSubCategoryAdapter(ArrayList<AddExpenseListModel> mAddExpenseSubCategoryList, OnItemSelectedListener onitemSlectedListener, Context mContext) {
        this.mAddExpenseList = mAddExpenseSubCategoryList;
        this.mOnItemSelectedListener = onitemSlectedListener;
        this.mContext = mContext;

    }

    @NonNull
    @Override
    public AddSubCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_add_bank_acount_details, parent, false);
        return new AddSubCategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddSubCategoryViewHolder holder, final int position) {

        // The subcategory is read fresh on each bind, so edits to the list item show once the
        // adapter is notified.
        holder.txtBankName.setText(mAddExpenseList.get(position).getExpenseSubCategory());
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the index goes to the listener; with list [a, b, c], tapping the second row
                // sends 1.
                mOnItemSelectedListener.selectedListItem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mAddExpenseList.size();
    }


    public class AddSubCategoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtBankName)
        TextView txtBankName;

        View mView;

        public AddSubCategoryViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            mView = itemView;
        }
    }
}
