/*
 * Lists the students of one room inside a room row, binding each HostelStudentData into a
 * data-binding layout. A tap on a student serializes the record to JSON with Gson. It then opens
 * HostelUserProfileActivity with that JSON and the student's hostel id in a Bundle. loadImage is a
 * static binding adapter for a loadImage attribute. It loads the URL into an ImageView with a
 * circle crop and a dummy picture while loading or on error.
 */
package com.dordazo.hostel.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.dordazo.R;
import com.dordazo.Utils.Logger;
import com.dordazo.databinding.HostelRoomSubItemLayoutBinding;
import com.dordazo.hostel.activity.HostelUserProfileActivity;
import com.dordazo.hostel.common.Constant;
import com.dordazo.hostel.model.HostelStudentData;

import java.util.ArrayList;

public class HostelRoomSubAdapter extends RecyclerView.Adapter<HostelRoomSubAdapter.ViewHolder> {
    private static final String TAG = HostelRoomSubAdapter.class.getSimpleName();
    private ArrayList<HostelStudentData> hostelDataArrayList;
    /**
     * Kept to start the profile screen from row taps.
     */
    private Activity mActivity;


    public HostelRoomSubAdapter(Activity mActivity, ArrayList<HostelStudentData> hostelDataArrayList) {
        this.hostelDataArrayList = hostelDataArrayList;
        this.mActivity = mActivity;
        Logger.i(TAG, "HostelRoomAdapter: " + hostelDataArrayList);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HostelRoomSubItemLayoutBinding hostelFloorData = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.hostel_room_sub_item_layout, parent
                , false);
        return new ViewHolder(hostelFloorData);
    }

    @Override
    public void onBindViewHolder(@NonNull HostelRoomSubAdapter.ViewHolder holder, int position) {
        HostelStudentData roomData = hostelDataArrayList.get(position);
        Logger.i(TAG, "onBindViewHolder: " + roomData);
        holder.bindView(roomData, position);
    }

    @Override
    public int getItemCount() {
        return hostelDataArrayList.size();
    }

    /**
     * The placeholder doubles as the error image, so a null, empty or failing URL leaves the dummy
     * picture in the view.
     */
    @BindingAdapter(value = {"bind:loadImage"}, requireAll = false)
    public static void loadImage(ImageView imageView, String imageUrl) {
        Logger.i(TAG, "loadImage: imageUrl : " + imageUrl);
        Glide.with(imageView.getContext())
                .applyDefaultRequestOptions(
                        new RequestOptions().placeholder(R.drawable.pic_dummy).error(R.drawable.pic_dummy))
                .load(imageUrl)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        HostelRoomSubItemLayoutBinding itemBinding;

        public ViewHolder(HostelRoomSubItemLayoutBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public void bindView(HostelStudentData hostelData, int position) {

            itemBinding.setSubData(hostelData);
            // Applies the student now, so a recycled row does not show the previous student while
            // scrolling.
            itemBinding.executePendingBindings();

            // Each bind replaces the listener, so a recycled row opens the student it currently
            // shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final String toJson = new Gson().toJson(hostelData);
                    // The full record goes under the key "data" as JSON. The hostel id is also put
                    // separately, under the name of the KEY_HOSTEL_ID enum constant.
                    Bundle bundle = new Bundle();
                    bundle.putString("data", toJson);
                    bundle.putString(Constant.KeyConst.KEY_HOSTEL_ID.name(), hostelData.getStudent_hostel_id());
                    HostelUserProfileActivity.callActivity(mActivity, bundle, -1);
                }
            });


        }


    }


}
