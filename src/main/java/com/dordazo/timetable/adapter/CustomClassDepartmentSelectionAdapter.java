/*
 * Generic RecyclerView adapter that inflates one fixed row layout for every item. It passes each
 * holder, item and position to a binder supplied by the caller, so the adapter never sets row
 * content itself. The list is kept as the reference the constructor received, so the caller's
 * later changes show after a notify call.
 */
package com.dordazo.timetable.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;

import java.util.List;

/**
 * Generic single-line selection list used by the class, department and type bottom sheets. Each
 * caller draws its own rows through the ViewHolderBinder.
 */
public class CustomClassDepartmentSelectionAdapter<T> extends RecyclerView.Adapter<CustomClassDepartmentSelectionAdapter.CustomViewHolder<T>> {

    private List<T> arrayList;
    private LayoutInflater mLayoutInflater;
    private ViewHolderBinder<T> mBinder;

    public CustomClassDepartmentSelectionAdapter(Context context, List<T> arrayList, ViewHolderBinder<T> arrayBinder) {
        this.arrayList = arrayList;
        this.mBinder = arrayBinder;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public CustomViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.adapter_class_department_selection_item, parent, false);
        // Every holder gets the same binder, so one caller-supplied rule draws all rows.
        return new CustomViewHolder<>(view, mBinder);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder<T> holder, final int position) {
        // Delegates to the holder, which forwards to the binder together with this position.
        holder.bind(arrayList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public interface ViewHolderBinder<T> {
        void bind(CustomViewHolder<T> holder, T data, int position);
    }

    /**
     * Finds the name text and the selection marker once when the holder is created. Both are
     * public so a binder can set text and toggle the marker.
     */
    public static class CustomViewHolder<T> extends RecyclerView.ViewHolder {
        public TextView txtElementName;
        public View view;
        ViewHolderBinder<T> mBinder;

        public CustomViewHolder(View itemView, ViewHolderBinder<T> binder) {
            super(itemView);
            txtElementName = (TextView) itemView.findViewById(R.id.txtElementName);
            view = itemView.findViewById(R.id.viewSelected);
            mBinder = binder;
        }

        public void bind(T data, int position) {
            this.mBinder.bind(this, data, position);
        }
    }
}
