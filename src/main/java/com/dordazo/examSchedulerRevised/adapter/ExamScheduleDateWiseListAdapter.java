/*
 * Shows a flat list of exams in a RecyclerView, with no month headers. It uses the same row layout
 * and fills the fields the same way as the sectioned exam list. Each bind fills subject, marks,
 * name, status, a zero-padded day, month and time, and nests a fresh class-name adapter. It also
 * tints the background by position and makes a tap open the exam detail screen with the exam id.
 * The list is held by reference, so later changes to it need a notify call before they show.
 */
package com.dordazo.examSchedulerRevised.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.examSchedulerRevised.activity.ExamScheduleDetailsListActivity;
import com.dordazo.model.ExamScheduleListCalendarDataModel;

import java.util.List;

public class ExamScheduleDateWiseListAdapter extends RecyclerView.Adapter<ExamScheduleDateWiseListAdapter.ExamListsViewHolder> {

    private Context mContext;
    /**
     * Each exam_date must be an integer day, a space, then month text, or binding the row throws.
     */
    private List<ExamScheduleListCalendarDataModel.DataBean> mExamScheduleListCalendarDataModelList;


    public ExamScheduleDateWiseListAdapter(Context mContext, List<ExamScheduleListCalendarDataModel.DataBean> examscheduleListCalendarDataModelList) {

        this.mContext = mContext;
        this.mExamScheduleListCalendarDataModelList = examscheduleListCalendarDataModelList;
    }

    @Override
    public ExamListsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        final View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.adapter_exam_calendar, viewGroup, false);

        return new ExamListsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ExamListsViewHolder holder, int i) {

        final ExamScheduleListCalendarDataModel.DataBean examListDataModel = mExamScheduleListCalendarDataModelList.get(i);

        // Built on every bind so a recycled row never keeps another exam's classes.
        ExamScheduleClassNameListAdapter examScheduleClassNameListAdapter = new ExamScheduleClassNameListAdapter(mContext, mExamScheduleListCalendarDataModelList.get(i).getClass_names());
        holder.rvClassNameList.setAdapter(examScheduleClassNameListAdapter);
        holder.txtSubjectName.setText(examListDataModel.getSubject_name());
        holder.txtExamTotalMarks.setText(String.valueOf(examListDataModel.getTotal_marks()));
        holder.txtExamName.setText(examListDataModel.getExam_name());
        holder.txtExamStatus.setText(examListDataModel.getStatus());

        // The same split as the sectioned adapter: text before the first space is the day, text
        // after it is the month. Below, a day of '9' becomes '09'.
        String day = examListDataModel.getExam_date().substring(0,examListDataModel.getExam_date().indexOf(" ")).trim();
        String month = examListDataModel.getExam_date().substring(examListDataModel.getExam_date().indexOf(" ")+(1)).trim();

        final String dd = String.format("%02d",Integer.parseInt(day));
        holder.txtExamDate.setText(dd);
        holder.txtExamMonth.setText(month);
        holder.txtExamTime.setText(examListDataModel.getExam_time());

        // The gradient comes from CommonUtils keyed on the row position, not on the exam.
        holder.llExamDataContainer.setBackground(CommonUtils.getGradientDrawable(mContext,i));

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This local i is an Intent, and it shadows the position parameter i inside the
                // listener.
                Intent i = new Intent(mContext, ExamScheduleDetailsListActivity.class);
                String eventString = String.valueOf(examListDataModel.getExam_id());
                // The id travels as a string under the key examId, the same as the sectioned
                // adapter sends.
                i.putExtra("examId", eventString);
                mContext.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Needs a non-null list. An empty list simply shows no rows.
        return mExamScheduleListCalendarDataModelList.size();
    }

    public class ExamListsViewHolder extends RecyclerView.ViewHolder {

        RecyclerView rvClassNameList;
        TextView txtExamDate, txtExamMonth, txtSubjectName, txtExamName, txtExamTime, txtClassName, txtExamTotalMarks
        ,txtTotalMarks,txtExamStatus;

        LinearLayout examListData, examListContainer, llExamDataContainer;
        CardView examListCard;

        View mView;

        /**
         * Each view is looked up once here with findViewById. Unlike the ButterKnife bindings, it
         * returns null for ids absent from the layout instead of throwing.
         */
        public ExamListsViewHolder(View itemView) {
            super(itemView);

            rvClassNameList = itemView.findViewById(R.id.rvClassNameList);
            txtExamDate = itemView.findViewById(R.id.txtExamDate);
            txtExamMonth = itemView.findViewById(R.id.txtExamMonth);
            txtExamTime = itemView.findViewById(R.id.txtExamTime);
            txtClassName = itemView.findViewById(R.id.txtClassName);
            txtSubjectName = itemView.findViewById(R.id.txtSubjectName);
            txtExamName = itemView.findViewById(R.id.txtExamName);
            txtExamTotalMarks = itemView.findViewById(R.id.txtExamTotalMarks);
            txtTotalMarks = itemView.findViewById(R.id.txtTotalMarks);
            txtExamStatus = itemView.findViewById(R.id.txtExamStatus);

            examListData = itemView.findViewById(R.id.examListData);
            examListContainer = itemView.findViewById(R.id.examListContainer);
            llExamDataContainer = itemView.findViewById(R.id.llExamDataContainer);
            examListCard = itemView.findViewById(R.id.examListCard);
            // Keeps the row root so onBindViewHolder can make the whole row tappable.
            mView = itemView;
        }
    }
}
