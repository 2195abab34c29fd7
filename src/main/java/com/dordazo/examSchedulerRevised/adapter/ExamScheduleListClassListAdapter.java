/*
 * Shows a list of strings in a RecyclerView, one row per string, with one of two row layouts
 * picked by a flag given to the constructor. The same flag decides both the layout that
 * onCreateViewHolder inflates and the TextView id the holder looks up, so the two choices must
 * stay in step.
 */
package com.dordazo.examSchedulerRevised.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;

import java.util.List;

public class ExamScheduleListClassListAdapter extends RecyclerView.Adapter<ExamScheduleListClassListAdapter.ExamClassListViewHolder> {

    private Context mContext;
    /**
     * Kept by reference and not copied, so changes to the caller's list show only after the
     * adapter is notified.
     */
    private List<String> mExamScheduleClassListDataBeanList;

    /**
     * Layout switch: 0 selects the class row with txtClassName; any other value, such as 1 or -1,
     * selects the subject row with txtSubject.
     */
    private int mIsClassListItemHasBackground;

    public ExamScheduleListClassListAdapter(Context context, List<String> examScheduleClassListDataBeanList,int isClassListItemHasBackground) {
        mContext = context;
        mExamScheduleClassListDataBeanList = examScheduleClassListDataBeanList;
        mIsClassListItemHasBackground = isClassListItemHasBackground;
    }

    @Override
    public ExamClassListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = null;
       if (mIsClassListItemHasBackground == 0)
       {
           mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_exam_class_list, parent, false);
       }else {
           mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_exam_subject_list, parent, false);
       }
        return new ExamClassListViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(ExamClassListViewHolder holder, final int position) {
        // The position indexes straight into the list, which is why getItemCount must stay equal
        // to the list size.
        holder.txtClassName.setText(mExamScheduleClassListDataBeanList.get(position));
    }

    @Override
    public int getItemCount() {
        return mExamScheduleClassListDataBeanList.size();
    }

    public class ExamClassListViewHolder extends RecyclerView.ViewHolder {
        TextView txtClassName;

        public ExamClassListViewHolder(View itemView) {
            super(itemView);
            // Reads the outer adapter's flag, so the id looked up here matches the layout inflated
            // in onCreateViewHolder; if the two differed, txtClassName would be null and setText
            // would throw.
            if (mIsClassListItemHasBackground == 0) {
                   txtClassName = (TextView) itemView.findViewById(R.id.txtClassName);
            }else {
                    txtClassName = (TextView) itemView.findViewById(R.id.txtSubject);
                }

        }
    }


}
