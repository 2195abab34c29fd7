/*
 * Ties the txtSubject field of a subject-list row holder to its TextView in the row view, and
 * clears the field again in unbind.
 */
package com.dordazo.examSchedulerRevised.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class ExamScheduleListSubjectAdapter$ExamSubjectListHolder_ViewBinding implements Unbinder {
  private ExamScheduleListSubjectAdapter.ExamSubjectListHolder target;

  public ExamScheduleListSubjectAdapter$ExamSubjectListHolder_ViewBinding(
      ExamScheduleListSubjectAdapter.ExamSubjectListHolder target, View source) {
    this.target = target;

    // A required lookup, so a missing id or a view that is not a TextView throws here rather than
    // later in setText.
    target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txtSubject, "field 'txtSubject'", TextView.class);
  }

  @Override
  public void unbind() {
    ExamScheduleListSubjectAdapter.ExamSubjectListHolder target = this.target;
    // Clearing target on the first call makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSubject = null;
  }
}
