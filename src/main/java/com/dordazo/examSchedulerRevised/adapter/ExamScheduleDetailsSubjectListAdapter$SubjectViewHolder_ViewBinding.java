/*
 * Connects a SubjectViewHolder to the views inside one subject row. The constructor looks up
 * twelve child views by resource id in the given root, casts each to its widget class and stores
 * it in the matching holder field. unbind later releases all of them. The holder is kept in target
 * between the two calls, so unbind works only once and only after construction.
 */
package com.dordazo.examSchedulerRevised.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;
import com.dordazo.examSchedulerRevised.adapter.ExamScheduleDetailsSubjectListAdapter.SubjectViewHolder;

public class ExamScheduleDetailsSubjectListAdapter$SubjectViewHolder_ViewBinding implements Unbinder {
  private SubjectViewHolder target;

  @UiThread
  public ExamScheduleDetailsSubjectListAdapter$SubjectViewHolder_ViewBinding(
      SubjectViewHolder target, View source) {
    // Keeping the holder here is what lets unbind reach its fields later; until unbind runs, the
    // binding holds a reference to the holder.
    this.target = target;

    // Each lookup is required: if the id is missing from source or the view is not of the given
    // class, ButterKnife throws an IllegalStateException naming the quoted field, so layout and
    // holder must stay in step.
    target.txtSubjectName = Utils.findRequiredViewAsType(source, R.id.txtSubjectName, "field 'txtSubjectName'", TextView.class);
    target.txtFillMarks = Utils.findRequiredViewAsType(source, R.id.txtFillMarks, "field 'txtFillMarks'", TextView.class);
    target.txtTotalMarks = Utils.findRequiredViewAsType(source, R.id.txtTotalMarks, "field 'txtTotalMarks'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.txtPassingMarks = Utils.findRequiredViewAsType(source, R.id.txtPassingMarks, "field 'txtPassingMarks'", TextView.class);
    target.txtPassing = Utils.findRequiredViewAsType(source, R.id.txtPassing, "field 'txtPassing'", TextView.class);
    target.dummyLine = Utils.findRequiredViewAsType(source, R.id.dummyLine, "field 'dummyLine'", LinearLayout.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtTimeMode = Utils.findRequiredViewAsType(source, R.id.txtTimeMode, "field 'txtTimeMode'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtMonthYear = Utils.findRequiredViewAsType(source, R.id.txtMonthYear, "field 'txtMonthYear'", TextView.class);
    target.examListDataContaineCard = Utils.findRequiredViewAsType(source, R.id.examListDataContaineCard, "field 'examListDataContaineCard'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks the binding as spent, which is what makes the check
    // above trip on any later call.
    this.target = null;

    // Nulling every field drops the holder's references to the row's views; holder code that
    // touches these fields afterwards gets a NullPointerException.
    target.txtSubjectName = null;
    target.txtFillMarks = null;
    target.txtTotalMarks = null;
    target.txtTotal = null;
    target.txtPassingMarks = null;
    target.txtPassing = null;
    target.dummyLine = null;
    target.txtTime = null;
    target.txtTimeMode = null;
    target.txtDate = null;
    target.txtMonthYear = null;
    target.examListDataContaineCard = null;
  }
}
