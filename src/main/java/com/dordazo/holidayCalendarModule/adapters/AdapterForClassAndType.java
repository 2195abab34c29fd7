/*
 * Generic RecyclerView adapter that inflates the same row layout for every item and leaves all
 * per-row filling to a binder supplied by the caller. The adapter creates each RoleHolder with
 * that binder, and on bind the holder passes itself, the model and the position back to it. This
 * lets one adapter serve lists of any model type.
 */
package com.dordazo.holidayCalendarModule.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;

import java.util.List;

public class AdapterForClassAndType<T> extends RecyclerView.Adapter<AdapterForClassAndType.RoleHolder<T>> {
    private Context mContext;
    private List<T> mDataList;
    private ViewHolderBinder<T> mBinder;

    public interface ViewHolderBinder<T> {
        void bind(RoleHolder<T> holder, T model, int position);
    }

    public AdapterForClassAndType(Context context, List<T> classesList, ViewHolderBinder<T> binder) {
        this.mContext = context;
        this.mBinder = binder;

        // The list is kept by reference, so the item count and binding read the caller's list
        // live; after the caller changes it, the usual RecyclerView notify calls are needed.
        this.mDataList = classesList;

    }

    @NonNull
    @Override
    public RoleHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(
                parent.getContext()).inflate(R.layout.single_class_deparment_item_row, parent, false);
        return new RoleHolder<T>(itemView, mBinder);
    }


    @Override
    public void onBindViewHolder(@NonNull RoleHolder<T> holder, int position) {
        // Display and selection state come from the caller's binder through the holder, so this
        // adapter holds no per-row state of its own.
        holder.bind(mDataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }


    /**
     * Static holder that exposes its row views publicly so an outside binder can set the name text
     * and the selected marker.
     */
    public static class RoleHolder<T> extends RecyclerView.ViewHolder {
        public View mView;
        public TextView txtElementName;
        public View viewSelected;

        public ViewHolderBinder<T> mBinder;

        public RoleHolder(View itemView, ViewHolderBinder<T> binder) {
            super(itemView);
            mView = itemView;
            txtElementName = (TextView) itemView.findViewById(R.id.txtElementName);
            viewSelected = itemView.findViewById(R.id.viewSelected);
            this.mBinder = binder;


        }

        /**
         * Delegates straight to the binder, which receives this holder and can reach
         * txtElementName and viewSelected.
         */
        public void bind(T model, int position) {
            mBinder.bind(this, model, position);
        }
    }
}
