/*
 * Assigns the activity's six bound view fields from its layout and clears them again on unbind.
 * The one-argument constructor searches the window's decor view, and the two-argument one searches
 * the given view. Every lookup is required, so a missing id or a wrong view type fails at bind
 * time instead of later.
 */
package com.dordazo.lessonPlanner.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class LessonSummaryLessonActivity_ViewBinding implements Unbinder {
  private LessonSummaryLessonActivity target;

  public LessonSummaryLessonActivity_ViewBinding(LessonSummaryLessonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LessonSummaryLessonActivity_ViewBinding(LessonSummaryLessonActivity target, View source) {
    // The target is kept so unbind can clear the same fields later.
    this.target = target;

    target.txtSelectInstituteVendor = Utils.findRequiredViewAsType(source, R.id.txtSelectInstituteVendor, "field 'txtSelectInstituteVendor'", TextView.class);
    target.btnToggleInstituteVendor = Utils.findRequiredViewAsType(source, R.id.btnToggleInstituteVendor, "field 'btnToggleInstituteVendor'", ImageView.class);
    target.llExpandInstituteVendor = Utils.findRequiredViewAsType(source, R.id.llExpandInstituteVendor, "field 'llExpandInstituteVendor'", LinearLayout.class);
    target.cardSelectInstituteVendor = Utils.findRequiredViewAsType(source, R.id.cardSelectInstituteVendor, "field 'cardSelectInstituteVendor'", CardView.class);
    target.nestedSvInstituteVendor = Utils.findRequiredViewAsType(source, R.id.nestedSvInstituteVendor, "field 'nestedSvInstituteVendor'", NestedScrollView.class);
    target.rvTopic = Utils.findRequiredViewAsType(source, R.id.rvTopic, "field 'rvTopic'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LessonSummaryLessonActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once bindings are cleared.
    target.txtSelectInstituteVendor = null;
    target.btnToggleInstituteVendor = null;
    target.llExpandInstituteVendor = null;
    target.cardSelectInstituteVendor = null;
    target.nestedSvInstituteVendor = null;
    target.rvTopic = null;
  }
}
