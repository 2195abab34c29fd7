/*
 * Lists a floor's rooms as expandable rows, and each row's nested RecyclerView shows the room's
 * students through HostelRoomSubAdapter. Rows bind through data binding, with the shared click
 * listener, position, room and the holder itself as presenter. checkIsDownload handles a room tap.
 * A room with students toggles its section and records the result per position in collapsedRows,
 * which all holders share. A room without students goes to the listener. Each holder also keeps
 * its own expanded flag, and bind brings that flag into line with the recorded value.
 */
package com.dordazo.hostel.adapter;

import android.app.Activity;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.databinding.HostelRoomItemBinding;
import com.dordazo.examSchedulerRevised.Utils.ViewAnimation;
import com.dordazo.hostel.adapter.adapterInterface.HostelRoomItemClickListener;
import com.dordazo.hostel.model.FloorListWithRoomDataFile;

import java.util.ArrayList;

public class HostelRoomAdapter extends RecyclerView.Adapter<HostelRoomAdapter.ViewHolder> {
    private static final String TAG = HostelRoomAdapter.class.getSimpleName();
    private ArrayList<FloorListWithRoomDataFile.RoomData> hostelDataArrayList;
    private HostelRoomItemClickListener hostelRoomItemClickListener;
    private Activity mActivity;
    /**
     * Keyed by adapter position. checkIsDownload stores !expanded right after a toggle, so true
     * means the user left the row collapsed. A position that was never toggled reads as false.
     */
    private final SparseBooleanArray collapsedRows = new SparseBooleanArray();


    public HostelRoomAdapter(Activity mActivity, ArrayList<FloorListWithRoomDataFile.RoomData> hostelDataArrayList, HostelRoomItemClickListener hostelRoomItemClickListener) {
        this.hostelDataArrayList = hostelDataArrayList;
        this.hostelRoomItemClickListener = hostelRoomItemClickListener;
        this.mActivity = mActivity;
        Logger.i(TAG, "HostelRoomAdapter: " + hostelDataArrayList);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HostelRoomItemBinding hostelFloorData = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.hostel_room_item, parent
                , false);
        return new ViewHolder(hostelFloorData);
    }

    @Override
    public void onBindViewHolder(@NonNull HostelRoomAdapter.ViewHolder holder, int position) {
        FloorListWithRoomDataFile.RoomData roomData = hostelDataArrayList.get(position);
        Logger.i(TAG, "onBindViewHolder: " + roomData);
        holder.bindView(roomData, position);
    }

    @Override
    public int getItemCount() {
        return hostelDataArrayList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        HostelRoomItemBinding itemBinding;
        private boolean expanded;

        public ViewHolder(HostelRoomItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
            // The listener is the same for every row, so it is set once per holder, not on every
            // bind.
            this.itemBinding.setPerformClick(hostelRoomItemClickListener);
        }

        public void bindView(FloorListWithRoomDataFile.RoomData roomData, int position) {

            itemBinding.setPosition(position);
            itemBinding.setRoomData(roomData);
            itemBinding.setPresenter(this);
            // Applies the four variables now, not on the next frame, so a recycled row never
            // briefly shows the previous room.
            itemBinding.executePendingBindings();
            // Rows with no students skip the nested list; a recycled holder's nested adapter is
            // cleared and the row is collapsed below.
            if (roomData.getData() != null && roomData.getData().size() > 0) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(
                        itemBinding.recyclerViewTopicListing.getContext(),
                        RecyclerView.VERTICAL, false);
                // Lets the nested list prefetch all of this room's student rows before the parent
                // row scrolls into view.
                layoutManager.setInitialPrefetchItemCount(roomData.getData().size());
                HostelRoomSubAdapter hostelSubStudentAdapter =
                        new HostelRoomSubAdapter(mActivity, roomData.getData());

                LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                // Resets the section to full width and wrap-content height on every bind,
                // replacing any params left on this recycled view.
                itemBinding.linearExpandTopicCategoryData.setLayoutParams(lparams);
                itemBinding.recyclerViewTopicListing.setLayoutManager(layoutManager);
                itemBinding.recyclerViewTopicListing.setHasFixedSize(true);
                itemBinding.recyclerViewTopicListing.setAdapter(hostelSubStudentAdapter);
                // Each bind gives the nested list a fresh view pool of its own, so student rows
                // are not shared between room rows.
                itemBinding.recyclerViewTopicListing.setRecycledViewPool(new RecyclerView.RecycledViewPool());
                // Called on bind, this brings the arrow state to the row's recorded state, so
                // rebinding the same row keeps it as the user left it.
                if (expanded == collapsedRows.get(position)) {
                    toggleInstituteSectionText(itemBinding.imgDetailsArrow, itemBinding.linearExpandTopicCategoryData);
                }
            } else {
                itemBinding.recyclerViewTopicListing.setAdapter(null);
                if (expanded) {
                    toggleInstituteSectionText(itemBinding.imgDetailsArrow, itemBinding.linearExpandTopicCategoryData);
                }
            }

        }


        /**
         * Called with a room and its position. A room with students toggles its section and
         * records the new state. A room whose student list is null or empty goes to the click
         * listener instead, which must then be non-null.
         */
        public void checkIsDownload(FloorListWithRoomDataFile.RoomData roomData, int position) {
            if (roomData.getData() != null && roomData.getData().size() > 0) {
                toggleInstituteSectionText(itemBinding.imgDetailsArrow, itemBinding.linearExpandTopicCategoryData);
                collapsedRows.put(position, !expanded);
            } else {
                hostelRoomItemClickListener.onItemClick(roomData, position);
            }
            Logger.i(TAG, "checkIsDownload: " + roomData);
        }

        /**
         * Uses the return value of CommonUtils.toggleArrow as the new expanded state and animates
         * the section open or closed to match. expanded is assigned only here, so it always holds
         * the result of this holder's last toggle.
         */
        private void toggleInstituteSectionText(View view, LinearLayout linearText) {
            boolean show = CommonUtils.toggleArrow(view);
            expanded = show;
            if (show) {
                ViewAnimation.expandX(linearText, () -> {

                });
            } else {
                ViewAnimation.collapse(linearText);
            }

        }
    }


}
