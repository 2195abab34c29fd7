/*
 * Base for dashboard option lists: each item shows an option's name and icon, and subclasses
 * decide what a tap does by implementing onOptionSelected. The drawable resource id of an option's
 * icon doubles as its identifier, so two options that share an icon cannot be told apart on tap.
 */
package com.dordazo.activityAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.Dashboard.DashboardElementSubModel;
import com.dordazo.R;
import com.dordazo.webserviceConstant.MyApplication;

import java.util.ArrayList;

public abstract class GuestDashboardOptionsAdapter extends RecyclerView.Adapter<GuestDashboardOptionsAdapter.CustomViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's list, held by reference.
     */
    ArrayList<DashboardElementSubModel> arrayList = new ArrayList<>();

    public GuestDashboardOptionsAdapter(ArrayList<DashboardElementSubModel> arrayList) {
        this.arrayList = arrayList;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Views are inflated from the application context rather than from the parent's context.
        View view = LayoutInflater.from(MyApplication.getAppContext()).inflate(R.layout.single_dashboard_option_item, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {

        holder.tvDashboardOption.setText(arrayList.get(position).getOptionName());
        holder.ivDashboardOption.setImageResource(arrayList.get(position).getOptionResourceId());
        holder.llDashboardOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon's resource id is passed as the option id.
                onOptionSelected(arrayList.get(position).getOptionResourceId());
            }
        });
    }

    /**
     * Receives the resource id of the tapped option's icon.
     */
    public abstract void onOptionSelected(int optionId);

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView tvDashboardOption;
        ImageView ivDashboardOption;
        LinearLayout llDashboardOption;

        public CustomViewHolder(View view) {
            super(view);
            llDashboardOption = view.findViewById(R.id.llDashboardOption);
            ivDashboardOption = view.findViewById(R.id.ivDashboardOption);
            tvDashboardOption = view.findViewById(R.id.tvDashboardOption);
        }
    }
}
