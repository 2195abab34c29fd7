/*
 * Shows students in a RecyclerView as either list rows or grid tiles, lets a tap cycle each
 * student's attendance status, and supports name search and sorting. Two lists are kept: the
 * master list holds everything passed in, while the visible list holds what the filter or sort
 * produced and drives getItemCount and binding. Statuses live in a map from institute user id to a
 * status name, which the caller supplies with setAttendanceStatus and reads back with
 * getAttendanceMap; that map must be set before rows bind. Each bind colours the row from the map
 * and writes a matching number into the student object, which sortByName later orders by.
 */
package com.dordazo.hostel.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.card.MaterialCardView;
import com.dordazo.R;
import com.dordazo.Utils.Logger;
import com.dordazo.hostel.adapter.adapterInterface.HostelAttendanceListener;
import com.dordazo.hostel.common.HostelAttendanceStatus;
import com.dordazo.hostel.model.HostelAttendanceHistoryModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class AttendanceHostelStudentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    private static final String TAG = AttendanceHostelStudentAdapter.class.getSimpleName();
    /**
     * Layout codes; getItemViewType returns one of these for every row, so the whole list uses one
     * layout at a time.
     */
    public static final int VIEW_TYPE_LIST = 0;
    public static final int VIEW_TYPE_GRID = 1;
    private Activity mContext;
    /**
     * The layout code in force, set by the constructor and by setViewType; any value other than
     * VIEW_TYPE_LIST inflates the grid layout.
     */
    private int SET_VIEW_TYPE;

    /**
     * Every student given to the constructor or setAllData; the filter always searches this list,
     * never the visible one.
     */
    private ArrayList<HostelAttendanceHistoryModel.DataBean> mainOfflineAudienceResponses = new ArrayList<>();
    /**
     * The students currently shown, in shown order; positions in binding, tapping and sorting all
     * index into this list.
     */
    private ArrayList<HostelAttendanceHistoryModel.DataBean> offlineAudienceResponses = new ArrayList<>();

    /**
     * Status name per institute user id. It starts empty and is replaced wholesale by
     * setAttendanceStatus, which keeps the caller's map object itself, so the caller sees the
     * changes that taps make.
     */
    private HashMap<Integer, String> changeStudentAttendanceStatus = new HashMap<>();

    /**
     * Receives call-icon taps from list rows; when it is null, those taps do nothing.
     */
    private HostelAttendanceListener mAttendanceCallListener;

    /**
     * Returns a new Filter on each call. performFiltering runs off the main thread and only reads
     * the master list; publishResults runs on the main thread, installs the result as the visible
     * list and redraws.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();

                List<HostelAttendanceHistoryModel.DataBean> listFilter = new ArrayList<>();
                // With an empty query, the visible list becomes a copy of the master list, so a
                // later sort leaves the master list's order alone.
                if (charString.equalsIgnoreCase("")) {
                    listFilter = new ArrayList<>(mainOfflineAudienceResponses);
                } else {
                    // Case-insensitive substring match on the name: the query "AN" keeps any name
                    // that contains "an" anywhere, in master-list order.
                    for (HostelAttendanceHistoryModel.DataBean record : mainOfflineAudienceResponses) {
                        if (record.getName().toLowerCase().contains(charString.toLowerCase())) {
                            listFilter.add(record);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = listFilter;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Takes the filter's list object itself as the visible list, so sortByName later
                // reorders that list and not the master.
                offlineAudienceResponses = (ArrayList<HostelAttendanceHistoryModel.DataBean>) results.values;
                notifyDataSetChanged();
            }
        };

    }

    /**
     * Copies the given students into both lists, so later changes to the caller's list object do
     * not reach the adapter; the student objects themselves stay shared.
     */
    public AttendanceHostelStudentAdapter(Activity mContext, int viewType,
                                          List<HostelAttendanceHistoryModel.DataBean> offlineAudienceResponses,
                                          HostelAttendanceListener mAttendanceCallListener) {
        this.mContext = mContext;
        this.SET_VIEW_TYPE = viewType;
        this.mainOfflineAudienceResponses.clear();
        this.mainOfflineAudienceResponses.addAll(offlineAudienceResponses);
        this.offlineAudienceResponses.clear();
        this.offlineAudienceResponses.addAll(offlineAudienceResponses);
        this.mAttendanceCallListener = mAttendanceCallListener;
    }

    /**
     * Replaces both lists with data and redraws every row, which also drops any active search
     * result until the filter runs again.
     */
    public void setAllData(List<HostelAttendanceHistoryModel.DataBean> data) {
        mainOfflineAudienceResponses.clear();
        offlineAudienceResponses.clear();
        mainOfflineAudienceResponses.addAll(data);
        offlineAudienceResponses.addAll(data);

        Logger.i(TAG, "setAllData: Main : " + mainOfflineAudienceResponses.size());
        Logger.i(TAG, "setAllData: Sub : " + data.size());
        notifyDataSetChanged();
    }

    /**
     * Redraws every row after the switch; getItemViewType then reports the new code for every
     * position.
     */
    public void setViewType(int viewType) {
        this.SET_VIEW_TYPE = viewType;
        notifyItemRangeChanged(0, getItemCount());
    }

    /**
     * Keeps the map itself, not a copy, and does not redraw, so rows only reflect it on their next
     * bind.
     */
    public void setAttendanceStatus(HashMap<Integer, String> changeStudentAttendanceStatus) {
        this.changeStudentAttendanceStatus = changeStudentAttendanceStatus;
    }

    /**
     * Returns the live map, including every status that taps have changed since it was set.
     */
    public HashMap<Integer, String> getAttendanceMap() {
        return changeStudentAttendanceStatus;
    }

    public int getViewType() {
        return SET_VIEW_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view;
        // viewType is what getItemViewType returned, which is SET_VIEW_TYPE; VIEW_TYPE_LIST gets
        // the list layout and any other value gets the grid.
        if (viewType == VIEW_TYPE_LIST) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hostel_attendance_student_listview, parent, false);
            viewHolder = new ListViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hostel_attendance_student_grid, parent, false);
            viewHolder = new GridViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Any holder that is not a GridViewHolder is treated as a ListViewHolder.
        if (holder instanceof GridViewHolder) {
            ((GridViewHolder) holder).bindView(position);
        } else {
            ((ListViewHolder) holder).bindView(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return SET_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        return offlineAudienceResponses.size();
    }

    /**
     * List row holder: its views are bound by id in the constructor and filled for one student in
     * bindView.
     */
    public class ListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.guideLine)
        Guideline guideLine;
        @BindView(R.id.ivBackGround)
        ImageView ivBackGround;
        @BindView(R.id.guideline60)
        Guideline guideline60;
        @BindView(R.id.ivProfilePic)
        ImageView ivProfilePic;
        @BindView(R.id.ivCall)
        ImageView ivCall;
        @BindView(R.id.tvStudentName)
        TextView tvStudentName;
        @BindView(R.id.materialCardViewList)
        MaterialCardView materialCardViewList;
        @BindView(R.id.tvAttendanceStatus)
        TextView tvAttendanceStatus;
        @BindView(R.id.cvAttendanceStatus)
        CardView cvAttendanceStatus;

        public ListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Requires the status map to hold an entry for this student's id, because the looked-up
         * value is compared directly.
         */
        public void bindView(int position) {
            HostelAttendanceHistoryModel.DataBean attendance = offlineAudienceResponses.get(position);
            // The status picks a colour pair and a number: L gives yellow and 3, A gives red and
            // 2, and anything else, P included, gives green and 1. The number is written to the
            // shared student object for sortByName.
            if (changeStudentAttendanceStatus.get(attendance.getInstitute_user_id()).equalsIgnoreCase(HostelAttendanceStatus.L.name())) {
                cvAttendanceStatus.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(),
                        R.color.attendance_yellow));
                materialCardViewList.setCardBackgroundColor(Color.parseColor("#20FAB54D"));
                tvAttendanceStatus.setText(changeStudentAttendanceStatus.get((attendance.getInstitute_user_id())));
                offlineAudienceResponses.get(position).setStatus(3);
            } else if (changeStudentAttendanceStatus.get(attendance.getInstitute_user_id()).equalsIgnoreCase(HostelAttendanceStatus.A.name())) {
                cvAttendanceStatus.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(),
                        R.color.attendance_red));
                materialCardViewList.setCardBackgroundColor(Color.parseColor("#20CE271E"));
                tvAttendanceStatus.setText(changeStudentAttendanceStatus.get((attendance.getInstitute_user_id())));
                offlineAudienceResponses.get(position).setStatus(2);
            } else {
                cvAttendanceStatus.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(),
                        R.color.attendance_green));
                materialCardViewList.setCardBackgroundColor(Color.parseColor("#20299359"));
                tvAttendanceStatus.setText(changeStudentAttendanceStatus.get((attendance.getInstitute_user_id())));
                offlineAudienceResponses.get(position).setStatus(1);
            }
            tvStudentName.setText(attendance.getName());
            // Call-icon taps pass this row's student to the listener.
            ivCall.setOnClickListener(view -> {
                if (mAttendanceCallListener != null)
                    mAttendanceCallListener.onCall(attendance);
            });
            // Profile pictures skip the disk cache, are cropped to a circle, and show the
            // placeholder image while loading and on error.
            Glide.with(itemView.getContext())
                    .applyDefaultRequestOptions(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.NONE).error(R.drawable.pic_dummy).placeholder(R.drawable.pic_dummy).circleCrop())
                    .load(attendance.getProfile_pic())
                    .into(ivProfilePic);
            // A tap advances this student's status through setChangeStudentAttendanceStatus, using
            // the position given to this bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setChangeStudentAttendanceStatus(position);
                }
            });
        }
    }

    /**
     * Grid tile holder; it binds like the list row but has no call icon.
     */
    public class GridViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivProfilePic)
        ImageView ivProfilePic;
        @BindView(R.id.rlProfileImg)
        RelativeLayout rlProfileImg;
        @BindView(R.id.tvAttendanceStatus)
        TextView tvAttendanceStatus;
        @BindView(R.id.cvAttendanceStatus)
        CardView cvAttendanceStatus;
        @BindView(R.id.tvStudentName)
        TextView tvStudentName;
        @BindView(R.id.materialCardViewGrid)
        MaterialCardView materialCardViewGrid;

        public GridViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindView(int position) {
            HostelAttendanceHistoryModel.DataBean attendance = offlineAudienceResponses.get(position);

            // Same mapping as the list row: L gives yellow and 3, A gives red and 2, and anything
            // else gives green and 1.
            if (changeStudentAttendanceStatus.get(attendance.getInstitute_user_id()).equalsIgnoreCase(HostelAttendanceStatus.L.name())) {
                materialCardViewGrid.setCardBackgroundColor(Color.parseColor("#20FAB54D"));
                cvAttendanceStatus.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(),
                        R.color.attendance_yellow));
                tvAttendanceStatus.setText(changeStudentAttendanceStatus.get((attendance.getInstitute_user_id())));
                offlineAudienceResponses.get(position).setStatus(3);
            } else if (changeStudentAttendanceStatus.get(attendance.getInstitute_user_id()).equalsIgnoreCase(HostelAttendanceStatus.A.name())) {
                materialCardViewGrid.setCardBackgroundColor(Color.parseColor("#20CE271E"));
                cvAttendanceStatus.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(),
                        R.color.attendance_red));
                tvAttendanceStatus.setText(changeStudentAttendanceStatus.get((attendance.getInstitute_user_id())));
                offlineAudienceResponses.get(position).setStatus(2);
            } else {
                materialCardViewGrid.setCardBackgroundColor(Color.parseColor("#20299359"));
                cvAttendanceStatus.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(),
                        R.color.attendance_green));
                tvAttendanceStatus.setText(changeStudentAttendanceStatus.get((attendance.getInstitute_user_id())));
                offlineAudienceResponses.get(position).setStatus(1);
            }

            tvStudentName.setText(attendance.getName());
            Glide.with(itemView.getContext())
                    .applyDefaultRequestOptions(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.NONE).error(R.drawable.pic_dummy).placeholder(R.drawable.pic_dummy).circleCrop())
                    .load(attendance.getProfile_pic())
                    .into(ivProfilePic);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setChangeStudentAttendanceStatus(position);
                }
            });
        }
    }

    // Cycles the status on tap: L -> P, A -> L, anything else -> A
    private void setChangeStudentAttendanceStatus(int position) {
        // Looks up the student at this visible position and stores the next status in the map;
        // starting from P, successive taps give A, then L, then P again.
        HostelAttendanceHistoryModel.DataBean attendance = offlineAudienceResponses.get(position);

        if (changeStudentAttendanceStatus.get(attendance.getInstitute_user_id()).equalsIgnoreCase(HostelAttendanceStatus.L.name())) {
            changeStudentAttendanceStatus.put(attendance.getInstitute_user_id(), HostelAttendanceStatus.P.name());
        } else if (changeStudentAttendanceStatus.get(attendance.getInstitute_user_id()).equalsIgnoreCase(HostelAttendanceStatus.A.name())) {
            changeStudentAttendanceStatus.put(attendance.getInstitute_user_id(), HostelAttendanceStatus.L.name());
        } else {
            changeStudentAttendanceStatus.put(attendance.getInstitute_user_id(), HostelAttendanceStatus.A.name());
        }
        // Rebinding this row recolours it and rewrites the student's status number from the new
        // value.
        notifyItemChanged(position);
    }

    /**
     * Sorts only the visible list in place and redraws it. The master list keeps its order, so an
     * empty search restores the original order. The numbers compared are the ones bindView last
     * wrote.
     */
    public void sortByName(final String sortyBy) {
        Collections.sort(offlineAudienceResponses, new Comparator<HostelAttendanceHistoryModel.DataBean>() {
            @Override
            public int compare(HostelAttendanceHistoryModel.DataBean lhs, HostelAttendanceHistoryModel.DataBean rhs) {
                if (sortyBy.equalsIgnoreCase("Present")) {
                    // Present sorts by ascending status: rows with 1 first, then 2, then 3.
                    return (lhs.getStatus() - rhs.getStatus());
                } else if (sortyBy.equalsIgnoreCase("Absent")) {
                    // Absent counts status 3 as 0 and sorts descending, so rows with 2 lead and
                    // rows with 3 come last; statuses 1, 3, 2 sort to 2, 1, 3.
                    return (rhs.getStatus() == 3 ? 0 : rhs.getStatus()) - (lhs.getStatus() == 3 ? 0 : lhs.getStatus());
                } else {
                    // Any other key sorts by name, ignoring case.
                    return lhs.getName().compareToIgnoreCase(rhs.getName());
                }
            }
        });
        notifyItemRangeChanged(0, getItemCount());
    }

    /**
     * Maps a status name to its badge colour, matching case-insensitively; any unrecognised name
     * gets gray.
     */
    private int getLeaveColor(Context context, String leaveType) {
        if (leaveType.equalsIgnoreCase(HostelAttendanceStatus.L.toString())) {
            return ContextCompat.getColor(context, R.color.attendance_yellow);
        } else if (leaveType.equalsIgnoreCase(HostelAttendanceStatus.A.toString())) {
            return ContextCompat.getColor(context, R.color.attendance_red);
        } else if (leaveType.equalsIgnoreCase(HostelAttendanceStatus.P.toString())) {
            return ContextCompat.getColor(context, R.color.attendance_green);
        } else {
            return ContextCompat.getColor(context, R.color.gray);
        }
    }

}
