/*
 * Flattens lesson groups into one RecyclerView list. Each lesson row is followed, only while that
 * lesson is expanded, by one row per topic. The per-group expanded flags are the only changing
 * state. getItemCount and unflatten walk the groups and flags in the same order, so a flat
 * position maps back to a group and a topic index. A lesson tap flips its flag and asks the owner,
 * through RefreshData, to refresh the list instead of notifying itself.
 */
package com.dordazo.lessonPlanner.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.model.LessonPlannerSubjectModel;
import com.dordazo.model.SyllabusLessonExpendable;

import java.util.ArrayList;
import java.util.List;

/**
 * Lessons of one subject as expandable rows; tapping a lesson shows or hides its topics with their
 * status. The expanded lessons are kept across configuration changes through the saved state.
 */
public class SyllabusLessonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String EXPANDED_STATE = "syllabus_expanded_lessons";
    private static final int TYPE_LESSON = 0;
    private static final int TYPE_TOPIC = 1;

    private Activity mActivity;
    private List<SyllabusLessonExpendable> groups;
    private List<LessonPlannerSubjectModel.DataBean.LessonsBean> lessonsList;
    private GetDataInterface getDataInterface;
    private RefreshData refreshData;
    /**
     * One flag per group, indexed like groups and sized from groups.size() in the constructor; all
     * start false, so every lesson starts collapsed.
     */
    private boolean[] expanded;

    public interface GetDataInterface {
        void getData(int size);
    }

    public interface RefreshData {
        void refreshRecyclerView();
    }

    public SyllabusLessonAdapter(Activity mActivity, List<SyllabusLessonExpendable> groups, List<LessonPlannerSubjectModel.DataBean.LessonsBean> lessonsList,
                                 GetDataInterface getDataInterface, RefreshData refreshData) {
        this.mActivity = mActivity;
        this.groups = groups;
        this.lessonsList = lessonsList;
        this.getDataInterface = getDataInterface;
        this.refreshData = refreshData;
        this.expanded = new boolean[groups.size()];
        // Reports the lesson count to the owner immediately, during construction.
        getDataInterface.getData(groups.size());
    }

    /** Flat position to {group, child}; child is -1 for the lesson row itself. */
    private int[] unflatten(int position) {
        // Example: group 0 expanded with 2 topics and group 1 collapsed. Position 0 gives {0,-1},
        // 1 gives {0,0}, 2 gives {0,1} and 3 gives {1,-1}. A position past the end gives {-1,-1}.
        int flat = 0;
        for (int g = 0; g < groups.size(); g++) {
            if (flat == position) {
                return new int[]{g, -1};
            }
            flat++;
            if (expanded[g]) {
                int count = groups.get(g).getItemCount();
                // A position inside this group's topic block becomes a topic index counted from 0.
                if (position < flat + count) {
                    return new int[]{g, position - flat};
                }
                flat += count;
            }
        }
        return new int[]{-1, -1};
    }

    @Override
    public int getItemViewType(int position) {
        return unflatten(position)[1] == -1 ? TYPE_LESSON : TYPE_TOPIC;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_LESSON) {
            return new LessonViewHolder(inflater.inflate(R.layout.item_syllabus_lesson, parent, false));
        }
        return new TopicViewHolder(inflater.inflate(R.layout.item_syllabus_topic, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] index = unflatten(position);
        SyllabusLessonExpendable group = groups.get(index[0]);
        if (holder instanceof LessonViewHolder) {
            LessonViewHolder lessonHolder = (LessonViewHolder) holder;
            lessonHolder.txtLessonName.setText(group.getTitle());
            lessonHolder.txtTopicCount.setText(group.getItemCount() + " " + mActivity.getString(R.string.topics));
            // The arrow is turned 180 degrees while the lesson is expanded.
            lessonHolder.imgArrow.setRotation(expanded[index[0]] ? 180 : 0);
            lessonHolder.itemView.setOnClickListener(v -> {
                // The group index is captured at bind time. The tap only flips the flag; the
                // owner's refreshRecyclerView redraws the arrow and adds or removes the topic
                // rows.
                expanded[index[0]] = !expanded[index[0]];
                refreshData.refreshRecyclerView();
            });
        } else {
            TopicViewHolder topicHolder = (TopicViewHolder) holder;
            LessonPlannerSubjectModel.DataBean.LessonsBean.TopicsBean topic = group.getItems().get(index[1]);
            // Topics are numbered from 1, so child index 0 shows "1.".
            topicHolder.txtTopicNo.setText((index[1] + 1) + ".");
            topicHolder.txtTopicName.setText(topic.getTopic_name());
            // A null status is shown as empty text.
            topicHolder.txtTopicStatus.setText(topic.getTopic_status() == null ? "" : topic.getTopic_status());
        }
    }

    @Override
    public int getItemCount() {
        // One row per lesson plus the topics of expanded lessons. For example, lesson A expanded
        // with 2 topics and lesson B collapsed give 1 + 2 + 1 = 4.
        int count = 0;
        for (int g = 0; g < groups.size(); g++) {
            count++;
            if (expanded[g]) {
                count += groups.get(g).getItemCount();
            }
        }
        return count;
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putBooleanArray(EXPANDED_STATE, expanded);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // A null bundle or a missing key leaves the flags unchanged. A saved array is used only
        // when its length equals the current group count, so flags are not applied to a lesson
        // list of a different size.
        boolean[] saved = savedInstanceState == null ? null : savedInstanceState.getBooleanArray(EXPANDED_STATE);
        if (saved != null && saved.length == expanded.length) {
            expanded = saved;
            notifyDataSetChanged();
        }
    }

    public class LessonViewHolder extends RecyclerView.ViewHolder {
        private TextView txtLessonName, txtTopicCount;
        private ImageView imgArrow;

        public LessonViewHolder(View itemView) {
            super(itemView);
            txtLessonName = itemView.findViewById(R.id.txtLessonName);
            txtTopicCount = itemView.findViewById(R.id.txtTopicCount);
            imgArrow = itemView.findViewById(R.id.imgArrow);
        }
    }

    public class TopicViewHolder extends RecyclerView.ViewHolder {
        private TextView txtTopicNo, txtTopicName, txtTopicStatus;

        public TopicViewHolder(View itemView) {
            super(itemView);
            txtTopicNo = itemView.findViewById(R.id.txtTopicNo);
            txtTopicName = itemView.findViewById(R.id.txtTopicName);
            txtTopicStatus = itemView.findViewById(R.id.txtTopicStatus);
        }
    }
}
