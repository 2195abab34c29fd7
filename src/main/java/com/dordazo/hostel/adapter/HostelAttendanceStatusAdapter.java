/*
 * Shows attendance statuses as coloured cards, each with a status name and a title, and reports a
 * tapped status to an optional listener. The held list gives the row count. onBindViewHolder
 * passes the position to the holder's bindView, which reads the model, sets the card colour and
 * texts, and attaches the click handler.
 */
package com.dordazo.hostel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.hostel.adapter.adapterInterface.HostelCommonListener;
import com.dordazo.hostel.model.HostelAttendanceStatusModel;

import java.util.ArrayList;

public class HostelAttendanceStatusAdapter extends RecyclerView.Adapter<HostelAttendanceStatusAdapter.AttendanceStatusViewHolder> {

    private ArrayList<HostelAttendanceStatusModel> statusModelArrayList;
    /**
     * Optional and set through setAttendanceStatusListener; while it is null, taps do nothing.
     */
    private HostelCommonListener attendanceStatusListener;


    public HostelAttendanceStatusAdapter(ArrayList<HostelAttendanceStatusModel> statusModelArrayList) {
        this.statusModelArrayList = new ArrayList<>();
        this.statusModelArrayList.clear();
        // Holds the caller's list itself, so rows reflect the caller's later changes to it.
        this.statusModelArrayList = statusModelArrayList;
    }

    public void setAttendanceStatusListener(HostelCommonListener attendanceStatusListener) {
        this.attendanceStatusListener = attendanceStatusListener;
    }

    @NonNull
    @Override
    public AttendanceStatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_select_status_class, parent, false);
        return new AttendanceStatusViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AttendanceStatusViewHolder holder, int position) {
        holder.bindView(position);
    }

    @Override
    public int getItemCount() {
        return statusModelArrayList.size();
    }


    public class AttendanceStatusViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cvAttendanceStatus)
        CardView cvAttendanceStatus;
        @BindView(R.id.tvStatusTitle)
        TextView tvStatusTitle;
        @BindView(R.id.tvElementFacultyName)
        TextView tvElementFacultyName;

        public AttendanceStatusViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The card is made visible when the holder is created, before any data is bound.
            cvAttendanceStatus.setVisibility(View.VISIBLE);

        }


        public void bindView(int position) {

            HostelAttendanceStatusModel attendanceStatusModel = statusModelArrayList.get(position);

            // The model's value goes straight to setCardBackgroundColor, which expects a resolved
            // colour value rather than a resource id.
            cvAttendanceStatus.setCardBackgroundColor(attendanceStatusModel.getStatusColor());
            tvElementFacultyName.setText(attendanceStatusModel.getTitle());
            tvStatusTitle.setText(attendanceStatusModel.getStatusName());

            // Each bind replaces this handler. It reports the model bound here, and it reads the
            // listener field at tap time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (attendanceStatusListener != null)
                        attendanceStatusListener.onItemClick(attendanceStatusModel);
                }
            });
        }
    }
}
