/*
 * Shows each integer of the given list as one text row, formatted through the route_number string
 * resource. The list is only read, and its size is the row count.
 */
package com.dordazo.transportation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;

import java.util.ArrayList;

/**
 * Shows one row per route number.
 */
public class RouteInfoAdapter extends RecyclerView.Adapter<RouteInfoAdapter.Holder> {

    private ArrayList<Integer> routeArrayList;

    public RouteInfoAdapter(ArrayList<Integer> routeArrayList) {
        this.routeArrayList = routeArrayList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_route_info_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The integer is passed as the format argument of R.string.route_number, so that
        // resource's placeholder decides how it appears in the row.
        holder.txtRouteName.setText(holder.itemView.getContext().getString(R.string.route_number, routeArrayList.get(position)));
    }

    @Override
    public int getItemCount() {
        return routeArrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        private TextView txtRouteName;

        public Holder(@NonNull View itemView) {
            super(itemView);
            txtRouteName = itemView.findViewById(R.id.txtRouteName);
        }
    }
}
