/*
 * Shows cheque statuses as single-choice rows and reports the one picked to a callback.
 * onCreateViewHolder inflates a shared selection row. onBindViewHolder fills in the label, wires a
 * click handler, and styles the row as selected or not. A click passes the status type and name to
 * the GenericInterface, stores the type as the current selection, and rebinds every row, so the
 * highlight moves to the clicked status.
 */
package com.dordazo.walletModule.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.interfaces.GenericInterface;
import com.dordazo.model.ChequeStatus;

import java.util.ArrayList;

public class CustomChequeStatusAdapter extends RecyclerView.Adapter<CustomChequeStatusAdapter.CustomViewHolder> {

    private ArrayList<ChequeStatus> arrayListWalletTransaction;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private GenericInterface mGenericInterface;
    /**
     * Status type of the selected row. A value of -1 means nothing has been picked yet, so every
     * row starts unhighlighted unless a status itself has type -1.
     */
    private int intChequeStatus = -1;

    public CustomChequeStatusAdapter(Context mContext, ArrayList<ChequeStatus> arrayListWalletTransaction, GenericInterface mGenericInterface) {
        this.arrayListWalletTransaction = arrayListWalletTransaction;
        this.mContext = mContext;
        this.mGenericInterface = mGenericInterface;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = mLayoutInflater.inflate(R.layout.single_item_selection_row, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, final int position) {

        holder.txtItemName.setText(arrayListWalletTransaction.get(position).getChequeStatusName());
        holder.txtItemName.setTag(arrayListWalletTransaction.get(position).getChequeStatusType());
        holder.txtItemName.setOnClickListener(view -> {
            mGenericInterface.onItemSelected(arrayListWalletTransaction.get(position).getChequeStatusType(),
                    arrayListWalletTransaction.get(position).getChequeStatusName());

            intChequeStatus = arrayListWalletTransaction.get(position).getChequeStatusType();

            // A full refresh is needed because the previously selected row must also lose its
            // highlight, and its position is not recorded anywhere.
            notifyDataSetChanged();
        });


        // The selection matches by type value, not by position, so statuses that share a type all
        // highlight together.
        if (arrayListWalletTransaction.get(position).getChequeStatusType() == intChequeStatus) {
            holder.txtItemName.setTextColor(ContextCompat.getColor(mContext, R.color.primaryBlue));
            holder.txtItemName.setAlpha(1.0f);
            holder.viewItem.setVisibility(View.VISIBLE);
        } else {
            holder.txtItemName.setTextColor(Color.parseColor("#000000"));
            holder.txtItemName.setAlpha(0.54f);
            // INVISIBLE rather than GONE keeps the indicator's space, so the row layout does not
            // shift when the selection changes.
            holder.viewItem.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        return arrayListWalletTransaction.size();
    }

    public static class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtItemName)
        TextView txtItemName;

        @BindView(R.id.viewItem)
        View viewItem;

        public CustomViewHolder(View itemView) {
            super(itemView);
            // Fills txtItemName and viewItem from the inflated row; both ids must exist in
            // single_item_selection_row, or binding throws.
            ButterKnife.bind(this, itemView);
        }
    }


}
