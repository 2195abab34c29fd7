/*
 * Shows subjects in a RecyclerView, each row holding the subject's name and a nested vertical list
 * of its lessons. Each bind builds a new LinearLayoutManager and LessonSummaryLessonListAdapter
 * for the row's inner RecyclerView. A tap on an inner lesson row starts
 * LessonSummaryLessonActivity with the lesson name, lesson id and subject id as string extras.
 * Tapping the outer row only shows a toast, and only when the subject has no lessons.
 */
package com.dordazo.lessonPlanner.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.lessonPlanner.activity.LessonSummaryLessonActivity;
import com.dordazo.model.LessonSummaryModel;

import java.util.ArrayList;

public class LessonSummaryAdapter extends RecyclerView.Adapter<LessonSummaryAdapter.Holder> {
    /**
     * Kept by reference; getItemCount and the tap handlers both read from it.
     */
    private ArrayList<LessonSummaryModel.DataBean> dataBeansList;
    /**
     * These two fields are overwritten on every bind, so after binding they refer to the adapter
     * and layout manager of the last row that was bound.
     */
    private LessonSummaryLessonListAdapter lessonSummaryLessonListAdapter;
    private LinearLayoutManager linearLayoutManager;

    public LessonSummaryAdapter(ArrayList<LessonSummaryModel.DataBean> dataBeansList) {
        this.dataBeansList = dataBeansList;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_view_summary_lessonn, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        holder.txtLessonName.setText(dataBeansList.get(position).getName());
        // each row gets its own list so nested adapters don't share data
        final ArrayList<LessonSummaryModel.DataBean.LessonsBean> lessonsBeans = new ArrayList<>(dataBeansList.get(position).getLessons());
        linearLayoutManager = new LinearLayoutManager(holder.itemView.getContext());
        holder.rvTopic.setLayoutManager(linearLayoutManager);
        lessonSummaryLessonListAdapter = new LessonSummaryLessonListAdapter(lessonsBeans, new LessonSummaryLessonListAdapter.GetDataInterface() {
            @Override
            public void onCallGetData(LinearLayout layout, int lessonPosition) {
                Intent intent = new Intent(holder.itemView.getContext(), LessonSummaryLessonActivity.class);
                // The ids are read from the source list at tap time; lessonPosition indexes the copy,
                // so both must keep the same order.
                intent.putExtra("lessonName", dataBeansList.get(position).getLessons().get(lessonPosition).getName());
                // The ids get an empty string appended, so the receiving activity has to read
                // these extras as strings.
                intent.putExtra("lessonID", dataBeansList.get(position).getLessons().get(lessonPosition).getLesson_id() + "");
                intent.putExtra("subjectID", dataBeansList.get(position).getSubject_id() + "");
                holder.itemView.getContext().startActivity(intent);
            }
        });
        holder.rvTopic.setAdapter(lessonSummaryLessonListAdapter);
        lessonSummaryLessonListAdapter.notifyDataSetChanged();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty lesson list the inner RecyclerView shows nothing, and the toast
                // tells the user there is no data; when lessons are present the tap does nothing.
                if (lessonsBeans.size() == 0) {
                    Toast.makeText(holder.itemView.getContext(), R.string.dataNotAvailable, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataBeansList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView txtLessonNo, txtLessonName;
        private RecyclerView rvTopic;
        private LinearLayout lytLessonContainer;

        public Holder(View view) {
            super(view);
            txtLessonName = view.findViewById(R.id.txtLessonName);
            txtLessonNo = view.findViewById(R.id.txtLessonNo);
            rvTopic = view.findViewById(R.id.rvTopic);
            lytLessonContainer = view.findViewById(R.id.lytLessonContainer);

        }

    }
}
