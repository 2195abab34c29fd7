/*
 * Shows editable rows of overtime timings in a RecyclerView and writes every edit straight into
 * that row's model object. Picking a time opens a 12-hour TimePickerDialog; after it the row's
 * total is recomputed and all rows rebind. Picking a reason opens a bottom sheet of reasons. The
 * row list is the one the caller passed in, so removals and edits show in the caller's list and in
 * getLatestArrayList. Each holder keeps one description watcher, which is swapped on every bind.
 */
package com.dordazo.overtimeAndOnDuty.adapter;

import android.app.TimePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.model.AddOverTimeTimingsModel;
import com.dordazo.model.OnDutyDataModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Editable rows of overtime timings: from time, to time, reason and description per row. The
 * edits are written straight into the row models, which getLatestArrayList hands back.
 */
public class CustomAddTimingsAdapter extends RecyclerView.Adapter<CustomAddTimingsAdapter.CustomViewHolder> {
    private Context mContext;
    /**
     * The caller's own list, not a copy. Removing a row here removes it from the caller's list
     * too.
     */
    private ArrayList<AddOverTimeTimingsModel> arrayListTimings;
    private ArrayList<OnDutyDataModel.DataBean.ReasonMasterBean> arrayReasonList;

    public CustomAddTimingsAdapter(Context context, ArrayList<AddOverTimeTimingsModel> arrayListTimings, ArrayList<OnDutyDataModel.DataBean.ReasonMasterBean> arrayReasonList) {
        this.mContext = context;
        this.arrayListTimings = arrayListTimings;
        this.arrayReasonList = arrayReasonList;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_add_overtime_timing_item, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        holder.bindView(position);
    }

    @Override
    public int getItemCount() {
        return arrayListTimings.size();
    }

    /**
     * Returns the same list instance given to the constructor, with removed rows gone and every
     * field edit already applied to its models.
     */
    public ArrayList<AddOverTimeTimingsModel> getLatestArrayList() {
        return arrayListTimings;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView txtFromTime;
        TextView txtToTime;
        TextView txtTotalTime;
        TextView txtSelectReason;
        EditText etDescription;
        ImageView imgRemove;
        /**
         * The watcher attached to etDescription for the row last bound to this holder. It is kept
         * so the next bind can detach it.
         */
        private TextWatcher descriptionWatcher;

        public CustomViewHolder(View itemView) {
            super(itemView);
            txtFromTime = itemView.findViewById(R.id.txtFromTime);
            txtToTime = itemView.findViewById(R.id.txtToTime);
            txtTotalTime = itemView.findViewById(R.id.txtTotalTime);
            txtSelectReason = itemView.findViewById(R.id.txtSelectReason);
            etDescription = itemView.findViewById(R.id.etDescription);
            imgRemove = itemView.findViewById(R.id.imgRemove);
        }

        public void bindView(int position) {
            // The row model is captured by the watcher and every click lambda below, so each of
            // them edits the row bound here.
            AddOverTimeTimingsModel model = arrayListTimings.get(position);
            txtFromTime.setText(model.getFrom_time());
            txtToTime.setText(model.getTo_time());
            txtTotalTime.setText(model.getOvertime_total_time());
            txtSelectReason.setText(model.getReason());
            // The watcher of a recycled row is removed first so it never writes into another row.
            if (descriptionWatcher != null) {
                etDescription.removeTextChangedListener(descriptionWatcher);
            }
            // The text is set before the new watcher is added, so filling in the bound value does
            // not fire a write-back.
            etDescription.setText(model.getDescription());
            descriptionWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs on every keystroke and stores the whole text, so the model always holds
                    // the current description.
                    model.setDescription(s.toString());
                }
            };
            etDescription.addTextChangedListener(descriptionWatcher);

