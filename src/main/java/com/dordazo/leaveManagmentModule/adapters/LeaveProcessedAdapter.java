/*
 * Shows processed student leave requests as cards in a RecyclerView and offers actions on each
 * card. onCreateViewHolder inflates a card, and ProcessedViewHolder binds its views through
 * ButterKnife. onBindViewHolder then reads the list entry at the row's position, reformats its
 * date fields, colours the card by status and attaches click handlers. Tapping the student's name
 * opens the user profile screen, while the options text opens a popup whose two entries pass the
 * entry and its position to the ChangeStatusClickListener given to the constructor. The adapter
 * keeps the caller's list itself, and every bind and getItemCount read it directly.
 */
package com.dordazo.leaveManagmentModule.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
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
import com.dordazo.leaveManagmentModule.callbacks.ChangeStatusClickListener;
import com.dordazo.model.StudentLeaveManagementModel;
import com.dordazo.userDirectoryModule.activity.UserProfileActivity;
import com.dordazo.view.ExpandableTextView;
import com.dordazo.webserviceConstant.MyApplication;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LeaveProcessedAdapter extends RecyclerView.Adapter<LeaveProcessedAdapter.ProcessedViewHolder> {
    /**
     * Highest position setAnimation has animated so far; starting at -1 lets position 0 animate
     * first.
     */
    private int lastPosition = -1;
    private List<StudentLeaveManagementModel.DataBean> mStudentLeaveManagementList;

    /**
     * Receives the popup's change-status and delete actions for a given entry and position.
     */
    ChangeStatusClickListener mChangeStatusClickListener;
    /**
     * The one popup shared by all rows; a tap while it is showing dismisses it instead of opening
     * another.
     */
    PopupWindow pWindow;
    /**
     * An Activity is needed because it is used to start UserProfileActivity as well as to load
     * strings, colours and drawables.
     */
    private Activity mContext;

    public LeaveProcessedAdapter(Activity mContext, List<StudentLeaveManagementModel.DataBean> mStudentLeaveManagementList, ChangeStatusClickListener mChangeStatusClickListener) {
        this.mContext = mContext;
        this.mStudentLeaveManagementList = mStudentLeaveManagementList;
        this.mChangeStatusClickListener = mChangeStatusClickListener;

    }

    /**
     * ButterKnife.bind fills the annotated fields by their ids from the card view; mView keeps
     * that root view.
     */
    public class ProcessedViewHolder extends RecyclerView.ViewHolder {
        View mView;
        @BindView(R.id.textViewOptions)
        TextView textViewOptions;

        @BindView(R.id.txtSRNO)
        TextView txtSRNO;
        @BindView(R.id.txtDateValue)
        TextView txtDateValue;
        @BindView(R.id.txtAppliedOnValue)
        TextView txtAppliedOnValue;
        @BindView(R.id.txtNameValue)
        TextView txtNameValue;
        @BindView(R.id.txtGrNumberValue)
        TextView txtGrNumberValue;
        @BindView(R.id.txtClassValue)
        TextView txtClassValue;
        @BindView(R.id.txtReasonValue)
        ExpandableTextView txtReasonValue;
        @BindView(R.id.imgStatus)
        ImageView imgStatus;
        @BindView(R.id.txtRemarkValue)
        ExpandableTextView txtRemarkValue;
        @BindView(R.id.remarkCard)
        LinearLayout remarkCard;
        @BindView(R.id.txtStatus)
        TextView txtStatus;
        @BindView(R.id.otherDataCard)
        LinearLayout otherDataCard;
        @BindView(R.id.txtLeaveCount)
        TextView txtLeaveCount;
        @BindView(R.id.txtDay)
        TextView txtDay;
        @BindView(R.id.viewResult)
        LinearLayout viewResult;
        @BindView(R.id.txtLeaveStatus)
        TextView txtLeaveStatus;


        public ProcessedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mView = itemView;
        }
    }

    /**
     * Every row uses the same card layout; attachToRoot is false because RecyclerView adds the
     * view itself.
     */
    @Override
    public ProcessedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View leaveindividual = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.leave_history_card, parent, false);
        return new ProcessedViewHolder(leaveindividual);
    }

    @Override
    public void onBindViewHolder(final ProcessedViewHolder holder, final int position) {
        // The serial number is one-based: position 0 shows 1, position 4 shows 5.
        holder.txtSRNO.setText(String.valueOf(position + 1));
        holder.txtClassValue.setText(mStudentLeaveManagementList.get(position).getClassroom());

        // New formatters are created on each bind; dates are parsed as yyyy-MM-dd and shown as
        // day, short month name and year.
        DateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat targetFormat = new SimpleDateFormat("dd MMM yyyy");

        String startLeaveDate = mStudentLeaveManagementList.get(position).getDate();
        // The leave's start date is read from characters 0 to 9 of the date field; a field shorter
        // than 10 characters makes substring throw.
        String dateStr = startLeaveDate.substring(0, 10);

        // The end date is read from characters 14 to 23, so the field is expected to hold two
        // yyyy-MM-dd dates with four characters between them, 24 characters in all; a shorter
        // string throws StringIndexOutOfBoundsException.
        String dateStr2 = mStudentLeaveManagementList.get(position).getDate().
                substring(14, 24);

        Date startdate = null;
        Date enddate = null;
        try {
            startdate = sourceFormat.parse(dateStr);
            enddate = sourceFormat.parse(dateStr2);
        } catch (ParseException e) {
            e.printStackTrace();

        }
        // A failed parse leaves the date null, and that date is shown blank.
        String formattedTime = startdate != null ? targetFormat.format(startdate) : "";
        String formattedTime2 = enddate != null ? targetFormat.format(enddate) : "";

        // The two sides are joined with " - ", so if both parses fail the card shows only " - ".
        holder.txtDateValue.setText(formattedTime + " - " + formattedTime2);

        // created_at is expected to start with a yyyy-MM-dd date in characters 0 to 9, followed by
        // a time in characters 11 to 18.
        String createdDateValue = mStudentLeaveManagementList.get(position).getCreated_at();
        createdDateValue = createdDateValue.substring(0, 10);

        DateFormat sourceFormat1 = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat targetFormat1 = new SimpleDateFormat("dd MMM yyyy");


        Date dateObj = null;
        try {
            dateObj = sourceFormat1.parse(createdDateValue);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String formatDate = targetFormat1.format(dateObj);

        // Characters 11 to 18 hold the eight-character HH:mm:ss time, which is appended unchanged
        // after the reformatted date, giving "dd MMM yyyy HH:mm:ss".
        createdDateValue = mStudentLeaveManagementList.get(position).getCreated_at().substring(11, 19);
        createdDateValue = formatDate + " " + createdDateValue;
        holder.txtAppliedOnValue.setText(createdDateValue);
        holder.txtGrNumberValue.setText(mStudentLeaveManagementList.get(position).getGr_no());

        holder.txtRemarkValue.setText(mStudentLeaveManagementList.get(position).getRemark());
        holder.txtNameValue.setText(mStudentLeaveManagementList.get(position).getName());

        // The name is drawn in blue and underlined so it reads as a link; OR-ing in the flag keeps
        // any paint flags already set.
        holder.txtNameValue.setTextColor(Color.BLUE);
        holder.txtNameValue.setPaintFlags(holder.txtNameValue.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Opens the student's profile, passing the name and the user id under STUDENT_NAME and
        // STUDENT_ID.
        holder.txtNameValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext, UserProfileActivity.class);
                i.putExtra("STUDENT_NAME",mStudentLeaveManagementList.get(position).getName());
                // Concatenating with an empty string sends the id as a String extra.
                i.putExtra("STUDENT_ID",""+mStudentLeaveManagementList.get(position).getUser_id());
                mContext.startActivity(i);
            }
        });



        holder.txtReasonValue.setText(mStudentLeaveManagementList.get(position).getReason());
        holder.otherDataCard.setVisibility(View.VISIBLE);
        // The popup gets the entry, the position captured at bind time, and the options view to
        // use as its anchor.
        holder.textViewOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupChangeStatus(mStudentLeaveManagementList.get(position), position, holder.textViewOptions);
            }
        });

        holder.remarkCard.setVisibility(View.VISIBLE);
        // Status 1 means approved (green), 2 means rejected (red), and any other value is treated
        // as pending (yellow). Each branch sets the status text, both background colours, the icon
        // and the status badge, so a recycled card keeps none of its earlier row's look.
        if (mStudentLeaveManagementList.get(position).getStatus() == 1) {
            holder.txtStatus.setText(mContext.getString(R.string.approved));
            holder.viewResult.setBackgroundColor(mContext.getResources().getColor(R.color.attendance_green));
            holder.txtStatus.setBackgroundColor(mContext.getResources().getColor(R.color.attendance_green));

            holder.imgStatus.setImageResource(R.drawable.leavemanagment_approved);
            holder.txtLeaveStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.background_button_green));
            holder.txtLeaveStatus.setText(mContext.getResources().getString(R.string.approved));
        } else if (mStudentLeaveManagementList.get(position).getStatus() == 2) {
            holder.txtStatus.setText(mContext.getString(R.string.rejecteD));
            holder.viewResult.setBackgroundColor(mContext.getResources().getColor(R.color.attendance_red));
            holder.txtStatus.setBackgroundColor(mContext.getResources().getColor(R.color.attendance_red));
            holder.imgStatus.setImageResource(R.drawable.leavemanagment_rejected);
            holder.txtLeaveStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.background_button_red));
            holder.txtLeaveStatus.setText(mContext.getResources().getString(R.string.rejecteD));
        } else {
            holder.txtStatus.setText(mContext.getString(R.string.pending));
            holder.viewResult.setBackgroundColor(mContext.getResources().getColor(R.color.attendance_yellow));
            holder.txtStatus.setBackgroundColor(mContext.getResources().getColor(R.color.attendance_yellow));
            // Only this branch hides the remark card; every bind shows it again before the status
            // check, so a recycled row that was pending does not keep it hidden.
            holder.remarkCard.setVisibility(View.GONE);
            holder.imgStatus.setImageResource(R.drawable.leavemanagment_pending);
            holder.txtLeaveStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.background_button_yellow));
            holder.txtLeaveStatus.setText(mContext.getResources().getString(R.string.pending));
        }
        holder.txtLeaveCount.setText(String.valueOf(mStudentLeaveManagementList.get(position).getDays()));
        // Zero or one day reads "Day" and two or more read "Days"; for 3 the card shows 3 and
        // "Days".
        if (mStudentLeaveManagementList.get(position).getDays() <= 1) {
            holder.txtDay.setText("Day");
        } else {
            holder.txtDay.setText("Days");
        }

    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the stored list, so that list must not be null.
        return mStudentLeaveManagementList.size();
    }

    /**
     * Slides a card in with the slide_top animation only when its position is beyond every
     * position already animated, so scrolling back up does not replay it; for positions 0, 1, 2, 1
     * only the first three animate.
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
     * Fades a view from fully transparent to fully opaque over 1000 milliseconds.
     */
    private void setFadeAnimation(View view) {
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(1000);
        view.startAnimation(anim);
    }

    /**
     * Toggles the options popup below textView and hooks its two entries to the listener for this
     * entry and position.
     */
    public void popupChangeStatus(final StudentLeaveManagementModel.DataBean mStudentLeaveManagement, final int position, TextView textView) {

        // The popup layout is inflated with the application context and no parent, because it is
        // shown in a PopupWindow rather than in the list.
        LayoutInflater inflater = (LayoutInflater) MyApplication.getAppContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.layout_popup_change_leave_status, null, false);

        // A tap on any row's options while the popup is open only closes it; the next tap builds
        // and shows a new one.
        if (pWindow != null && pWindow.isShowing()) {
            pWindow.dismiss();
        } else {
            pWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT, false);
            pWindow.setBackgroundDrawable(new
                    BitmapDrawable(MyApplication.getAppContext().getResources(), ""));
            // Being focusable and outside-touchable lets the popup take focus and close on a touch
            // outside it.
            pWindow.setFocusable(true);
            pWindow.setOutsideTouchable(true);
            // Shows the popup just below the tapped options text.
            pWindow.showAsDropDown(textView);
        }
        TextView txtChangeLeaveStatus = popupView.findViewById(R.id.txtChangeLeaveStatus);
        TextView txtDelete = popupView.findViewById(R.id.txtDelete);

        txtChangeLeaveStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each entry passes the entry and position to the listener and then closes the
                // popup, leaving the status change or deletion to the listener.
                mChangeStatusClickListener.onChangeStatusClick(mStudentLeaveManagement, position);
                pWindow.dismiss();
            }
        });

        txtDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mChangeStatusClickListener.onLeaveDeleteClicked(mStudentLeaveManagement, position);
                pWindow.dismiss();
            }
        });

    }


}
