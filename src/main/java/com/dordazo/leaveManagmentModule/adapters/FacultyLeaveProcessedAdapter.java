/*
 * Shows a list of processed faculty leave requests as cards in a RecyclerView and offers a popup
 * for changing a request's status. Each bind reads the row's bean from the shared list, reformats
 * its date strings, and picks colours, icons and labels from its approval code; it also shows or
 * hides the options button. Tapping options opens one shared popup whose choices depend on the
 * same code. The chosen option is passed, with the bean and position, to the change-status
 * listener given to the constructor, which makes the actual change. The adapter holds the list by
 * reference and reads it on every bind and click.
 */
package com.dordazo.leaveManagmentModule.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.instituteProfile.Utils.ReadMoreOption;
import com.dordazo.leaveManagmentModule.callbacks.FacultyChangeStatusListener;
import com.dordazo.model.FacultyLeaveManagementModel;
import com.dordazo.view.ExpandableTextView;
import com.dordazo.webserviceConstant.MyApplication;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Approval codes 1, 2, 3 and 0 map to the approved, rejected, cancelled and pending labels. Any
 * other code only hides the options button.
 */
public class FacultyLeaveProcessedAdapter extends RecyclerView.Adapter<FacultyLeaveProcessedAdapter.ProcessedViewHolder>  {
    private Activity mContext;
    /**
     * Set to 1 when the popup's first option is tapped and 0 for the second, then passed to the
     * listener so it can tell which option was chosen.
     */
    private int mTxtOption1Clicked;
    /**
     * Receives every status change chosen in the popup. The adapter itself never changes the
     * bean's status.
     */
    private FacultyChangeStatusListener mChangeStatusClickListener;
    /**
     * Stored as passed, not copied. Changes to it appear only after the owner notifies the
     * adapter.
     */
    private List<FacultyLeaveManagementModel.DataBean> mFacultyLeaveManagementList;
    /**
     * Highest position animated so far by setAnimation. It starts at -1 so position 0 still
     * animates.
     */
    private int lastPosition = -1;
    /**
     * One popup shared by all rows. A call to popupChangeStatus while it is showing dismisses it
     * instead of opening another.
     */
    private PopupWindow pWindow;
    /**
     * Rebuilt on every bind.
     */
    private ReadMoreOption readMoreOption;

    public FacultyLeaveProcessedAdapter(Activity mContext, List<FacultyLeaveManagementModel.DataBean> mFacultyLeaveManagementList, FacultyChangeStatusListener listener) {
        this.mContext = mContext;
        this.mFacultyLeaveManagementList = mFacultyLeaveManagementList;
        this.mChangeStatusClickListener = listener;
    }

