/*
 * Binds the dashboard's labels, ripple wrappers, the two click containers and the lesson planner
 * list onto a LessonPlannerDashboardActivity, and nulls them all on unbind. The one-argument
 * constructor searches the window's decor view; the two-argument one searches whatever root it is
 * given.
 */
package com.dordazo.lessonPlanner.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.dordazo.R;

public class LessonPlannerDashboardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which then sets it to null.
   */
  private LessonPlannerDashboardActivity target;

  public LessonPlannerDashboardActivity_ViewBinding(LessonPlannerDashboardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LessonPlannerDashboardActivity_ViewBinding(LessonPlannerDashboardActivity target,
      View source) {
    this.target = target;

    // Each view must exist in the source with the given class, or binding fails and reports the
    // quoted field name.
    target.txtTeachersDiary = Utils.findRequiredViewAsType(source, R.id.txtTeachersDiary, "field 'txtTeachersDiary'", TextView.class);
    target.rippleTeacherDiary = Utils.findRequiredViewAsType(source, R.id.rippleTeacherDiary, "field 'rippleTeacherDiary'", MaterialRippleLayout.class);
    target.txtSyllabus = Utils.findRequiredViewAsType(source, R.id.txtSyllabus, "field 'txtSyllabus'", TextView.class);
    target.rippleSyllabus = Utils.findRequiredViewAsType(source, R.id.rippleSyllabus, "field 'rippleSyllabus'", MaterialRippleLayout.class);
    target.linearTeacherDiaryContainer = Utils.findRequiredViewAsType(source, R.id.linearTeacherDiaryContainer, "field 'linearTeacherDiaryContainer'", LinearLayout.class);
    target.linearSylabbusContainer = Utils.findRequiredViewAsType(source, R.id.linearSylabbusContainer, "field 'linearSylabbusContainer'", LinearLayout.class);
    target.rvLessonPlanner = Utils.findRequiredViewAsType(source, R.id.rvLessonPlanner, "field 'rvLessonPlanner'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Clearing the target before the fields means a repeated unbind throws IllegalStateException
    // rather than silently doing nothing.
    LessonPlannerDashboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's hold on the views, and any later use of them will
    // throw a NullPointerException.
    target.txtTeachersDiary = null;
    target.rippleTeacherDiary = null;
    target.txtSyllabus = null;
    target.rippleSyllabus = null;
    target.linearTeacherDiaryContainer = null;
    target.linearSylabbusContainer = null;
    target.rvLessonPlanner = null;
  }
}
