/*
 * Shows hostel entries as RecyclerView rows, each with a name and colours that show whether the
 * entry is checked. onCreateViewHolder inflates one row per holder. onBindViewHolder hands the
 * entry at that position to the holder's bindView, which sets the text, the colours and a click
 * handler. Taps on the name go to the one listener set through setListener; the adapter works with
 * no listener set.
 */
package com.dordazo.hostel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.hostel.model.HostelDataFile;

import java.util.ArrayList;

public class HostelAdapter extends RecyclerView.Adapter<HostelAdapter.ViewHolder> {

    /**
     * Used both to inflate rows and to resolve colour resources in bindView.
     */
    private Context context;
    /**
     * Held as passed in, so the row count and row data come straight from the caller's list.
     */
    private ArrayList<HostelDataFile.HostelData> hostelDataArrayList;
    /**
     * Stays null until setListener is called, and taps are ignored while it is null.
     */
    private SetOnSingleItemClick setOnSingleItemClick = null;

    public HostelAdapter(Context context, ArrayList<HostelDataFile.HostelData> hostelDataArrayList) {
        this.context = context;
        this.hostelDataArrayList = hostelDataArrayList;
    }

    public void setListener(SetOnSingleItemClick setOnSingleItemClick) {
        this.setOnSingleItemClick = setOnSingleItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.single_class_deparment_item_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.bindView(hostelDataArrayList.get(position));
    }

    @Override
    public int getItemCount() {
        return hostelDataArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llChooseHostelName)
        LinearLayout llChooseHostelName;

        @BindView(R.id.txtElementName)
        TextView txtElementName;

        @BindView(R.id.viewSelected)
        View viewSelected;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindView(final HostelDataFile.HostelData hostelData) {
            txtElementName.setText(hostelData.getName());
            // Both branches set both backgrounds because holders are reused. Without the else
            // branch, a row recycled from a checked entry would keep its blue colours.
            if (hostelData.getChecked()) {
                viewSelected.setBackgroundColor(ContextCompat.getColor(context,R.color.primaryBlue));
                llChooseHostelName.setBackgroundColor(ContextCompat.getColor(context, R.color.light_skyeblue));
            } else {
                viewSelected.setBackgroundColor(ContextCompat.getColor(context,R.color._gray));
                llChooseHostelName.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
            }
            // Each bind attaches a new listener that replaces the old one, so a tap reports the
            // entry last bound to this holder. The listener field is read at tap time, so a
            // listener set after binding still receives the tap.
            txtElementName.setOnClickListener(view -> {
                if (setOnSingleItemClick != null)
                    setOnSingleItemClick.onItemClick(hostelData);
            });
        }
    }

    public interface SetOnSingleItemClick {
        void onItemClick(HostelDataFile.HostelData hostelData);
    }

}
