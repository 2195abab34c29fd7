/*
 * Shows one row per lesson, each with a nested list of that lesson's topics, and keeps each
 * lesson's topic selection in a map keyed by lesson id that callers read through getData. Binding
 * a lesson seeds the map with a copy of its topic list. It then builds a topic adapter whose
 * callback replaces that lesson's entry with the topic adapter's own list whenever a topic is
 * bound ticked or clicked. The map lives as long as this adapter.
 */
package com.dordazo.lessonPlanner.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.Utils.Logger;
import com.dordazo.lessonPlanner.activity.LessonDetailsInfoActivity;
import com.dordazo.model.LessonPlannerTopicModel;

import java.util.ArrayList;
import java.util.HashMap;

public class CustomLessonDetailsLessonAdapter extends RecyclerView.Adapter<CustomLessonDetailsLessonAdapter.Holder> {

    private static final String TAG = CustomLessonDetailsTopicAdapter.class.getSimpleName();

    /**
     * Rows map one-to-one onto this list, and getItemCount reads its size, so it must be non-null.
     */
    private ArrayList<LessonPlannerTopicModel.DataBean.LessonsBean> arrayLessonList;
    private LinearLayoutManager layoutManager;
    private CustomLessonDetailsTopicAdapter.GetDataInterface mGetDataInterface;
    /**
     * Holds only the topic adapter built by the latest bind; every bind overwrites it.
     */
    private CustomLessonDetailsTopicAdapter customLessonDetailsTopicAdapter;
//  Save Partially selected Topic data
    private HashMap<Integer, ArrayList<LessonPlannerTopicModel.DataBean.LessonsBean.TopicsBean>> hashMapSelectedPartialData = new HashMap<>();
    LessonDetailsInfoActivity lessonDetailsInfoActivity;
    /**
     * The lesson list is kept by reference, not copied, so later changes to it show after the
     * adapter is notified.
     */
    public CustomLessonDetailsLessonAdapter(ArrayList<LessonPlannerTopicModel.DataBean.LessonsBean> arrayLessonList, CustomLessonDetailsTopicAdapter.GetDataInterface mGetDataInterface) {
        this.arrayLessonList = arrayLessonList;
        this.mGetDataInterface = mGetDataInterface;
    }

    @NonNull
    @Override
    public CustomLessonDetailsLessonAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View holder = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lesson_list, parent, false);
        return new Holder(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Concatenating with "" makes the argument a String, whatever type the lesson number has.
        holder.txtLessonNo.setText(""+arrayLessonList.get(position).getLesson_no());
        holder.txtLessonName.setText(arrayLessonList.get(position).getLesson_name());

        // A new list object per bind, but ArrayList.addAll copies references, so it holds the same
        // TopicsBean objects as the lesson, and flags set on them show through every list.
        ArrayList<LessonPlannerTopicModel.DataBean.LessonsBean.TopicsBean> selectTopicData = new ArrayList<>();
        selectTopicData.addAll(arrayLessonList.get(position).getTopics());

        // Seeding only when the id is absent keeps a callback's entry across rebinds. Example:
        // lesson 7 is bound and a topic is ticked, so its entry is replaced; when the row scrolls
        // away and back, containsKey(7) is true and the entry stays.
        if(!hashMapSelectedPartialData.containsKey(arrayLessonList.get(position).getLesson_id())) {
            hashMapSelectedPartialData.put(arrayLessonList.get(position).getLesson_id(), selectTopicData);
        }

        // Each bind gives the nested list a new layout manager and a new topic adapter, so topic
        // rows are redrawn from the current bean flags and status strings.
        holder.rvTopic.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));

        customLessonDetailsTopicAdapter = new CustomLessonDetailsTopicAdapter(arrayLessonList.get(position).getLesson_id(), selectTopicData,mGetDataInterface, new OnTopicDataSelection() {
            @Override
            public void onPartiallySelectedTopic(ArrayList<LessonPlannerTopicModel.DataBean.LessonsBean.TopicsBean> selectTopics, int id) {
                // This loop only logs; it changes no state.
                for(int i=0; i<selectTopics.size(); i++){
                    Logger.i(TAG, "onPartiallySelectedTopic: topicID >> "+selectTopics.get(i).getTopic_id());
                    Logger.i(TAG, "onPartiallySelectedTopic: isSelected >> "+selectTopics.get(i).isPartiallySelected());
                }
                //Save selected topics into hashmap, keyed by lesson id
                hashMapSelectedPartialData.put(id, selectTopics);

                Logger.i(TAG, "onPartiallySelectedTopic: HashmapValue >>"+hashMapSelectedPartialData);
              }
        });

        holder.rvTopic.setAdapter(customLessonDetailsTopicAdapter);
    }

    @Override
    public int getItemCount() {
        return arrayLessonList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView txtLessonNo, txtLessonName;
        private RecyclerView rvTopic;

        public Holder(View itemView) {
            super(itemView);
            txtLessonNo = itemView.findViewById(R.id.txtLessonNo);
            txtLessonName = itemView.findViewById(R.id.txtLessonName);
            rvTopic = itemView.findViewById(R.id.rvTopic);
        }
    }

    public interface OnTopicDataSelection {
        void onPartiallySelectedTopic(ArrayList<LessonPlannerTopicModel.DataBean.LessonsBean.TopicsBean> selectData, int lessonId);
    }

    /**
     * Returns the live map, not a copy. Keys are lesson ids; a lesson that was never bound has no
     * entry.
     */
    public HashMap<Integer, ArrayList<LessonPlannerTopicModel.DataBean.LessonsBean.TopicsBean>> getData() {
        return hashMapSelectedPartialData;
    }
}
