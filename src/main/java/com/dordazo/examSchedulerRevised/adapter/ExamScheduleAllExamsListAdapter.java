/*
 * Shows exams in a RecyclerView split into collapsible month sections, with
 * SectionedRecyclerViewAdapter putting header rows between exam rows. The base class asks
 * onPlaceSubheaderBetweenItems whether two neighbouring exams differ in month, and places a header
 * where they do. A header shows that month and an up or down arrow for the section's expanded
 * state, and it forwards clicks to the callback. The exam list is stored by reference, not copied,
 * so it must already be grouped by month.
 */
package com.dordazo.examSchedulerRevised.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.examSchedulerRevised.CallBacks.OnExamListWithShowingMonthClick;
import com.dordazo.examSchedulerRevised.activity.ExamScheduleDetailsListActivity;
import com.dordazo.holidayCalendarModule.uitils.SectionedRecyclerViewAdapter;
import com.dordazo.model.ExamScheduleListCalendarDataModel;

import java.util.List;

public class ExamScheduleAllExamsListAdapter extends
        SectionedRecyclerViewAdapter<ExamScheduleAllExamsListAdapter.SubheaderHolder, ExamScheduleAllExamsListAdapter.ExamDetailsViewHolder> {

    private Context mContext;
    /**
     * Exams in display order. Each exam_date must hold an integer day, a space, then the month
     * text.
     */
    private List<ExamScheduleListCalendarDataModel.DataBean> mExamScheduleListCalendarDataModelList;
    /**
     * Receives the adapter position of a clicked header. This adapter does not toggle sections
     * itself.
     */
    private OnExamListWithShowingMonthClick mOnExamListWithShowingMonthClick;

    public ExamScheduleAllExamsListAdapter(Context mContext, List<ExamScheduleListCalendarDataModel.DataBean> examscheduleListCalendarDataModelList,
                                           OnExamListWithShowingMonthClick onExamListWithShowingMonthClick) {

        this.mContext = mContext;
        this.mExamScheduleListCalendarDataModelList = examscheduleListCalendarDataModelList;
        this.mOnExamListWithShowingMonthClick = onExamListWithShowingMonthClick;
    }

    @Override
    public SubheaderHolder onCreateSubheaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holiday_calender_item_header, parent, false);
        return new SubheaderHolder(view);
    }

    @Override
    public ExamDetailsViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_exam_calendar, parent, false);
        return new ExamDetailsViewHolder(view);
    }

    /**
     * Returns true when the item at position and the next one have different month text, which
     * puts a header between them. The month is everything after the first space, trimmed and
     * compared ignoring case. So day '3' with month 'X' and day '17' with month 'x' share a
     * section. The next item is read too, so position must not be the last index.
     */
    @Override
    public boolean onPlaceSubheaderBetweenItems(int position) {

        ExamScheduleListCalendarDataModel.DataBean currentEvent = mExamScheduleListCalendarDataModelList.get(position);
        ExamScheduleListCalendarDataModel.DataBean nextEvent = mExamScheduleListCalendarDataModelList.get(position + 1);

        String currentEventMonth = currentEvent.getExam_date().substring(currentEvent.getExam_date().indexOf(" ")+1).trim();
        String nextEventMonth = nextEvent.getExam_date().substring(nextEvent.getExam_date().indexOf(" ")+1).trim();

        return !(currentEventMonth.equalsIgnoreCase(nextEventMonth));
    }

    @Override
    public void onBindSubheaderViewHolder(final SubheaderHolder subheaderHolder, final int position) {
        // The arrow shows the section's state at bind time, so it changes only when the header is
        // rebound after a toggle.
        if (isSectionExpanded(getSectionIndex(subheaderHolder.getAdapterPosition()))) {
            subheaderHolder.arrow.setImageDrawable(ContextCompat.getDrawable(subheaderHolder.itemView.getContext(), R.drawable.ic_keyboard_arrow_up_black_24dp));
        } else {
            subheaderHolder.arrow.setImageDrawable(ContextCompat.getDrawable(subheaderHolder.itemView.getContext(), R.drawable.ic_keyboard_arrow_down_black_24dp));
        }

        subheaderHolder.subhederContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position is read when the click happens, not captured at bind, so it stays
                // correct after rows move.
                mOnExamListWithShowingMonthClick.onHeaderClicked(subheaderHolder.getAdapterPosition());
            }
        });

        // Header text uses the same after-first-space rule as onPlaceSubheaderBetweenItems, so the
        // label matches the grouping.
        ExamScheduleListCalendarDataModel.DataBean currentEvent = mExamScheduleListCalendarDataModelList.get(position);
        String headerMonth = currentEvent.getExam_date().substring(currentEvent.getExam_date().indexOf(" ")+1).trim();
        subheaderHolder.subheaderText.setText(headerMonth);

    }

    @Override
    public void onBindItemViewHolder(final ExamDetailsViewHolder holder, final int position) {

        final ExamScheduleListCalendarDataModel.DataBean examListDataModel = mExamScheduleListCalendarDataModelList.get(position);

        // A fresh class-name adapter is built on every bind, so a recycled row never shows the
        // previous exam's classes.
        ExamScheduleClassNameListAdapter examScheduleClassNameListAdapter = new ExamScheduleClassNameListAdapter(mContext, mExamScheduleListCalendarDataModelList.get(position).getClass_names());
        holder.rvClassNameList.setAdapter(examScheduleClassNameListAdapter);
        holder.txtSubjectName.setText(examListDataModel.getSubject_name());
        holder.txtExamTotalMarks.setText(String.valueOf(examListDataModel.getTotal_marks()));
        holder.txtExamName.setText(examListDataModel.getExam_name());
        holder.txtExamStatus.setText(examListDataModel.getStatus());

        // Splits exam_date at its first space: the part before is the day, the part after is the
        // month. With no space, indexOf gives -1 and substring(0, -1) throws. A non-numeric day
        // makes parseInt throw.
        String day = examListDataModel.getExam_date().substring(0,examListDataModel.getExam_date().indexOf(" ")).trim();
        String month = examListDataModel.getExam_date().substring(examListDataModel.getExam_date().indexOf(" ")+(1)).trim();

        // Pads the day to two digits, so 7 shows as 07 and 12 stays 12.
        final String dd = String.format("%02d",Integer.parseInt(day));
        holder.txtExamDate.setText(dd);
        holder.txtExamMonth.setText(month);
        holder.txtExamTime.setText(examListDataModel.getExam_time());
        // CommonUtils chooses the gradient from the row position, not from the exam data.
        holder.llExamDataContainer.setBackground(CommonUtils.getGradientDrawable(mContext, position));

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives the exam id as a string under the extra key examId.
                Intent i = new Intent(mContext, ExamScheduleDetailsListActivity.class);
                String eventString = String.valueOf(examListDataModel.getExam_id());
                i.putExtra("examId", eventString);
                mContext.startActivity(i);
            }
        });

    }

    @Override
    public int getItemSize() {
        return mExamScheduleListCalendarDataModelList.size();
    }

    // this is the holder for the row itself that is displayed on the recycler view
    public class ExamDetailsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rvClassNameList)
        RecyclerView rvClassNameList;
        @BindView(R.id.txtExamDate)
        TextView txtExamDate;
        @BindView(R.id.txtExamMonth)
        TextView txtExamMonth;
        @BindView(R.id.txtClassName)
        TextView txtClassName;
        @BindView(R.id.txtSubjectName)
        TextView txtSubjectName;
        @BindView(R.id.txtExamName)
        TextView txtExamName;
        @BindView(R.id.txtExamTime)
        TextView txtExamTime;
        @BindView(R.id.txtExamTotalMarks)
        TextView txtExamTotalMarks;
        @BindView(R.id.txtTotalMarks)
        TextView txtTotalMarks;
        @BindView(R.id.txtExamStatus)
        TextView txtExamStatus;
        @BindView(R.id.examListData)
        LinearLayout examListData;
        @BindView(R.id.examListContainer)
        LinearLayout examListContainer;
        @BindView(R.id.llExamDataContainer)
        LinearLayout llExamDataContainer;
        @BindView(R.id.examListCard)
        CardView examListCard;

        View mView;

        public ExamDetailsViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            mView = v;
        }
    }

    public class SubheaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.subheaderText)
        TextView subheaderText;
        @BindView(R.id.arrow)
        ImageView arrow;
        @BindView(R.id.dummyLine)
        LinearLayout dummyLine;
        @BindView(R.id.subhederContainer)
        RelativeLayout subhederContainer;

        /**
         * Binds the header's views. The click listener is later set on subhederContainer, not on
         * the whole header row.
         */
        public SubheaderHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
