/*
 * Lists sort option strings in a RecyclerView and reports the tapped one through a CommonListener.
 * The adapter reads the list it was given on each bind. The listener is optional and may be set at
 * any time, because it is looked up at click time rather than captured at bind.
 */
package com.dordazo.attendance.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.attendance.adapterinterface.CommonListener;

import java.util.ArrayList;

public class SortByAdapter
        extends RecyclerView.Adapter<SortByAdapter.ViewHolder> {

    private ArrayList<String> sortByItemList = new ArrayList<>();
    private CommonListener   commonListener;

    public SortByAdapter(ArrayList<String> sortByItemList) {

        this.sortByItemList = sortByItemList;

    }

    /**
     * Can be called after the list is showing; rows already bound will use the new listener on
     * their next click.
     */
    public void setSortByListener(CommonListener commonListener) {
        this.commonListener = commonListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.element_select_class, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.bindView(i);
    }

    @Override
    public int getItemCount() {
        return sortByItemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvElementFacultyName)
        TextView tvElementFacultyName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindView(int position) {
            final String title = sortByItemList.get(position);
            tvElementFacultyName.setText(title);
            // The listener is replaced on every bind, so a recycled row reports the title of its
            // current position, held in the final local. With no listener set, taps do nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonListener != null) {
                        commonListener.onItemClick(title);
                    }
                }
            });

        }
    }

}
