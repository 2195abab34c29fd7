/*
 * Shows one card per pending leave request and sends approve and reject taps to a remark dialog.
 * The adapter keeps the list reference it is given and reads the DataBean at each position when
 * binding. Dates arrive as fixed-position text: they are cut by character index, parsed as
 * "yyyy-MM-dd" and shown as "dd MMM yyyy". Both buttons open CustomDialogClass with the row, its
 * position, a flag (1 approve, 0 reject) and both listeners. The dialog reports the outcome
 * through those listeners, not through the adapter. Tapping the student name opens that student's
 * profile through CommonUtils.
 */
package com.dordazo.leaveManagmentModule.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.leaveManagmentModule.activity.CustomDialogClass;
import com.dordazo.leaveManagmentModule.callbacks.OnApprovedClickedListener;
import com.dordazo.leaveManagmentModule.callbacks.OnRejectClickedListener;
import com.dordazo.model.StudentLeaveManagementModel;
import com.dordazo.userDirectoryModule.activity.UserProfileActivity;
import com.dordazo.view.ExpandableTextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LeavePendingListAdapter extends RecyclerView.Adapter<LeavePendingListAdapter.LeavePendingViewHolder> {
    private Activity mContext;
    private List<StudentLeaveManagementModel.DataBean> mStudentLeaveManagementList;
    private OnRejectClickedListener mOnRejectClickedListener;
    private OnApprovedClickedListener mOnApprovedClickedListener;
    /**
     * Flag handed to the dialog: 1 for approve, 0 for reject. Each button tap overwrites it before
     * the dialog opens.
     */
    private int isApprovedClicked = 1;
    /**
     * Highest position animated so far. It starts at -1 so that position 0 counts as new.
     */
    private int lastPosition = -1;

    public LeavePendingListAdapter(Activity mContext, List<StudentLeaveManagementModel.DataBean> mStudentLeaveManagementList,
                                   OnRejectClickedListener mOnRejectClickedListener, OnApprovedClickedListener mOnApprovedClickedListener) {
        this.mContext = mContext;
        this.mStudentLeaveManagementList = mStudentLeaveManagementList;
        this.mOnRejectClickedListener = mOnRejectClickedListener;
        this.mOnApprovedClickedListener = mOnApprovedClickedListener;
    }

    @NonNull
    @Override
    public LeavePendingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.leave_pending_card, parent, false);
        return new LeavePendingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LeavePendingViewHolder holder, int position) {

        // Serial numbers are 1-based, so position 0 shows "1".
        holder.txtSRNO.setText(String.valueOf(position + 1));

        // Format start&end date data of leave applied
        DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat targetFormat = new SimpleDateFormat("dd MMM yyyy");
        // getDate must hold the start date in characters 0–9 and the end date in 14–23, with the
        // four characters between them skipped. A string shorter than 24 characters makes
        // substring throw.
        String startDate = mStudentLeaveManagementList.get(position).getDate().substring(0, 10);
        String endDate = mStudentLeaveManagementList.get(position).getDate().substring(14, 24);
        Date date = null;
        Date date1 = null;
        try {
            date = originalFormat.parse(startDate);
            date1 = originalFormat.parse(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If parsing failed, date stays null and that date is shown blank.
        String start = date != null ? targetFormat.format(date) : "";
        String end = date1 != null ? targetFormat.format(date1) : "";
        Logger.d("", "onBindViewHolder: ============= " + start);
        holder.txtDateValue.setText(start + " - " + end);

        // Format the applied-on date for display
        String appliedDate = mStudentLeaveManagementList.get(position).getCreated_at().substring(0, 10);
        Date localDate = null;
        try {
            localDate = originalFormat.parse(appliedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String localTargetDate = targetFormat.format(localDate);

        String appliedTime = mStudentLeaveManagementList.get(position).getCreated_at().substring(11, 19);
        holder.txtAppliedOnValue.setText(localTargetDate + " " + appliedTime);
        holder.txtNameValue.setText(mStudentLeaveManagementList.get(position).getName());
        holder.txtNameValue.setTextColor(Color.BLUE);
        holder.txtNameValue.setPaintFlags(holder.txtNameValue.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // The click handler captures the position given at bind time and uses it to look up the
        // student's id and name.
        holder.txtNameValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.openStudentProfile("" + mStudentLeaveManagementList.get(position).getUser_id(), mStudentLeaveManagementList.get(position).getName());
                Intent intent = new Intent(mContext, UserProfileActivity.class);
            }
        });
        // The result strip is set to the yellow colour resource on every bind, so a recycled card
        // never keeps an earlier colour.
        holder.viewResult.setBackgroundColor(mContext.getResources().getColor(R.color.yellow));
        holder.txtGrNumberValue.setText(mStudentLeaveManagementList.get(position).getGr_no());
        holder.txtClassValue.setText(mStudentLeaveManagementList.get(position).getClassroom());
        holder.txtReasonValue.setText(mStudentLeaveManagementList.get(position).getReason());


        // Both buttons share one dialog path and differ only in the flag they pass, 1 here and 0
        // for reject.
        holder.btnApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isApprovedClicked = 1;
                showApprovedDialog(mStudentLeaveManagementList.get(position), isApprovedClicked, position);
            }
        });

        holder.btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isApprovedClicked = 0;
                showApprovedDialog(mStudentLeaveManagementList.get(position), isApprovedClicked, position);

            }
        });

        holder.txtLeaveCount.setText(String.valueOf(mStudentLeaveManagementList.get(position).getDays()));

        // Any count of 1 or less, including 0, gets the singular label; 2 or more gets "Days".
        if (mStudentLeaveManagementList.get(position).getDays() <= 1) {
            holder.txtDay.setText("Day");
        } else {
            holder.txtDay.setText("Days");
        }


    }

    @Override
    public int getItemCount() {
        return mStudentLeaveManagementList.size();

    }

    /**
     * The position is passed on so the dialog can tell the listeners which row was acted on. The
     * soft input mode asks for the keyboard to be visible as soon as the dialog opens.
     */
    private void showApprovedDialog(StudentLeaveManagementModel.DataBean dataBean, int isApprovedClicked, int position) {
        CustomDialogClass remarkDialog = new CustomDialogClass(this.mContext, dataBean, mOnApprovedClickedListener, mOnRejectClickedListener, isApprovedClicked, position);
        remarkDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        remarkDialog.show();
    }

    //animation
    private void setAnimation(View viewToAnimate, int position) {
        // Rows animate only the first time they reach a new highest position. For example, binding
        // rows 0, 1 and 2 animates each one, but scrolling back to row 1 does not animate it
        // again.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_top);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }


    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor through the generated
     * binding class. They stay null until that call runs.
     */
    public class LeavePendingViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.btnApprove)
        Button btnApprove;
        @BindView(R.id.btnReject)
        Button btnReject;
        @BindView(R.id.txtLeaveCount)
        TextView txtLeaveCount;
        @BindView(R.id.txtDay)
        TextView txtDay;
        @BindView(R.id.viewResult)
        LinearLayout viewResult;

        View mView;

        public LeavePendingViewHolder(View view) {
            super(view);
            // bind must run here, before onBindViewHolder reads any field; otherwise every setText
            // call would hit a null view.
            ButterKnife.bind(this, view);
            this.mView = view;
        }
    }
}
