/*
 * Shows one row per hostel floor and picks the row kind from that floor's data: a summary card
 * when attendance_status is 0, a search-and-upload panel when count_flag is 1, and otherwise a row
 * naming only the floor. getItemViewType makes the choice, onCreateViewHolder inflates the
 * matching layout and onBindViewHolder dispatches on the holder's class. The search panel forwards
 * typed text to OnTransferDataHostel together with the panel's views to fill, and its upload view
 * reports the floor id to TakeHostelAttendanceListener. The summary card opens
 * TakeAttendanceInHostelActivity using shared values stored by methodForAdapter.
 */
package com.dordazo.hostel.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.hostel.activity.TakeAttendanceInHostelActivity;
import com.dordazo.hostel.common.TakeHostelAttendanceListener;
import com.dordazo.hostel.model.HostelFloorListDataFile;
import com.dordazo.hostel.model.HostelSearchUserModel;
import com.dordazo.hostel.viewUi.RoundProgressBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class HostelTakeAttendanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mActivity;
    private ArrayList<HostelFloorListDataFile.DataBean> moduleDataFloorArrayList;
    private HashMap<Integer, ArrayList<String>> tagKeyIdValueName = new HashMap<>();
    private OnTransferDataHostel onTransferDataHostel;
    /**
     * Row kind codes returned by getItemViewType and compared in onCreateViewHolder; they only
     * need to be distinct.
     */
    private int VIEW_TYPE_TAKE_ATTENDANCE = 0;
    private int VIEW_TYPE_ATTENDANCE = 1;
    private int VIEW_NOT_USER_IN_HOSTEL = 2;

    private ArrayList<HostelSearchUserModel.DataBean> hostelSearchUserModelArrayList = new ArrayList<>();

    /**
     * The floor list is held by reference; getItemViewType and every bindView read it by position.
     */
    public HostelTakeAttendanceAdapter(Activity mActivity, ArrayList<HostelFloorListDataFile.DataBean> moduleDataFloorArrayList, OnTransferDataHostel onTransferDataHostel) {
        this.mActivity = mActivity;
        this.moduleDataFloorArrayList = moduleDataFloorArrayList;
        this.onTransferDataHostel = onTransferDataHostel;
    }

    private TakeHostelAttendanceListener takeHostelAttendanceListener;

    /**
     * May be left unset, but the upload click calls it without a null check, so it must be set
     * before any upload view is tapped.
     */
    public void setTakeHostelAttendanceListener(TakeHostelAttendanceListener takeHostelAttendanceListener) {
        this.takeHostelAttendanceListener = takeHostelAttendanceListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == VIEW_TYPE_ATTENDANCE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.show_hostel_take_attendance_item, parent, false);
            viewHolder = new TakeAttendanceDisplayViewHolder(view);
        } else if (viewType == VIEW_TYPE_TAKE_ATTENDANCE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.floorwise_take_attendance_list, parent, false);
            viewHolder = new TakeAttendanceViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.floorwise_no_user_in_hostel_attendance_list, parent, false);
            viewHolder = new NoUserFoundViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by the holder's class rather than the view type; this matches because each
        // view type always creates its own holder class.
        if (holder instanceof TakeAttendanceDisplayViewHolder) {
            ((TakeAttendanceDisplayViewHolder) holder).bindView(position);
        } else if (holder instanceof TakeAttendanceViewHolder) {
            ((TakeAttendanceViewHolder) holder).bindView(position);
        } else if (holder instanceof NoUserFoundViewHolder) {
            ((NoUserFoundViewHolder) holder).bindView(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // attendance_status is checked first, so a floor with status 0 gets the summary card
        // whatever its count_flag. With any other status, count_flag 1 gives the search panel and,
        // for example, count_flag 0 gives the no-user row.
        if (moduleDataFloorArrayList.get(position).getAttendance_status() == 0) {
            return VIEW_TYPE_ATTENDANCE;
        } else if (moduleDataFloorArrayList.get(position).getCount_flag() == 1) {
            return VIEW_TYPE_TAKE_ATTENDANCE;
        } else {
            return VIEW_NOT_USER_IN_HOSTEL;
        }
    }

    @Override
    public int getItemCount() {
        return moduleDataFloorArrayList.size();
    }

    public class TakeAttendanceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rvListOfHostel)
        RecyclerView rvListOfHostel;

        @BindView(R.id.searchOfHostelStudent)
        EditText searchOfHostelStudent;

        @BindView(R.id.txtFloorName)
        TextView txtFloorName;

        @BindView(R.id.rvListOfHostelAddedUser)
        RecyclerView rvListOfHostelAddedUser;

        /**
         * Floor id as text, kept on the holder so the upload click reports the floor of the latest
         * bind.
         */
        String strFloorId = "";

        /**
         * Remembered so the next bind can detach it before adding its own.
         */
        private TextWatcher searchWatcher;

        @BindView(R.id.imgUpload)
        TextView ivUpload;

        public TakeAttendanceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each bind replaces the TextWatcher added by the previous bind, so a recycled row runs
         * only the watcher for its current floor.
         */
        public void bindView(int position) {
            HostelFloorListDataFile.DataBean itemBean = moduleDataFloorArrayList.get(position);

            txtFloorName.setText(itemBean.getFloor_name());
            strFloorId = "" + itemBean.getFloor_id();

            if (searchWatcher != null) {
                searchOfHostelStudent.removeTextChangedListener(searchWatcher);
            }
            searchWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Search only after more than two characters have been typed
                    if (editable.length() > 2) {
                        // With three or more characters the result list is shown and the search is
                        // handed to the callback. Shorter text hides the list, so deleting from
                        // "abc" to "ab" hides it.
                        rvListOfHostel.setVisibility(View.VISIBLE);
                        String searchText = editable.toString();
                        // Refreshed from the captured itemBean because strFloorId belongs to the
                        // holder and is the value the upload click reads.
                        strFloorId = "" + itemBean.getFloor_id();
                        // The callback gets both lists and the EditText, so filling and showing
                        // the search results is left to it.
                        onTransferDataHostel.ontransfer(rvListOfHostel, searchOfHostelStudent, strFloorId, searchText, rvListOfHostelAddedUser);
                    } else {
                        rvListOfHostel.setVisibility(View.GONE);
                    }
                }
            };
            searchOfHostelStudent.addTextChangedListener(searchWatcher);

            // Replaced on every bind; the click reads strFloorId at tap time, so it reports the
            // floor this holder was last bound to.
            ivUpload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    takeHostelAttendanceListener.onItemClick(strFloorId);
                }
            });
        }
    }

    public class TakeAttendanceDisplayViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtFloorName)
        TextView txtFloorName;
        @BindView(R.id.MainConstraint)
        CardView MainConstraint;

        @BindView(R.id.tvTotalAbsentPresent)
        TextView tvTotalAbsentPresent;
        @BindView(R.id.txtFilledBy)
        TextView txtFilledBy;
        @BindView(R.id.txtFilledTime)
        TextView txtFilledTime;

        @BindView(R.id.roundProgressBar)
        RoundProgressBar roundProgressBar;

        public TakeAttendanceDisplayViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindView(int position) {
            HostelFloorListDataFile.DataBean itemBean = moduleDataFloorArrayList.get(position);
            txtFloorName.setText(itemBean.getFloor_name());
            if (itemBean.getAttendance_time() != null && !itemBean.getAttendance_time().equalsIgnoreCase("")) {
                // Converts a 24-hour time to 12-hour form with a day-period marker, so "14:05:00"
                // becomes "02:05:PM" in an English locale. Text that does not parse falls back to
                // a dash.
                SimpleDateFormat inSDF = new SimpleDateFormat("HH:mm:ss");
                SimpleDateFormat outSDF = new SimpleDateFormat("hh:mm:a");
                try {
                    Date date = inSDF.parse(itemBean.getAttendance_time());
                    String newTime = outSDF.format(date);
                    txtFilledTime.setText("Filled Time: " + newTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                    txtFilledTime.setText("Filled Time: -");
                }
            } else {
                txtFilledTime.setText("Filled Time: -");
            }

            // Progress is the share present out of present plus absent: 18 present and 2 absent
            // give max 20, progress 18 and the text "18/20".
            roundProgressBar.setMax(itemBean.getTotal_present_count() + itemBean.getTotal_absent_count());
            roundProgressBar.setProgress(itemBean.getTotal_present_count());


            if (itemBean.getTaken_by() != null && !itemBean.getTaken_by().equalsIgnoreCase("")) {
                txtFilledBy.setText("Filled by: " + itemBean.getTaken_by());
            } else {
                txtFilledBy.setText("Filled by: -");
            }

            tvTotalAbsentPresent.setText(itemBean.getTotal_present_count() + "/" + (itemBean.getTotal_present_count() + itemBean.getTotal_absent_count()));

            // The extras mix per-floor values from itemBean with the adapter-wide date, attendance
            // id, type name and wing values. Those shared values are read when the card is tapped,
            // so they are null unless methodForAdapter ran first.
            MainConstraint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, TakeAttendanceInHostelActivity.class);
                    intent.putExtra("floor", itemBean.getFloor_id());
                    intent.putExtra("selecteddate", date);
                    intent.putExtra("attendanceId", aatnedenceid);
                    intent.putExtra("attendanceTypeName", typeName);
                    intent.putExtra("wingId", WingId);
                    intent.putExtra("wingName", WingName);
                    intent.putExtra("floorName", itemBean.getFloor_name());
                    intent.putExtra("date", itemBean.getAttendance_date());
                    // hostelId is sent as a String, while floor keeps the getter's own type.
                    intent.putExtra("hostelId", String.valueOf(itemBean.getHostel_id()));
                    mActivity.startActivity(intent);
                }
            });
        }
    }

    /**
     * Receives each search of three or more characters, together with the floor id, the panel's
     * EditText and its two lists.
     */
    public interface OnTransferDataHostel {
        void ontransfer(RecyclerView recyclerView, EditText editText, String strFloorId,
                        String searchText, RecyclerView rvListOfHostelAddedUser);
    }

    /**
     * Shared by every summary card and set through methodForAdapter.
     */
    String date, aatnedenceid, typeName, WingId, WingName;

    /**
     * The parameter order is date, attendance id, wing id, wing name, type name, which differs
     * from the field order, so callers must pass typeName last.
     */
    public void methodForAdapter(String date, String aatnedenceid, String WingId, String WingName, String typeName) {
        this.date = date;
        this.aatnedenceid = aatnedenceid;
        this.typeName = typeName;
        this.WingId = WingId;
        this.WingName = WingName;
    }

    public class NoUserFoundViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtFloorName)
        TextView txtFloorName;

        @BindView(R.id.txtNotification)
        TextView txtNotification;

        public NoUserFoundViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        String strFloorId = "";

        /**
         * Only the floor name is shown for this row kind, and no click handler is set.
         */
        public void bindView(int position) {
            HostelFloorListDataFile.DataBean itemBean = moduleDataFloorArrayList.get(position);

            txtFloorName.setText(itemBean.getFloor_name());
            strFloorId = "" + itemBean.getFloor_id();
        }
    }
}
