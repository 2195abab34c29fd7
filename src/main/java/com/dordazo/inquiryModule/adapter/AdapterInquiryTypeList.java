/*
 * Supplies a RecyclerView with one checkable row per list element, inflating the same layout for
 * every row and handing all per-row filling to a caller-supplied ViewHolderBinder.
 * onBindViewHolder passes the element and its position to the holder, which forwards them together
 * with itself to the binder, so the binder alone decides what cbType shows and whether it is
 * checked.
 */
package com.dordazo.inquiryModule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;

import java.util.List;

public class AdapterInquiryTypeList<T> extends RecyclerView.Adapter<AdapterInquiryTypeList.ViewHolder<T>> {

    private List<T> mInquiryDataList;
    private Context mContext;
    /**
     * The one binder shared by every holder this adapter creates; it is set once in the
     * constructor.
     */
    private ViewHolderBinder<T> mBinder;



    public AdapterInquiryTypeList(Context mContext, List<T> mInquiryDataList, ViewHolderBinder<T> mBinder) {
        this.mContext = mContext;
        this.mBinder = mBinder;
        this.mInquiryDataList = mInquiryDataList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_inquery_type_cb_layout, parent, false);
        // Each holder keeps its own reference to the binder, so bind can run without any access to
        // the adapter.
        return new ViewHolder<>(v, mBinder);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<T> holder, int position) {
        holder.bind(mInquiryDataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mInquiryDataList.size();
    }


    /**
     * Implemented by the caller to fill a row; it receives the holder so it can reach cbType and
     * mView directly.
     */
    public interface ViewHolderBinder<T> {
        void bind(ViewHolder<T> viewHolder, T object, int position);
    }

    public static class ViewHolder<T> extends RecyclerView.ViewHolder {

        public View mView;
        public CheckedTextView cbType;
        public ViewHolderBinder<T> mBinder;


        public ViewHolder(@NonNull View itemView, ViewHolderBinder<T> mBinder) {
            super(itemView);
            mView = itemView;
            cbType = itemView.findViewById(R.id.cbType);
            this.mBinder = mBinder;
        }

        /**
         * Does no work of its own and only delegates to the binder given at construction.
         */
        public void bind(T object, int position) {
            mBinder.bind(this, object, position);
        }
    }
}
