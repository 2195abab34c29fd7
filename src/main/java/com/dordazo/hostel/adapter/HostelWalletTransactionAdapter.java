/*
 * Fills a RecyclerView with wallet history entries, one row per list element, in list order.
 * onCreateViewHolder inflates the row layout, and the holder binds its five text views by
 * annotation. onBindViewHolder then writes description, payment type, creator, amount and time
 * from the entry at that position. The adapter keeps the list reference it was given, so the row
 * count and each row's content come from that same list.
 */
package com.dordazo.hostel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.hostel.model.HostelWalletTransactionDataFile;

import java.util.ArrayList;

public class HostelWalletTransactionAdapter extends RecyclerView.Adapter<HostelWalletTransactionAdapter.CustomViewHolder> {
    private static final String TAG = HostelWalletTransactionAdapter.class.getSimpleName();
    /**
     * Holds the caller's list itself, not a copy, and positions index straight into it.
     */
    private ArrayList<HostelWalletTransactionDataFile.WalletHistory> arrayListWalletTransaction;
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public HostelWalletTransactionAdapter(Context context, ArrayList<HostelWalletTransactionDataFile.WalletHistory> arrayListWalletTransaction) {
        this.arrayListWalletTransaction = arrayListWalletTransaction;
        this.mContext = context;
        // Built once from the constructor context and reused for every row.
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params resolve against it, and attachToRoot is
        // false because RecyclerView adds the row itself.
        View convertView = mLayoutInflater.inflate(R.layout.single_wallet_transaction_item_view, parent, false);
        return new CustomViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        // Creator and description are joined by one space, and a null part prints as the text null
        // through string concatenation.
        holder.txtTransactionDescription.setText(arrayListWalletTransaction.get(position).getDescription_creator() + " " + arrayListWalletTransaction.get(position).getDescription());
        holder.txtPaymentType.setText(arrayListWalletTransaction.get(position).getPayment_type());
        holder.txtTransactionCreator.setText(arrayListWalletTransaction.get(position).getCreator());
        // Type 1 shows the amount in black with a dash between currency and amount, as in USD -
        // 500. Any other type shows teal with a single space, as in USD 500. Both branches set the
        // color because a reused holder keeps the last row's color.
        if (arrayListWalletTransaction.get(position).getType() == 1) {
            holder.txtTransactionAmount.setTextColor(ContextCompat.getColor(mContext,R.color.black));
            holder.txtTransactionAmount.setText(arrayListWalletTransaction.get(position).getCurrency() + " - " + arrayListWalletTransaction.get(position).getAmount());
        } else {
            holder.txtTransactionAmount.setTextColor(ContextCompat.getColor(mContext,R.color.teal_new));
            holder.txtTransactionAmount.setText(arrayListWalletTransaction.get(position).getCurrency() + " " + arrayListWalletTransaction.get(position).getAmount());
        }

        try {
            // A null or empty timestamp shows a dash without calling the converter.
            if (arrayListWalletTransaction.get(position).getCreated_at() != null && !arrayListWalletTransaction.get(position).getCreated_at().equalsIgnoreCase("")) {
                // Expected input looks like "2023-04-05 02:30:00" and is shown as "05-04-2023
                // 02:30 AM". The HH pattern reads the input hour as 24-hour.
                holder.txtTransactionTime.setText(CommonUtils.getdatefromoneformattoAnother("yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm aa", arrayListWalletTransaction.get(position).getCreated_at()));
            } else {
                holder.txtTransactionTime.setText("-");
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.txtTransactionTime.setText("-");
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the current size of the shared list.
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

        public CustomViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding once per holder lets each later bind reuse these fields without looking up
            // the views again.
            ButterKnife.bind(this, itemView);
        }
    }
}
