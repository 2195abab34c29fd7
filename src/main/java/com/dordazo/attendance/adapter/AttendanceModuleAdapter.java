/*
 * Shows a list of attendance modules in a RecyclerView, each as a title, an icon loaded through
 * Glide and a round background. onCreateViewHolder inflates the row layout, and onBindViewHolder
 * passes the position to the holder's bindView. bindView reads the item from the adapter's list
 * and sets up a click that reports that item to the optional listener.
 */
package com.dordazo.attendance.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dordazo.R;
import com.dordazo.attendance.adapterinterface.AttendanceModuleListener;
import com.dordazo.attendance.model.AttendanceModuleDataFile;

import java.util.ArrayList;

public class AttendanceModuleAdapter extends RecyclerView.Adapter<AttendanceModuleAdapter.ViewHolder> {

    /**
     * The caller's list is kept by reference, not copied. Its size is the item count, and each
     * bind reads from it by position, so changes the caller makes to it are what later binds see.
     */
    private ArrayList<AttendanceModuleDataFile> moduleDataFileArrayList;
    private AttendanceModuleListener attendanceModuleListener;

    public AttendanceModuleAdapter(ArrayList<AttendanceModuleDataFile> moduleDataFileArrayList) {
        this.moduleDataFileArrayList = moduleDataFileArrayList;
    }

    /**
     * Can be set or replaced at any time, because the click handler reads this field when a click
     * happens, not when the row is bound. While it is null, clicks do nothing.
     */
    public void setAttendanceModuleListener(AttendanceModuleListener attendanceModuleListener) {
        this.attendanceModuleListener = attendanceModuleListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.attendance_module_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindView(position);
    }

    @Override
    public int getItemCount() {
        return moduleDataFileArrayList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cvRoundIconBackground)
        LinearLayout cvRoundIconBackground;
        @BindView(R.id.ivModuleIcon)
        ImageView ivModuleIcon;
        @BindView(R.id.tvModuleTitle)
        TextView tvModuleTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindView(int position) {

            final AttendanceModuleDataFile attendanceModuleDataFile = moduleDataFileArrayList.get(position);

            tvModuleTitle.setText(attendanceModuleDataFile.getModuleTitle());

            // The module's background value is passed to ContextCompat.getDrawable, so it must be
            // a drawable resource id that resolves in this context.
            cvRoundIconBackground.setBackground(ContextCompat.getDrawable(itemView.getContext(), attendanceModuleDataFile.getModuleBackgroundColor()));
            Glide.with(itemView.getContext()).load(attendanceModuleDataFile.getModuleIconDrawable())
                    .into(ivModuleIcon);

            // Rebinding a recycled holder replaces this listener, so a click reports the item
            // captured for the row's current position rather than one bound earlier.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (attendanceModuleListener != null) {
                        attendanceModuleListener.onItemClick(attendanceModuleDataFile);
                    }
                }
            });
        }
    }
}
