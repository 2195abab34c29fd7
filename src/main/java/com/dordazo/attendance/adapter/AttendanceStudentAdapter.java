/*
 * Shows a class roster in a RecyclerView as list rows or grid tiles and lets the user cycle each
 * student between present, absent and leave by tapping. It keeps two lists: the full roster from
 * construction or setAllData, and the shown list that filtering replaces and sorting reorders;
 * adapter positions index the shown list. Status strings live in a map keyed by student id that is
 * shared with the caller through setAttendanceStatus and getAttendanceMap. Binding reads that map
 * to colour each row, lets the record's own status for today override it, and writes a numeric
 * status back into the record, which sortByName can then order by.
 */
package com.dordazo.attendance.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.card.MaterialCardView;
import com.dordazo.R;
import com.dordazo.Utils.Logger;
import com.dordazo.attendance.adapterinterface.AttendanceCallListener;
import com.dordazo.attendance.common.AttendanceStatus;
import com.dordazo.calenderModule.AudienceResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * Every row uses the single view type held in SET_VIEW_TYPE, so the whole roster switches between
 * list and grid together.
 */
public class AttendanceStudentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    public static final int VIEW_TYPE_LIST = 0;
    public static final int VIEW_TYPE_GRID = 1;
    private static final String TAG = AttendanceStudentAdapter.class.getSimpleName();
    private Activity mContext;
    /**
     * Holds VIEW_TYPE_LIST or VIEW_TYPE_GRID; getItemViewType returns it for every position.
     */
    private int SET_VIEW_TYPE;
    /**
     * Full roster; the filter always searches this list, never the shown one.
     */
    private ArrayList<AudienceResponse> mainOfflineAudienceResponses = new ArrayList<>();
    /**
     * Rows actually shown; getItemCount, binding, tapping and sorting all index into this list.
     */
    private ArrayList<AudienceResponse> offlineAudienceResponses = new ArrayList<>();

    /**
     * Student id to status name (L, A or P). Binding and tapping call equalsIgnoreCase on the
     * looked-up value, so every shown student's id needs an entry before its row is bound.
     */
    private HashMap<Integer, String> changeStudentAttendanceStatus = new HashMap<>();
    /**
     * Set by sortByName before sorting and read by its comparator to choose text or numeric
     * roll-number order.
     */
    private boolean isSortString = false;

    /**
     * May be null; the call icon's click handler checks it before use.
     */
    private AttendanceCallListener mAttendanceCallListener;

    /**
     * Both lists get their own copy of the given rows, so filtering or sorting here does not
     * reorder the caller's list, though the row objects themselves are shared.
     */
    public AttendanceStudentAdapter(Activity context, int attendanceViewType, List<AudienceResponse> offlineAttendanceTable, AttendanceCallListener callListener) {
        this.mContext = context;
        this.SET_VIEW_TYPE = attendanceViewType;

        mainOfflineAudienceResponses.clear();
        mainOfflineAudienceResponses.addAll(offlineAttendanceTable);

        offlineAudienceResponses.clear();
        offlineAudienceResponses.addAll(offlineAttendanceTable);

        this.mAttendanceCallListener = callListener;
    }

    /**
     * Replaces both lists with the new rows, discarding any filter or sort applied earlier, and
     * rebinds every row.
     */
    public void setAllData(List<AudienceResponse> audienceResponses) {
        mainOfflineAudienceResponses.clear();
        offlineAudienceResponses.clear();

        mainOfflineAudienceResponses.addAll(audienceResponses);
        offlineAudienceResponses.addAll(audienceResponses);

        Logger.i(TAG, "setAllData: Main : " + mainOfflineAudienceResponses.size());
        Logger.i(TAG, "setAllData: Sub : " + audienceResponses.size());

        notifyDataSetChanged();
    }

    /**
     * Rebinding all rows makes RecyclerView ask getItemViewType again, which now returns the new
     * type, so rows come back with the matching holder class.
     */
    public void setViewType(int viewType) {
        this.SET_VIEW_TYPE = viewType;
        notifyItemRangeChanged(0, getItemCount());
    }

    /**
     * Keeps the caller's map itself, not a copy, so taps recorded here are visible to whoever
     * holds that map.
     */
    public void setAttendanceStatus(HashMap<Integer, String> chnageStudentAttendanceStatus) {
        this.changeStudentAttendanceStatus = chnageStudentAttendanceStatus;
    }

    /**
     * Returns the same map instance used for binding, including entries overwritten from each
     * record's status for today.
     */
    public HashMap<Integer, String> getAttendanceMap() {
        return this.changeStudentAttendanceStatus;
    }

    public int getViewType() {
        return this.SET_VIEW_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only VIEW_TYPE_GRID gets the grid tile; any other value, including VIEW_TYPE_LIST,
        // inflates the list row.
        if (viewType == VIEW_TYPE_GRID) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.attendance_student_gird, parent, false);
            return new GridViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.attendance_student_list, parent, false);
            return new ListViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any holder that is not a GridViewHolder is treated as a ListViewHolder, matching the two
        // cases in onCreateViewHolder.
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
        // Counts the shown list, so the count drops while a filter is active.
        return offlineAudienceResponses.size();
    }


    @Override
    public Filter getFilter() {
        // Android's Filter runs performFiltering off the main thread and publishResults on it; the
        // query is matched against the full roster, not the shown list.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<AudienceResponse> filteredList = new ArrayList<>();
                // An empty query restores every student in full-roster order, so a sort applied
                // before filtering is not kept.
                if (charString.equalsIgnoreCase("")) {
                    // Copy so the shown list never shares its instance with the full list
                    filteredList = new ArrayList<>(mainOfflineAudienceResponses);
                } else {
                    // Case-insensitive substring match on the name: a query of "RA" keeps a
                    // student named "Tara", because both sides are lowercased first.
                    for (AudienceResponse student : mainOfflineAudienceResponses) {
                        if (student.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(student);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Both branches build an ArrayList, so this cast holds; the shown list is replaced
                // wholesale and every row is rebound.
                offlineAudienceResponses = (ArrayList<AudienceResponse>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public class ListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.materialCardViewList)
        MaterialCardView materialCardViewList;
        @BindView(R.id.tvStudentName)
        TextView tvStudentName;
        @BindView(R.id.ivProfilePic)
        ImageView ivProfilePic;
        @BindView(R.id.tvStudentRoleNo)
        TextView tvStudentRoleNo;
        @BindView(R.id.cvAttendanceStatus)
        CardView cvAttendanceStatus;
        @BindView(R.id.tvAttendanceStatus)
        TextView tvAttendanceStatus;
        @BindView(R.id.lvLeaveHistory)
        LinearLayout lvLeaveHistory;
        @BindView(R.id.lblLeaveHistory)
        TextView lblLeaveHistory;
        @BindView(R.id.ivCall)
        ImageView ivCall;
        @BindView(R.id.ivBackGround)
        ImageView ivBackGround;
        @BindView(R.id.rvLeaveHistory)
        RecyclerView rvLeaveHistory;

        public ListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Paints the row from the status map, then lets the record's status for today override it,
         * then fills name, roll number, photo, call icon and leave history.
         */
        public void bindView(int position) {
            AudienceResponse audienceResponse = offlineAudienceResponses.get(position);
            if (audienceResponse != null) {

                // L gives the yellow status card and status 3, A gives red and 2, and any other
                // value, P included, gives green and 1; that number is what the Present and Absent
                // sorts compare.
                if (changeStudentAttendanceStatus.get(audienceResponse.getId()).equalsIgnoreCase(AttendanceStatus.L.name())) {
                    cvAttendanceStatus.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.attendance_yellow));
                    materialCardViewList.setCardBackgroundColor(Color.parseColor("#20FAB54D"));
                    tvAttendanceStatus.setText(changeStudentAttendanceStatus.get(audienceResponse.getId()));
                    offlineAudienceResponses.get(position).setStatus(3);
                } else {
                    if (changeStudentAttendanceStatus.get(audienceResponse.getId()).equalsIgnoreCase(AttendanceStatus.A.name())) {
                        cvAttendanceStatus.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.attendance_red));
                        materialCardViewList.setCardBackgroundColor(Color.parseColor("#20CE271E"));
                        tvAttendanceStatus.setText(changeStudentAttendanceStatus.get(audienceResponse.getId()));
                        offlineAudienceResponses.get(position).setStatus(2);
                    } else {
                        cvAttendanceStatus.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.attendance_green));
                        materialCardViewList.setCardBackgroundColor(Color.parseColor("#20299359"));
                        tvAttendanceStatus.setText(changeStudentAttendanceStatus.get(audienceResponse.getId()));
                        offlineAudienceResponses.get(position).setStatus(1);
                    }
                }
                // A disabled item view does not deliver taps, so a student on leave cannot have
                // their status cycled.
                if (audienceResponse.getUserOnLeave() == 1) {
                    itemView.setEnabled(false);
                } else {
                    itemView.setEnabled(true);
                }
                // A record whose status for today is "l" or "a" overrides the map on every bind.
                // Example: map "P" and today "a" first paints green with status 1, then writes "A"
                // back to the map and repaints red with status 2; tapping that row turns the map
                // to L, but the rebind puts A back.
                if (audienceResponse.getToday_attendance_status() != null && audienceResponse.getToday_attendance_status().length() > 0) {
                    if (audienceResponse.getToday_attendance_status().equalsIgnoreCase("l")) {
                        changeStudentAttendanceStatus.put(audienceResponse.getId(), AttendanceStatus.L.name());
                        materialCardViewList.setCardBackgroundColor(Color.parseColor("#20FAB54D"));
                        cvAttendanceStatus.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.attendance_yellow));
                        tvAttendanceStatus.setText(changeStudentAttendanceStatus.get(audienceResponse.getId()));
                        offlineAudienceResponses.get(position).setStatus(3);
                    } else if (audienceResponse.getToday_attendance_status().equalsIgnoreCase("a")) {
                        changeStudentAttendanceStatus.put(audienceResponse.getId(), AttendanceStatus.A.name());
                        materialCardViewList.setCardBackgroundColor(Color.parseColor("#20CE271E"));
                        cvAttendanceStatus.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.attendance_red));
                        tvAttendanceStatus.setText(changeStudentAttendanceStatus.get(audienceResponse.getId()));
                        offlineAudienceResponses.get(position).setStatus(2);
                    }
                }

                Logger.i(TAG, "bindView: LeaveHistoryBuilder : " + offlineAudienceResponses.get(position).getLeaveHistoryBuilder());
                // A fresh horizontal layout manager and adapter are created on each bind so a
                // recycled row never shows another student's leave history.
                rvLeaveHistory.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
                rvLeaveHistory.setAdapter(new LeaveHistoryAdapter(offlineAudienceResponses.get(position).getLeaveHistoryBuilder()));

                tvStudentName.setText(audienceResponse.getName());
                // The icon is hidden when the mobile number is null or empty; the click handler
                // captures this row's record and hands it to the listener.
                ivCall.setVisibility(android.text.TextUtils.isEmpty(audienceResponse.getMobile()) ? View.GONE : View.VISIBLE);
                ivCall.setOnClickListener(view -> {
                    if (mAttendanceCallListener != null) {
                        mAttendanceCallListener.onCall(audienceResponse);
                    }
                });
                tvStudentRoleNo.setText(audienceResponse.getRole_no());
                // A failure while starting the photo load is printed and skipped so the rest of
                // the row still binds; disk caching is off and the placeholder image doubles as
                // the error image.
                try {
                    Glide.with(itemView.getContext()).applyDefaultRequestOptions(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .error(R.drawable.pic_dummy)
                            .placeholder(R.drawable.pic_dummy)
                            .circleCrop())
                            .load(audienceResponse.getProfile_pic())
                            .into(ivProfilePic);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (audienceResponse.getUserOnLeave() == 1) {
                    itemView.setEnabled(false);
                } else {
                    itemView.setEnabled(true);
                }
                // The listener keeps the position from this bind; any later filter, sort or tap
                // rebinds the row and replaces it.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setChangeStudentAttendanceStatus(position);
                    }
                });

            }


        }
    }

    public class GridViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.materialCardViewGrid)
        MaterialCardView materialCardViewGrid;
        @BindView(R.id.tvStudentName)
        TextView tvStudentName;
        @BindView(R.id.ivProfilePic)
        ImageView ivProfilePic;
        @BindView(R.id.tvStudentRoleNo)
        TextView tvStudentRoleNo;
        @BindView(R.id.cvAttendanceStatus)
        CardView cvAttendanceStatus;
        @BindView(R.id.tvAttendanceStatus)
        TextView tvAttendanceStatus;

        public GridViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Same status colouring, today override and numeric status as the list row, but without a
         * null check on the record, a call icon or leave history.
         */
        public void bindView(int position) {
            AudienceResponse audienceResponse = offlineAudienceResponses.get(position);

            if (changeStudentAttendanceStatus.get(audienceResponse.getId()).equalsIgnoreCase(AttendanceStatus.L.name())) {
                materialCardViewGrid.setCardBackgroundColor(Color.parseColor("#20FAB54D"));
                cvAttendanceStatus.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.attendance_yellow));
                tvAttendanceStatus.setText(changeStudentAttendanceStatus.get(audienceResponse.getId()));
                offlineAudienceResponses.get(position).setStatus(3);
            } else {
                if (changeStudentAttendanceStatus.get(audienceResponse.getId()).equalsIgnoreCase(AttendanceStatus.A.name())) {
                    materialCardViewGrid.setCardBackgroundColor(Color.parseColor("#20CE271E"));
                    cvAttendanceStatus.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.attendance_red));
                    tvAttendanceStatus.setText(changeStudentAttendanceStatus.get(audienceResponse.getId()));
                    offlineAudienceResponses.get(position).setStatus(2);
                } else {
                    materialCardViewGrid.setCardBackgroundColor(Color.parseColor("#20299359"));
                    cvAttendanceStatus.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.attendance_green));
                    tvAttendanceStatus.setText(changeStudentAttendanceStatus.get(audienceResponse.getId()));
                    offlineAudienceResponses.get(position).setStatus(1);
                }
            }
            if (audienceResponse.getUserOnLeave() == 1) {
                itemView.setEnabled(false);
            } else {
                itemView.setEnabled(true);
            }
            // As in the list row, a status for today of "l" or "a" rewrites the map entry each
            // time the tile is bound.
            if (audienceResponse.getToday_attendance_status() != null && audienceResponse.getToday_attendance_status().length() > 0) {
                if (audienceResponse.getToday_attendance_status().equalsIgnoreCase("l")) {
                    changeStudentAttendanceStatus.put(audienceResponse.getId(), AttendanceStatus.L.name());
                    materialCardViewGrid.setCardBackgroundColor(Color.parseColor("#20FAB54D"));
                    cvAttendanceStatus.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.attendance_yellow));
                    tvAttendanceStatus.setText(changeStudentAttendanceStatus.get(audienceResponse.getId()));
                    offlineAudienceResponses.get(position).setStatus(3);
                } else if (audienceResponse.getToday_attendance_status().equalsIgnoreCase("a")) {
                    changeStudentAttendanceStatus.put(audienceResponse.getId(), AttendanceStatus.A.name());
                    materialCardViewGrid.setCardBackgroundColor(Color.parseColor("#20CE271E"));
                    cvAttendanceStatus.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.attendance_red));
                    tvAttendanceStatus.setText(changeStudentAttendanceStatus.get(audienceResponse.getId()));
                    offlineAudienceResponses.get(position).setStatus(2);
                }
            }

            tvStudentName.setText(audienceResponse.getName());
            tvStudentRoleNo.setText(audienceResponse.getRole_no());
            Glide.with(itemView.getContext()).applyDefaultRequestOptions(new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.drawable.pic_dummy)
                    .placeholder(R.drawable.pic_dummy)
                    .circleCrop())
                    .load(audienceResponse.getProfile_pic())
                    .into(ivProfilePic);
            if (audienceResponse.getUserOnLeave() == 1) {
                itemView.setEnabled(false);
            } else {
                itemView.setEnabled(true);
            }
            // Tapping cycles this student's status; tiles of students on leave are disabled above
            // and do not deliver taps.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setChangeStudentAttendanceStatus(position);
                }
            });
        }
    }


    // Cycles the student's status on tap: L -> P, A -> L, anything else -> A
    private void setChangeStudentAttendanceStatus(int position) {
        // The new value lands in the shared map; notifyItemChanged then rebinds only this row, and
        // bindView turns the new value into colours and the numeric status.
        AudienceResponse audienceResponse = offlineAudienceResponses.get(position);
        if (changeStudentAttendanceStatus.get(audienceResponse.getId()).equalsIgnoreCase(AttendanceStatus.L.name())) {
            changeStudentAttendanceStatus.put(audienceResponse.getId(), AttendanceStatus.P.name());
        } else if (changeStudentAttendanceStatus.get(audienceResponse.getId()).equalsIgnoreCase(AttendanceStatus.A.name())) {
            changeStudentAttendanceStatus.put(audienceResponse.getId(), AttendanceStatus.L.name());
        } else {
            changeStudentAttendanceStatus.put(audienceResponse.getId(), AttendanceStatus.A.name());
        }
        notifyItemChanged(position);
    }

    /**
     * Sort mode is chosen by text: "Present", "Absent", "Roll No", and anything else sorts by
     * name. Only the shown list is reordered.
     */
    public void sortByName(final String sortyBy) {
        isSortString = false;
        // If any shown roll number is empty or not a number (digits with an optional decimal
        // part), all roll numbers are compared as text. Example: "3", "10", "2" sort numerically
        // to 2, 3, 10, but adding "A1" gives text order "10", "2", "3", "A1".
        if (sortyBy.equalsIgnoreCase("Roll No")) {
            for (AudienceResponse data : offlineAudienceResponses) {
                if (data.getRole_no().equalsIgnoreCase("")) {
                    isSortString = true;
                    break;
                } else if (!data.getRole_no().matches("\\d+(?:\\.\\d+)?")) {
                    isSortString = true;
                    break;
                }
            }
        }
        Logger.i(TAG, "sortByName: " + isSortString);
        // Numeric statuses are recomputed from the map and today's status first, so rows that were
        // never bound still sort correctly.
        for (AudienceResponse data : offlineAudienceResponses) {
            data.setStatus(statusRank(data));
        }
        Collections.sort(offlineAudienceResponses, new Comparator<AudienceResponse>() {
            @Override
            public int compare(AudienceResponse obj1, AudienceResponse obj2) {
                // Ascending status puts others (1) first, then A (2), then L (3).
                if (sortyBy.equalsIgnoreCase("Present")) {
                    return obj1.getStatus() - obj2.getStatus();
                } else if (sortyBy.equalsIgnoreCase("Absent")) {
                    // L ranks as 0, and subtracting obj1's rank from obj2's sorts in descending
                    // order: absent rows (2) come first, then others (1), then leave (0).
                    return secondAbsentRank(obj2) - firstAbsentRank(obj1);
                } else if (sortyBy.equalsIgnoreCase("Roll No")) {
                    if (isSortString) {
                        return obj1.getRole_no().toLowerCase().compareToIgnoreCase(obj2.getRole_no().toLowerCase());
                    } else {
                        // A roll number that passes the check above but does not parse as an int,
                        // such as "12.5", falls back to 999 and sorts after every smaller roll
                        // number.
                        int e1 = 999, e2 = 999;
                        try {
                            e1 = Integer.parseInt(obj1.getRole_no());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            e2 = Integer.parseInt(obj2.getRole_no());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return e1 - e2;
                    }

                } else {
                    // The default mode compares names ignoring case.
                    return obj1.getName().compareToIgnoreCase(obj2.getName());
                }
            }

        });

        // Rebinds every row in place so each position shows its newly sorted record.
        notifyItemRangeChanged(0, getItemCount());
    }

    /**
     * L (status 3) maps to 0 and other statuses keep their value, so in the Absent sort leave rows
     * come after both absent and other rows.
     */
    private int firstAbsentRank(AudienceResponse obj1) {
        return (obj1.getStatus() == 3) ? 0 : obj1.getStatus();
    }

    private int secondAbsentRank(AudienceResponse obj2) {
        return (obj2.getStatus() == 3) ? 0 : obj2.getStatus();
    }

    /**
     * Numeric status as bindView sets it: L is 3, A is 2, others are 1, with today's L or A taking
     * priority.
     */
    private int statusRank(AudienceResponse data) {
        // A missing map entry becomes null, and because the null is on the argument side of
        // equalsIgnoreCase it scores 1 instead of throwing.
        String status = changeStudentAttendanceStatus.get(data.getId());
        String today = data.getToday_attendance_status();
        // Example: map "L" with today "a" scores 2, matching what bindView would paint.
        if (today != null && (today.equalsIgnoreCase("l") || today.equalsIgnoreCase("a"))) {
            status = today;
        }
        if (AttendanceStatus.L.name().equalsIgnoreCase(status)) {
            return 3;
        }
        if (AttendanceStatus.A.name().equalsIgnoreCase(status)) {
            return 2;
        }
        return 1;
    }


    /**
     * L gives the yellow history circle, A red, and P and any other value green.
     */
    private Drawable getLeaveColor(Context applicationContext, String leaveStatus) {
        if (leaveStatus.equalsIgnoreCase(AttendanceStatus.L.toString())) {
            return ContextCompat.getDrawable(applicationContext, R.drawable.atten_history_circle_yellow);
        } else if (leaveStatus.equalsIgnoreCase(AttendanceStatus.A.toString())) {
            return ContextCompat.getDrawable(applicationContext, R.drawable.atten_history_circle_red);
        } else if (leaveStatus.equalsIgnoreCase(AttendanceStatus.P.toString())) {
            return ContextCompat.getDrawable(applicationContext, R.drawable.atten_history_circle_green);
        }
        return ContextCompat.getDrawable(applicationContext, R.drawable.atten_history_circle_green);
    }


}
