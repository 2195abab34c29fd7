/*
 * Shows one row per timetable entry by copying five fields from each entry into text views. The
 * list is held as the reference passed to the constructor, and the adapter does not change it.
 */
package com.dordazo.timetable.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.model.TimeTableData;

import java.util.ArrayList;

/** Lectures of the chosen day: number, time span, subject, faculty and class. */
public class TimeTableListingAdapter extends RecyclerView.Adapter<TimeTableListingAdapter.TimeTableViewHolder> {

    private Activity mActivity;
    private ArrayList<TimeTableData.DataBean> arrayList;

    public TimeTableListingAdapter(Activity mActivity, ArrayList<TimeTableData.DataBean> arrayList) {
        this.mActivity = mActivity;
        this.arrayList = arrayList;
    }

    @Override
    public TimeTableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TimeTableViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.time_table_item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(TimeTableViewHolder holder, int position) {
        TimeTableData.DataBean dataBean = arrayList.get(position);
        holder.txtLectureNo.setText(dataBean.getLecture_no());
        // The two times are joined with a spaced dash, for example "09:00 - 09:45".
        holder.txtLectureTime.setText(dataBean.getStart_time() + " - " + dataBean.getEnd_time());
        holder.txtSubjectName.setText(dataBean.getSubject_name());
        holder.txtFacultyName.setText(dataBean.getFaculty_name());
        holder.txtClassName.setText(dataBean.getClassroom_name());
    }

    @Override
    public int getItemCount() {
        // The row count is read from the shared list each time, so the caller's changes show after
        // a notify call.
        return arrayList.size();
    }

    /**
     * Looks up the five text views once per holder so that binding only sets text.
     */
    static class TimeTableViewHolder extends RecyclerView.ViewHolder {
        TextView txtLectureNo, txtLectureTime, txtSubjectName, txtFacultyName, txtClassName;

        TimeTableViewHolder(View itemView) {
            super(itemView);
            txtLectureNo = itemView.findViewById(R.id.txtLectureNo);
            txtLectureTime = itemView.findViewById(R.id.txtLectureTime);
            txtSubjectName = itemView.findViewById(R.id.txtSubjectName);
            txtFacultyName = itemView.findViewById(R.id.txtFacultyName);
            txtClassName = itemView.findViewById(R.id.txtClassName);
        }
    }
}
