/*
 * Lists the individual exams of one subject. Each row shows one entry of that subject's
 * exam_detail list: its name, its date, and either obtained/total marks or "Absent".
 * mSubjectWiseDataBeanArrayList holds a single subject bean, and the row count is the size of its
 * exam_detail list.
 */
package com.dordazo.examSchedulerRevised.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.model.ExamResultSubjectwiseSummeryModel;

public class ExamResultSubjectWiseSummeryExamAdapter extends RecyclerView.Adapter<ExamResultSubjectWiseSummeryExamAdapter.ExamResult> {
    private Context mContext;
    private ExamResultSubjectwiseSummeryModel.DataBean.SubjectWiseDataBean mSubjectWiseDataBeanArrayList;

    public ExamResultSubjectWiseSummeryExamAdapter(Context mContext, ExamResultSubjectwiseSummeryModel.DataBean.SubjectWiseDataBean subjectWiseDataBeanArrayList) {
        this.mContext = mContext;
        this.mSubjectWiseDataBeanArrayList = subjectWiseDataBeanArrayList;
    }

    @Override
    public ExamResult onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_subject_result_examwise_summery_list, parent, false);
        return new ExamResult(view);
    }

    @Override
    public void onBindViewHolder(ExamResult holder, int position) {
        holder.mExamName.setText(mSubjectWiseDataBeanArrayList.getExam_detail().get(position).getExam_name());
        holder.mExamDate.setText(mSubjectWiseDataBeanArrayList.getExam_detail().get(position).getExam_date());
        // An isAbsent of 0 means present and shows obtained/total, such as "45/50", in black; any
        // other value shows "Absent" in red. Both branches set the color because recycled holders
        // keep the last one.
        if (mSubjectWiseDataBeanArrayList.getExam_detail().get(position).getIsAbsent()==0) {
            holder.mExamMarks.setText(mSubjectWiseDataBeanArrayList.getExam_detail().get(position).getObtained_marks()+"/"+mSubjectWiseDataBeanArrayList.getExam_detail().get(position).getTotal_marks());
            holder.mExamMarks.setTextColor(mContext.getResources().getColor(R.color.black));
        }else {
            holder.mExamMarks.setText("Absent");
            holder.mExamMarks.setTextColor(mContext.getResources().getColor(R.color.red));
        }

    }

    @Override
    public int getItemCount() {
        // exam_detail is read on every call, so the row count follows that list as it stands at
        // the time of the call.
        return mSubjectWiseDataBeanArrayList.getExam_detail().size();
    }

    public class ExamResult extends RecyclerView.ViewHolder{
       TextView mExamName,mExamDate,mExamMarks;
        public ExamResult(View itemView) {
            super(itemView);
            mExamName = itemView.findViewById(R.id.txtExamName);
            mExamDate = itemView.findViewById(R.id.txtExamDate);
            mExamMarks = itemView.findViewById(R.id.txtMarks);


        }
    }
}
