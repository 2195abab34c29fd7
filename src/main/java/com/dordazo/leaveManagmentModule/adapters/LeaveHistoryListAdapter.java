/*
 * RecyclerView adapter that shows one card per leave request, filling the dates, applied-on time,
 * class, reason, optional remark, day count and a colour-coded status from a list of leave beans.
 * onCreateViewHolder inflates the card, and the holder's fields are filled through the ButterKnife
 * binding. onBindViewHolder then writes every status-dependent view for the row, because recycled
 * holders keep whatever the previous row set. Only pending rows expose an options button. That
 * button opens a shared popup whose edit and delete entries pass the row's bean and position to
 * the ActionApprovedListener.
 */
package com.dordazo.leaveManagmentModule.adapters;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.leaveManagmentModule.callbacks.ActionApprovedListener;
import com.dordazo.model.LeaveHistoryModel;
import com.dordazo.view.ExpandableTextView;
import com.dordazo.webserviceConstant.MyApplication;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LeaveHistoryListAdapter extends RecyclerView.Adapter<LeaveHistoryListAdapter.LeaveHistoryHolder> {

    /**
     * Stored as passed in, so getItemCount and every bind read the caller's list directly.
     */
    private List<LeaveHistoryModel.DataBean.AllLeaveBean> mLeaveHistoryList;
    private ActionApprovedListener mActionApprovedListener;
    private Context mContext;

    /**
     * Starts at -1 so that position 0 is already greater and the first row animates; setAnimation
     * raises it to the furthest position animated so far.
     */
    private int lastPosition = -1;
    /**
     * A single popup shared by all rows, so only one options menu exists at a time;
     * popUpEditDeleteSpam replaces or dismisses it.
     */
    PopupWindow pWindow;

    public LeaveHistoryListAdapter(Context context, List<LeaveHistoryModel.DataBean.AllLeaveBean> leaveHistoryList, ActionApprovedListener actionApprovedListener) {
        mContext = context;
        this.mLeaveHistoryList = leaveHistoryList;
        mActionApprovedListener = actionApprovedListener;
    }

    @Override
    public LeaveHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent for correct layout params but not attached, since RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.leave_history_card, parent, false);
        return new LeaveHistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(final LeaveHistoryHolder holder, final int position) {

        // Serial number is 1-based: position 0 shows "1".
        holder.txtSRNO.setText(String.valueOf(position + 1));
        holder.txtClassValue.setText(mLeaveHistoryList.get(position).getClassroom_name());


        // Start and end dates arrive as year-month-day text and are reshown as day, abbreviated
        // month name and year; the month name follows the device's default locale.
        DateFormat fmt1 = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat fmt2 = new SimpleDateFormat("dd MMM yyyy");
        Date date_one = null, date_two = null;
        String convertedDate1, convertedDate2;


        try {
            // If either date fails to parse, the exception is only printed and the Date stays
            // null, so that date is shown blank below.
            date_one = fmt1.parse(mLeaveHistoryList.get(position).getStart_date());
            date_two = fmt1.parse(mLeaveHistoryList.get(position).getEnd_date());
        } catch (ParseException pe) {
            pe.printStackTrace();
        }

        convertedDate1 = date_one != null ? fmt2.format(date_one) : "";
        convertedDate2 = date_two != null ? fmt2.format(date_two) : "";

        // If one date failed to parse, the separator is still shown with a blank on that side.
        holder.txtDateValue.setText(convertedDate1 + " - " + convertedDate2);

        // Characters 11 to 18 of created_at are taken as the time part, assuming a "yyyy-MM-dd
        // HH:mm:ss" layout; a string shorter than 19 characters throws
        // StringIndexOutOfBoundsException here.
        String time = mLeaveHistoryList.get(position).getCreated_at().substring(11, 19);
        // The first 10 characters are the date; if they fail to parse, parseDateToddMMyyyy returns
        // null and the text reads "null" followed by the time.
        holder.txtAppliedOnValue.setText(parseDateToddMMyyyy(mLeaveHistoryList.get(position).getCreated_at().substring(0, 10)) + " " + time);
        holder.txtReasonValue.setText(mLeaveHistoryList.get(position).getLeave_reason());

        // Status 0 has no remark to show; any other value makes the card visible here, and the
        // pending branch below may hide it again.
        if (mLeaveHistoryList.get(position).getIs_approve() == 0) {
            holder.remarkCard.setVisibility(View.GONE);

        } else {
            holder.remarkCard.setVisibility(View.VISIBLE);
            holder.txtRemarkValue.setText(mLeaveHistoryList.get(position).getComment());

        }

        // 1 is approved, 2 is rejected and any other value, including 0, falls to pending; each
        // branch sets text, colours, icon and options visibility so nothing leaks from a recycled
        // row.
        if (mLeaveHistoryList.get(position).getIs_approve() == 1) {
            holder.txtStatus.setText(mContext.getResources().getString(R.string.approved));
            holder.viewResult.setBackgroundColor(mContext.getResources().getColor(R.color.attendance_green));
            holder.txtStatus.setBackgroundColor(mContext.getResources().getColor(R.color.attendance_green));
            holder.imgStatus.setImageResource(R.drawable.leavemanagment_approved);
            holder.textViewOptions.setVisibility(View.GONE);
            holder.txtLeaveStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.background_button_green));
            holder.txtLeaveStatus.setText(mContext.getResources().getString(R.string.approved));

        } else if (mLeaveHistoryList.get(position).getIs_approve() == 2) {
            holder.txtStatus.setText(mContext.getResources().getString(R.string.rejecteD));
            holder.viewResult.setBackgroundColor(mContext.getResources().getColor(R.color.attendance_red));
            holder.txtStatus.setBackgroundColor(mContext.getResources().getColor(R.color.attendance_red));
            holder.imgStatus.setImageResource(R.drawable.leavemanagment_rejected);
            holder.textViewOptions.setVisibility(View.GONE);
            holder.txtLeaveStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.background_button_red));
            holder.txtLeaveStatus.setText(mContext.getResources().getString(R.string.rejecteD));

        } else {
            holder.txtStatus.setText(mContext.getResources().getString(R.string.pending));
            holder.viewResult.setBackgroundColor(mContext.getResources().getColor(R.color.attendance_yellow));
            holder.txtStatus.setBackgroundColor(mContext.getResources().getColor(R.color.attendance_yellow));
            // Needed for values other than 0, 1 and 2, which the earlier check left with a visible
            // remark card.
            holder.remarkCard.setVisibility(View.GONE);
            // Only pending requests get the options button that opens the edit/delete popup.
            holder.textViewOptions.setVisibility(View.VISIBLE);
            holder.imgStatus.setImageResource(R.drawable.leavemanagment_pending);
            holder.txtLeaveStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.background_button_yellow));
            holder.txtLeaveStatus.setText(mContext.getResources().getString(R.string.pending));
        }

        holder.textViewOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean and position captured at bind time are what the edit and delete
                // callbacks receive.
                popUpEditDeleteSpam(mLeaveHistoryList.get(position), position, holder.textViewOptions);
            }
        });


        holder.txtLeaveCount.setText(String.valueOf(mLeaveHistoryList.get(position).getDays()));
        // Counts up to and including 1 use the singular: 0.5 or 1 show "Day", 1.5 or 2 show
        // "Days".
        if (mLeaveHistoryList.get(position).getDays() <= 1.0) {
            holder.txtDay.setText("Day");
        } else {
            holder.txtDay.setText("Days");
        }
    }

    @Override
    public int getItemCount() {
        return mLeaveHistoryList.size();
    }

    public class LeaveHistoryHolder extends RecyclerView.ViewHolder {
        View mView;

        @BindView(R.id.txtSRNO)
        TextView txtSRNO;
        @BindView(R.id.txtDateValue)
        TextView txtDateValue;
        @BindView(R.id.txtAppliedOnValue)
        TextView txtAppliedOnValue;
        @BindView(R.id.txtClassValue)
        TextView txtClassValue;
        @BindView(R.id.txtReasonValue)
        ExpandableTextView txtReasonValue;
        @BindView(R.id.txtRemarkValue)
        ExpandableTextView txtRemarkValue;
        @BindView(R.id.remarkCard)
        LinearLayout remarkCard;
        @BindView(R.id.txtStatus)
        TextView txtStatus;
        @BindView(R.id.imgStatus)
        ImageView imgStatus;
        @BindView(R.id.textViewOptions)
        TextView textViewOptions;
        @BindView(R.id.txtLeaveCount)
        TextView txtLeaveCount;
        @BindView(R.id.txtDay)
        TextView txtDay;
        @BindView(R.id.viewResult)
        LinearLayout viewResult;
        @BindView(R.id.txtLeaveStatus)
        TextView txtLeaveStatus;


        public LeaveHistoryHolder(View v) {
            super(v);
            // Binding must run before any field is read in onBindViewHolder.
            ButterKnife.bind(this, v);
            mView = v;
        }
    }


    /**
     * Animates a row only the first time a position beyond every earlier one is bound, so
     * scrolling back up does not replay the slide.
     */
    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_top);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }


    /**
     * Acts as a toggle: if the shared popup is already showing, this call only dismisses it. The
     * freshly inflated popupView still gets its listeners below but is never shown.
     */
    public void popUpEditDeleteSpam(final LeaveHistoryModel.DataBean.AllLeaveBean leaveHistory, final int position,
                                    TextView mTextView) {

        LayoutInflater layoutInflater
                = (LayoutInflater) MyApplication.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View popupView = layoutInflater.inflate(R.layout.element_discussion_list_edit, null, false);

        if (pWindow != null && pWindow.isShowing()) {
            pWindow.dismiss();
        } else {
            pWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, false);
            // A background drawable is set together with outside-touchable so that a touch outside
            // the window closes the popup.
            pWindow.setBackgroundDrawable(new BitmapDrawable(MyApplication.getAppContext().getResources(), ""));
            pWindow.setFocusable(true);
            pWindow.setOutsideTouchable(true);
            pWindow.showAsDropDown(mTextView);
        }

        TextView txtEdit = (TextView) popupView.findViewById(R.id.tvElementDiscussionListEdit);
        TextView txtDelete = (TextView) popupView.findViewById(R.id.tvElementDiscussionListDelete);
        TextView txtWatchList = (TextView) popupView.findViewById(R.id.tvElementDiscussionWatchList);
        LinearLayout viewLine = (LinearLayout) popupView.findViewById(R.id.viewLine);

        // The shared popup layout also holds a watch-list entry and a separator; hiding both
        // leaves just edit and delete.
        txtWatchList.setVisibility(View.GONE);
        viewLine.setVisibility(View.GONE);

        txtEdit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The listener is told first, then the popup is closed; the row's data is not
                // changed here.
                mActionApprovedListener.onLeaveEditClicked(leaveHistory, position);

                pWindow.dismiss();
            }
        });

        txtDelete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mActionApprovedListener.onLeaveDeleteClicked(leaveHistory, position);
                pWindow.dismiss();
            }
        });
    }

    /**
     * Converts year-month-day text to day, month-name, year form with fresh formatters on each
     * call. Returns null instead of throwing when the input does not parse.
     */
    public String parseDateToddMMyyyy(String time) {
        String outputPattern = "dd MMM yyyy";
        String inputPattern = "yyyy-MM-dd";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }
}
