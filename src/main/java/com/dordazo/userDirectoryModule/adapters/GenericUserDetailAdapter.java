/*
 * Adapts a list of any item type, where every row uses the same checked-text layout and the caller
 * supplies the binding logic. The adapter creates each ViewHolder with the shared
 * ViewHolderBinder. onBindViewHolder passes the item and its position to the holder, which
 * forwards them, together with itself, to the binder. All per-row text, check state and listeners
 * are therefore set by the caller's code.
 */
package com.dordazo.userDirectoryModule.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;

import java.util.List;

public class GenericUserDetailAdapter<T> extends RecyclerView.Adapter<GenericUserDetailAdapter.ViewHolder<T>>
{
    private Context mContext;
    private List<T> mInquiryDataList;
    private ViewHolderBinder<T> mBinder;

    public GenericUserDetailAdapter(Context mContext, List<T> mStudentDataList, ViewHolderBinder<T> binder)
    {
        this.mContext = mContext;
        this.mBinder = binder;
        this.mInquiryDataList = mStudentDataList;
    }

    @NonNull
    @Override
    public ViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int i)
    {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_inquery_type_cb_layout, parent, false);
        return new ViewHolder<>(v, mBinder);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<T> viewHolder, int i)
    {
        viewHolder.bind(mInquiryDataList.get(i), i);
    }

    @Override
    public int getItemCount()
    {
        return mInquiryDataList.size();
    }

    public static class ViewHolder<T> extends RecyclerView.ViewHolder
    {
        public View mView;
        public CheckedTextView cbType;
        public GenericUserDetailAdapter.ViewHolderBinder<T> mBinder;

        public ViewHolder(@NonNull View itemView, GenericUserDetailAdapter.ViewHolderBinder<T> mBinder)
        {
            super(itemView);
            mView = itemView;
            // findViewById returns null when the layout has no view with this id, and cbType is
            // stored without a check.
            cbType = itemView.findViewById(R.id.cbType);
            this.mBinder = mBinder;
        }

        public void bind(T item, int position)
        {
            mBinder.bind(this, item, position);
        }
    }

    public interface ViewHolderBinder<T>
    {
        /**
         * Called on every bind, including for recycled holders, so an implementation must reset
         * every property it changes on cbType or mView each time.
         */
        public void bind(GenericUserDetailAdapter.ViewHolder<T> viewHolder, T item, int position);
    }
}
