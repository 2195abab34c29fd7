/*
 * Lists a user's exam summaries, one card per ExamDetailsBean, showing the total exam count, how
 * many exams were appeared for, and the average. Each bind reads the bean at that position and
 * writes its three values as text. The rows have no click handling.
 */
package com.dordazo.userDirectoryModule.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.model.UserProfile;

import java.util.List;

public class ExamDetailsListAdapter extends RecyclerView.Adapter<ExamDetailsListAdapter.ExamDetailsHolder>
{
    private Context mContext;
    private List<UserProfile.ExamDetailsBean> mList;

    public ExamDetailsListAdapter(Context mContext, List<UserProfile.ExamDetailsBean> mList)
    {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ExamDetailsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_exam_analysis, parent, false);
        return new ExamDetailsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExamDetailsHolder holder, int position)
    {
        UserProfile.ExamDetailsBean mBean = mList.get(position);
        // String.valueOf turns each value into text whatever its type, so a total of 5 shows as
        // "5"; passing an int straight to setText would instead look it up as a string resource
        // id.
        holder.txtAvgPerformanceValue.setText(String.valueOf(mBean.getAvg()));
        holder.txtExamAppeardValue.setText(String.valueOf(mBean.getTotal_appeared_exam()));
        holder.txtNoOfExamTakenValue.setText(String.valueOf(mBean.getTotal_exam()));
    }

    @Override
    public int getItemCount()
    {
        return mList.size();
    }

    public class ExamDetailsHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.txtNoOfExamTakenValue)
        TextView txtNoOfExamTakenValue;

        @BindView(R.id.txtExamAppeardValue)
        TextView txtExamAppeardValue;

        @BindView(R.id.txtAvgPerformanceValue)
        TextView txtAvgPerformanceValue;

        public ExamDetailsHolder(@NonNull View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
