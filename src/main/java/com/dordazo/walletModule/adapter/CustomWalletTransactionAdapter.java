/*
 * Renders wallet transactions as rows showing description, date and time, payment type, creator
 * and amount. onCreateViewHolder inflates the transaction row, and onBindViewHolder copies one
 * record's fields into its TextViews. There is no click handling or selection state. A debit and
 * any other transaction type differ only in the amount's color and text.
 */
package com.dordazo.walletModule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.model.WalletTransactionList;

import java.util.ArrayList;

public class CustomWalletTransactionAdapter extends RecyclerView.Adapter<CustomWalletTransactionAdapter.CustomViewHolder> {

    /**
     * The adapter keeps the caller's list rather than a copy, so the caller's later changes appear
     * only once the adapter is notified of them.
     */
    private ArrayList<WalletTransactionList.DataBean> arrayListWalletTransaction;
    /**
     * Needed only to resolve color resources while binding.
     */
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public CustomWalletTransactionAdapter(Context mContext, ArrayList<WalletTransactionList.DataBean> arrayListWalletTransaction) {
        this.arrayListWalletTransaction = arrayListWalletTransaction;
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.single_wallet_transaction_item_view, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, final int position) {
        holder.txtTransactionDescription.setText(arrayListWalletTransaction.get(position).getDescription());
        holder.txtTransactionTime.setText(arrayListWalletTransaction.get(position).getDate_time());
        holder.txtPaymentType.setText(arrayListWalletTransaction.get(position).getPayment_type());
        holder.txtTransactionCreator.setText(arrayListWalletTransaction.get(position).getCreator());

        // The match ignores case, so "Debit" and "DEBIT" also match; any other type name, credit
        // included, takes the else branch.
        if(arrayListWalletTransaction.get(position).getType_name().equalsIgnoreCase("debit")){
            holder.txtTransactionAmount.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            // A debit prints in black with a minus sign: currency "USD" and amount 50 give "USD -
            // 50".
            holder.txtTransactionAmount.setText(arrayListWalletTransaction.get(position).getCurrency()+" - "+
                    arrayListWalletTransaction.get(position).getAmount());
        }
        else{
            // Every non-debit amount prints in teal_new with a plain space, so the same values
            // give "USD 50".
            holder.txtTransactionAmount.setTextColor(ContextCompat.getColor(mContext, R.color.teal_new));
            holder.txtTransactionAmount.setText(arrayListWalletTransaction.get(position).getCurrency()+" "+
                    arrayListWalletTransaction.get(position).getAmount());
        }

    }

    @Override
    public int getItemCount() {
        return arrayListWalletTransaction.size();
    }

    public static class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtTransactionDescription)
        TextView txtTransactionDescription;

        @BindView(R.id.txtTransactionTime)
        TextView txtTransactionTime;

        @BindView(R.id.txtTransactionAmount)
        TextView txtTransactionAmount;

        @BindView(R.id.txtPaymentType)
        TextView txtPaymentType;

        @BindView(R.id.txtTransactionCreator)
        TextView txtTransactionCreator;

        public CustomViewHolder(View itemView) {
            super(itemView);
            // Fills all five fields from the inflated row; a missing id in
            // single_wallet_transaction_item_view makes binding throw.
            ButterKnife.bind(this, itemView);
        }
    }

}
