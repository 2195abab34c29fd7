/*
 * Connects the activity's annotated view fields to views found by id under a root view, and later
 * clears them. The one-argument constructor searches the activity window's decor view, while the
 * two-argument one takes any root. Each lookup is a required find, so a missing id or a wrong view
 * type fails at bind time, naming the field. unbind can run only once.
 */
package com.dordazo.examSchedulerRevised.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class ExamResultSubjectWiseFromUserProfileSummeryActivity_ViewBinding implements Unbinder {
    private ExamResultSubjectWiseFromUserProfileSummeryActivity target;

    public ExamResultSubjectWiseFromUserProfileSummeryActivity_ViewBinding(ExamResultSubjectWiseFromUserProfileSummeryActivity target) {
        // Uses the whole window, so every id in the activity's content layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public ExamResultSubjectWiseFromUserProfileSummeryActivity_ViewBinding(ExamResultSubjectWiseFromUserProfileSummeryActivity target, View source) {
        this.target = target;

        target.recyclerviewExamSummery = Utils.findRequiredViewAsType(source, R.id.recyclerviewExamSummery, "field 'recyclerviewExamSummery'", RecyclerView.class);
        target.recyclerviewExamSummeryDetail = Utils.findRequiredViewAsType(source, R.id.recyclerviewExamSummeryDetail, "field 'recyclerviewExamSummeryDetail'", RecyclerView.class);
        // Kept as a plain View, since the activity only uses it to build the BottomSheetBehavior.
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
        ExamResultSubjectWiseFromUserProfileSummeryActivity target = this.target;
        // A second unbind throws rather than doing nothing, because target is set to null on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null lets the views be released even if the activity object is
        // still held; later reads of these fields in the activity see null.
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
