/*
 * Shows any list of items as RecyclerView rows of the bank-account-details layout and leaves each
 * row's content and behaviour to a ViewHolderBinder the caller supplies. onBindViewHolder hands
 * the item and its index to PaymentViewHolder.bind. That method passes the holder itself, the item
 * and the index to the binder, which all holders share.
 */
package com.dordazo.expenseModule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;

import java.util.List;

public class AddPaymentModeAdapter<T> extends RecyclerView.Adapter<AddPaymentModeAdapter.PaymentViewHolder<T>> {
    private Context mContext;
    /**
     * Held by reference; its size is the row count.
     */
    private List<T> mAddPaymentModeList;
    private ViewHolderBinder<T> mBinder;


    public AddPaymentModeAdapter(Context context, List<T> mAddPaymentModeList, ViewHolderBinder<T> binder) {
        this.mContext = context;
        this.mBinder = binder;
        this.mAddPaymentModeList = mAddPaymentModeList;


    }

    @Override
    public PaymentViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_add_bank_acount_details, parent, false);
        return new PaymentViewHolder<T>(view, mBinder);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentViewHolder<T> holder, int i) {

        holder.bind(mAddPaymentModeList.get(i), i);
    }

    @Override
    public int getItemCount() {
        return mAddPaymentModeList.size();
    }

    public static class PaymentViewHolder<T> extends RecyclerView.ViewHolder {
        public View mView;
        public TextView txtTitle;
        public ViewHolderBinder<T> mBinder;

        public PaymentViewHolder(View view, ViewHolderBinder<T> binder) {
            super(view);
            mView = view;
            // Looked up once when the holder is created; it is null if the layout has no
            // txtBankName view.
            txtTitle = view.findViewById(R.id.txtBankName);
            this.mBinder = binder;
        }


        public void bind(T data, int position) {
            mBinder.bind(this, data, position);
        }
    }

    public interface ViewHolderBinder<T> {
        /**
         * Called on every bind, including for recycled holders, so an implementation must set
         * every view it touches, not just some of them.
         */
        void bind(PaymentViewHolder<T> holder, T data, int position);
    }
}
