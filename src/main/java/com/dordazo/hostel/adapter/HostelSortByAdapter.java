/*
 * Shows a list of strings as one-line RecyclerView rows and reports the text of a tapped row to a
 * listener. Each row is inflated from the element_select_class layout and its TextView is bound by
 * ButterKnife. bindView then fills that TextView from the list entry at the row's position. The
 * listener is set separately through setSortByListener and may be absent, in which case taps do
 * nothing.
 */
package com.dordazo.hostel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.hostel.adapter.adapterInterface.HostelCommonListener;

import java.util.ArrayList;

public class HostelSortByAdapter extends RecyclerView.Adapter<HostelSortByAdapter.ViewHolder> {

    private ArrayList<String> sortByItemList = new ArrayList<>();
    private HostelCommonListener commonListener;

    public HostelSortByAdapter(ArrayList<String> sortByItemList) {
        // The passed list replaces the empty default and is held by reference, so getItemCount and
        // bindView always read its current contents.
        this.sortByItemList = sortByItemList;
    }

    public void setSortByListener(HostelCommonListener commonListener) {
        this.commonListener = commonListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_select_class, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindView(position);
    }

    @Override
    public int getItemCount() {
        return sortByItemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvElementFacultyName)
        TextView tvElementFacultyName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindView(int position) {
            final String title = sortByItemList.get(position);
            tvElementFacultyName.setText(title);
            // A new click listener is set on every bind so a recycled row reports its current
            // title, not the one it first showed.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (commonListener != null) {
                        commonListener.onItemClick(title);
                    }
                }
            });
        }
    }
}
