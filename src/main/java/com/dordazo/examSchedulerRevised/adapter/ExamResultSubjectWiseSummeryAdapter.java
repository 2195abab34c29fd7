/*
 * Shows one row per subject with its name, obtained marks, total marks and percentage, and reports
 * a tapped row to an ItemListener. The listener is the context passed in, cast on construction, so
 * that context must implement ItemListener or the constructor throws ClassCastException.
 * CustomClassWiseDataExamResultAdapter creates one of these for each class row, and all of them
 * share the same listener.
 */
package com.dordazo.examSchedulerRevised.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dordazo.R;
import com.dordazo.model.ExamResultSubjectwiseSummeryModel;

import java.util.ArrayList;

public class ExamResultSubjectWiseSummeryAdapter extends RecyclerView.Adapter<ExamResultSubjectWiseSummeryAdapter.ExamClassNameViewHolder> {

    private ArrayList<ExamResultSubjectwiseSummeryModel.DataBean.SubjectWiseDataBean> mExamResultSubjectwiseSummeryModels;

    private Context mContext;
    private ItemListener mItemListener;
    public ExamResultSubjectWiseSummeryAdapter(Context mContext, ArrayList<ExamResultSubjectwiseSummeryModel.DataBean.SubjectWiseDataBean> mExamResultSubjectwiseSummeryModels) {
        this.mExamResultSubjectwiseSummeryModels = mExamResultSubjectwiseSummeryModels;
        this.mContext = mContext;
        mItemListener = (ItemListener) mContext;

    }

    @Override
    public ExamClassNameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_exam_result_subjectwise_summery_list, parent, false);
        return new ExamClassNameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ExamClassNameViewHolder holder, int position) {
        // The bean is captured in the click listener below, so a tap hands over this row's subject
        // object as bound, with no lookup by position at click time.
        final ExamResultSubjectwiseSummeryModel.DataBean.SubjectWiseDataBean mExamScheduleExamListDataBen = mExamResultSubjectwiseSummeryModels.get(position);
        holder.txtSubjectName.setText(mExamScheduleExamListDataBen.getSubject_name());
        // String.valueOf turns the marks into text, so setText always receives a String whatever
        // type the getters return.
        holder.txtTotalMarks.setText(String.valueOf(mExamScheduleExamListDataBen.getTotal_marks()));
        holder.txtobtainedMarks.setText(String.valueOf(mExamScheduleExamListDataBen.getObtained_marks()));
        holder.txtPercentage.setText(mExamScheduleExamListDataBen.getPercentage()+"%");
        holder.mLinearLayoutExamResultList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemListener.onClickListener(mExamScheduleExamListDataBen);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mExamResultSubjectwiseSummeryModels.size();
    }

    public class ExamClassNameViewHolder extends RecyclerView.ViewHolder {
        TextView txtSubjectName, txtTotalMarks,txtobtainedMarks,txtPercentage;
        View viewBottomSheet;
        BottomSheetBehavior mBottomSheetBehavior;
        LinearLayout mLinearLayoutExamResultList;
        public ExamClassNameViewHolder(View view) {
            super(view);
            txtSubjectName = view.findViewById(R.id.txtSubjectName);
            txtTotalMarks = view.findViewById(R.id.txtTotalMarks);
            txtobtainedMarks = view.findViewById(R.id.txtObtainedMarks);
            txtPercentage = view.findViewById(R.id.txtPercentage);
            viewBottomSheet = view.findViewById(R.id.bottomSheet);
            mLinearLayoutExamResultList = view.findViewById(R.id.linearLayoutExamResultList);
        }
    }

    /**
     * Receives the subject of the tapped row, the same bean type that
     * ExamResultSubjectWiseSummeryExamAdapter lists exam by exam.
     */
    public interface ItemListener {
        void onClickListener(ExamResultSubjectwiseSummeryModel.DataBean.SubjectWiseDataBean mExamModel);
    }
}
