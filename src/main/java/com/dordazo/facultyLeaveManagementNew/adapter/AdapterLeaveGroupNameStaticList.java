/*
 * Shows a list of arbitrary items in a RecyclerView where every row inflates one fixed layout and
 * exposes a single title TextView. The adapter does no binding of its own. Each ViewHolder gets
 * the caller's ViewHolderBinder, and onBindViewHolder passes it the holder, the item at that
 * position and the position, so the caller decides what the title shows.
 */
package com.dordazo.facultyLeaveManagementNew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;

import java.util.List;

public class AdapterLeaveGroupNameStaticList<T> extends RecyclerView.Adapter<AdapterLeaveGroupNameStaticList.ViewHolder<T>> {

    /**
     * The adapter keeps this exact list reference, and getItemCount and onBindViewHolder read it
     * on every call.
     */
    private List<T> mDataList;

    private Context mContext;
    private ViewHolderBinder<T> mBinder;

    public AdapterLeaveGroupNameStaticList(Context mContext, List<T> mDataList, ViewHolderBinder<T> mBinder) {
        this.mContext = mContext;
        this.mBinder = mBinder;
        this.mDataList = mDataList;
    }

    @Override
    public AdapterLeaveGroupNameStaticList.ViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row gets the same layout, and txtTitle below must exist in
        // it.
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_add_bank_acount_details, parent, false);
        return new AdapterLeaveGroupNameStaticList.ViewHolder<T>(mView,mBinder);
    }

    @Override
    public void onBindViewHolder(AdapterLeaveGroupNameStaticList.ViewHolder<T> holder, int position) {
        // Binding is forwarded to the holder, which calls the shared binder with this row's item
        // and index.
        holder.bind(mDataList.get(position),position);
    }


    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public static class ViewHolder<T> extends RecyclerView.ViewHolder {
        public TextView txtTitle;
        public View mView;
        public ViewHolderBinder<T> mBinder;

        public ViewHolder(View mView, ViewHolderBinder<T> mBinder) {
            super(mView);
            this.mView = mView;
            // The title view is looked up once per holder, so binders can set it directly without
            // repeated findViewById calls.
            txtTitle = (TextView) mView.findViewById(R.id.txtBankName);
            this.mBinder = mBinder;
        }
        public void bind(T item, int i) {
            mBinder.bind(this, item, i);
        }
    }

    /**
     * Implemented by the caller to fill one row, and called once each time RecyclerView binds a
     * position.
     */
    public interface ViewHolderBinder<T> {
        void bind(ViewHolder<T> holder, T item, int i);
    }

}
