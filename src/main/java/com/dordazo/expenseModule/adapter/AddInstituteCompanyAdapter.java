/*
 * Lists ExpenseInstituteCompanyDataModel.CompaniesBean entries by name in a RecyclerView and
 * reports the tapped row's index to an OnItemSelectedListener. Rows use the bank-account-details
 * layout, and the ViewHolder gets txtBankName from ButterKnife and keeps the row view for the
 * click handler. The caller must resolve the index against the same companies list it passed in.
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
import com.dordazo.model.ExpenseInstituteCompanyDataModel;

import java.util.ArrayList;

public class AddInstituteCompanyAdapter extends RecyclerView.Adapter<AddInstituteCompanyAdapter.ViewHolder> {
    private Context mContext;
    private OnItemSelectedListener mOnItemSelectedListener;
    /**
     * Replaced by the constructor argument, and its size sets the row count. It is not copied, so
     * the caller's later edits need a notify call to appear.
     */
    private ArrayList<ExpenseInstituteCompanyDataModel.CompaniesBean> mInstituteCompanyDetailList = new ArrayList<>();


    public AddInstituteCompanyAdapter(ArrayList<ExpenseInstituteCompanyDataModel.CompaniesBean> mInstituteCompanyDetailList, Context mContext, OnItemSelectedListener mOnItemSelectedListener) {
        this.mInstituteCompanyDetailList = mInstituteCompanyDetailList;
        this.mContext = mContext;
        this.mOnItemSelectedListener = mOnItemSelectedListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_add_bank_acount_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // position runs from 0 to size minus 1; a list that shrank without a notify call can make
        // get throw IndexOutOfBoundsException.
        holder.txtBankName.setText(mInstituteCompanyDetailList.get(position).getName());
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is fixed when the row is bound.
                mOnItemSelectedListener.selectedListItem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mInstituteCompanyDetailList.size();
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
