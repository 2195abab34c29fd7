/*
 * Binds the exam-details activity to its layout. Each required view is found by id in the source
 * hierarchy, cast and assigned to the activity's field. Only textViewOptions also gets a debounced
 * click listener that forwards to onViewClicked(View), and that view is kept here so unbind can
 * detach the listener after the activity's fields are cleared. unbind nulls all 18 fields and may
 * run only once.
 */
package com.dordazo.examSchedulerRevised.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dordazo.R;

public class ExamScheduleDetailsListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null and uses that null to reject a second call.
   */
  private ExamScheduleDetailsListActivity target;

  /**
   * Saved so unbind can remove the click listener after target.textViewOptions is nulled.
   */
  private View textViewOptionsView;

  /**
   * Uses the window's decor view as the root, so the activity's content must be set first or every
   * required lookup fails.
   */
  public ExamScheduleDetailsListActivity_ViewBinding(ExamScheduleDetailsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamScheduleDetailsListActivity_ViewBinding(final ExamScheduleDetailsListActivity target,
      View source) {
    this.target = target;

    View view;
    target.txtTypes = Utils.findRequiredViewAsType(source, R.id.txtTypes, "field 'txtTypes'", TextView.class);
    // This is the only view here with a listener. Its description names the click method so a
    // missing id reports that dependency too.
    view = Utils.findRequiredView(source, R.id.textViewOptions, "field 'textViewOptions' and method 'onViewClicked'");
    target.textViewOptions = Utils.castView(view, R.id.textViewOptions, "field 'textViewOptions'", TextView.class);
    textViewOptionsView = view;
    // The debouncing listener ignores taps that come too soon after an accepted one, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtExamTitle = Utils.findRequiredViewAsType(source, R.id.txtExamTitle, "field 'txtExamTitle'", TextView.class);
    target.txtClassList = Utils.findRequiredViewAsType(source, R.id.txtClassList, "field 'txtClassList'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.txtCreatedAt = Utils.findRequiredViewAsType(source, R.id.txtCreatedAt, "field 'txtCreatedAt'", TextView.class);
    // Here the ids use underscores (bt_toggle_text, lyt_expand_text) while the fields are camel
    // case, so renaming either side needs this mapping updated.
    target.btToggleText = Utils.findRequiredViewAsType(source, R.id.bt_toggle_text, "field 'btToggleText'", ImageView.class);
    target.txtExamDetails = Utils.findRequiredViewAsType(source, R.id.txtExamDetails, "field 'txtExamDetails'", TextView.class);
    target.lytExpandText = Utils.findRequiredViewAsType(source, R.id.lyt_expand_text, "field 'lytExpandText'", LinearLayout.class);
    target.dummyLineBlowDescription = Utils.findRequiredViewAsType(source, R.id.dummyLineBlowDescription, "field 'dummyLineBlowDescription'", LinearLayout.class);
    target.rvClassList = Utils.findRequiredViewAsType(source, R.id.rvClassList, "field 'rvClassList'", RecyclerView.class);
    target.examListDataContaineCard = Utils.findRequiredViewAsType(source, R.id.examListDataContaineCard, "field 'examListDataContaineCard'", CardView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.rvSubjectList = Utils.findRequiredViewAsType(source, R.id.rvSubjectList, "field 'rvSubjectList'", RecyclerView.class);
    target.viewResult = Utils.findRequiredViewAsType(source, R.id.viewResult, "field 'viewResult'", LinearLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
  }

  /**
   * Clears all 18 view fields on the activity, then detaches the one listener. A repeated call
   * throws IllegalStateException.
   */
  @Override
  public void unbind() {
    ExamScheduleDetailsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a second unbind fails at the check above instead of running the clearing
    // again.
    this.target = null;

    target.txtTypes = null;
    target.textViewOptions = null;
    target.txtExamTitle = null;
    target.txtClassList = null;
    target.txtDescription = null;
    target.txtCreatedAt = null;
    target.btToggleText = null;
    target.txtExamDetails = null;
    target.lytExpandText = null;
    target.dummyLineBlowDescription = null;
    target.rvClassList = null;
    target.examListDataContaineCard = null;
    target.toolbarLayout = null;
    target.appBar = null;
    target.rvSubjectList = null;
    target.viewResult = null;
    target.coordinatorLayout = null;
    target.nestedScrollView = null;

    // Goes through the saved view because target.textViewOptions is already null. This drops the
    // listener's reference to the activity.
    textViewOptionsView.setOnClickListener(null);
    textViewOptionsView = null;
  }
}
