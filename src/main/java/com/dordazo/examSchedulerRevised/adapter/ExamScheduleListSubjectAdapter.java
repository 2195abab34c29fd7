/*
 * Shows a list of strings as RecyclerView rows, using only the subject-row layout. Each holder's
 * constructor fills its txtSubject field through ButterKnife.bind, and onBindViewHolder writes the
 * string at the row's position into that field.
 */
package com.dordazo.examSchedulerRevised.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;

import java.util.List;

public class ExamScheduleListSubjectAdapter extends RecyclerView.Adapter<ExamScheduleListSubjectAdapter.ExamSubjectListHolder> {

    private Context mContext;
    /**
     * Held by reference, so the row count follows this list's size at the moment getItemCount is
     * called.
     */
    private List<String> mExamScheduleExamSubjectList;


    public ExamScheduleListSubjectAdapter(Context context, List<String> examScheduleExamSubjectList) {
        mContext = context;
        mExamScheduleExamSubjectList = examScheduleExamSubjectList;
    }

    @Override
    public ExamSubjectListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_exam_subject_list, parent, false);
        return new ExamSubjectListHolder(mView);
    }

    @Override
    public void onBindViewHolder(ExamSubjectListHolder holder, final int position) {
        holder.txtSubject.setText(mExamScheduleExamSubjectList.get(position));
    }

    @Override
    public int getItemCount() {
        return mExamScheduleExamSubjectList.size();
    }

    public class ExamSubjectListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtSubject)
        TextView txtSubject;

        public ExamSubjectListHolder(View view) {
            super(view);
            // Fills txtSubject from the row view; without this call the field would stay null and
            // onBindViewHolder would throw.
            ButterKnife.bind(this, view);
        }
    }

}
