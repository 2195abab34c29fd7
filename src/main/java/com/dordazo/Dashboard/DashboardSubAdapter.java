/*
 * Each bind fills a tile's title, icon and unread badge, then attaches a click listener that calls
 * the abstract onOptionSelected. What a tap does is left to subclasses, such as the anonymous one
 * built in DashboardMainAdapter.
 */
package com.dordazo.Dashboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;

import java.util.List;

/**
 * The tiles of one dashboard section. A tap reports the tile's icon resource id, which
 * identifies the option.
 */
public abstract class DashboardSubAdapter extends RecyclerView.Adapter<DashboardSubAdapter.CustomViewHolder> {
    private static final String TAG = DashboardSubAdapter.class.getSimpleName();
    private List<DashboardElementSubModel> arrayList;

    public DashboardSubAdapter(List<DashboardElementSubModel> arrayList) {
        this.arrayList = arrayList;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_dashboard_option_item, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {
        final DashboardElementSubModel model = arrayList.get(position);
        holder.tvDashboardOption.setText(model.getOptionName());
        holder.ivDashboardOption.setImageResource(model.getOptionResourceId());
        // A count of zero or below hides the badge with GONE, so the badge also takes up no space.
        if (model.getNotificationCount() > 0) {
            holder.tvOptionCount.setVisibility(View.VISIBLE);
            // Counts above 99 are capped. For example, 150 shows "99+" and 42 shows "42".
            holder.tvOptionCount.setText(model.getNotificationCount() > 99 ? "99+" : "" + model.getNotificationCount());
        } else {
            holder.tvOptionCount.setVisibility(View.GONE);
        }
        // The listener captures this bind's model, so a recycled holder reports the tile it shows
        // now. Each bind replaces the previous listener.
        holder.llDashboardOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOptionSelected(model.getOptionResourceId());
            }
        });
    }

    /**
     * Only the icon id is passed, so the handler cannot tell apart two tiles that use the same
     * icon.
     */
    public abstract void onOptionSelected(int optionId);

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView tvDashboardOption, tvOptionCount;
        ImageView ivDashboardOption;
        LinearLayout llDashboardOption;

        public CustomViewHolder(View view) {
            super(view);
            llDashboardOption = view.findViewById(R.id.llDashboardOption);
            ivDashboardOption = view.findViewById(R.id.ivDashboardOption);
            tvDashboardOption = view.findViewById(R.id.tvDashboardOption);
            tvOptionCount = view.findViewById(R.id.tvOptionCount);
        }
    }
}
