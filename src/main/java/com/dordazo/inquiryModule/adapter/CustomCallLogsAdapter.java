/*
 * Lists call log entries in a RecyclerView and reports a tap on a row to the OnCallLogsSelection
 * callback given at construction. Each bind fills the name, date, number, a formatted duration and
 * a call-type label from the CallLogs at that position, then installs a click listener that hands
 * that same entry back. Rows are inflated through the application context from MyApplication, not
 * through the parent's context.
 */
package com.dordazo.inquiryModule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.model.CallLogs;
import com.dordazo.webserviceConstant.MyApplication;

import java.util.ArrayList;

public class CustomCallLogsAdapter extends RecyclerView.Adapter<CustomCallLogsAdapter.CustomViewHolder>{

    private static final String TAG = CustomCallLogsAdapter.class.getSimpleName();
    private ArrayList<CallLogs> arrayCallLogs;
    private OnCallLogsSelection mOnCallLogsSelection;

    /**
     * Implemented by the screen that owns the list; it receives the whole CallLogs entry, not its
     * position.
     */
    public interface OnCallLogsSelection {
        void onCallLogsClicked(CallLogs callLogs);
    }
    public CustomCallLogsAdapter(ArrayList<CallLogs> arrayCallLogs, OnCallLogsSelection mOnCallLogsSelection) {
        this.arrayCallLogs = arrayCallLogs;
        this.mOnCallLogsSelection = mOnCallLogsSelection;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater takes its theme from the application context, so row styling does not
        // follow the hosting activity's theme.
        View v = LayoutInflater.from(MyApplication.getAppContext()).inflate(R.layout.single_call_logs_item_row, parent, false);
        return new CustomViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, final int position) {
        holder.txtCallerName.setText(arrayCallLogs.get(position).getCallerName());
        holder.txtCallerDateAndTime.setText(arrayCallLogs.get(position).getCallDate());
        holder.txtCallerNumber.setText(arrayCallLogs.get(position).getPhoneNumber());
        // getCallDuration is passed to convertSecondsIntoTimeFormat, so the stored duration is
        // read as a count of seconds.
        holder.txtCallDuration.setText(CommonUtils.convertSecondsIntoTimeFormat(arrayCallLogs.get(position).getCallDuration()));

        // A null call type, or a value other than the three known ones, leaves txtCallType
        // empty. The label is cleared first, so a recycled row does not keep earlier text.
        holder.txtCallType.setText("");
        if (arrayCallLogs.get(position).getCallType() != null) {
            // Matching ignores case, so "incoming" and "INCOMING" both show "Incoming".
            if (arrayCallLogs.get(position).getCallType().equalsIgnoreCase("INCOMING")) {
                holder.txtCallType.setText("Incoming");
            } else if (arrayCallLogs.get(position).getCallType().equalsIgnoreCase("OUTGOING")) {
                holder.txtCallType.setText("Outgoing");
            } else if (arrayCallLogs.get(position).getCallType().equalsIgnoreCase("MISSED")) {
                holder.txtCallType.setText("Missed Call");
            }
        }

        // Each bind installs a new listener in place of the previous one; it captures position and
        // reads the list at that index when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mOnCallLogsSelection is called without a null check, so it must be non-null
                // whenever a row can be tapped.
                mOnCallLogsSelection.onCallLogsClicked(arrayCallLogs.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayCallLogs.size();
    }

    /**
     * Looks up the row's views by id once per holder, so binding only sets text.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        ImageView imgCreateInquiry;
        TextView txtCallerName, txtCallerNumber, txtCallerDateAndTime, txtCallDuration,txtCallType;

        public CustomViewHolder(View itemView) {
            super(itemView);
            txtCallerName = itemView.findViewById(R.id.txtCallerName);
            txtCallerNumber = itemView.findViewById(R.id.txtCallerNumber);
            txtCallerDateAndTime = itemView.findViewById(R.id.txtCallerDateAndTime);
            txtCallDuration = itemView.findViewById(R.id.txtCallDuration);
            imgCreateInquiry = itemView.findViewById(R.id.imgCreateInquiry);
            txtCallType = itemView.findViewById(R.id.txtCallType);
        }
    }
}
