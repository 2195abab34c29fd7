/*
 * Shows a numbered list of lesson topics in a RecyclerView, one row per topic with its position,
 * name and status. Rows are inflated from a single layout, and ButterKnife binds their TextViews
 * in the holder. A tap on any row is passed to the caller's OnClickInterface without saying which
 * row was tapped.
 */
package com.dordazo.lessonPlanner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.model.LessonPlanLecturesModel;

import java.util.ArrayList;

public class CustomLessonTopicsAdapter extends RecyclerView.Adapter<CustomLessonTopicsAdapter.TopicViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Held by reference, not copied, so changes to the caller's list show up once the adapter is
     * notified.
     */
    private ArrayList<LessonPlanLecturesModel.DataBean.TimetableListBean.LessonBean.TopicsBean> arrayList;
    private OnClickInterface onClickInterface;

    /**
     * Called for a tap on any row; it carries no position, so the listener cannot tell rows apart.
     */
    public interface OnClickInterface {
        void onClick();
    }

    public CustomLessonTopicsAdapter(Context mContext, ArrayList<LessonPlanLecturesModel.DataBean.TimetableListBean.LessonBean.TopicsBean> arrayList, OnClickInterface onClickInterface) {
        this.mContext = mContext;
        this.arrayList = arrayList;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.onClickInterface = onClickInterface;
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = mLayoutInflater.inflate(R.layout.single_topic_status_lesson_planner_item, viewGroup, false);
        return new TopicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TopicViewHolder holder, final int position) {
        // Numbers start at 1: the row at position 0 shows "1". Appending an empty string turns the
        // int into text.
        holder.txtTopicnumber.setText((position + 1) + "");
        holder.txtTopicName.setText(arrayList.get(position).getTopicName());
        holder.txtTopicStatus.setText(arrayList.get(position).getTopicStatus());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickInterface.onClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class TopicViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTopicnumber)
        TextView txtTopicnumber;
        @BindView(R.id.txtTopicName)
        TextView txtTopicName;
        @BindView(R.id.txtTopicStatus)
        TextView txtTopicStatus;

        public TopicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
