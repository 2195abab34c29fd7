/*
 * Connects each view field of ExamScheduleFillMarksActivity to its view in the layout, and clears
 * those fields again. The one-argument constructor searches the activity window's decor view,
 * while the two-argument one searches any given root. Each lookup requires the id to exist and the
 * view to match the field's type, and names the field in its failure message. unbind clears the
 * stored target before nulling the fields, so a second call throws IllegalStateException.
 */
package com.dordazo.examSchedulerRevised.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dordazo.R;

public class ExamScheduleFillMarksActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; a null value marks the binding as already cleared.
   */
  private ExamScheduleFillMarksActivity target;

  @UiThread
  public ExamScheduleFillMarksActivity_ViewBinding(ExamScheduleFillMarksActivity target) {
    // The decor view is the window's root, so it contains every view inflated by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamScheduleFillMarksActivity_ViewBinding(ExamScheduleFillMarksActivity target,
      View source) {
    this.target = target;

    // Every lookup here must succeed; the quoted field description appears in the exception if the
    // id is missing or the view has the wrong type.
    target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txtSubject, "field 'txtSubject'", TextView.class);
    target.txtSubjectValue = Utils.findRequiredViewAsType(source, R.id.txtSubjectValue, "field 'txtSubjectValue'", TextView.class);
    target.txtTotalMarks = Utils.findRequiredViewAsType(source, R.id.txtTotalMarks, "field 'txtTotalMarks'", TextView.class);
    target.txtPassingMarks = Utils.findRequiredViewAsType(source, R.id.txtPassingMarks, "field 'txtPassingMarks'", TextView.class);
    target.linearClassContainer = Utils.findRequiredViewAsType(source, R.id.linearClassContainer, "field 'linearClassContainer'", LinearLayout.class);
    target.examListDataContaineCard = Utils.findRequiredViewAsType(source, R.id.examListDataContaineCard, "field 'examListDataContaineCard'", CardView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.txtExamTitle = Utils.findRequiredViewAsType(source, R.id.txtExamTitle, "field 'txtExamTitle'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamScheduleFillMarksActivity target = this.target;
    // Guards against unbinding twice, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to these views, so after unbinding the
    // fields can no longer be used.
    target.txtSubject = null;
    target.txtSubjectValue = null;
    target.txtTotalMarks = null;
    target.txtPassingMarks = null;
    target.linearClassContainer = null;
    target.examListDataContaineCard = null;
    target.toolbar = null;
    target.toolbarLayout = null;
    target.appBar = null;
    target.txtExamTitle = null;
    target.tabs = null;
    target.viewpager = null;
    target.nestedScrollView = null;
    target.coordinatorLayout = null;
  }
}
