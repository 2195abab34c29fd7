/*
 * Binds the three text views of an exam-summary holder by id and type from the row view, and
 * unbind sets them back to null. The holder is kept in one field so that unbind can reach it. A
 * second unbind finds that field null and throws IllegalStateException instead of clearing twice.
 */
package com.dordazo.userDirectoryModule.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class ExamDetailsListAdapter$ExamDetailsHolder_ViewBinding implements Unbinder {
  private ExamDetailsListAdapter.ExamDetailsHolder target;

  @UiThread
  public ExamDetailsListAdapter$ExamDetailsHolder_ViewBinding(
      ExamDetailsListAdapter.ExamDetailsHolder target, View source) {
    this.target = target;

    target.txtNoOfExamTakenValue = Utils.findRequiredViewAsType(source, R.id.txtNoOfExamTakenValue, "field 'txtNoOfExamTakenValue'", TextView.class);
    target.txtExamAppeardValue = Utils.findRequiredViewAsType(source, R.id.txtExamAppeardValue, "field 'txtExamAppeardValue'", TextView.class);
    target.txtAvgPerformanceValue = Utils.findRequiredViewAsType(source, R.id.txtAvgPerformanceValue, "field 'txtAvgPerformanceValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamDetailsListAdapter.ExamDetailsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before clearing the fields is what makes any later unbind call throw.
    this.target = null;

    target.txtNoOfExamTakenValue = null;
    target.txtExamAppeardValue = null;
    target.txtAvgPerformanceValue = null;
  }
}
