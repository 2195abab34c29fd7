/*
 * Binds vehicle route records to cards in a RecyclerView, each card showing the vehicle number,
 * origin, destination, capitalised route name and vehicle name. The constructor copies the vehicle
 * rows into its own list, keeps the caller's route list by reference, and reads the current rights
 * once. Those rights decide whether tapping a card opens the route detail screen and whether the
 * playback button works. Each card's buttons start the playback or live tracking screens, passing
 * the row's vehicle and route fields as string extras. Rows in the two lists are matched by
 * position.
 */
package com.dordazo.transportation.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.DataUtils.RightsResponseObj;
import com.dordazo.R;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.model.RouteListModel;
import com.dordazo.model.VehicleRouteModel;
import com.dordazo.transportation.LiveTrackingActivity;
import com.dordazo.transportation.RoutePlayBackActivity;
import com.dordazo.transportation.activity.RouteInfoDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class RoutePlaybackAdapter extends RecyclerView.Adapter<RoutePlaybackAdapter.RouteViewHolder> {

    private Context mcontext;

    /**
     * Adapter-owned copy of the vehicle rows; its size is the item count, so later adds or removes
     * on the caller's list are not seen here.
     */
    private List<VehicleRouteModel.DataBean> routeBackList = new ArrayList<>();

    /**
     * Held by reference and read with the same position as routeBackList, so it must be at least
     * as long and in the same order.
     */
    private List<RouteListModel.DataBean> routeListArray = new ArrayList<>();

    private LayoutInflater mLayoutInflater;

    private String TAG = "RoutePlaybackAdapter";


    /**
     * Rights snapshot whose flags gate card features; a flag value of 0 turns the matching feature
     * off.
     */
    private RightsResponseObj instituteResponseObj;


    // this is RoutePlaybackAdapter construction created for show data of RoutePlaybaackAdapter
    public RoutePlaybackAdapter(List<VehicleRouteModel.DataBean> dataBeans, ArrayList<RouteListModel.DataBean> routeListArray, Context mcontext) {
        this.routeBackList.clear();
        this.routeBackList.addAll(dataBeans);
        this.routeListArray = routeListArray;
        this.mcontext = mcontext;
        this.mLayoutInflater = LayoutInflater.from(mcontext);
        // Rights are read only once, so a change in rights takes effect only when a new adapter is
        // built.
        this.instituteResponseObj = new DatabaseUtils().getCurrentRights();

    }


    @NonNull
    @Override
    public RouteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View recview = mLayoutInflater.inflate(R.layout.element_route_play_back_item, parent, false);
        return new RouteViewHolder(recview);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RouteViewHolder holder, int position) {
        // Prefixing an empty string turns the vehicle number into a String before it is shown.
        holder.txtgetBusNumber.setText("" + routeBackList.get(position).getVehicle_no());
        holder.txtorigin.setText(routeBackList.get(position).getOrigin_name());
        holder.txtdestination.setText(routeBackList.get(position).getDestination_name());
        // Upper-cases only the first character, so "north loop" shows as "North loop". The route
        // name must be non-null and non-empty, because substring(0, 1) throws on an empty string.
        holder.txtRouteNameData.setText(routeBackList.get(position).getRoute_name().substring(0, 1).toUpperCase() + routeBackList.get(position).getRoute_name().substring(1));
        holder.txtVehicleNameData.setText(routeBackList.get(position).getVehicle_name());

        // A vehicle status of exactly 1 shows the location-sharing alert strip, and any other
        // value hides it.
        if (routeBackList.get(position).getVehicle_status() == 1) {
            holder.linearLocationSharingAlert.setVisibility(View.VISIBLE);
        } else {
            holder.linearLocationSharingAlert.setVisibility(View.GONE);
        }

        // Only a non-zero route-info flag makes the card open the detail screen. The screen gets
        // this row's vehicle record as "data" and the route-list entry at the same position as
        // "data1".
        if (instituteResponseObj.getFlag_route_info_page_gps() != 0)
            holder.element_route_main.setOnClickListener(view -> {

                Intent intentlogin = new Intent(mcontext, RouteInfoDetailActivity.class);
                intentlogin.putExtra("data", routeBackList.get(position));
                intentlogin.putExtra("data1", routeListArray.get(position));
                mcontext.startActivity(intentlogin);

            });

        // With playback rights, the button opens the playback screen with the vehicle id, name,
        // number and route id as strings. Without them the button is hidden.
        if (instituteResponseObj.getFlag_route_replay_gps() != 0)
            holder.btnRoutePlayback.setOnClickListener(view -> {
                Intent intent = new Intent(mcontext, RoutePlayBackActivity.class);
                intent.putExtra("vehicleId", "" + routeBackList.get(position).getVehicle_id());
                intent.putExtra("vehicleName", "" + routeBackList.get(position).getVehicle_name());
                intent.putExtra("vehicleNumber", "" + routeBackList.get(position).getVehicle_no());
                intent.putExtra("routeId", "" + routeBackList.get(position).getRoute_id());
                mcontext.startActivity(intent);
            });
        else {
            holder.btnRoutePlayback.setVisibility(View.GONE);
        }


        // Live tracking is wired on every card whatever the rights flags are, and sends the
        // vehicle id, route id, vehicle number and driver number.
        holder.btnLiveTracking.setOnClickListener(view -> {

            Intent intent = new Intent(mcontext, LiveTrackingActivity.class);
            intent.putExtra("vehicleId", "" + routeBackList.get(position).getVehicle_id());
            intent.putExtra("routeId", "" + routeBackList.get(position).getRoute_id());
            intent.putExtra("vehicleNumber", "" + routeBackList.get(position).getVehicle_no());
            intent.putExtra("driverNumber", "" + routeBackList.get(position).getDriver_number());
            mcontext.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return routeBackList.size();
    }


    public class RouteViewHolder extends RecyclerView.ViewHolder {

        private TextView txtgetBusNumber, txtorigin, txtRouteNameData, txtVehicleNameData, btnLivetracking,
                txtgetTimeSlot, txtdestination;

        private CardView element_route_main;

        private TextView btnRoutePlayback, btnLiveTracking;

        // this is the layout  and linear layout value set
        private LinearLayout linearLocationSharingAlert;

        /**
         * Looks up the card's views once per inflated layout so binding does not search the view
         * tree again.
         */
        public RouteViewHolder(@NonNull View itemView) {
            super(itemView);


            element_route_main = itemView.findViewById(R.id.element_route_main);

            txtVehicleNameData = itemView.findViewById(R.id.txtVehicleNameData);
            txtgetBusNumber = itemView.findViewById(R.id.txtgetBusNumber);
            txtorigin = itemView.findViewById(R.id.txtorigin);
            txtdestination = itemView.findViewById(R.id.txtdestination);
            txtRouteNameData = itemView.findViewById(R.id.txtRouteNameData);

            btnLiveTracking = itemView.findViewById(R.id.btnLivetracking);
            // The playback button comes from the btnbacktracking id in the layout.
            btnRoutePlayback = itemView.findViewById(R.id.btnbacktracking);

            linearLocationSharingAlert = itemView.findViewById(R.id.linearLocationSharingAlert);


        }

    }
}
