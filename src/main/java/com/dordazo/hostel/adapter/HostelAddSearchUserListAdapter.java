/*
 * Shows search results for hostel users, one row per result, with the user's name and room.
 * onBindViewHolder fills the two texts from the result at that position and makes the whole row
 * clickable. A tap hands that result to the OnSearchUserOfHostel listener if one is set. The
 * listener comes from the constructor and can be replaced through setOnSearchUserOfHostel.
 */
package com.dordazo.hostel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.hostel.model.HostelSearchUserModel;

import java.util.ArrayList;

public class HostelAddSearchUserListAdapter extends RecyclerView.Adapter<HostelAddSearchUserListAdapter.ViewHolder> {

    /**
     * Held as given; its size is the row count, and it is indexed again at tap time.
     */
    private ArrayList<HostelSearchUserModel.DataBean> hostelSearchUserModelArrayList;
    private OnSearchUserOfHostel onSearchUserOfHostel;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hostel_user_suggetion_item_list, parent, false);
        return new ViewHolder(view);
    }

    public void setOnSearchUserOfHostel(OnSearchUserOfHostel onSearchUserOfHostel) {
        this.onSearchUserOfHostel = onSearchUserOfHostel;
    }

    public HostelAddSearchUserListAdapter(ArrayList<HostelSearchUserModel.DataBean> hostelSearchUserModelArrayList, OnSearchUserOfHostel onSearchUserOfHostel) {
        this.hostelSearchUserModelArrayList = hostelSearchUserModelArrayList;
        this.onSearchUserOfHostel = onSearchUserOfHostel;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final HostelSearchUserModel.DataBean user = hostelSearchUserModelArrayList.get(position);
        holder.txtHostelUserName.setText(user.getName());
        holder.txtHostelRoomNo.setText(user.getRoom_name());
        // The handler goes on the row's root view kept in mView, so a tap anywhere on the row
        // counts.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps do nothing.
                if(onSearchUserOfHostel==null)
                    return;

                // Reads the list again at tap time, using the position captured at bind time, so
                // the reported item is whatever the list holds at that index when tapped.
                onSearchUserOfHostel.itemClick(hostelSearchUserModelArrayList.get(position));
            }

        });
    }

    @Override
    public int getItemCount() {
        return hostelSearchUserModelArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtHostelUserName)
        TextView txtHostelUserName;
        @BindView(R.id.llMainSearchHostelUser)
        LinearLayout llMainSearchHostelUser;
        @BindView(R.id.txtHostelRoomNo)
        TextView txtHostelRoomNo;

        /**
         * Row root view, used as the click target.
         */
        View mView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mView = itemView;
        }
    }
    public interface OnSearchUserOfHostel{
        void itemClick(HostelSearchUserModel.DataBean dataBean);
    }
}
