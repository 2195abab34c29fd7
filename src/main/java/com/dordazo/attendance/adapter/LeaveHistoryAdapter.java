/*
 * Shows at most five attendance status strings in a RecyclerView, each as a text label on a
 * coloured circle background. The list passed in is kept by reference and read on every bind.
 * getItemCount caps how many rows RecyclerView asks for, and the holder maps each string to a
 * drawable through getLeaveColor.
 */
package com.dordazo.attendance.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.attendance.common.AttendanceStatus;

import java.util.ArrayList;

public class LeaveHistoryAdapter
        extends RecyclerView.Adapter<LeaveHistoryAdapter.ViewHolder> {

    private ArrayList<String> leaveHistory = new ArrayList<>();
    /**
     * With eight entries getItemCount returns 5, so only positions 0 to 4, the first five strings,
     * are ever bound.
     */
    private final int limit = 5;

    public LeaveHistoryAdapter(ArrayList<String> leaveHistory) {

        this.leaveHistory = leaveHistory;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.leave_history_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.bindView(leaveHistory.get(i));
    }

    @Override
    public int getItemCount() {
        if (leaveHistory.size()>limit){
            return limit;
        }else {
            return leaveHistory.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvLV1)
        TextView       tvLV1;
        @BindView(R.id.cvLV1)
        LinearLayout cvLV1;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Sets both the text and the background on every bind, so a recycled row never keeps the
         * colour of its earlier string.
         */
        public void bindView(String leave) {
            tvLV1.setText(leave);
            cvLV1.setBackgroundResource(getLeaveColor(leave));

        }
    }

    /**
     * Matches case-insensitively against the names of AttendanceStatus.L, A and P in that order.
     * Any other string gets the same green circle as P.
     */
    private @DrawableRes int getLeaveColor(String leave) {
        if (leave.equalsIgnoreCase(AttendanceStatus.L.toString())) {
            return R.drawable.atten_history_circle_yellow;
        } else if (leave.equalsIgnoreCase(AttendanceStatus.A.toString())) {
            return R.drawable.atten_history_circle_red;
        } else if (leave.equalsIgnoreCase(AttendanceStatus.P.toString())) {
            return R.drawable.atten_history_circle_green;
        } else {
            return R.drawable.atten_history_circle_green;
        }
    }
}
