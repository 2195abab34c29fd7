package com.dordazo.holidayCalendarModule.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;

import java.util.List;

/**
 * Generic adapter over adapter_holiday_class_job_item rows. All per-item display is delegated to a
 * ViewHolderBinder, so the adapter itself knows nothing about T.
 */
public class CustomRoleSelectionAdapter<T> extends RecyclerView.Adapter<CustomRoleSelectionAdapter.CustomViewHolder<T>> {


    // Adapter's data source
    private List<T> arrayList;
    /**
     * The inflater is created once from the constructor context rather than from each parent.
     */
    private LayoutInflater mLayoutInflater;
    private ViewHolderBinder<T> mBinder;

    public CustomRoleSelectionAdapter(Context context, List<T> arrayList, ViewHolderBinder<T> arrayBinder) {
        this.arrayList = arrayList;
        this.mBinder = arrayBinder;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    // Create new views (invoked by the layout manager)
    @Override
    public CustomViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        View view = mLayoutInflater.inflate(R.layout.adapter_holiday_class_job_item, parent, false);
        // Return a new holder instance
        return new CustomViewHolder<>(view, mBinder);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final CustomViewHolder<T> holder, final int position) {

        // Get element from your dataset at this position and replace the
        // contents of the view with that element
        holder.bind(arrayList.get(position), position);

    }

    // Return the size of your data set (invoked by the layout manager)
    @Override
    public int getItemCount() {

        // The list is held by reference and not copied. Changes made by the caller need a notify
        // call to show.
        return arrayList.size();
    }

    /**
     * Called on every bind with the holder, its item and the adapter position. It must set every
     * view, because holders are reused across items.
     */
    public interface ViewHolderBinder<T> {
        void bind(CustomViewHolder<T> holder, T data, int position);
    }

    /**
     * Holds the name text and the viewSelected marker. Either is null if the layout lacks that id.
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
