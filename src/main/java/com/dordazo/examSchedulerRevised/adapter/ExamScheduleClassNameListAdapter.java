/*
 * Lists the class names of one exam, one text row per string. The exam list adapters nest it
 * inside each exam row.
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

public class ExamScheduleClassNameListAdapter extends RecyclerView.Adapter<ExamScheduleClassNameListAdapter.ExamClassNameViewHolder> {

    private Context mContext;
    private List<String> classname;


    public ExamScheduleClassNameListAdapter(Context mContext, List<String> classname) {

        this.mContext = mContext;
        this.classname = classname;
    }

    @Override
    public ExamClassNameViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        final View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.adapter_exam_class_name_list, viewGroup, false);

        return new ExamClassNameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ExamClassNameViewHolder holder, int i) {

        // Positions come from getItemCount and run from 0 to size - 1, so get never sees an
        // out-of-range index.
        holder.txtClassName.setText(classname.get(i));
    }

    @Override
    public int getItemCount() {
        // A null class list shows as an empty nested list instead of failing.
        return classname == null ? 0 : classname.size();
    }

    public class ExamClassNameViewHolder extends RecyclerView.ViewHolder {

        TextView txtClassName;

        public ExamClassNameViewHolder(View itemView) {
            super(itemView);

            // This uses plain findViewById, so a layout without txtClassName leaves the field
            // null, and setText would then throw at bind.
            txtClassName = itemView.findViewById(R.id.txtClassName);
        }
    }
}
