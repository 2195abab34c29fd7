/*
 * Connects the student exam-result screen's views to ExamResultStudentActivity's fields and later
 * releases them. The constructor looks up twenty-two views by id under a root view and writes each
 * into the activity. They include the collapsing app bar, the student's picture and name, rank,
 * score, subject, result and percentage texts with their key labels, a percentile SeekBar, scroll
 * containers and subject-wise and topper lists. Because the assignments come from this class,
 * those activity fields must be visible within the package. unbind nulls every one of them, and a
 * binding can be unbound only once.
 */
package com.dordazo.examSchedulerRevised.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dordazo.R;

public class ExamResultStudentActivity_ViewBinding implements Unbinder {
  private ExamResultStudentActivity target;

  public ExamResultStudentActivity_ViewBinding(ExamResultStudentActivity target) {
    // The decor view holds the screen's views only after setContentView, so this constructor must
    // not run before the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public ExamResultStudentActivity_ViewBinding(ExamResultStudentActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of a class other than the one named,
    // throws an exception naming the quoted field.
    target.linearToppersContainer = Utils.findRequiredViewAsType(source, R.id.linearToppersContainer, "field 'linearToppersContainer'", LinearLayout.class);
    // The collapsing_toolbar and app_bar_layout ids differ in spelling from their camel-case
    // fields, so renaming either side means changing this line and the next.
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.imgUser, "field 'imgUser'", ImageView.class);
    target.txtStudentName = Utils.findRequiredViewAsType(source, R.id.txtStudentName, "field 'txtStudentName'", TextView.class);
    target.txtRankData = Utils.findRequiredViewAsType(source, R.id.txtRankData, "field 'txtRankData'", TextView.class);
    target.txtTotalScoredData = Utils.findRequiredViewAsType(source, R.id.txtTotalScoredData, "field 'txtTotalScoredData'", TextView.class);
    target.txtSubjectAppearedData = Utils.findRequiredViewAsType(source, R.id.txtSubjectAppearedData, "field 'txtSubjectAppearedData'", TextView.class);
    target.txtResultData = Utils.findRequiredViewAsType(source, R.id.txtResultData, "field 'txtResultData'", TextView.class);
    // The percentile view must be a SeekBar in the layout; any other widget class makes this
    // lookup throw.
    target.seekBarPercentileData = Utils.findRequiredViewAsType(source, R.id.seekBarPercentileData, "field 'seekBarPercentileData'", SeekBar.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.linearSubjectWiseDataContainer = Utils.findRequiredViewAsType(source, R.id.linearSubjectWiseDataContainer, "field 'linearSubjectWiseDataContainer'", LinearLayout.class);
    target.container_student_result = Utils.findRequiredViewAsType(source, R.id.container_student_result, "field 'container_student_result'", LinearLayout.class);
    target.txtNA = Utils.findRequiredViewAsType(source, R.id.txtNA, "field 'txtNA'", TextView.class);
    target.linearPercentileContainer = Utils.findRequiredViewAsType(source, R.id.linearPercentileContainer, "field 'linearPercentileContainer'", LinearLayout.class);
    // The id must be exactly hsv and the view a HorizontalScrollView for this binding to succeed.
    target.hsv = Utils.findRequiredViewAsType(source, R.id.hsv, "field 'hsv'", HorizontalScrollView.class);
    target.txtPercentageData = Utils.findRequiredViewAsType(source, R.id.txtPercentageData, "field 'txtPercentageData'", TextView.class);
    target.txtPercentageKey = Utils.findRequiredViewAsType(source, R.id.txtPercentageKey, "field 'txtPercentageKey'", TextView.class);
    target.linearPercentage = Utils.findRequiredViewAsType(source, R.id.linearPercentage, "field 'linearPercentage'", LinearLayout.class);
    target.txtTotalScoreKey = Utils.findRequiredViewAsType(source, R.id.txtTotalScoreKey, "field 'txtTotalScoreKey'", TextView.class);
    target.linearTotalScore = Utils.findRequiredViewAsType(source, R.id.linearTotalScore, "field 'linearTotalScore'", LinearLayout.class);
    target.linearResult = Utils.findRequiredViewAsType(source, R.id.linearResult, "field 'linearResult'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reading the target into a local first lets the method clear this.target before the fields
    // are nulled, so a repeated call fails the check below.
    ExamResultStudentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity holds no view references, and its code reads null from any of
    // these fields until a new binding is created.
    target.linearToppersContainer = null;
    target.collapsingToolbar = null;
    target.appBarLayout = null;
    target.imgUser = null;
    target.txtStudentName = null;
    target.txtRankData = null;
    target.txtTotalScoredData = null;
    target.txtSubjectAppearedData = null;
    target.txtResultData = null;
    target.seekBarPercentileData = null;
    target.nestedScrollView = null;
    target.linearSubjectWiseDataContainer = null;
    target.container_student_result = null;
    target.txtNA = null;
    target.linearPercentileContainer = null;
    target.hsv = null;
    target.txtPercentageData = null;
    target.txtPercentageKey = null;
    target.linearPercentage = null;
    target.txtTotalScoreKey = null;
    target.linearTotalScore = null;
    target.linearResult = null;
  }
}
