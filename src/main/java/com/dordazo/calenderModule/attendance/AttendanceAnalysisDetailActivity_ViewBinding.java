/*
 * Connects the views of an AttendanceAnalysisDetailActivity layout to the activity's fields and
 * later releases them. The one-argument constructor searches the activity's window decor view. The
 * two-argument constructor looks up each required view by id, checks its type and assigns it to
 * the matching field. unbind clears every field and may be called only once.
 */
package com.dordazo.calenderModule.attendance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class AttendanceAnalysisDetailActivity_ViewBinding implements Unbinder {
  private AttendanceAnalysisDetailActivity target;

  public AttendanceAnalysisDetailActivity_ViewBinding(AttendanceAnalysisDetailActivity target) {
    // Searching the decor view finds these ids only after the activity's content view has been
    // set, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceAnalysisDetailActivity_ViewBinding(AttendanceAnalysisDetailActivity target,
                                                      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.tvAttendanceAnalysisSubjectName = Utils.findRequiredViewAsType(source, R.id.tvAttendanceAnalysisSubjectName, "field 'tvAttendanceAnalysisSubjectName'", TextView.class);
    target.tvAttendanceAnalysisClassName = Utils.findRequiredViewAsType(source, R.id.tvAttendanceAnalysisClassName, "field 'tvAttendanceAnalysisClassName'", TextView.class);
    target.tvAttendanceAnalysisAttendanceTaken = Utils.findRequiredViewAsType(source, R.id.tvAttendanceAnalysisAttendanceTaken, "field 'tvAttendanceAnalysisAttendanceTaken'", TextView.class);
    target.tvAttendanceAnalysisPresent = Utils.findRequiredViewAsType(source, R.id.tvAttendanceAnalysisPresent, "field 'tvAttendanceAnalysisPresent'", TextView.class);
    target.tvAttendanceAnalysisAbsent = Utils.findRequiredViewAsType(source, R.id.tvAttendanceAnalysisAbsent, "field 'tvAttendanceAnalysisAbsent'", TextView.class);
    target.tvAttendanceAnalysisLeave = Utils.findRequiredViewAsType(source, R.id.tvAttendanceAnalysisLeave, "field 'tvAttendanceAnalysisLeave'", TextView.class);
    target.tvAttendanceAnalysisPercentage = Utils.findRequiredViewAsType(source, R.id.tvAttendanceAnalysisPercentage, "field 'tvAttendanceAnalysisPercentage'", TextView.class);
    target.tvAttendanceAnalysisFullDetail = Utils.findRequiredViewAsType(source, R.id.tvAttendanceAnalysisFullDetail, "field 'tvAttendanceAnalysisFullDetail'", TextView.class);
    target.analysisCalendar = Utils.findRequiredViewAsType(source, R.id.analysisCalendar, "field 'analysisCalendar'", MaterialCalendarView.class);
  }

  @Override
  public void unbind() {
    // The target is copied locally and this.target is cleared before the fields, so a second
    // unbind sees null and throws instead of silently repeating.
    AttendanceAnalysisDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity must not touch any of these view fields, since each is now null.
    target.tvAttendanceAnalysisSubjectName = null;
    target.tvAttendanceAnalysisClassName = null;
    target.tvAttendanceAnalysisAttendanceTaken = null;
    target.tvAttendanceAnalysisPresent = null;
    target.tvAttendanceAnalysisAbsent = null;
    target.tvAttendanceAnalysisLeave = null;
    target.tvAttendanceAnalysisPercentage = null;
    target.tvAttendanceAnalysisFullDetail = null;
    target.analysisCalendar = null;
  }
}
