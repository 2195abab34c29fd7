/*
 * Displays class or role entries, each row showing the entry's name and total, and reports the
 * entry's integer id to the listener when a row is tapped. The list is held by reference, so
 * changes to it only appear once the adapter is notified.
 */
package com.dordazo.userSummery.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.model.ClassroomListing;

import java.util.ArrayList;

/**
 * Rows of the user summary: one class (or staff role) with its total; tapping a row hands its id
 * to the listener.
 */
public class CustomClassroomListingAdapter extends RecyclerView.Adapter<CustomClassroomListingAdapter.CustomViewHolder> {
    private Context mContext;
    private Activity mActivity;
    private ArrayList<ClassroomListing.DataBean> arrayList;
    private OnClassSelectedListener mOnClassSelectedListener;

    public CustomClassroomListingAdapter(Context context, Activity activity, ArrayList<ClassroomListing.DataBean> arrayList,
                                         OnClassSelectedListener onClassSelectedListener) {
        this.mContext = context;
        this.mActivity = activity;
        this.arrayList = arrayList;
        this.mOnClassSelectedListener = onClassSelectedListener;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_user_summery_class_item, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        final ClassroomListing.DataBean bean = arrayList.get(position);
        holder.txtClassName.setText(bean.getName());
        // The total is converted to a string explicitly, because passing an int to setText would
        // be read as a string resource id.
        holder.txtTotal.setText(String.valueOf(bean.getTotal()));
        // A fresh listener is set on every bind so that a recycled row reports the id of the entry
        // now bound to it, not the one it showed before.
        holder.itemView.setOnClickListener(view -> mOnClassSelectedListener.onClassSelected(bean.getId()));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Implemented by the screen that owns the list; receives the id of the tapped class or role.
     */
    public interface OnClassSelectedListener {
        void onClassSelected(int id);
    }

    public static class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView txtClassName;
        TextView txtTotal;

        public CustomViewHolder(@NonNull View itemView) {
            super(itemView);
            txtClassName = itemView.findViewById(R.id.txtUserSummeryClassName);
            txtTotal = itemView.findViewById(R.id.txtUserSummeryClassTotal);
        }
    }
}
