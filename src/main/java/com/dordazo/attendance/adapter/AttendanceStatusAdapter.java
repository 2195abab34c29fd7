/*
 * Lists attendance statuses in a RecyclerView as colored cards that show a status name and a
 * title. The adapter inflates one row layout per holder. Each holder's bindView reads the model at
 * its position from the adapter's list, colors the card, sets both texts, and sends a row click to
 * the optional CommonListener with that model.
 */
package com.dordazo.attendance.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.attendance.adapterinterface.CommonListener;
import com.dordazo.attendance.model.AttendanceStatusModel;

import java.util.ArrayList;

public class AttendanceStatusAdapter extends RecyclerView.Adapter<AttendanceStatusAdapter.AttendanceStatusViewHolder> {

    private ArrayList<AttendanceStatusModel> statusModelArrayList = new ArrayList<>();
    private CommonListener attendanceStatusListener;

    /**
     * The clear only empties the field's initial empty list. The next line replaces that list with
     * the caller's list by reference, so later changes the caller makes to it are what the adapter
     * counts and binds.
     */
    public AttendanceStatusAdapter(ArrayList<AttendanceStatusModel> statusModelArrayList) {
        this.statusModelArrayList.clear();
        this.statusModelArrayList = statusModelArrayList;
    }

    public void setAttendanceStatusListener(CommonListener attendanceStatusListener) {
        this.attendanceStatusListener = attendanceStatusListener;
    }

    @Override
    public AttendanceStatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_select_status_class, parent, false);
        return new AttendanceStatusViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AttendanceStatusViewHolder holder, int position) {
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

        public AttendanceStatusViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Runs once per holder, not once per bind, so the card stays visible for every row
            // this holder later shows.
            cvAttendanceStatus.setVisibility(View.VISIBLE);
        }

        public void bindView(int position) {

            final AttendanceStatusModel attendanceStatusModel = statusModelArrayList.get(position);

            // setCardBackgroundColor takes a color value, so getStatusColor must return a resolved
            // ARGB int, not a color resource id.
            cvAttendanceStatus.setCardBackgroundColor(attendanceStatusModel.getStatusColor());
            tvElementFacultyName.setText(attendanceStatusModel.getTitle());
            tvStatusTitle.setText(attendanceStatusModel.getStatusName());

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (attendanceStatusListener != null) {
                        attendanceStatusListener.onItemClick(attendanceStatusModel);
                    }
                }
            });
        }
    }
}
