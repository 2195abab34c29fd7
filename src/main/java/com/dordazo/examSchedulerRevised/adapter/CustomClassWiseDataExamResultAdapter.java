/*
 * Shows exam results grouped by class. Each row prints the class name and holds a nested list,
 * whose rows come from an ExamResultSubjectWiseSummeryAdapter over that class's subject-wise data.
 * This adapter and each nested one both cast the given context to
 * ExamResultSubjectWiseSummeryAdapter.ItemListener, so the context must implement that interface
 * or construction throws ClassCastException.
 */
package com.dordazo.examSchedulerRevised.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.model.ExamResultSubjectwiseSummeryModel;

import java.util.ArrayList;

public class CustomClassWiseDataExamResultAdapter extends RecyclerView.Adapter<CustomClassWiseDataExamResultAdapter.ExamClassNameViewHolder> {

    private ArrayList<ExamResultSubjectwiseSummeryModel.DataBean> mExamResultSubjectwiseSummeryModels;

    private Context mContext;
    private ExamResultSubjectWiseSummeryAdapter.ItemListener mItemListener;

    public CustomClassWiseDataExamResultAdapter(Context mContext, ArrayList<ExamResultSubjectwiseSummeryModel.DataBean> mExamResultSubjectwiseSummeryModels) {
        this.mExamResultSubjectwiseSummeryModels = mExamResultSubjectwiseSummeryModels;
        this.mContext = mContext;
        mItemListener = (ExamResultSubjectWiseSummeryAdapter.ItemListener) mContext;

    }
    @Override
    public ExamClassNameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_exam_result_class_wise_item, parent, false);
        return new ExamClassNameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ExamClassNameViewHolder holder, int position) {
        // A new layout manager and nested adapter are built on every bind, so a recycled holder
        // shows only the subjects of the class at this position and none from the class it showed
        // before.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        // The raw cast requires the subject-wise data to be an ArrayList at runtime; any other
        // list type throws ClassCastException here.
        ExamResultSubjectWiseSummeryAdapter examResultSubjectWiseSummery = new ExamResultSubjectWiseSummeryAdapter(mContext, (ArrayList) mExamResultSubjectwiseSummeryModels.get(position).getSubject_wise_data());
        holder.recyclerviewExamSummeryClassData.setLayoutManager(mLayoutManager);
        holder.recyclerviewExamSummeryClassData.setAdapter(examResultSubjectWiseSummery);
        // The label is the fixed prefix plus the classroom name, so a class named "5A" shows
        // "Class : 5A".
        holder.txtClassName.setText("Class : "+mExamResultSubjectwiseSummeryModels.get(position).getClassroom_name());
    }

    @Override
    public int getItemCount() {
        return mExamResultSubjectwiseSummeryModels.size();
    }

    public class ExamClassNameViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerviewExamSummeryClassData;
        TextView txtClassName;
        public ExamClassNameViewHolder(View view) {
            super(view);
            recyclerviewExamSummeryClassData = view.findViewById(R.id.recyclerviewExamSummeryClassData);
            txtClassName = view.findViewById(R.id.txtClassName);
        }
    }
}
