/*
 * Shows a route's waypoints as a paged RecyclerView list, each row giving the waypoint name and
 * its passenger count. Rows live in the public showRouteList, which starts empty and is filled
 * through add or addAll. Each single add or remove notifies the adapter of that exact position.
 * For paging, addLoadingFooter appends a blank waypoint as the last row and sets a flag so that
 * row uses the progress layout, and removeLoadingFooter drops it again. Tapping a waypoint hands
 * its position and a copy of its passenger list to the OnItemClickInterface callback.
 */
package com.dordazo.transportation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.GraphRequest;
import com.dordazo.R;
import com.dordazo.Utils.Logger;
import com.dordazo.model.TransportationRouteWaypointModel;

import java.util.ArrayList;
import java.util.List;

public class ShowRouteAdapter extends RecyclerView.Adapter<ShowRouteAdapter.Holder> {

    //Declare Adapter note attributes
    private ArrayList<TransportationRouteWaypointModel.DataBean.WaypointsBean.PassengersListBean> showWayPointList;
    /**
     * View types from getItemViewType: ITEM for waypoint rows, LOADING for the footer row.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * True while the last row is the blank footer placeholder; getItemViewType relies on it to
     * choose the progress layout.
     */
    private boolean isLoadingAdded = false;
    private int pos;

    //Declare GLOBAL Arraylist
    public ArrayList<TransportationRouteWaypointModel.DataBean.WaypointsBean> showRouteList = new ArrayList<>();

    // Event Listner.
    private OnItemClickInterface onItemClickInterface;

