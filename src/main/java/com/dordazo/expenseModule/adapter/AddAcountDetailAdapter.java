/*
 * Lists AddExpenseListModel entries by bank name in a RecyclerView and reports taps to an
 * OnItemSelectedListener as a row index. Each row uses the bank-account-details layout, and
 * AccountViewHolder gets its txtBankName field through ButterKnife, whose binding class clears it
 * on unbind. The listener receives only the index, so mapping it to an entry depends on the
 * caller's list order matching this one.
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

public class AddAcountDetailAdapter extends RecyclerView.Adapter<AddAcountDetailAdapter.AccountViewHolder> {
    private Context mContext;
    private OnItemSelectedListener mOnItemSelectedListener;
    /**
     * The empty initial list is overwritten by the constructor argument; a null argument leaves
     * this null, and getItemCount would then throw.
     */
    private ArrayList<AddExpenseListModel> mAddExpenseList = new ArrayList<>();

    public AddAcountDetailAdapter(ArrayList<AddExpenseListModel> mAddExpenseList, OnItemSelectedListener onitemSlectedListener, Context mContext) {
        this.mAddExpenseList = mAddExpenseList;
        this.mContext = mContext;
        this.mOnItemSelectedListener = onitemSlectedListener;
    }

    @NonNull
    @Override
    public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_add_bank_acount_details, parent, false);
        return new AccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountViewHolder holder, final int position) {

        holder.txtBankName.setText(mAddExpenseList.get(position).getBankName());
        // A new listener is set on each bind and replaces the one from the row's previous item, so
        // a recycled row reports its current position.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured at bind time, not re-read at click time.
                mOnItemSelectedListener.selectedListItem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mAddExpenseList.size();
    }


    public class AccountViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtBankName)
        TextView txtBankName;

        View mView;

        public AccountViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            mView = itemView;
        }
    }
}
