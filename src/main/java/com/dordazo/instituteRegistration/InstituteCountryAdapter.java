/*
 * Lists countries with name, dialing code and flag image in a RecyclerView with search filtering.
 * The full list stays in countryList, while rows are bound from filterCountryList. The Filter
 * replaces filterCountryList with the countries whose names contain the query, ignoring case,
 * before refreshing the view. A tap passes the country id, flag URL and mobile code from the
 * filtered list to the click interface.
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

import com.bumptech.glide.Glide;
import com.dordazo.R;
import com.dordazo.databinding.AdapterAuthenticationCountryListNewBinding;

import java.util.ArrayList;

public class InstituteCountryAdapter extends RecyclerView.Adapter<InstituteCountryAdapter.Holder> implements Filterable {
    private ArrayList<InstituteCountry> countryList = new ArrayList<>();
    /**
     * Begins as the same list object as countryList, so every country shows until a filter
     * publishes results.
     */
    private ArrayList<InstituteCountry> filterCountryList;
    private OnItemClickInterface onItemClickInterface;

    public InstituteCountryAdapter(ArrayList<InstituteCountry> countryList, OnItemClickInterface onItemClickInterface) {
        this.countryList = countryList;
        this.filterCountryList = countryList;
        this.onItemClickInterface = onItemClickInterface;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterAuthenticationCountryListNewBinding adapterAuthenticationCountryListNewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_authentication_country_list_new, parent, false);
        return new Holder(adapterAuthenticationCountryListNewBinding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Holders are not returned to the recycled pool, so none is rebound to another position.
        holder.setIsRecyclable(false);

        Context context = holder.itemView.getContext();
        holder.viewHolder(holder, position, context);
    }

    @Override
    public int getItemCount() {
        if (filterCountryList != null && filterCountryList.size() != 0) {
            return filterCountryList.size();
        }
        return 0;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                ArrayList<InstituteCountry> filteredList = new ArrayList<>();
                // An empty query hands back countryList itself, restoring all rows.
                if (charString.isEmpty()) {
                    filteredList = countryList;
                } else {
                    for (InstituteCountry row : countryList) {
                        // Matches are case-insensitive substrings of the name: the query "ind"
                        // matches "India" since "india" contains "ind".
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
                // Called on the UI thread once filtering ends; the new list replaces the shown
                // rows and notifyDataSetChanged redraws them.
                filterCountryList = (ArrayList<InstituteCountry>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public interface OnItemClickInterface {
        void onItemClick(int id, String flagUrl, int mobileCode);
    }

    public class Holder extends RecyclerView.ViewHolder {
        private AdapterAuthenticationCountryListNewBinding binding;

        public Holder(AdapterAuthenticationCountryListNewBinding dataBinding) {
            super(dataBinding.getRoot());
            this.binding = dataBinding;
        }

        public void viewHolder(Holder holder, final int position, Context context) {

            binding.txtCountryName.setText(filterCountryList.get(position).getName());
            // Concatenating with an empty string turns the int code into text, so setText uses its
            // CharSequence overload rather than the resource-id one.
            binding.txtCountryCode.setText("" + filterCountryList.get(position).getMobile_code());
            // Glide loads the flag asynchronously, showing the placeholder flag while loading and
            // also when the load fails.
            Glide.with(context).load(filterCountryList.get(position).getFlag_url())
                    .placeholder(R.drawable.ic_placeholder_flag)
                    .error(R.drawable.ic_placeholder_flag)
                    .into(binding.imgCountryFlag);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the filtered list at tap time using the position fixed at bind.
                    onItemClickInterface.onItemClick(filterCountryList.get(position).getId(), filterCountryList.get(position).getFlag_url(), filterCountryList.get(position).getMobile_code());
                }
            });
        }
    }
}
