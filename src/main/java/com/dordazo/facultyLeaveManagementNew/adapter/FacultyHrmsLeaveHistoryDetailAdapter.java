/*
 * Shows a faculty member's leave requests as cards in a RecyclerView, one AllLeaveBean per row,
 * using a list and an edit/delete listener supplied by the caller. onCreateViewHolder inflates the
 * card and LeaveHistoryHolder binds its views through ButterKnife. onBindViewHolder then reformats
 * the dates and picks the status text, colours and card background from is_approve. It decides
 * whether the edit/cancel row shows by comparing today with the start date and by checking whether
 * an admin is logged in. Edit and cancel clicks go back to the listener with the bean and the
 * position it was bound at.
 */
package com.dordazo.facultyLeaveManagementNew.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.facultyLeaveManagementNew.FacultyHrmsEditDeleteClickedListener;
import com.dordazo.facultyLeaveManagementNew.model.facultyHrmsMyLeaveListModel;
import com.dordazo.instituteProfile.Utils.ReadMoreOption;
import com.dordazo.view.ExpandableTextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FacultyHrmsLeaveHistoryDetailAdapter
        extends RecyclerView.Adapter<FacultyHrmsLeaveHistoryDetailAdapter.LeaveHistoryHolder> {

    /**
     * Rebuilt on every bind with the same labels and colours, then applied to three text views of
     * that row.
     */
    private ReadMoreOption readMoreOption;
    private Context mContext;
    /**
     * Highest position animated so far by setAnimation; it starts at -1 so that position 0 counts
     * as new.
     */
    private int lastPosition = -1;
    /**
     * Held by reference, not copied: getItemCount and every bind read it directly, so the caller's
     * changes appear when rows are next bound.
     */
    private List<facultyHrmsMyLeaveListModel.DataBean.AllLeaveBean> mAllLeaveBeanList;
    private FacultyHrmsEditDeleteClickedListener mFacultyEditDeleteClickedListener;
    PopupWindow pWindow;

    public FacultyHrmsLeaveHistoryDetailAdapter(Context context, List<facultyHrmsMyLeaveListModel.DataBean.AllLeaveBean> AllLeaveBeanList, FacultyHrmsEditDeleteClickedListener FacultyEditDeleteClickedListener) {
        mContext = context;
        mAllLeaveBeanList = AllLeaveBeanList;
        mFacultyEditDeleteClickedListener = FacultyEditDeleteClickedListener;
    }

    /**
     * Inflates with attachToRoot false because RecyclerView adds the row itself; parent is still
     * passed so the card's layout params are resolved against the list.
     */
    @Override
    public LeaveHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.faculty_hrms_leave_new_history_card, parent, false);
        return new LeaveHistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(LeaveHistoryHolder holder, int position) {

        // The input pattern reads year-month-day text from the bean; the output pattern keeps only
        // a two-digit day and a short month name, with no year, in the device's default locale.
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat outputFormat = new SimpleDateFormat("dd MMM");
        Date inputDate = null, outputDate = null, inputDate1 = null;

        String start_Date = mAllLeaveBeanList.get(position).getStart_date();
        String end_Date = mAllLeaveBeanList.get(position).getEnd_date();

        try {
            inputDate = inputFormat.parse(start_Date);
            outputDate = inputFormat.parse(end_Date);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A sandwich flag of 1 shows the instruction. Both branches set the visibility because a
        // recycled holder keeps whatever the previous row left.
        if (mAllLeaveBeanList.get(position).getSandwitch_leave_details().getSandwitch_applied() == 1) {
            holder.txtSandwichLeaveInstruction.setVisibility(View.VISIBLE);
        } else {
            holder.txtSandwichLeaveInstruction.setVisibility(View.INVISIBLE);
        }

        String str_LeaveStartDate = outputFormat.format(inputDate);
        String str_LeaveEndDate = outputFormat.format(outputDate);

        holder.txtFromDateValue.setText(str_LeaveStartDate);
        holder.txtToDateValue.setText(str_LeaveEndDate);

        // Needs created_at to hold at least 19 characters shaped like yyyy-MM-dd HH:mm:ss;
        // substring(11, 19) takes the HH:mm:ss part, and a shorter value throws
        // StringIndexOutOfBoundsException.
        String leaveAppliedTime = (mAllLeaveBeanList.get(position).getCreated_at().substring(11, 19));

        // The first ten characters go through parseDateToddMMyyyy, which gives day, short month
        // and year, and the raw time is appended after a space.
        holder.txtAppliedOnValue.setText(parseDateToddMMyyyy(mAllLeaveBeanList.get(position).getCreated_at().substring(0, 10)) + " " + leaveAppliedTime);

        // Shows the leave group followed by the leave type in parentheses.
        String str_LeaveGroup = (mAllLeaveBeanList.get(position).getLeave_group() + " (" + mAllLeaveBeanList.get(position).getType() + ")");
        holder.txtLeaveGroupValue.setText(str_LeaveGroup);

        holder.txtPartialLeaveValue.setText(mAllLeaveBeanList.get(position).getPartial_leave());

        // An empty attachment resets the text colour, underline and click listener to the holder's
        // defaults, because a recycled card may have shown a link for an earlier row.
        if (mAllLeaveBeanList.get(position).getAttachment().isEmpty()) {
            holder.txtAttachment.setText("N/A");
            holder.txtAttachment.setTextColor(holder.defaultAttachmentColors);
            // Clears only the underline bit and leaves the other paint flags as they were.
            holder.txtAttachment.setPaintFlags(holder.txtAttachment.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            holder.txtAttachment.setOnClickListener(null);
            holder.txtAttachment.setClickable(false);
        } else {
            holder.txtAttachment.setText("View File");
            holder.txtAttachment.setTextColor(ContextCompat.getColor(mContext, R.color.primaryBlue));
            CommonUtils.setUnderLineInTextView(holder.txtAttachment);
            // Opens the attachment of the bean at the position captured when this row was bound.
            holder.txtAttachment.setOnClickListener(view -> {
                CommonUtils.openAttachment(mContext, mAllLeaveBeanList.get(position).getAttachment());
            });
        }

        holder.txtReasonValue.setText(mAllLeaveBeanList.get(position).getLeave_reason());

        // Status 0 and 3 hide the remark card, and the other codes show it with the comment. The
        // pending branch below hides it again for any status outside 1 to 3, so in the end it
        // shows only for 1 and 2.
        if (mAllLeaveBeanList.get(position).getIs_approve() == 0 || mAllLeaveBeanList.get(position).getIs_approve() == 3) {
            holder.remarkCard.setVisibility(View.GONE);
        } else {
            holder.remarkCard.setVisibility(View.VISIBLE);
            holder.txtRemarkValue.setText(mAllLeaveBeanList.get(position).getComment());
        }


        // An empty selected reason shows " - " so the row is never blank; that placeholder is
        // later passed to the read-more option as well.
        if (mAllLeaveBeanList.get(position).getLeave_reason_selected().isEmpty()) {
            holder.txtLeaveReasonData.setText(" - ");
        } else {
            holder.txtLeaveReasonData.setText(mAllLeaveBeanList.get(position).getLeave_reason_selected());
        }

        // is_approve picks one of four looks: 1 approved (green), 2 rejected (red), 3 cancelled
        // (orange button, grey status) and anything else pending (yellow). Each branch sets the
        // status texts, backgrounds, edit/cancel row and approved-by container, so a recycled card
        // keeps nothing from its previous row.
        if (mAllLeaveBeanList.get(position).getIs_approve() == 1) {
            holder.txtStatus.setText(mContext.getResources().getString(R.string.approvedleave));
            holder.constraintCard1.setBackgroundResource(R.drawable.approve_leave_cardview_custom_background);
            holder.txtStatus.setBackgroundColor(mContext.getResources().getColor(R.color.attendance_green));
            holder.txtLeaveStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.background_button_green_hrms));
            holder.txtLeaveStatus.setText(mContext.getResources().getString(R.string.approvedleave));


            // Get current date
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            Date currentDate = new Date();
            // Formatting today and parsing it back drops the time of day. Both dates are then at
            // midnight and compareTo compares whole days.
            String todayDate = new SimpleDateFormat("yyyy-MM-dd").format(currentDate);

            Date newdate = null;
            Date showFormDate = null;
            try {
                newdate = sdf.parse(todayDate);
                showFormDate = sdf.parse(start_Date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // If the start date has already passed, the edit/cancel row is hidden. If the leave
            // starts today or later, the row is shown to non-admin users only.
            if (newdate.compareTo(showFormDate) > 0) {
                holder.llEditAndDelete.setVisibility(View.GONE);

            } else if (newdate.compareTo(showFormDate) < 0) {

                if (CommonUtils.GetData.isAdminLoggedIn()) {
                    holder.llEditAndDelete.setVisibility(View.GONE);
                } else {
                    holder.llEditAndDelete.setVisibility(View.VISIBLE);
                }

            } else if (newdate.compareTo(showFormDate) == 0) {
                if (CommonUtils.GetData.isAdminLoggedIn()) {
                    holder.llEditAndDelete.setVisibility(View.GONE);
                } else {
                    holder.llEditAndDelete.setVisibility(View.VISIBLE);
                }
            }

            holder.linearRespectiveApprovedByDataContainer.setVisibility(View.VISIBLE);

        } else if (mAllLeaveBeanList.get(position).getIs_approve() == 2) {
            holder.txtStatus.setText(mContext.getResources().getString(R.string.rejectedleave));
            holder.constraintCard1.setBackgroundResource(R.drawable.rejected_leave_cardview_custom_background);
            holder.txtStatus.setBackgroundColor(mContext.getResources().getColor(R.color.attendance_red));
            holder.llEditAndDelete.setVisibility(View.GONE);
            holder.txtLeaveStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.background_button_red_hrms));
            holder.txtLeaveStatus.setText(mContext.getResources().getString(R.string.rejectedleave));
            holder.linearRespectiveApprovedByDataContainer.setVisibility(View.VISIBLE);

        } else if (mAllLeaveBeanList.get(position).getIs_approve() == 3) {
            holder.txtStatus.setText(mContext.getResources().getString(R.string.cancelledleave));
            holder.constraintCard1.setBackgroundResource(R.drawable.cancel_leave_cardview_custom_background);
            holder.txtStatus.setBackgroundColor(mContext.getResources().getColor(R.color.light_gray));
            holder.llEditAndDelete.setVisibility(View.GONE);
            holder.txtLeaveStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.background_button_orange_hrms));
            holder.txtLeaveStatus.setText(mContext.getResources().getString(R.string.cancelledleave));
            holder.linearRespectiveApprovedByDataContainer.setVisibility(View.VISIBLE);

        } else {

            // Admins see a pending leave with the edit/cancel row hidden; the date comparison
            // below sets GONE in every outcome.
            if (CommonUtils.GetData.isAdminLoggedIn()) {
                holder.txtStatus.setText(mContext.getResources().getString(R.string.pendingleave));
                holder.constraintCard1.setBackgroundResource(R.drawable.pending_leave_cardview_custom_background);
                holder.txtStatus.setBackgroundColor(mContext.getResources().getColor(R.color.attendance_yellow));
                holder.remarkCard.setVisibility(View.GONE);
                holder.llEditAndDelete.setVisibility(View.GONE);
                holder.txtLeaveStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.background_button_yellow_hrms));
                holder.txtLeaveStatus.setText(mContext.getResources().getString(R.string.pendingleave));
                holder.linearRespectiveApprovedByDataContainer.setVisibility(View.GONE);


                // Get current date
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                Date currentDate = new Date();
                String todayDate = new SimpleDateFormat("yyyy-MM-dd").format(currentDate);

                Date newdate = null;
                Date showFormDate = null;
                try {
                    newdate = sdf.parse(todayDate);
                    showFormDate = sdf.parse(start_Date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (newdate.compareTo(showFormDate) > 0) {
                    holder.llEditAndDelete.setVisibility(View.GONE);

                } else if (newdate.compareTo(showFormDate) < 0) {
                    holder.llEditAndDelete.setVisibility(View.GONE);

                } else if (newdate.compareTo(showFormDate) == 0) {
                    holder.llEditAndDelete.setVisibility(View.GONE);
                }

            } else {
                // The row is set VISIBLE first. The comparison then hides it when the start date
                // has passed and leaves it visible for a start today or later.
                holder.txtStatus.setText(mContext.getResources().getString(R.string.pendingleave));
                holder.constraintCard1.setBackgroundResource(R.drawable.pending_leave_cardview_custom_background);
                holder.txtStatus.setBackgroundColor(mContext.getResources().getColor(R.color.attendance_yellow));
                holder.remarkCard.setVisibility(View.GONE);
                holder.llEditAndDelete.setVisibility(View.VISIBLE);
                holder.txtLeaveStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.background_button_yellow_hrms));
                holder.txtLeaveStatus.setText(mContext.getResources().getString(R.string.pendingleave));
                holder.linearRespectiveApprovedByDataContainer.setVisibility(View.GONE);


                // Get current date
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                Date currentDate = new Date();
                String todayDate = new SimpleDateFormat("yyyy-MM-dd").format(currentDate);

                Date newdate = null;
                Date showFormDate = null;
                try {
                    newdate = sdf.parse(todayDate);
                    showFormDate = sdf.parse(start_Date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (newdate.compareTo(showFormDate) > 0) {
                    holder.llEditAndDelete.setVisibility(View.GONE);

                } else if (newdate.compareTo(showFormDate) < 0) {
                    holder.llEditAndDelete.setVisibility(View.VISIBLE);

                } else if (newdate.compareTo(showFormDate) == 0) {
                    holder.llEditAndDelete.setVisibility(View.VISIBLE);

                }

            }


        }

        // Filled for every status, although only approved, rejected and cancelled cards show its
        // container.
        holder.txtRespectiveApprovedByData.setText(mAllLeaveBeanList.get(position).getUpdated_by() + " on " + mAllLeaveBeanList.get(position).getApproved_date());

        // A value of 1 or less takes the singular: 1 gives "1 Day" and 3 gives "3 Days".
        holder.txtLeaveCount.setText(String.valueOf(mAllLeaveBeanList.get(position).getDays()));
        if (mAllLeaveBeanList.get(position).getDays() <= 1) {
            holder.txtDay.setText("Day");
        } else {
            holder.txtDay.setText("Days");
        }

        // The edit button shows only for status 0. For any other status it stays hidden even when
        // the surrounding edit/cancel row is visible, which leaves only cancel.
        if (mAllLeaveBeanList.get(position).getIs_approve() == 0) {
            holder.btnEditLeave.setVisibility(View.VISIBLE);
        } else {
            holder.btnEditLeave.setVisibility(View.GONE);
        }

        // Listeners are replaced on every bind so a recycled card never fires for its old row. The
        // cancel listener is set whatever the row's visibility.
        holder.btnCancelLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFacultyEditDeleteClickedListener.onFacultyLeaveDeleteClicked(mAllLeaveBeanList.get(position), position);
            }
        });

        holder.btnEditLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFacultyEditDeleteClickedListener.onFacultyLeaveEditClicked(mAllLeaveBeanList.get(position), position);
            }
        });


        // Both the more and less labels use size 30 and the deep_blue_new colour, with the
        // underline off.
        readMoreOption = new ReadMoreOption.Builder(mContext)
                .moreLabel(mContext.getResources().getString(R.string.read_more))
                .lessLabel(mContext.getResources().getString(R.string.read_less_))
                .moreLabelColor(mContext.getResources().getColor(R.color.deep_blue_new))
                .lessLabelColor(mContext.getResources().getColor(R.color.deep_blue_new))
                .labelUnderLine(false)
                .moreLabelTextSize(30)
                .lessLabelTextSize(30)
                .build();

        // Runs after the setText calls above, so the read-more text replaces the plain text on
        // these three views. The third call reuses the text already placed, including the " - "
        // placeholder.
        readMoreOption.addReadMoreTo(holder.txtReasonValue, mAllLeaveBeanList.get(position).getLeave_reason());
        readMoreOption.addReadMoreTo(holder.txtRemarkValue, mAllLeaveBeanList.get(position).getComment());
        readMoreOption.addReadMoreTo(holder.txtLeaveReasonData, holder.txtLeaveReasonData.getText().toString());
    }

    @Override
    public int getItemCount() {
        // Size of the caller's list at the moment RecyclerView asks.
        return mAllLeaveBeanList.size();
    }

    /**
     * Animates a row only the first time a position larger than any earlier one appears. Scrolling
     * down through 0, 1 and 2 animates each row, but scrolling back to 1 does not.
     */
    private void setAnimation(View itemView, int i) {
        if (i > lastPosition) {

            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_top);
            itemView.startAnimation(animation);
            lastPosition = i;
        }
    }

    /**
     * Turns year-month-day text into day, short month and year. On a parse failure it prints the
     * stack trace and returns null, which the string concatenation in the caller shows as the text
     * "null".
     */
    public String parseDateToddMMyyyy(String time) {
        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "dd MMM yyyy";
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

    /**
     * ButterKnife fills the annotated fields from itemView in the constructor. The fields have no
     * access modifier so the binding class can write them directly.
     */
    public class LeaveHistoryHolder extends RecyclerView.ViewHolder {

        View mView;
        @BindView(R.id.txtLeaveCount)
        TextView txtLeaveCount;
        @BindView(R.id.txtDay)
        TextView txtDay;
        @BindView(R.id.txtFromDateValue)
        TextView txtFromDateValue;
        @BindView(R.id.txtToDateValue)
        TextView txtToDateValue;
        @BindView(R.id.viewResult)
        LinearLayout viewResult;
        @BindView(R.id.constraintCard1)
        CardView constraintCard1;
        @BindView(R.id.txtAppliedOnValue)
        TextView txtAppliedOnValue;
        @BindView(R.id.txtAppliedOn)
        TextView txtAppliedOn;
        @BindView(R.id.txtPartialLeaveValue)
        TextView txtPartialLeaveValue;
        @BindView(R.id.txtPartialLeave)
        TextView txtPartialLeave;
        @BindView(R.id.txtLeaveGroup)
        TextView txtLeaveGroup;
        @BindView(R.id.txtLeaveGroupValue)
        TextView txtLeaveGroupValue;
        @BindView(R.id.txtLeaveReason)
        TextView txtLeaveReason;
        @BindView(R.id.txtLeaveReasonData)
        TextView txtLeaveReasonData;
        @BindView(R.id.linearReasonContainer)
        LinearLayout linearReasonContainer;
        @BindView(R.id.txtAttachment)
        TextView txtAttachment;
        @BindView(R.id.txtReason)
        TextView txtReason;
        @BindView(R.id.txtReasonValue)
        TextView txtReasonValue;
        @BindView(R.id.txtRemark)
        TextView txtRemark;
        @BindView(R.id.txtRemarkValue)
        ExpandableTextView txtRemarkValue;
        @BindView(R.id.txtRespectiveApprovedByData)
        TextView txtRespectiveApprovedByData;
        @BindView(R.id.linearRespectiveApprovedByDataContainer)
        LinearLayout linearRespectiveApprovedByDataContainer;
        @BindView(R.id.txtHeadApprovedByData)
        TextView txtHeadApprovedByData;
        @BindView(R.id.linearHeadApprovedByDataContainer)
        LinearLayout linearHeadApprovedByDataContainer;
        @BindView(R.id.remarkCard)
        LinearLayout remarkCard;
        @BindView(R.id.btnEditLeave)
        LinearLayout btnEditLeave;
        @BindView(R.id.btnCancelLeave)
        LinearLayout btnCancelLeave;
        @BindView(R.id.llEditAndDelete)
        LinearLayout llEditAndDelete;
        @BindView(R.id.txtSandwichLeaveInstruction)
        TextView txtSandwichLeaveInstruction;
        @BindView(R.id.txtLeaveStatus)
        TextView txtLeaveStatus;
        @BindView(R.id.txtStatus)
        TextView txtStatus;
        @BindView(R.id.linearLayout4)
        LinearLayout linearLayout4;
        /**
         * The attachment colours as inflated, kept so that a row without an attachment can undo
         * the link colour a recycled card may carry.
         */
        ColorStateList defaultAttachmentColors;

        public LeaveHistoryHolder(View itemView) {
            super(itemView);
            // Binding must run before txtAttachment is read two lines below, since the field is
            // null until then.
            ButterKnife.bind(this, itemView);
            mView = itemView;
            defaultAttachmentColors = txtAttachment.getTextColors();
        }
    }


}
