/*
 * Backs a ListView of attendance records, showing either the whole list or a filtered copy. filter
 * fills filteredModels with the records whose class, subject or creator contains the lowercased
 * text. shownModels picks the full list when the text is empty and the copy otherwise. getCount,
 * getItem and getView all read through shownModels, so positions refer to the list on screen. A
 * row click opens the attachment screen with the documents as JSON, and the delete icon asks for
 * confirmation before calling the listener.
 */
package com.dordazo.calenderModule.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.dordazo.R;
import com.dordazo.calenderModule.AttendanceAttachmentActivity;
import com.dordazo.model.AttendanceHistoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the class attendance history: class (and standard when used), subject, time, who took
 * it and the present/absent/leave counts. A tap on a row with attachments opens them; the delete
 * icon asks and then hands the row to {@link OnDeleteAttendance}. {@link #filter(String)} narrows
 * the rows by class, subject or creator.
 */
public class AdapterAdminView extends BaseAdapter {

    /**
     * Receives the record whose delete was confirmed; the adapter itself removes nothing from its
     * lists.
     */
    public interface OnDeleteAttendance {
        void onAttendanceDeleted(AttendanceHistoryModel attendanceHistoryModel);
    }

    private Activity activity;
    private List<AttendanceHistoryModel> attendanceHistoryModels;
    private String date;
    private boolean fromClass;
    private OnDeleteAttendance onDeleteAttendance;
    private boolean isStandardAvailable;
    /**
     * Lowercased filter text. When it is empty no filter is active, and shownModels relies on
     * that.
     */
    private String filterText = "";
    /**
     * Holds only the matches of the last filter call and is rebuilt from the full list each time.
     */
    private List<AttendanceHistoryModel> filteredModels = new ArrayList<>();

    public AdapterAdminView(Activity activity, List<AttendanceHistoryModel> attendanceHistoryModels, String date, boolean fromClass, OnDeleteAttendance onDeleteAttendance, boolean isStandardAvailable) {
        this.activity = activity;
        this.attendanceHistoryModels = attendanceHistoryModels;
        this.date = date;
        this.fromClass = fromClass;
        this.onDeleteAttendance = onDeleteAttendance;
        this.isStandardAvailable = isStandardAvailable;
    }

    /** Shows only the rows whose class, subject or creator contains the text (all rows when empty). */
    public void filter(String text) {
        // Both sides are lowercased, so the match ignores case; "mat" matches a subject "Maths". A
        // null text counts as empty. An empty text matches every record, and shownModels then
        // shows the full list anyway.
        filterText = text == null ? "" : text.toLowerCase();
        filteredModels.clear();
        for (AttendanceHistoryModel model : attendanceHistoryModels) {
            if (contains(model.getClass_name()) || contains(model.getSubject_name()) || contains(model.getCreated_by())) {
                filteredModels.add(model);
            }
        }
        notifyDataSetChanged();
    }

    private boolean contains(String value) {
        // Null fields never match, so a record with no creator can still match on its class or
        // subject.
        return value != null && value.toLowerCase().contains(filterText);
    }

    /** Drops every row. */
    public void clear() {
        // This clears the caller's list too, because the constructor keeps the list reference it
        // was given.
        attendanceHistoryModels.clear();
        filteredModels.clear();
        notifyDataSetChanged();
    }

    private List<AttendanceHistoryModel> shownModels() {
        return filterText.isEmpty() ? attendanceHistoryModels : filteredModels;
    }

    @Override
    public int getCount() {
        // A null source list counts as empty; otherwise the count comes from whichever list is
        // shown.
        return attendanceHistoryModels == null ? 0 : shownModels().size();
    }

    @Override
    public Object getItem(int position) {
        return shownModels().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.element_admin_view, parent, false);
        }
        // Rows are recycled, so every text and listener is set again for this position's record.
        final AttendanceHistoryModel model = shownModels().get(position);
        TextView tvAdminClassName = convertView.findViewById(R.id.tvAdminClassName);
        TextView tvAdminSubjectName = convertView.findViewById(R.id.tvAdminSubjectName);
        TextView tvAdminTime = convertView.findViewById(R.id.tvAdminTime);
        TextView tvAdminCreatedBy = convertView.findViewById(R.id.tvAdminCreatedBy);
        TextView tvAdminCounts = convertView.findViewById(R.id.tvAdminCounts);
        ImageView imgAdminDelete = convertView.findViewById(R.id.imgAdminDelete);

        String className = model.getClass_name();
        // With standards, class "B" in standard "10" reads "10 - B". With fromClass and department
        // "Science" it reads "Science 10 - B".
        if (isStandardAvailable && model.getStandard_name() != null) {
            className = model.getStandard_name() + " - " + className;
        }
        tvAdminClassName.setText(fromClass ? model.getDepartmentName() + " " + className : className);
        tvAdminSubjectName.setText(model.getSubject_name());
        tvAdminTime.setText(model.getTime());
        tvAdminCreatedBy.setText(model.getCreated_by());
        // The four values fill the attendance_counts format in order: present, absent, leave, then
        // the present percentage.
        tvAdminCounts.setText(activity.getString(R.string.attendance_counts, model.getTotal_p(), model.getTotal_a(), model.getTotal_l(), model.getPercentage_p()));

        convertView.setOnClickListener(v -> {
            // Rows without documents ignore taps. A null caption is sent as an empty string.
            if (model.getDocument_array() != null && model.getDocument_array().size() > 0) {
                activity.startActivity(new Intent(activity, AttendanceAttachmentActivity.class)
                        .putExtra("caption", model.getCaption() == null ? "" : model.getCaption())
                        .putExtra("documentData", new Gson().toJson(model.getDocument_array())));
            }
        });
        // The listener is called only after the user confirms; cancel just closes the dialog.
        imgAdminDelete.setOnClickListener(v -> new AlertDialog.Builder(activity)
                .setMessage(R.string.historyAttendanceDeleteMessage)
                .setPositiveButton(R.string.historyAttendanceDelete, (dialog, which) -> onDeleteAttendance.onAttendanceDeleted(model))
                .setNegativeButton(R.string.historyAttendanceCancel, (dialog, which) -> dialog.dismiss())
                .show());
        return convertView;
    }
}
