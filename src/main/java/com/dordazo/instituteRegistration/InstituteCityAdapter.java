/*
 * Lists city names in a RecyclerView with search filtering. The full list stays in cityList, while
 * rows are bound from filterCityList. The Filter replaces filterCityList with the cities whose
 * names contain the query, ignoring case, and then refreshes the view. A row tap reports the city
 * id and name from the filtered list to the click interface.
 */
package com.dordazo.instituteRegistration;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.databinding.AdapterCityViewBinding;

import java.util.ArrayList;

public class InstituteCityAdapter extends RecyclerView.Adapter<InstituteCityAdapter.Holder> implements Filterable {
    private ArrayList<InstituteCityModel.DataBean.CityBean> cityList = new ArrayList<>();
    /**
     * Starts as the very same list object as cityList, so an unfiltered adapter shows every city.
     */
    private ArrayList<InstituteCityModel.DataBean.CityBean> filterCityList;
    private OnItemClickInterface onItemClickInterface;

    public InstituteCityAdapter(ArrayList<InstituteCityModel.DataBean.CityBean> cityList, OnItemClickInterface onItemClickInterface) {
        this.cityList = cityList;
        this.filterCityList = cityList;
        this.onItemClickInterface = onItemClickInterface;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterCityViewBinding adapterCityViewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_city_view, parent, false);
        return new Holder(adapterCityViewBinding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Holders are kept out of the recycled pool, so none is rebound to another position.
        holder.setIsRecyclable(false);

        Context context = holder.itemView.getContext();
        holder.viewHolder(holder, position, context);
    }

    @Override
    public int getItemCount() {
        if (filterCityList != null && filterCityList.size() != 0) {
            return filterCityList.size();
        }
        return 0;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                ArrayList<InstituteCityModel.DataBean.CityBean> filteredList = new ArrayList<>();
                // An empty query restores the full list itself rather than a copy.
                if (charString.isEmpty()) {
                    filteredList = cityList;
                } else {
                    for (InstituteCityModel.DataBean.CityBean row : cityList) {
                        // Case-insensitive substring match: the query "ber" matches "Berlin"
                        // because "berlin" contains "ber".
                        if (row.getName().toLowerCase().contains(charString.toLowerCase()) || row.getName().contains(charSequence)) {
                            filteredList.add(row);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread after filtering; swapping in the new list and calling
                // notifyDataSetChanged redraws every row from the results.
                filterCityList = (ArrayList<InstituteCityModel.DataBean.CityBean>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public interface OnItemClickInterface {
        void onItemClick(int id, String name);
    }

    public class Holder extends RecyclerView.ViewHolder {
        private AdapterCityViewBinding binding;

        public Holder(AdapterCityViewBinding dataBinding) {
            super(dataBinding.getRoot());
            this.binding = dataBinding;
        }

        public void viewHolder(Holder holder, final int position, Context context) {

            // The position indexes filterCityList, so it must match the list last published by the
            // filter.
            binding.txtCityName.setText(filterCityList.get(position).getName());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The lookup happens at tap time with the position captured at bind, so it
                    // reads whatever the filtered list holds at that index when tapped.
                    onItemClickInterface.onItemClick(filterCityList.get(position).getId(), filterCityList.get(position).getName());
                }
            });
        }
    }
}
