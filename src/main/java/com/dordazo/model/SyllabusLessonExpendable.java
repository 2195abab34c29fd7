/*
 * Wraps a titled list of topic beans as one group for the expandable RecyclerView library, passing
 * both the title and the list straight to ExpandableGroup.
 */
package com.dordazo.model;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class SyllabusLessonExpendable extends ExpandableGroup<LessonPlannerSubjectModel.DataBean.LessonsBean.TopicsBean> {
    public SyllabusLessonExpendable(String title, List<LessonPlannerSubjectModel.DataBean.LessonsBean.TopicsBean> items) {
        super(title, items);
    }
}
