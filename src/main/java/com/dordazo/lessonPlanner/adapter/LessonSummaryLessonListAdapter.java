/*
 * Lists the lessons of one subject, each row showing the lesson number, name and status plus
 * counts of completed, partial, pending and total topics. onBindViewHolder fills the row from the
 * bean at that position, colors the status badge by the status text, and logs the lesson id and
 * name. A tap anywhere on the row passes the row's lytLessonContainer and its position to the
 * GetDataInterface, which LessonSummaryAdapter uses to open the lesson's details.
 */
package com.dordazo.lessonPlanner.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.Utils.Logger;
import com.dordazo.model.LessonSummaryModel;

import java.util.ArrayList;

public class LessonSummaryLessonListAdapter extends RecyclerView.Adapter<LessonSummaryLessonListAdapter.Holder> {
    private ArrayList<LessonSummaryModel.DataBean.LessonsBean> lessonsBeans;
    private GetDataInterface getDataInterface;

    /**
     * layout is the tapped row's lytLessonContainer, and position indexes the list this adapter
     * was built with.
     */
    public interface GetDataInterface {
        void onCallGetData(LinearLayout layout, int position);
    }


    public LessonSummaryLessonListAdapter(ArrayList<LessonSummaryModel.DataBean.LessonsBean> lessonsBeans, GetDataInterface getDataInterface) {
        this.lessonsBeans = lessonsBeans;
        this.getDataInterface = getDataInterface;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_summary_lesson, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        holder.txtLessonNo.setText(lessonsBeans.get(position).getLesson_no());
        // The counts get an empty string appended so setText receives text; passing a bare int
        // would make setText treat it as a string resource id.
        holder.txtCompleted.setText(lessonsBeans.get(position).getCompleted_topics() + "");
        holder.txtPartialCompleted.setText(lessonsBeans.get(position).getPartial_topics() + "");
        holder.txtPending.setText(lessonsBeans.get(position).getPending_topics() + "");
        holder.txtTotalTopic.setText(lessonsBeans.get(position).getTotal_topics() + "");
        holder.txtLessonStatus.setText(lessonsBeans.get(position).getStatus());
        // Appending an empty string makes a null name display as the text "null" instead of
        // passing null to setText.
        holder.txtLessonName.setText(lessonsBeans.get(position).getName()+ "");

        // The status decides the badge color: "Completed" gives green, "Pending" red and "Partial"
        // yellow, all with white text. Matching is exact and case-sensitive, so any other value
        // leaves the badge background and text color as they were before this bind.
        switch (lessonsBeans.get(position).getStatus()) {
            case "Completed":
                holder.lytLessonStatusContainer.setBackgroundResource(R.drawable.button_green_color);
                holder.txtLessonStatus.setTextColor(Color.parseColor("#FFFFFF"));
                break;

            case "Pending":
                holder.lytLessonStatusContainer.setBackgroundResource(R.drawable.button_red_color);
                holder.txtLessonStatus.setTextColor(Color.parseColor("#FFFFFF"));
                break;

            case "Partial":
                holder.lytLessonStatusContainer.setBackgroundResource(R.drawable.button_yellow_color);
                holder.txtLessonStatus.setTextColor(Color.parseColor("#FFFFFF"));
                break;

        }
        // Logs the id and name of every bound row under the "LessonSummary" tag.
        Logger.i( "LessonSummary", "onBindViewHolder: lessonID >>" +  lessonsBeans.get(position).getLesson_id());
        Logger.i( "LessonSummary", "onBindViewHolder: lessonName >>" +  lessonsBeans.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time, not read again when the tap
                // happens.
                getDataInterface.onCallGetData(holder.lytLessonContainer, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return lessonsBeans.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView txtLessonNo, txtStatus, txtLessonName, txtLessonStatus, txtCompleted, txtPartialCompleted, txtPending, txtTotalTopic;
        private LinearLayout lytLessonStatusContainer;
        private RecyclerView rvTopic;
        private LinearLayout lytLessonContainer;

        public Holder(View view) {
            super(view);
            txtLessonNo = view.findViewById(R.id.txtLessonNo);
            txtCompleted = view.findViewById(R.id.txtCompleted);
            txtPartialCompleted = view.findViewById(R.id.txtPartialCompleted);
            txtPending = view.findViewById(R.id.txtPending);
            txtTotalTopic = view.findViewById(R.id.txtTotalTopic);
            txtLessonName = view.findViewById(R.id.txtLessonName);
            lytLessonContainer = view.findViewById(R.id.lytLessonContainer);
            lytLessonStatusContainer = view.findViewById(R.id.lytLessonStatusContainer);
            txtLessonStatus = view.findViewById(R.id.txtLessonStatus);
            rvTopic = view.findViewById(R.id.rvTopic);
        }

    }
}
