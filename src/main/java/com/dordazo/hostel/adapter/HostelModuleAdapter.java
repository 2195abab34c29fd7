/*
 * Shows hostel modules as RecyclerView rows, each with a title, a background drawable and an icon
 * loaded with Glide, and passes row taps to an optional listener. The adapter keeps the list it
 * was given and reads it by index on every bind and count. After each row is bound, its menu
 * container goes to the ItemViewInterface, so the host can adjust it. That callback must be set,
 * while the click listener may stay null.
 */
package com.dordazo.hostel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dordazo.R;
import com.dordazo.hostel.adapter.adapterInterface.HostelModuleListener;
import com.dordazo.hostel.model.HostelModuleDataFile;

import java.util.ArrayList;

public class HostelModuleAdapter extends RecyclerView.Adapter<HostelModuleAdapter.ViewHolder> {
    private HostelModuleListener hostelModuleListener;
    private ArrayList<HostelModuleDataFile> moduleDataFileArrayList;
    /**
     * Required: onBindViewHolder calls it for every bound row, so a null here fails on the first
     * bind.
     */
    private ItemViewInterface viewInterface;

    public HostelModuleAdapter(ArrayList<HostelModuleDataFile> moduleDataFileArrayList, ItemViewInterface viewInterface) {
        this.moduleDataFileArrayList = moduleDataFileArrayList;
        this.viewInterface = viewInterface;
    }

    /**
     * The click handler reads this field at tap time, so setting or replacing it also affects rows
     * that are already bound.
     */
    public void setHostelModuleListener(HostelModuleListener hostelModuleListener) {
        this.hostelModuleListener = hostelModuleListener;
    }

    @NonNull
    @Override
    public HostelModuleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.hostel_module_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindView(position);
        // Runs after bindView, so the host gets the container of a row that already shows this
        // position's data.
        viewInterface.itemInterface(holder.llContainHostelMenu);
    }

    @Override
    public int getItemCount() {
        return moduleDataFileArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvHostelAttendance)
        TextView tvHostelAttendance;
        @BindView(R.id.ivHostelModuleIcon)
        ImageView ivHostelModuleIcon;
        @BindView(R.id.cvRoundHostelIconBackground)
        LinearLayout cvRoundHostelIconBackground;
        @BindView(R.id.llContainHostelMenu)
        LinearLayout llContainHostelMenu;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindView(int position) {
            // position comes straight from onBindViewHolder, so it is always below getItemCount().
            final HostelModuleDataFile hostelModuleDataFile = moduleDataFileArrayList.get(position);
            tvHostelAttendance.setText(hostelModuleDataFile.getModuleTitle());
            // The value from getModuleBackgroundColor is used as a drawable resource id, not as a
            // color value.
            cvRoundHostelIconBackground.setBackground(
                    ContextCompat.getDrawable(itemView.getContext(),
                            hostelModuleDataFile.getModuleBackgroundColor()));

            Glide.with(itemView.getContext())
                    .load(hostelModuleDataFile.getModuleIconDrawable())
                    .into(ivHostelModuleIcon);
            // Each bind replaces the listener, so a recycled row reports the item it shows now.
            // The final local pins that item for the click.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (hostelModuleListener != null)
                        hostelModuleListener.onItemClick(hostelModuleDataFile);
                }
            });
        }
    }

    /**
     * Lets the host set up each row's menu container after the row is bound.
     */
    public interface ItemViewInterface{
        void itemInterface(LinearLayout itemV);
    }
}
