/*
 * Shows hostel directory search results through data binding, one row per student record, and
 * offers a static helper that loads a circular image into an ImageView. setData replaces the
 * adapter's own list and redraws everything. Each holder receives its row binding and the shared
 * click listener once, when it is created, and only its data on each bind. Image loading uses
 * Glide, with a placeholder drawable while loading and the same drawable on error.
 */
package com.dordazo.hostel.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dordazo.R;
import com.dordazo.Utils.Logger;
import com.dordazo.databinding.HostelDirectoryItemBinding;
import com.dordazo.hostel.adapter.adapterInterface.HostelDirectoryItemClickListener;
import com.dordazo.hostel.model.HostelStudentData;

import java.util.ArrayList;

public class HostelDirectoryUserSearchAdapter extends RecyclerView.Adapter<HostelDirectoryUserSearchAdapter.ViewHolder> {

    private static final String TAG = HostelDirectoryUserSearchAdapter.class.getSimpleName();
    private HostelDirectoryItemClickListener hostelDirectoryItemClickListener;

    public HostelDirectoryUserSearchAdapter(HostelDirectoryItemClickListener hostelDirectoryItemClickListener) {
        this.hostelDirectoryItemClickListener = hostelDirectoryItemClickListener;
    }

    /**
     * Owned by the adapter: setData copies entries in, so later changes to the caller's list do
     * not reach the rows until setData is called again.
     */
    private ArrayList<HostelStudentData> hostelDataArrayList = new ArrayList<>();

    public void setData(ArrayList<HostelStudentData> hostelDataArrayList) {
        this.hostelDataArrayList.clear();
        this.hostelDataArrayList.addAll(hostelDataArrayList);
        // Redraws every row, since no finer change information is worked out.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the row layout as a data binding object, whose root view becomes the holder's
        // item view.
        HostelDirectoryItemBinding directoryItemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.hostel_directory_item, parent, false);
        return new ViewHolder(directoryItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull HostelDirectoryUserSearchAdapter.ViewHolder viewHolder, int position) {
        HostelStudentData hostelData = hostelDataArrayList.get(position);
        // Logs every bind with the record's string form.
        Logger.i(TAG,  "onBindViewHolder: " + hostelData);
        viewHolder.bindView(hostelData);
    }

    @Override
    public int getItemCount() {
        return hostelDataArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        HostelDirectoryItemBinding directoryItemBinding;

        public ViewHolder(HostelDirectoryItemBinding directoryItemBinding) {
            super(directoryItemBinding.getRoot());
            this.directoryItemBinding = directoryItemBinding;
            // Set once per holder rather than on every bind, because the same listener serves all
            // rows.
            directoryItemBinding.setPerformClick(hostelDirectoryItemClickListener);
        }

        public void bindView(HostelStudentData hostelData) {
            directoryItemBinding.setHostelData(hostelData);
            // Applies the new record at once rather than on the next frame, so a reused holder
            // does not briefly show the previous record's values.
            directoryItemBinding.executePendingBindings();
        }
    }


    /**
     * Loads imageUrl into imageView, cropped to a circle, showing pic_dummy while the request runs
     * and if it fails.
     */
    public static void loadImage(ImageView imageView, String imageUrl) {

        Logger.i(TAG, "loadImage: imageUrl : " + imageUrl);
        Glide.with(imageView.getContext())
                .applyDefaultRequestOptions(new RequestOptions()
                        .placeholder(R.drawable.pic_dummy)
                        .error(R.drawable.pic_dummy))
                .load(imageUrl)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

}
