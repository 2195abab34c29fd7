/*
 * Shows a route's waypoints as cards, each with its name, an icon that marks pickup points, and a
 * check image for the waypoint that is set to notify. The flags arrive as strings and are compared
 * with "1". Tapping a card reports the waypoint's id and name as strings through
 * OnWayPointSelection, and the host decides what to do with the choice.
 */
package com.dordazo.transportation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.model.VehicleRouteInfo;

import java.util.ArrayList;

public class WayPointListAdapter extends RecyclerView.Adapter<WayPointListAdapter.CustomViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private ArrayList<VehicleRouteInfo.DataBean.WaypointsListBean> arrayList;
    /**
     * This receives the waypoint chosen when a card is tapped.
     */
    private OnWayPointSelection mOnWayPointSelection;

    public WayPointListAdapter(Context context, ArrayList<VehicleRouteInfo.DataBean.WaypointsListBean> arrayList, OnWayPointSelection onWayPointSelection) {
        this.mContext = context;
        this.arrayList = arrayList;
        // The inflater is created once from the context given to the constructor and reused for
        // every row.
        mLayoutInflater = LayoutInflater.from(mContext);
        this.mOnWayPointSelection = onWayPointSelection;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.single_waypoint_item, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {
        // A flag of "1" shows the check image, and any other value makes it INVISIBLE rather than
        // GONE, so row widths stay the same.
        if (arrayList.get(position).getIs_notify_waypoint_id().equalsIgnoreCase("1")) {
            holder.imgSelection.setVisibility(View.VISIBLE);
        } else {
            holder.imgSelection.setVisibility(View.INVISIBLE);
        }
        holder.txtWayPointName.setText(arrayList.get(position).getWaypoint_name());
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id and name are concatenated with an empty string so they are passed as
                // strings, and a null value becomes the text "null".
                mOnWayPointSelection.onWayPointSelected(arrayList.get(position).getWaypoint_id() + "", arrayList.get(position).getWaypoint_name() + "");
            }
        });


        // A pickup flag of "1" gets the pickup icon, and any other value gets the plain waypoint
        // icon, set as the view background.
        if (arrayList.get(position).getIs_pickup_point().equalsIgnoreCase("1")) {
            holder.imgWayPoint.setBackgroundResource(R.drawable.ic_pick_up_waypoint);
        } else {
            holder.imgWayPoint.setBackgroundResource(R.drawable.ic_waypoints);
        }
    }

    @Override
    public int getItemCount() {
        // The count is read straight from the list passed in, with no null guard.
        return arrayList.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView txtWayPointName;
        ImageView imgSelection, imgWayPoint;
        CardView cardView;

        public CustomViewHolder(View itemView) {
            super(itemView);
            txtWayPointName = itemView.findViewById(R.id.txtWayPointName);
            imgSelection = itemView.findViewById(R.id.imgSelectedWaypointName);
            imgWayPoint = itemView.findViewById(R.id.imgWayPoint);
            cardView = itemView.findViewById(R.id.cardView);
        }
    }

    public interface OnWayPointSelection {
        void onWayPointSelected(String wayPointId, String name);
    }
}
