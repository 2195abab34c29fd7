/*
 * Assigns each view field of the activity by looking up its id in a root view, by default the
 * window's decor view, and nulls those fields again in unbind. The lookups are required:
 * ButterKnife's Utils throws if an id is missing from the layout, or if the found view has the
 * wrong type, and names the field in the message. The binding keeps its target only until unbind,
 * so unbind works once.
 */
package com.dordazo.examSchedulerRevised.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class ExamResultSubjectWiseSummeryActivity_ViewBinding implements Unbinder {
  private ExamResultSubjectWiseSummeryActivity target;

  public ExamResultSubjectWiseSummeryActivity_ViewBinding(ExamResultSubjectWiseSummeryActivity target) {
    // The decor view is the window's root, so lookups here cover the whole content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ExamResultSubjectWiseSummeryActivity_ViewBinding(ExamResultSubjectWiseSummeryActivity target,
                                                          View source) {
    this.target = target;

    target.recyclerviewExamSummery = Utils.findRequiredViewAsType(source, R.id.recyclerviewExamSummery, "field 'recyclerviewExamSummery'", RecyclerView.class);
    target.recyclerviewExamSummeryDetail = Utils.findRequiredViewAsType(source, R.id.recyclerviewExamSummeryDetail, "field 'recyclerviewExamSummeryDetail'", RecyclerView.class);
    // This lookup has no type check, because the field is a plain View.
    target.viewBottomSheet = Utils.findRequiredView(source, R.id.bottomSheet, "field 'viewBottomSheet'");
    target.mSubjectName = Utils.findRequiredViewAsType(source, R.id.txtSubjectName, "field 'mSubjectName'", TextView.class);
    target.mTotalMarks = Utils.findRequiredViewAsType(source, R.id.txtTotalMarks, "field 'mTotalMarks'", TextView.class);
    target.mObtainedMarks = Utils.findRequiredViewAsType(source, R.id.txtObtainedMarks, "field 'mObtainedMarks'", TextView.class);
    target.mPercentage = Utils.findRequiredViewAsType(source, R.id.txtPercentage, "field 'mPercentage'", TextView.class);
    target.mImageButtonCancel = Utils.findRequiredViewAsType(source, R.id.imageButtonCancel, "field 'mImageButtonCancel'", ImageView.class);
    target.txtNoDataFound = Utils.findRequiredViewAsType(source, R.id.txtNoDataFound, "field 'txtNoDataFound'", TextView.class);
  }

  @Override
  public void unbind() {
    ExamResultSubjectWiseSummeryActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this object no longer holds the
    // activity.
    this.target = null;

    target.recyclerviewExamSummery = null;
    target.recyclerviewExamSummeryDetail = null;
    target.viewBottomSheet = null;
    target.mSubjectName = null;
    target.mTotalMarks = null;
    target.mObtainedMarks = null;
    target.mPercentage = null;
    target.mImageButtonCancel = null;
    target.txtNoDataFound = null;
  }
}
