/*
 * Links the four views of a lesson row, including the nested RecyclerView for its topics, to
 * TopicViewHolder fields by id when constructed, and sets them to null on unbind. Each lookup
 * fails if the view is missing or has another type. A second unbind throws, because target is
 * already null.
 */
package com.dordazo.lessonPlanner.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class CustomLessonDataListAdapter$TopicViewHolder_ViewBinding implements Unbinder {
    private CustomLessonDataListAdapter.TopicViewHolder target;

    public CustomLessonDataListAdapter$TopicViewHolder_ViewBinding(CustomLessonDataListAdapter.TopicViewHolder target, View source) {
        this.target = target;

        target.txtTimeTableLessonName = Utils.findRequiredViewAsType(source, R.id.txtTimeTableLessonName, "field 'txtTimeTableLessonName'", TextView.class);
        target.recyclerViewTopicData = Utils.findRequiredViewAsType(source, R.id.recyclerViewTopicData, "field 'recyclerViewTopicData'", RecyclerView.class);
        target.txtLessonNo = Utils.findRequiredViewAsType(source, R.id.txtLessonNo, "field 'txtLessonNo'", TextView.class);
        target.lytLesson = Utils.findRequiredViewAsType(source, R.id.lytLesson, "field 'lytLesson'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Clearing this.target before the fields marks the holder as unbound and drops the
        // binding's reference to it.
        CustomLessonDataListAdapter.TopicViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTimeTableLessonName = null;
        target.recyclerViewTopicData = null;
        target.txtLessonNo = null;
        target.lytLesson = null;
    }
}
