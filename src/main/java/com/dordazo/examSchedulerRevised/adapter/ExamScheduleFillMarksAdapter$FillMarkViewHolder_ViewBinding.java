/*
 * Fills a FillMarkViewHolder's five fields from one student row by looking each view up by
 * resource id in the root and casting it: three TextViews, a CircleImageView1 and the marks
 * EditText. unbind clears all five again, and it works only once per binding.
 */
package com.dordazo.examSchedulerRevised.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;
import com.dordazo.calenderModule.utill.CircleImageView1;
import com.dordazo.examSchedulerRevised.adapter.ExamScheduleFillMarksAdapter.FillMarkViewHolder;

public class ExamScheduleFillMarksAdapter$FillMarkViewHolder_ViewBinding implements Unbinder {
  private FillMarkViewHolder target;

  @UiThread
  public ExamScheduleFillMarksAdapter$FillMarkViewHolder_ViewBinding(FillMarkViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view class makes this throw, with the quoted field named in the
    // message.
    target.tvExamElementRollNo = Utils.findRequiredViewAsType(source, R.id.tvExamElementRollNo, "field 'tvExamElementRollNo'", TextView.class);
    target.cvExamElement = Utils.findRequiredViewAsType(source, R.id.cvExamElement, "field 'cvExamElement'", CircleImageView1.class);
    target.tvExamElementName = Utils.findRequiredViewAsType(source, R.id.tvExamElementName, "field 'tvExamElementName'", TextView.class);
    target.tvExamElementCity = Utils.findRequiredViewAsType(source, R.id.tvExamElementCity, "field 'tvExamElementCity'", TextView.class);
    target.etExamElementMarks = Utils.findRequiredViewAsType(source, R.id.etExamElementMarks, "field 'etExamElementMarks'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FillMarkViewHolder target = this.target;
    // Only the first unbind succeeds; a repeated call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExamElementRollNo = null;
    target.cvExamElement = null;
    target.tvExamElementName = null;
    target.tvExamElementCity = null;
    target.etExamElementMarks = null;
  }
}
