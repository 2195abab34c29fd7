/*
 * Binds subject beans into rows that show the subject name and its lesson count. A tap on a row
 * opens SyllabusLessonActivity with the subject id, a flag for whether the subject has lessons,
 * and the class string given to the constructor. The adapter keeps the caller's list reference and
 * reads it on every count and bind, so a caller that changes the list must notify the adapter.
 */
package com.dordazo.lessonPlanner.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.lessonPlanner.activity.SyllabusLessonActivity;
import com.dordazo.model.LessonPlannerSubjectModel;

import java.util.ArrayList;

/**
 * One row per subject of the selected class; a tap opens that subject's lessons and topics.
 */
public class SyllabusSubjectAdapter extends RecyclerView.Adapter<SyllabusSubjectAdapter.Holder> {
    private Activity mActivity;
    /**
     * Not shown in any row; it is only forwarded as the "strSelectedClass" extra when a row is
     * tapped.
     */
    private String strSelectedClass;
    private ArrayList<LessonPlannerSubjectModel.DataBean> arraySubjectList;

    public SyllabusSubjectAdapter(Activity mActivity, String strSelectedClass, ArrayList<LessonPlannerSubjectModel.DataBean> arraySubjectList) {
        this.mActivity = mActivity;
        this.strSelectedClass = strSelectedClass;
        this.arraySubjectList = arraySubjectList;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_syllabus_subject, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LessonPlannerSubjectModel.DataBean subject = arraySubjectList.get(position);
        holder.txtSubjectName.setText(subject.getSubject_name());
        // Requires getLessons() to return a list. For a subject with 3 lessons the text is "3 "
        // followed by the R.string.lessons text.
        holder.txtLessonCount.setText(subject.getLessons().size() + " " + mActivity.getString(R.string.lessons));
        // The listener is set again on every bind because holders are recycled, and each lambda
        // captures the subject for the position being bound.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, SyllabusLessonActivity.class);
            intent.putExtra("subject_id", subject.getSubject_id());
            // Sent as an int, 1 when the subject has at least one lesson and 0 when its list is
            // empty, so the receiver must read it as an int extra.
            intent.putExtra("dataIsset", subject.getLessons().size() > 0 ? 1 : 0);
            intent.putExtra("strSelectedClass", strSelectedClass);
            mActivity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return arraySubjectList.size();
    }

    /**
     * Caches the two TextViews at creation so that binding does not search the view tree again.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private TextView txtSubjectName, txtLessonCount;

        public Holder(View itemView) {
            super(itemView);
            txtSubjectName = itemView.findViewById(R.id.txtSubjectName);
            txtLessonCount = itemView.findViewById(R.id.txtLessonCount);
        }
    }
}
