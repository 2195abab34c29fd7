/*
 * Lists lessons, each row showing the lesson number and name and a nested list of its topics built
 * with CustomLessonTopicsAdapter. A tap on a lesson name and a tap on any topic both end in the
 * single lessonOnClick callback given to the constructor. When the lesson list is null, the
 * adapter still reports one row and hides that row's layout.
 */
package com.dordazo.lessonPlanner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.model.LessonPlanLecturesModel;

import java.util.ArrayList;

public class CustomLessonDataListAdapter extends RecyclerView.Adapter<CustomLessonDataListAdapter.TopicViewHolder> {

    private ArrayList<LessonPlanLecturesModel.DataBean.TimetableListBean.LessonBean> arrayList;
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    private LessonInterfaceOnClick lessonInterfaceOnClick;


    public CustomLessonDataListAdapter(Context context, ArrayList<LessonPlanLecturesModel.DataBean.TimetableListBean.LessonBean> list, LessonInterfaceOnClick lessonInterfaceOnClick) {
        mContext = context;
        this.arrayList = list;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.lessonInterfaceOnClick = lessonInterfaceOnClick;
    }

    /**
     * This constructor stores no click callback, so lessonInterfaceOnClick stays unset.
     */
    public CustomLessonDataListAdapter(Context context, ArrayList<LessonPlanLecturesModel.DataBean.TimetableListBean.LessonBean> list) {
        mContext = context;
        arrayList = list;
        mLayoutInflater = LayoutInflater.from(mContext);

    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mLayoutInflater.inflate(R.layout.single_lesson_list_data_item, parent, false);
        return new TopicViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final TopicViewHolder holder, final int position) {

        if (arrayList != null) {
            holder.txtTimeTableLessonName.setText(arrayList.get(position).getLesson_name());
            // Concatenating turns the number into a String, so setText treats it as text rather
            // than as a string resource id.
            holder.txtLessonNo.setText(arrayList.get(position).getLesson_no() + "");


            // A new topics adapter is made on each bind from this lesson's topics. The cast
            // requires getTopics to return an ArrayList, or it throws ClassCastException here.
            CustomLessonTopicsAdapter customTopicDataListAdapter = new CustomLessonTopicsAdapter(mContext, (ArrayList<LessonPlanLecturesModel.DataBean.TimetableListBean.LessonBean.TopicsBean>) arrayList.get(position).getTopics(), new CustomLessonTopicsAdapter.OnClickInterface() {
                @Override
                public void onClick() {
                    lessonInterfaceOnClick.lessonOnClick();
                }

            });
            holder.txtTimeTableLessonName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    lessonInterfaceOnClick.lessonOnClick();
                }
            });
            holder.recyclerViewTopicData.setAdapter(customTopicDataListAdapter);
        } else {
            // Reached only for the single placeholder row that getItemCount reports when the list
            // is null.
            holder.lytLesson.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        // Returning 1 for a null list makes exactly one row bind, and onBindViewHolder then hides
        // it.
        if (arrayList == null)
            return 1;
        else return arrayList.size();
    }


    class TopicViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTimeTableLessonName)
        TextView txtTimeTableLessonName;

        @BindView(R.id.recyclerViewTopicData)
        RecyclerView recyclerViewTopicData;
        @BindView(R.id.txtLessonNo)
        TextView txtLessonNo;

        @BindView(R.id.lytLesson)
        LinearLayout lytLesson;


        public TopicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface LessonInterfaceOnClick {
        void lessonOnClick();
    }
}