    @NonNull
    @Override
    public FacultyLeaveProcessedAdapter.ProcessedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.faculty_leave_history_card, parent, false);

        return new ProcessedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProcessedViewHolder holder, int position) {
        // Serial numbers are 1-based: position 0 shows 1.
        holder.txtSRNO.setText(String.valueOf((position + 1)));
        // Server dates are parsed as yyyy-MM-dd and shown as day, short month name and year, in
        // the default locale.
        DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat targetFormat = new SimpleDateFormat("dd MMM yyyy");
        Date mFromDateParsed = null;
        Date mEndDateParsed = null;
        String mReFormatFromDate;
        String mReFormatToDate;
        // The date field carries both ends of the range. Characters 0–9 hold the start date and
        // 14–23 the end date, each yyyy-MM-dd, with four characters between them. mFromDate is
        // reused below for the approved and rejected date checks.
        String mFromDate = mFacultyLeaveManagementList.get(position).getDate().substring(0, 10);
        String mToDate = mFacultyLeaveManagementList.get(position).getDate().substring(14, 24);
        try {
            mFromDateParsed = originalFormat.parse(mFromDate);
            mEndDateParsed = originalFormat.parse(mToDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mReFormatFromDate = targetFormat.format(mFromDateParsed);
        mReFormatToDate = targetFormat.format(mEndDateParsed);
        // The attachment click listener is set only when there is an attachment. Rows with "N/A"
        // clear the listener and underline and restore the holder's original text colour.
        if (mFacultyLeaveManagementList.get(position).getAttachment().isEmpty()) {
            holder.txtAttachment.setText("N/A");
            holder.txtAttachment.setTextColor(holder.attachmentDefaultColors);
            holder.txtAttachment.setPaintFlags(holder.txtAttachment.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            holder.txtAttachment.setOnClickListener(null);
        } else {
            holder.txtAttachment.setText("View File");
            holder.txtAttachment.setTextColor(ContextCompat.getColor(mContext, R.color.primaryBlue));
            CommonUtils.setUnderLineInTextView(holder.txtAttachment);
            // At click time the attachment is read from the list again, using the position
            // captured when the row was bound.
            holder.txtAttachment.setOnClickListener(v -> {
                String attachment = mFacultyLeaveManagementList.get(position).getAttachment();
                String name = URLUtil.guessFileName(attachment, null, null);
                // The file is saved under the institute path as the guessed file name followed by
                // the attachment's text from its last dot onward, i.e. its extension with the dot.
                String destinationPath = CommonUtil.getInstitutePath(mContext) + name + mFacultyLeaveManagementList.get(position).getAttachment().substring(mFacultyLeaveManagementList.get(position).getAttachment().lastIndexOf("."));
                // The context is cast to the project's parent activity, so the adapter must be
                // created with such an activity for downloads to work.
                CommonUtils.checkPermissionAndDownloadDocument((ParentAppCompatActivity) mContext, attachment, name, destinationPath, 0);

            });
        }
        if (mFacultyLeaveManagementList.get(position).getSandwitch_leave_details().getSandwitch_applied() == 1) {
            holder.txtSandwichLeaveInstruction.setVisibility(View.VISIBLE);

        } else {
            // INVISIBLE rather than GONE keeps the instruction's space, so the card layout is the
            // same whether or not sandwich leave was applied.
            holder.txtSandwichLeaveInstruction.setVisibility(View.INVISIBLE);
        }
        // An empty selected reason shows a dash placeholder.
        if (mFacultyLeaveManagementList.get(position).getLeave_reason_selected().isEmpty()) {
            holder.txtLeaveReasonData.setText(" - ");

        } else {
            holder.txtLeaveReasonData.setText(mFacultyLeaveManagementList.get(position).getLeave_reason_selected());
        }
        holder.txtDateValue.setText(mReFormatFromDate + " - " + mReFormatToDate);
        String created_at = mFacultyLeaveManagementList.get(position).getCreated_at();
        // created_at gives its date from characters 0–9 and an eight-character time part from
        // 11–18. Only the date part is reformatted.
        String mFromCreatedDate = created_at.substring(0, 10);
        String mCreatedReFormatFromDate;
        Date mFromCreatedDateParsed = null;
        try {
            mFromCreatedDateParsed = originalFormat.parse(mFromCreatedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mCreatedReFormatFromDate = targetFormat.format(mFromCreatedDateParsed);
        String mFromTimeCreatedAt = created_at.substring(11, 19);
        // Shown as the updater, then " on ", then the approval date unformatted. The same string
        // is handed to the read-more helper at the end of the bind.
        holder.txtApprovedByData.setText(mFacultyLeaveManagementList.get(position).getUpdated_by() + " on " + mFacultyLeaveManagementList.get(position).getApproved_date());
        holder.txtAppliedOnValue.setText(mCreatedReFormatFromDate + " " + mFromTimeCreatedAt);
        holder.txtReasonValue.setText(mFacultyLeaveManagementList.get(position).getReason());
        holder.txtMobileNumberValue.setText(mFacultyLeaveManagementList.get(position).getMobile());
        // The group is followed by the type in parentheses, with no space between.
        holder.txtLeaveGroupValue.setText(mFacultyLeaveManagementList.get(position).getLeave_group() + "(" + mFacultyLeaveManagementList.get(position).getType() + ")");
        holder.txtPartialLeaveValue.setText(mFacultyLeaveManagementList.get(position).getPartial_leave());
        holder.txtRemarkValue.setText(mFacultyLeaveManagementList.get(position).getRemark());
        holder.txtNameValue.setText(mFacultyLeaveManagementList.get(position).getName());

        //set name color and underline
        holder.txtNameValue.setTextColor(Color.BLUE);
        // OR-ing in the underline flag keeps the view's other paint flags.
        holder.txtNameValue.setPaintFlags(holder.txtNameValue.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.txtNameValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user id is passed as a string, with the name, to open that user's profile.
                String userId = String.valueOf(mFacultyLeaveManagementList.get(position).getUser_id());
                String name = mFacultyLeaveManagementList.get(position).getName();
                CommonUtils.openStudentProfile(userId, name);
            }
        });

        // Holders are reused, so the extra-data card and the options button are made visible on
        // every bind before the status branches below hide what they need to. Without this, a row
        // bound after a cancelled or pending one could keep them hidden.
        holder.otherDataCard.setVisibility(View.VISIBLE);
        holder.remarkCard.setVisibility(View.VISIBLE);
        holder.textViewOptions.setVisibility(View.VISIBLE);
        holder.textViewOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the row's bean, its position and the options view, which anchors the
                // popup.
                popupChangeStatus(mFacultyLeaveManagementList.get(position), position, holder.textViewOptions);
            }
        });
        // Approved rows get green colours and the approved icon.
        if (mFacultyLeaveManagementList.get(position).getIs_approve() == 1) {
            holder.txtStatus.setText(mContext.getResources().getString(R.string.approved));
            holder.viewResult.setBackgroundColor(mContext.getResources().getColor(R.color.attendance_green));
            holder.txtStatus.setBackgroundColor(mContext.getResources().getColor(R.color.attendance_green));
            holder.imgStatus.setImageResource(R.drawable.leavemanagment_approved);
            holder.txtLeaveStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.background_button_green));
            holder.txtLeaveStatus.setText(mContext.getResources().getString(R.string.approved));
            // Today is formatted to yyyy-MM-dd and parsed back, so both dates are midnight values
            // and the comparison ignores the time of day.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date resultdate = new Date();
            String strDate = new SimpleDateFormat("yyyy-MM-dd").format(resultdate);
            Date currentDate = null;
            Date lastDate = null;
            try {
                currentDate = sdf.parse(strDate);
                lastDate = sdf.parse(mFromDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Options stay available until the leave's start date has passed. If today is after
            // the start they are hidden; if today is on or before it they are shown. The rejected
            // branch below uses the same rule.
            if (currentDate.compareTo(lastDate) > 0) {
                holder.textViewOptions.setVisibility(View.GONE);
            } else if (currentDate.compareTo(lastDate) < 0) {
                holder.textViewOptions.setVisibility(View.VISIBLE);

            } else if (currentDate.compareTo(lastDate) == 0) {
                holder.textViewOptions.setVisibility(View.VISIBLE);

            }

        } else if (mFacultyLeaveManagementList.get(position).getIs_approve() == 2) {
            holder.txtStatus.setText(mContext.getResources().getString(R.string.rejecteD));
            holder.viewResult.setBackgroundColor(mContext.getResources().getColor(R.color.attendance_red));
            holder.txtStatus.setBackgroundColor(mContext.getResources().getColor(R.color.attendance_red));
            holder.imgStatus.setImageResource(R.drawable.leavemanagment_rejected);
            holder.txtLeaveStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.background_button_red));
            holder.txtLeaveStatus.setText(mContext.getResources().getString(R.string.rejecteD));
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date resultdate = new Date();
            String strDate = new SimpleDateFormat("yyyy-MM-dd").format(resultdate);
            Date currentDate = null;
            Date lastDate = null;
            try {
                currentDate = sdf.parse(strDate);
                lastDate = sdf.parse(mFromDate);

            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (currentDate.compareTo(lastDate) > 0) {
                holder.textViewOptions.setVisibility(View.GONE);
            } else if (currentDate.compareTo(lastDate) < 0) {
                holder.textViewOptions.setVisibility(View.VISIBLE);

            } else if (currentDate.compareTo(lastDate) == 0) {
                holder.textViewOptions.setVisibility(View.VISIBLE);
            }
        } else if (mFacultyLeaveManagementList.get(position).getIs_approve() == 3) {
            // Cancelled rows never show options, whatever the dates.
            holder.textViewOptions.setVisibility(View.GONE);
            holder.txtStatus.setText(mContext.getResources().getString(R.string.cancelleD));
            // The strip uses blue while the status label uses light grey.
            holder.viewResult.setBackgroundColor(mContext.getResources().getColor(R.color.blue));
            holder.txtStatus.setBackgroundColor(mContext.getResources().getColor(R.color.light_gray));
            holder.imgStatus.setImageResource(R.drawable.leavemanagment_cancelled);
            holder.txtLeaveStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.background_button_red));
            holder.txtLeaveStatus.setText(mContext.getResources().getString(R.string.cancelleD));
        } else {
            // Only code 0 gets the pending look. Any other code reaches the inner else.
            if (mFacultyLeaveManagementList.get(position).getIs_approve() == 0) {
                holder.txtStatus.setText(mContext.getResources().getString(R.string.pending));
                holder.viewResult.setBackgroundColor(mContext.getResources().getColor(R.color.attendance_yellow));
                holder.txtStatus.setBackgroundColor(mContext.getResources().getColor(R.color.attendance_yellow));
                // Pending rows hide the remark card. It is made visible again at the start of
                // every bind.
                holder.remarkCard.setVisibility(View.GONE);
                holder.imgStatus.setImageResource(R.drawable.leavemanagment_pending);
                holder.textViewOptions.setVisibility(View.GONE);
                holder.txtLeaveStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.background_button_yellow));
                holder.txtLeaveStatus.setText(mContext.getResources().getString(R.string.pending));
            } else {
                // Unknown codes only hide the options button.
                holder.textViewOptions.setVisibility(View.GONE);

            }
        }
        holder.txtLeaveCount.setText(String.valueOf(mFacultyLeaveManagementList.get(position).getDays()));

        // Counts of 0 or 1 read "Day"; 2 or more read "Days".
        if (mFacultyLeaveManagementList.get(position).getDays() <= 1) {
            holder.txtDay.setText("Day");
        } else {
            holder.txtDay.setText("Days");
        }
        // Rebuilt on every bind with the same labels, colours and a 30f label text size.
        readMoreOption = new ReadMoreOption.Builder(mContext)
                .moreLabel(mContext.getResources().getString(R.string.read_more))
                .lessLabel(mContext.getResources().getString(R.string.read_less_))
                .moreLabelColor(mContext.getResources().getColor(R.color.deep_blue_new))
                .lessLabelColor(mContext.getResources().getColor(R.color.deep_blue_new))
                .labelUnderLine(false)
                .moreLabelTextSize(30.0f)
                .lessLabelTextSize(30.0f)
                .build();
        // The read-more helper receives the reason, the remark and the approved-by text, the same
        // strings already set on these views above.
        readMoreOption.addReadMoreTo(holder.txtReasonValue, mFacultyLeaveManagementList.get(position).getReason());
        readMoreOption.addReadMoreTo(holder.txtRemarkValue, mFacultyLeaveManagementList.get(position).getRemark());
        readMoreOption.addReadMoreTo(holder.txtApprovedByData, mFacultyLeaveManagementList.get(position).getUpdated_by() + " on " + mFacultyLeaveManagementList.get(position).getApproved_date());
    }

    @Override
    public int getItemCount() {
        // One card per list entry.
        return mFacultyLeaveManagementList.size();
    }

    /**
     * Non-static inner class whose annotated fields are filled when its constructor binds the item
     * view.
     */
    public class ProcessedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgStatus)
        ImageView imgStatus;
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
        @BindView(R.id.txtMobileNumberValue)
        TextView txtMobileNumberValue;
        @BindView(R.id.otherDataCard)
        LinearLayout otherDataCard;
        @BindView(R.id.txtLeaveGroupValue)
        TextView txtLeaveGroupValue;
        @BindView(R.id.txtPartialLeaveValue)
        TextView txtPartialLeaveValue;
        @BindView(R.id.txtReasonValue)
         ExpandableTextView txtReasonValue;
        @BindView(R.id.txtRemarkValue)
        ExpandableTextView txtRemarkValue;
        @BindView(R.id.remarkCard)
        LinearLayout remarkCard;
        @BindView(R.id.valueContainer1)
        LinearLayout valueContainer1;
        @BindView(R.id.txtStatus)
        TextView txtStatus;
        @BindView(R.id.constraintCard1)
        CardView constraintCard1;
        @BindView(R.id.txtLeaveCount)
        TextView txtLeaveCount;
        @BindView(R.id.txtDay)
        TextView txtDay;
        @BindView(R.id.viewResult)
        LinearLayout viewResult;
        @BindView(R.id.txtLeaveStatus)
        TextView txtLeaveStatus;
        @BindView(R.id.txtSandwichLeaveInstruction)
        TextView txtSandwichLeaveInstruction;
        @BindView(R.id.txtLeaveReasonData)
        TextView txtLeaveReasonData;
        @BindView(R.id.txtAttachment)
        TextView txtAttachment;
        @BindView(R.id.txtApprovedByData)
        TextView txtApprovedByData;
        View mView;
        ColorStateList attachmentDefaultColors;

        public ProcessedViewHolder(View itemView) {
            super(itemView);
            // Binding must come before txtAttachment is read below, because the field is null
            // until then.
            ButterKnife.bind(this, itemView);
            mView = itemView;
            // Captured right after inflation, before any bind recolours the attachment text. Rows
            // without an attachment can then restore the layout's colour even when the reused
            // holder last showed a blue link.
            attachmentDefaultColors = txtAttachment.getTextColors();


        }
    }

    /**
     * Starts the slide animation only for positions beyond lastPosition, so each position animates
     * once and scrolling back does not replay it. For example, after positions 0–5 have run,
     * rebinding 3 does nothing, while binding 6 animates and sets lastPosition to 6.
     */
    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_top);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }


    private void setFadeAnimation(View view) {
        // Fades from fully transparent to opaque over 1000 ms.
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(1000);
        view.startAnimation(anim);
    }

    public void popupChangeStatus(final FacultyLeaveManagementModel.DataBean mFacultyLeaveManagement, final int position, TextView view) {
        // Uses the application context for the inflater, and the popup layout is inflated afresh
        // on each call.
        LayoutInflater inflater =
                (LayoutInflater) MyApplication.getAppContext().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.popup_faculty_change_status, null, false);
        // Works as a toggle. A showing popup is dismissed; otherwise a new one is created and
        // dropped below the tapped options view.
        if (pWindow != null && pWindow.isShowing()) {
            pWindow.dismiss();
        } else {
            pWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            // A background drawable together with outside-touchable lets a touch outside the popup
            // dismiss it.
            pWindow.setBackgroundDrawable(new BitmapDrawable(MyApplication.getAppContext().getResources(), ""));
            // Focusable so the popup receives key events such as back.
            pWindow.setFocusable(true);
            pWindow.setOutsideTouchable(true);
            pWindow.showAsDropDown(view);
        }

        TextView txtOption1 = layout.findViewById(R.id.txtOption1);
        TextView txtOption2 = layout.findViewById(R.id.txtOption2);
        LinearLayout viewLine = layout.findViewById(R.id.viewLine);
        // The options depend on the current status. Approved offers reject and cancel; rejected
        // offers only approve; cancelled offers only approve and also hides the anchoring options
        // view. For any other code the layout's own texts stay.
        if (mFacultyLeaveManagementList.get(position).getIs_approve() == 1) {
            txtOption1.setText(mContext.getResources().getString(R.string.reject_small));
            txtOption2.setText(mContext.getResources().getString(R.string.cancle));
        } else if (mFacultyLeaveManagementList.get(position).getIs_approve() == 2) {
            txtOption1.setText(mContext.getResources().getString(R.string.approve_small));
            txtOption2.setText("");
            txtOption2.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        } else if (mFacultyLeaveManagementList.get(position).getIs_approve() == 3) {
            view.setVisibility(View.GONE);
            txtOption1.setText(mContext.getResources().getString(R.string.approve_small));
            txtOption2.setText("");
            txtOption2.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }
        txtOption1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the bean, the position, both option texts and flag 1 marking
                // the first option, and the popup closes afterwards.
                mTxtOption1Clicked = 1;

                mChangeStatusClickListener.onChangeStatusClick(mFacultyLeaveManagement,position,txtOption1.getText().toString(), txtOption2.getText().toString(), mTxtOption1Clicked);
                pWindow.dismiss();
            }
        });
        txtOption2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flag 0 marks the second option. Both texts are passed in the same order as for
                // the first option.
                mTxtOption1Clicked = 0;
                mChangeStatusClickListener.onChangeStatusClick(mFacultyLeaveManagement,position, txtOption1.getText().toString(), txtOption2.getText().toString(),mTxtOption1Clicked);
                pWindow.dismiss();
            }
        });

    }

}
