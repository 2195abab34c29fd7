/*
 * Lists chosen user names in rows, each with an image that asks for that user to be removed. Rows
 * come from the struserName list. onBindViewHolder writes the name and wires the image to the
 * removal listener with the row position, so the owner decides what to remove. Two constructors
 * exist: one takes search results and a search listener, and the other takes name and id lists
 * plus the removal listener.
 */
package com.dordazo.hostel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.hostel.model.HostelSearchUserModel;

import java.util.ArrayList;

public class HostelAddAbsentUserListAdapter extends RecyclerView.Adapter<HostelAddAbsentUserListAdapter.ViewHolder> {

    private ArrayList<HostelSearchUserModel.DataBean> hostelSearchUserModelArrayList;
    private OnSearchUserOfHostel onSearchUserOfHostel;
    /**
     * Row text and row count both come from this list.
     */
    ArrayList<String> struserName=new ArrayList<>();
    ArrayList<Integer> intuserId=new ArrayList<>();
    private OnRemoveClickOnImageUser onRemoveClickOnImageUser;

    /**
     * Keeps only the search list and the search listener. The name list stays at its empty
     * default, so getItemCount returns 0 and no rows appear.
     */
    public HostelAddAbsentUserListAdapter(ArrayList<HostelSearchUserModel.DataBean> hostelSearchUserModelArrayList, OnSearchUserOfHostel onSearchUserOfHostel) {
        this.hostelSearchUserModelArrayList = hostelSearchUserModelArrayList;
        this.onSearchUserOfHostel = onSearchUserOfHostel;
    }

    /**
     * The lists are held as given rather than copied, so rows follow whatever the caller's name
     * list holds when the adapter is next redrawn.
     */
    public HostelAddAbsentUserListAdapter(ArrayList<String> arraylistUserName, ArrayList<Integer> arraylistUserId, OnRemoveClickOnImageUser onRemoveClickOnImageUser) {
        this.struserName = arraylistUserName;
        this.intuserId = arraylistUserId;
        this.onRemoveClickOnImageUser = onRemoveClickOnImageUser;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hostel_absent_add_user_item_list, parent, false);
        return new ViewHolder(view);
    }

    public void setOnSearchUserOfHostel(OnSearchUserOfHostel onSearchUserOfHostel) {
        this.onSearchUserOfHostel = onSearchUserOfHostel;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
      holder.txtHostelAbsentUserName.setText(struserName.get(position));
         holder.imgRemoveHostelAbsentUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured when this row was bound, which is an index into the
                // name list at that time.
                onRemoveClickOnImageUser.onClickOfImage(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return struserName.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgRemoveHostelAbsentUserName)
        ImageView imgRemoveHostelAbsentUserName;
        @BindView(R.id.txtHostelAbsentUserName)
        TextView txtHostelAbsentUserName;

        /**
         * Keeps the row's root view.
         */
        View mView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mView = itemView;
        }
    }
    public interface OnSearchUserOfHostel{
        /**
         * Receives a list of user ids.
         */
        void onUserAfteradded(ArrayList<Integer> intUserId);
    }

    public interface OnRemoveClickOnImageUser{
        /**
         * Receives the row position of the tapped remove image.
         */
        void onClickOfImage(int pos);
    }
}
