/*
 * Displays any list of items in a RecyclerView, one row per item, each row built from the
 * bank-account-details layout. The adapter holds no display logic of its own. onBindViewHolder
 * passes the item and its index to the ViewHolder, which forwards them to the ViewHolderBinder
 * supplied at construction, so the caller decides what the row title shows and what a tap does.
 * The same binder instance is shared by every ViewHolder.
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

public class AdapterCompanyList<T> extends RecyclerView.Adapter<AdapterCompanyList.ViewHolder<T>> {
    private Context mContext;
    /**
     * Same list object the caller passed in, not a copy; its size is the row count.
     */
    private List<T> mDataList;
    private ViewHolderBinder<T> mBinder;


    public AdapterCompanyList(Context context, List<T> mDataList,ViewHolderBinder<T> binder) {
        this.mContext = context;
        this.mBinder = binder;
        this.mDataList = mDataList;

    }

    @NonNull
    @Override
    public ViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_add_bank_acount_details, parent, false);
        return new ViewHolder<T>(view,mBinder);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<T> holder, int i) {
        holder.bind(mDataList.get(i),i);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public static class ViewHolder<T> extends RecyclerView.ViewHolder {
        public View mView;
        public TextView txtTitle;
        public ViewHolderBinder<T> mBinder;

        public ViewHolder(View view, ViewHolderBinder<T> binder) {
            super(view);
            mView = view;
            // Looked up once per holder and reused as rows are recycled; it is null if the layout
            // has no txtBankName view.
            txtTitle = view.findViewById(R.id.txtBankName);
            this.mBinder = binder;
        }


        public void bind(T data, int position) {
            mBinder.bind(this, data, position);
        }
    }

    public interface ViewHolderBinder<T> {
        void bind(ViewHolder<T> holder, T data, int position);
    }
}
