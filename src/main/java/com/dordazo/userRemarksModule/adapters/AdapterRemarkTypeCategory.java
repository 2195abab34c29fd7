/*
 * Generic list adapter that inflates the same row layout for every item and leaves filling the row
 * to a caller-supplied ViewHolderBinder. onBindViewHolder passes the item and position to the
 * holder. The holder forwards them, together with itself, to the binder, so all display and click
 * handling lives in the binder.
 */
package com.dordazo.userRemarksModule.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;

import java.util.List;

public class AdapterRemarkTypeCategory<T> extends RecyclerView.Adapter<AdapterRemarkTypeCategory.ViewHolder<T>> {

    private Context mContext;
    private List<T> mDataList;
    /**
     * One binder shared by every holder; it must be non-null because ViewHolder.bind calls it
     * directly.
     */
    private ViewHolderBinder<T> mBinder;


    public AdapterRemarkTypeCategory(Context context, List<T> dataList, ViewHolderBinder<T> binder) {
        this.mContext = context;
        this.mBinder = binder;
        this.mDataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_remark_type_category, parent, false);
        // Each new holder gets the same binder instance this adapter was built with.
        return new ViewHolder<>(view,mBinder);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder<T> holder, final int position) {
     holder.bind(mDataList.get(position),position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public interface ViewHolderBinder<T> {
        /**
         * Implementations receive the holder, so they can set txtTitle or mView, plus the item and
         * its adapter position.
         */
        void bind(ViewHolder<T> holder, T item, int position);

    }

    public static class ViewHolder<T> extends RecyclerView.ViewHolder {
        public TextView txtTitle;
        public View mView;
        public ViewHolderBinder<T> mBinder;

        public ViewHolder(View itemView, ViewHolderBinder<T> binder) {
            super(itemView);
            mView = itemView;
            // Looked up by id in the inflated row; it is null if the layout has no txtTitle view.
            this.txtTitle = itemView.findViewById(R.id.txtTitle);
            mBinder=binder;
        }

        public void bind(T item, int onBindPosition) {
            mBinder.bind(this, item, onBindPosition);
        }
    }

}
