/*
 * Lists hostel staff entries in a RecyclerView through Android data binding. Each row inflates
 * hostel_staff_item_layout into a HostelStaffItemLayoutBinding held by its ViewHolder. On bind,
 * the StaffData at that position is handed to the binding as subData and applied at once. The
 * static loadImage binding adapter lets layout expressions set an imageUrl attribute on an
 * ImageView, which Glide then loads.
 */
package com.dordazo.hostel.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dordazo.R;
import com.dordazo.Utils.Logger;
import com.dordazo.databinding.HostelStaffItemLayoutBinding;
import com.dordazo.hostel.model.HostelStaffListDataFile;

import java.util.ArrayList;

public class HostelStaffListingAdapter extends RecyclerView.Adapter<HostelStaffListingAdapter.ViewHolder> {
    private static final String TAG = HostelStaffListingAdapter.class.getSimpleName();
    private ArrayList<HostelStaffListDataFile.StaffData> hostelDataArrayList;
    private Activity mActivity;

    public HostelStaffListingAdapter(Activity mActivity, ArrayList<HostelStaffListDataFile.StaffData> hostelDataArrayList) {
        // The list is held by reference, so changes the caller makes later show up after the
        // adapter is notified.
        this.hostelDataArrayList = hostelDataArrayList;
        this.mActivity = mActivity;
        Logger.i(TAG, "HostelRoomAdapter: " + this.hostelDataArrayList);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HostelStaffItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.hostel_staff_item_layout, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HostelStaffListDataFile.StaffData subData = hostelDataArrayList.get(position);
        Logger.i(TAG, "onBindViewHolder: " + subData);
        holder.bindView(subData, position);
    }

    @Override
    public int getItemCount() {
        return hostelDataArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        HostelStaffItemLayoutBinding itemBinding;

        public ViewHolder(HostelStaffItemLayoutBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public void bindView(HostelStaffListDataFile.StaffData subData, int position) {
            itemBinding.setSubData(subData);
            // Applies the new subData now instead of on the next frame, so a recycled row is not
            // briefly drawn with the previous entry's values.
            itemBinding.executePendingBindings();
        }
    }

    /**
     * Runs for any ImageView whose layout sets the imageUrl attribute.
     */
    @BindingAdapter({"imageUrl"})
    public static void loadImage(ImageView view, String imageUrl) {
        Logger.i(TAG, "loadImage: imageUrl : " + imageUrl);
        // Loads the image cropped to a circle; pic_dummy shows while loading and again if the load
        // fails.
        Glide.with(view.getContext())
                .applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.pic_dummy).error(R.drawable.pic_dummy))
                .load(imageUrl).apply(RequestOptions.circleCropTransform())
                .into(view);
    }
}