    //Constructor
    public ShowRouteAdapter(ArrayList<TransportationRouteWaypointModel.DataBean.WaypointsBean> dataList, OnItemClickInterface onItemClickInterface) {
        this.onItemClickInterface = onItemClickInterface;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than ITEM gets the progress layout.
        if (viewType == ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_show_route_list_item, parent, false);
            return new DataNewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item_view, parent, false);
            return new ProgressNewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        if (holder instanceof DataNewHolder) {
            ((DataNewHolder) holder).bindView(position);
        } else {
            ((ProgressNewHolder) holder).bindView(position);
            // Overrides the visibility that bindView just set: with fewer than 20 rows the spinner
            // is hidden, otherwise it is shown. At exactly 20 rows bindView hides it, because 20
            // is not above 20, and this branch then shows it.
            if (showRouteList.size() < 20) {
                ((ProgressNewHolder) holder).progressBar.setVisibility(View.GONE);
            } else {
                ((ProgressNewHolder) holder).progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    //return listsize
    @Override
    public int getItemCount() {
        return showRouteList == null ? 0 : showRouteList.size();
    }

    //return data view item and progress view item
    @Override
    public int getItemViewType(int position) {
        // Only the final row can be the footer, and only while the flag is set. With 5 rows and
        // the flag on, position 4 is LOADING and positions 0 to 3 are ITEM.
        return position == showRouteList.size() - 1 && isLoadingAdded ? LOADING : ITEM;
    }

    //add data and notify adapter
    public void add(TransportationRouteWaypointModel.DataBean.WaypointsBean dataList) {
        showRouteList.add(dataList);
        // Notifies just the new last position, so the list animates one insertion instead of a
        // full refresh.
        notifyItemInserted(showRouteList.size() - 1);
    }

    //add list of data and notify adapter
    public void addAll(List<TransportationRouteWaypointModel.DataBean.WaypointsBean> listData) {

        // Adds items one at a time, so each one sends its own insertion notice.
        for (TransportationRouteWaypointModel.DataBean.WaypointsBean city : listData) {
            add(city);
        }
    }

    //remove data
    public void remove(TransportationRouteWaypointModel.DataBean.WaypointsBean studentRFIDModelItem) {
        // indexOf matches by equals, so the first equal element is removed; an item not in the
        // list is ignored.
        int position = showRouteList.indexOf(studentRFIDModelItem);
        if (position > -1) {
            showRouteList.remove(position);
            notifyItemRemoved(position);
        }
    }

    //clear view
    public void clear() {
        // The flag is cleared first so the last row stops counting as a footer. Rows are then
        // removed from the front one at a time, each with its own removal notice.
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * Helpers -> Pagination
     */
    public void addLoadingFooter() {
        // The flag is set before the add, so when the new row is laid out getItemViewType already
        // reports it as LOADING. The placeholder is a default-constructed WaypointsBean.
        isLoadingAdded = true;
        add(new TransportationRouteWaypointModel.DataBean.WaypointsBean());
    }

    public void removeLoadingFooter() {
        isLoadingAdded = false;
        // This must follow a matching addLoadingFooter, since it removes whatever row is last. On
        // an empty list the index is -1 and getItem throws.
        int position = showRouteList.size() - 1;// get last index.
        // Logs under the tag constant of the Facebook SDK GraphRequest class.
        Logger.d(GraphRequest.TAG, "removeLoadingFooter: positon >> " + position);
        Logger.d(GraphRequest.TAG, "removeLoadingFooter: sms array list >> " + showRouteList.size());
        TransportationRouteWaypointModel.DataBean.WaypointsBean studentRFIDModelItem = getItem(position);
        if (studentRFIDModelItem != null) {
            showRouteList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Logs the requested position, then returns the row; a position outside the list throws
     * IndexOutOfBoundsException.
     */
    public TransportationRouteWaypointModel.DataBean.WaypointsBean getItem(int position) {
        Logger.d(GraphRequest.TAG, "getItem: position >> " + position);
        return showRouteList.get(position);
    }

    // empty holder
    public class Holder extends RecyclerView.ViewHolder {

        /**
         * Both the data and progress holders extend this base class; it looks up these two views
         * in whichever layout was inflated.
         */
        private LinearLayout lytGreen;
        private View viewEmpty;

        public Holder(@NonNull View itemView) {
            super(itemView);
            lytGreen = itemView.findViewById(R.id.lytGreen);
            viewEmpty = itemView.findViewById(R.id.viewEmpty);
        }

    }

    // Data Holder
    private class DataNewHolder extends Holder {

        private TextView txtPassengerCount, txtWayPointName;
        private LinearLayout lytWayPoint;

        public DataNewHolder(@NonNull View itemView) {
            super(itemView);

            txtPassengerCount = itemView.findViewById(R.id.txtWayPointId);
            txtWayPointName = itemView.findViewById(R.id.txtWayPointName);
            lytWayPoint = itemView.findViewById(R.id.lytWayPoint);

        }

        public void bindView(int position) {
            // The row is read from showRouteList each time it is bound.
            TransportationRouteWaypointModel.DataBean.WaypointsBean dataItem = showRouteList.get(position);

            txtPassengerCount.setText("" + dataItem.getTotal_passenger());
            txtWayPointName.setText(dataItem.getWaypoint_name());

            lytWayPoint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Create new Array
                    showWayPointList = new ArrayList<>();

                    // Each tap builds a fresh list, so the receiver gets a copy separate from the
                    // waypoint's own passenger list. The passenger list must be non-null, because
                    // addAll throws on null.
                    showWayPointList.addAll(showRouteList.get(position).getPassengers_list());

                    //send Data in Event Listner
                    onItemClickInterface.onItemClick(position, showWayPointList);
                }
            });
        }
    }

    // Progress Holder
    private class ProgressNewHolder extends Holder {

        public ProgressBar progressBar;

        public ProgressNewHolder(@NonNull View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressbar);
        }


        public void bindView(int position) {
            // Shows the spinner only when there are more than 20 rows; onBindViewHolder then
            // applies its own threshold.
            if (showRouteList.size() > 20) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    //Event Listner Interface
    public interface OnItemClickInterface {
        /**
         * Receives the tapped row position and a copy of that waypoint's passengers.
         */
        void onItemClick(int position, ArrayList<TransportationRouteWaypointModel.DataBean.WaypointsBean.PassengersListBean> passengerList);
    }

}
