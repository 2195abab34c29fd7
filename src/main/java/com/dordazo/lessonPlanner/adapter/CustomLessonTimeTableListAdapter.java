/*
 * Binds each lecture to a card showing its subject, start and end time joined by a dash, and
 * classroom. Below them, CustomLessonDataListAdapter draws a nested list of the lecture's lessons.
 * A tap on the card, or on any row of the nested list, passes that lecture to the OnLectureClick
 * given to the constructor.
 */
package com.dordazo.lessonPlanner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.model.LessonPlanLecturesModel;

import java.util.ArrayList;

/**
 * One card per lecture of the day (subject, time, class) with the lessons and topics planned in
 * it; a tap reports the lecture to the caller.
 */
public class CustomLessonTimeTableListAdapter extends RecyclerView.Adapter<CustomLessonTimeTableListAdapter.Holder> {
    private Context mContext;
    /**
     * Kept by reference, not copied, so changes its owner makes are seen on the next bind.
     */
    private ArrayList<LessonPlanLecturesModel.DataBean.TimetableListBean> arrayList;
    private OnLectureClick onLectureClick;

    public interface OnLectureClick {
        void onLectureClick(LessonPlanLecturesModel.DataBean.TimetableListBean lecture);
    }

    public CustomLessonTimeTableListAdapter(Context mContext, ArrayList<LessonPlanLecturesModel.DataBean.TimetableListBean> arrayList, OnLectureClick onLectureClick) {
        this.mContext = mContext;
        this.arrayList = arrayList;
        this.onLectureClick = onLectureClick;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lesson_timetable, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LessonPlanLecturesModel.DataBean.TimetableListBean lecture = arrayList.get(position);
        holder.txtTimeTableSubjectName.setText(lecture.getSubject_name());
        // For example, start 10:00 and end 10:45 show as "10:00 - 10:45".
        holder.txtTimeTableTiming.setText(lecture.getStart_time() + " - " + lecture.getEnd_time());
        holder.txtClassRoom.setText(lecture.getClassroom_name());
        // A new layout manager and nested adapter are built on every bind, because a recycled
        // holder may last have shown another lecture. The nested adapter gets its own ArrayList
        // copy of the lessons.
        holder.recyclerViewLessonData.setLayoutManager(new LinearLayoutManager(mContext));
        holder.recyclerViewLessonData.setAdapter(new CustomLessonDataListAdapter(mContext, new ArrayList<>(lecture.getLesson()), () -> onLectureClick.onLectureClick(lecture)));
        // The card reports the same lecture as the nested rows do, so either tap leads the caller
        // to one handler.
        holder.itemView.setOnClickListener(v -> onLectureClick.onLectureClick(lecture));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView txtTimeTableSubjectName, txtTimeTableTiming, txtClassRoom;
        RecyclerView recyclerViewLessonData;

        Holder(View itemView) {
            super(itemView);
            txtTimeTableSubjectName = itemView.findViewById(R.id.txtTimeTableSubjectName);
            txtTimeTableTiming = itemView.findViewById(R.id.txtTimeTableTiming);
            txtClassRoom = itemView.findViewById(R.id.txtClassRoom);
            recyclerViewLessonData = itemView.findViewById(R.id.recyclerViewLessonData);
        }
    }
}
