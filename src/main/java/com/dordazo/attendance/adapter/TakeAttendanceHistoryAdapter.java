/*
 * Holds the attendance history rows of a RecyclerView and binds each one to a data-bound item
 * layout along with the shared click listener. Pages arrive through addNewRecord, which appends at
 * the end and reports only that inserted range. clearAllRecord empties the list before a fresh
 * load. getItemCount and onBindViewHolder read the same private list, and only these two methods
 * change it, so the counts the view was told always match the list.
 */
package com.dordazo.attendance.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.attendance.adapterinterface.AttendanceHistoryListener;
import com.dordazo.attendance.model.AttendanceHistoryModel;
import com.dordazo.databinding.AttendanceShowItemLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the attendance history; pages are appended with addNewRecord and a reload starts with
 * clearAllRecord.
 */
public class TakeAttendanceHistoryAdapter extends RecyclerView.Adapter<TakeAttendanceHistoryAdapter.ViewHolder> {
    private Activity mActivity;
    private AttendanceHistoryListener attendanceHistoryListener;
    /**
     * Starts empty, so getItemCount is 0 until the first page arrives.
     */
    private ArrayList<AttendanceHistoryModel.Info> infoArrayList = new ArrayList<>();

    public TakeAttendanceHistoryAdapter(Activity activity, AttendanceHistoryListener attendanceHistoryListener) {
        this.mActivity = activity;
        this.attendanceHistoryListener = attendanceHistoryListener;
    }

    public void addNewRecord(List<AttendanceHistoryModel.Info> infoList) {
        // A null page is ignored instead of failing inside addAll; an empty page inserts nothing.
        if (infoList == null)
            return;
        // The insert position is the old size. With 10 rows and a page of 5, positions 10 to 14
        // are announced as new.
        int start = infoArrayList.size();
        infoArrayList.addAll(infoList);
        notifyItemRangeInserted(start, infoList.size());
    }

    public void clearAllRecord() {
        infoArrayList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AttendanceShowItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setHistoryModel(infoArrayList.get(position));
        holder.binding.setItemClickListener(attendanceHistoryListener);
        // Applies the bindings now, so a recycled row does not briefly show the previous record.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return infoArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private AttendanceShowItemLayoutBinding binding;

        public ViewHolder(AttendanceShowItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