            txtFromTime.setOnClickListener(v -> showTimePicker(model, true));
            txtToTime.setOnClickListener(v -> showTimePicker(model, false));
            txtSelectReason.setOnClickListener(v -> showReasonSheet(model));
            // The first row always stays, so there is at least one timing to fill in.
            imgRemove.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            imgRemove.setOnClickListener(v -> {
                // Reads the position at click time, not the bound position, because earlier
                // removals can shift rows. The check index > 0 also skips NO_POSITION (-1) and row
                // 0.
                int index = getAdapterPosition();
                if (index > 0) {
                    arrayListTimings.remove(index);
                    // Rebinds every row, so positions and remove-button visibility are redone. For
                    // example, after deleting row 1, the old row 2 becomes row 1 and keeps its
                    // button.
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * The dialog opens at the current hour and minute in 12-hour mode. The final false sets
     * is24HourView.
     */
    private void showTimePicker(AddOverTimeTimingsModel model, boolean isFromTime) {
        Calendar calendar = Calendar.getInstance();
        new TimePickerDialog(mContext, (view, hourOfDay, minute) -> {
            // Uses today's date with the chosen hour and minute and zeroes seconds and
            // milliseconds. Two picks made on the same day therefore differ by a whole number of
            // minutes.
            Calendar selected = Calendar.getInstance();
            selected.set(Calendar.HOUR_OF_DAY, hourOfDay);
            selected.set(Calendar.MINUTE, minute);
            selected.set(Calendar.SECOND, 0);
            selected.set(Calendar.MILLISECOND, 0);
            // Two forms of the same time: 2:30 in the afternoon becomes "02:30 PM" for display and
            // "14:30" in the format field.
            String display = new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(selected.getTime());
            String format = new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(selected.getTime());
            if (isFromTime) {
                model.setFrom_time(display);
                model.setFrom_time_format(format);
                model.setStartTimeInMilliSecond(selected.getTimeInMillis());
            } else {
                model.setTo_time(display);
                model.setTo_time_format(format);
                model.setToTimeInMilliSecond(selected.getTimeInMillis());
            }
            calculateTotalTime(model);
            // Rebinds every row, not only this one, after the time and total fields are updated.
            notifyDataSetChanged();
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
    }

    /**
     * Total is to-time minus from-time as HH:mm; it is left empty while either time is unset or
     * the to-time is not after the from-time, and the to-time is then cleared.
     */
    private void calculateTotalTime(AddOverTimeTimingsModel model) {
        // Zero marks an unset time. Until both are picked the method returns without touching the
        // total.
        if (model.getStartTimeInMilliSecond() == 0 || model.getToTimeInMilliSecond() == 0) {
            return;
        }
        // Milliseconds become whole minutes. From 09:15 to 11:45 gives 9,000,000 ms / 60000 = 150
        // minutes.
        long minutes = (model.getToTimeInMilliSecond() - model.getStartTimeInMilliSecond()) / 60000;
        // A to-time at or before the from-time gives zero or fewer minutes. Since both carry the
        // same day's date, 11:00 PM to 01:00 AM gives -1320 and is cleared as well.
        if (minutes <= 0) {
            model.setTo_time("");
            model.setTo_time_format("");
            model.setToTimeInMilliSecond(0);
            model.setOvertime_total_time("");
            model.setOvertime_total_time_format("");
            return;
        }
        // Hours and minutes padded to two digits: 150 minutes gives "02:30", 605 minutes gives
        // "10:05". Both total fields get the same text.
        String total = String.format(Locale.ENGLISH, "%02d:%02d", minutes / 60, minutes % 60);
        model.setOvertime_total_time(total);
        model.setOvertime_total_time_format(total);
    }

    /**
     * Opens a reason picker for one row. The reason list and the row's current reason id go to
     * CustomReasonAdapter, and a choice is written back to that row.
     */
    private void showReasonSheet(AddOverTimeTimingsModel model) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext);
        View bottomSheetView = LayoutInflater.from(mContext).inflate(R.layout.take_attendance_bottom_sheet_item, null, false);
        TextView tvBottomSheetTitle = bottomSheetView.findViewById(R.id.tvBottomSheetTitle);
        RecyclerView rvBottomSheetList = bottomSheetView.findViewById(R.id.rvBottomSheetList);
        tvBottomSheetTitle.setText(mContext.getString(R.string.selectReason));
        CustomReasonAdapter reasonAdapter = new CustomReasonAdapter(arrayReasonList, model.getReasonID());
        reasonAdapter.setCommonListener(obj -> {
            // Only a ReasonMasterBean updates the row. Any other object just closes the sheet and
            // leaves the row as it was.
            if (obj instanceof OnDutyDataModel.DataBean.ReasonMasterBean) {
                OnDutyDataModel.DataBean.ReasonMasterBean reason = (OnDutyDataModel.DataBean.ReasonMasterBean) obj;
                model.setReason(reason.getReason_name());
                // The reason id is stored as a String, converted with String.valueOf.
                model.setReasonID(String.valueOf(reason.getReason_id()));
                notifyDataSetChanged();
            }
            bottomSheetDialog.dismiss();
        });
        rvBottomSheetList.setLayoutManager(new LinearLayoutManager(mContext));
        rvBottomSheetList.setAdapter(reasonAdapter);
        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();
    }
}
