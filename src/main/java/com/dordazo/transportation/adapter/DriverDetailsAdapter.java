/*
 * Binds a list of driver and coordinator rows to a RecyclerView and narrows it by a typed name.
 * The adapter keeps two lists. driverList is what is shown, and the filter rewrites it in place.
 * tempDriverList is the source the filter always searches, so narrowing never loses rows. Each row
 * picks driver or coordinator fields by its role text, and a tap on the row or its call icon hands
 * the row position back to the host through ClickMethod. After each filter pass, the new row count
 * goes to the host through GetDataInterface.
 */
package com.dordazo.transportation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.model.DriverModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists drivers or coordinators (name, role, number); a row tap asks the host to show the call
 * sheet. Filters by name over the full copy of the list.
 */
public class DriverDetailsAdapter extends RecyclerView.Adapter<DriverDetailsAdapter.Holder> implements Filterable {

    /**
     * Rows currently displayed. publishResults clears and refills this same list object, so a
     * caller holding the reference sees the filtered contents.
     */
    private ArrayList<DriverModel.DataBean.DriverListBean> driverList;
    /**
     * Full list the filter scans; nothing in this class modifies it.
     */
    private ArrayList<DriverModel.DataBean.DriverListBean> tempDriverList;
    private ClickMethod clickMethod;
    private GetDataInterface getData;
    private GetTempDataInterface getTempData;
    private DriverFilter driverFilter;

    public DriverDetailsAdapter(ArrayList<DriverModel.DataBean.DriverListBean> driverList, ArrayList<DriverModel.DataBean.DriverListBean> tempDriverList, ClickMethod clickMethod, GetDataInterface getData, GetTempDataInterface getTempData) {
        this.driverList = driverList;
        this.tempDriverList = tempDriverList;
        this.clickMethod = clickMethod;
        this.getData = getData;
        this.getTempData = getTempData;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_driver_details_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        DriverModel.DataBean.DriverListBean item = driverList.get(position);
        // Only the exact text "Driver" selects the driver fields; any other role, including null,
        // falls through to the coordinator name and mobile.
        if ("Driver".equals(item.getRole())) {
            holder.txtDriverName.setText(item.getDriver_name());
            holder.txtDriverContactNumber.setText(item.getDriver_number());
        } else {
            holder.txtDriverName.setText(item.getCoordinator_name());
            holder.txtDriverContactNumber.setText(item.getCoordinator_mobile());
        }
        holder.txtRole.setText(item.getRole());
        // The position is read at click time rather than captured at bind time, so a row moved by
        // a later filter reports where it now sits.
        holder.lytDriver.setOnClickListener(v -> clickMethod.onClick(holder.getAdapterPosition()));
        holder.imgCall.setOnClickListener(v -> clickMethod.onClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return driverList.size();
    }

    @Override
    public Filter getFilter() {
        // Created once and reused, so every getFilter call returns the same filter.
        if (driverFilter == null) {
            driverFilter = new DriverFilter();
        }
        return driverFilter;
    }

    public class DriverFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            List<DriverModel.DataBean.DriverListBean> filterList = new ArrayList<>();
            // A null or empty query copies every row back. The length test runs before trim, so a
            // query of only spaces becomes "", which every non-null name contains; for example, "
            // " keeps all rows except those whose name is null.
            if (charSequence != null && charSequence.length() != 0) {
                String filterPattern = charSequence.toString().toLowerCase().trim();
                for (DriverModel.DataBean.DriverListBean item : tempDriverList) {
                    // Matches against the same field that onBindViewHolder shows as the name,
                    // lower-cased on both sides; for example, the query "ab" matches "Abc" and
                    // "Tab".
                    String name = "Driver".equals(item.getRole()) ? item.getDriver_name() : item.getCoordinator_name();
                    if (name != null && name.toLowerCase().contains(filterPattern)) {
                        filterList.add(item);
                    }
                }
            } else {
                filterList.addAll(tempDriverList);
            }
            FilterResults results = new FilterResults();
            results.values = filterList;
            results.count = filterList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Clear-then-add keeps the same list instance the adapter was built with, instead of
            // swapping in the result list.
            driverList.clear();
            driverList.addAll((List) filterResults.values);
            // Reports the filtered count to the host before the rows are redrawn; 0 means no name
            // matched.
            getData.getData(filterResults.count);
            notifyDataSetChanged();
        }
    }

    public class Holder extends RecyclerView.ViewHolder {

        private TextView txtDriverName, txtDriverContactNumber, txtRole;
        private ImageView imgCall;
        private LinearLayout lytDriver;

        public Holder(@NonNull View itemView) {
            super(itemView);
            txtDriverName = itemView.findViewById(R.id.txtDriverName);
            txtDriverContactNumber = itemView.findViewById(R.id.txtDriverContactNumber);
            txtRole = itemView.findViewById(R.id.txtRole);
            imgCall = itemView.findViewById(R.id.img_call);
            lytDriver = itemView.findViewById(R.id.lytDriver);
        }
    }

    public interface ClickMethod {
        void onClick(int position);
    }

    public interface GetDataInterface {
        void getData(int arrayDataCount);
    }

    public interface GetTempDataInterface {
        void getTempData(ArrayList<DriverModel.DataBean> tempArrayListData);
    }
}
