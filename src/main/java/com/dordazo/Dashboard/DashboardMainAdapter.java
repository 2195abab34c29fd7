/*
 * Each bind of a section row builds a fresh nested three-column grid with its own anonymous
 * DashboardSubAdapter over that section's tiles. A tile tap reaches the sub adapter's
 * onOptionSelected, which forwards the id to onDashboardOptionSelected. Subclasses therefore
 * handle taps from every section in one method, and they never see which section the tap came
 * from.
 */
package com.dordazo.Dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;

import java.util.List;

/**
 * The dashboard sections, each a header over a grid of tiles. The host decides what a tile opens
 * through onDashboardOptionSelected, which gets the tile's icon resource id.
 */
public abstract class DashboardMainAdapter extends RecyclerView.Adapter<DashboardMainAdapter.CustomViewHolder> {
    private static final int COLUMN_COUNT = 3;
    private Context mContext;
    private List<DashboardElementMainModel> arrayList;

    public DashboardMainAdapter(Context mContext, List<DashboardElementMainModel> arrayList) {
        this.mContext = mContext;
        this.arrayList = arrayList;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.single_dashboard_section_item, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        DashboardElementMainModel model = arrayList.get(position);
        holder.tvSectionHeader.setText(model.getHeader());
        // A new layout manager and adapter are set on every bind, so a recycled row never keeps
        // the previous section's tiles.
        holder.rvSectionOptions.setLayoutManager(new GridLayoutManager(mContext, COLUMN_COUNT));
        // The inner grid stops taking scroll gestures, so the outer list does all the scrolling.
        holder.rvSectionOptions.setNestedScrollingEnabled(false);
        holder.rvSectionOptions.setAdapter(new DashboardSubAdapter(model.getDashboardSubElementModelList()) {
            @Override
            public void onOptionSelected(int optionId) {
                onDashboardOptionSelected(optionId);
            }
        });
    }

    /**
     * Despite the parameter name, the value passed in is the tapped tile's icon resource id, not a
     * row position.
     */
    public abstract void onDashboardOptionSelected(int position);

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView tvSectionHeader;
        RecyclerView rvSectionOptions;

        public CustomViewHolder(View view) {
            super(view);
            tvSectionHeader = view.findViewById(R.id.tvSectionHeader);
            rvSectionOptions = view.findViewById(R.id.rvSectionOptions);
        }
    }
}
