/*
 * Binds the timetable list screen's views onto a LessonPlannerTimeTableListActivity: a calendar
 * inside a collapsing app bar, department and faculty inputs, the timetable list with its
 * empty-state text, and a bottom sheet with a title, apply action, search box, element list and
 * class-wise and faculty-wise choices. The constructor fills every field in one pass from a single
 * root view, and unbind releases them all in the same order. Any missing or mistyped view stops
 * binding with an error, so every id has to be present in the layout being bound.
 */
package com.dordazo.lessonPlanner.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dordazo.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class LessonPlannerTimeTableListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on the first unbind, so this object cannot be reused afterwards.
   */
  private LessonPlannerTimeTableListActivity target;

  public LessonPlannerTimeTableListActivity_ViewBinding(LessonPlannerTimeTableListActivity target) {
    // Defaults the search root to the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public LessonPlannerTimeTableListActivity_ViewBinding(LessonPlannerTimeTableListActivity target,
      View source) {
    this.target = target;

    // Lookups are required and type-checked: an absent id or a view of another class fails here
    // and names the quoted field.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", MaterialCalendarView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.etSelectDepartment = Utils.findRequiredViewAsType(source, R.id.etSelectDepartment, "field 'etSelectDepartment'", EditText.class);
    target.etFaculty = Utils.findRequiredViewAsType(source, R.id.etFaculty, "field 'etFaculty'", EditText.class);
    target.linearSubjectMessageContainer = Utils.findRequiredViewAsType(source, R.id.linearSubjectMessageContainer, "field 'linearSubjectMessageContainer'", LinearLayout.class);
    target.txtNoDataFound = Utils.findRequiredViewAsType(source, R.id.txtNoDataFound, "field 'txtNoDataFound'", TextView.class);
    // The field name differs from the layout id: recylerViewTimeTableListing is found under
    // R.id.recyclerView. A rename on either side has to keep this pairing.
    target.recylerViewTimeTableListing = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recylerViewTimeTableListing'", RecyclerView.class);
    target.linearRecyclerViewContainer = Utils.findRequiredViewAsType(source, R.id.linearRecyclerViewContainer, "field 'linearRecyclerViewContainer'", LinearLayout.class);
    target.nestedInclude = Utils.findRequiredViewAsType(source, R.id.nestedInclude, "field 'nestedInclude'", NestedScrollView.class);
    // findRequiredView only checks that the view exists and returns it as a plain View, without a
    // type check. The same lookup is used for viewClassWise and viewFacultyWise.
    target.viewBlur = Utils.findRequiredView(source, R.id.viewBlur, "field 'viewBlur'");
    // From here on, the views belong to the bottom sheet: its title and apply action, the search
    // field and element list, and the class-wise and faculty-wise choices.
    target.txtBottomSheetTitle = Utils.findRequiredViewAsType(source, R.id.txtBottomSheetTitle, "field 'txtBottomSheetTitle'", TextView.class);
    target.txtBottomSheetApply = Utils.findRequiredViewAsType(source, R.id.txtBottomSheetApply, "field 'txtBottomSheetApply'", TextView.class);
    target.etSearchElements = Utils.findRequiredViewAsType(source, R.id.etSearchElements, "field 'etSearchElements'", EditText.class);
    target.recycleViewElementListing = Utils.findRequiredViewAsType(source, R.id.recycleViewElementListing, "field 'recycleViewElementListing'", RecyclerView.class);
    target.linearListingContainer = Utils.findRequiredViewAsType(source, R.id.linearListingContainer, "field 'linearListingContainer'", LinearLayout.class);
    target.viewClassWise = Utils.findRequiredView(source, R.id.viewClassWise, "field 'viewClassWise'");
    target.txtClassWise = Utils.findRequiredViewAsType(source, R.id.txtClassWise, "field 'txtClassWise'", TextView.class);
    target.viewFacultyWise = Utils.findRequiredView(source, R.id.viewFacultyWise, "field 'viewFacultyWise'");
    target.txtFacultyWise = Utils.findRequiredViewAsType(source, R.id.txtFacultyWise, "field 'txtFacultyWise'", TextView.class);
    target.linearClassWiseContainer = Utils.findRequiredViewAsType(source, R.id.linearClassWiseContainer, "field 'linearClassWiseContainer'", LinearLayout.class);
    // The sheet itself is a CardView, so the layout must declare bottomSheet with that class or
    // with a subclass of it.
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottomSheet, "field 'bottomSheet'", CardView.class);
  }

  @Override
  public void unbind() {
    // Reads the target and clears it before touching any field, so calling unbind twice throws
    // IllegalStateException on the second call.
    LessonPlannerTimeTableListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field filled by the constructor is nulled here; a new binding field needs a matching
    // line in both places.
    target.calendarView = null;
    target.collapsingToolbar = null;
    target.appBar = null;
    target.etSelectDepartment = null;
    target.etFaculty = null;
    target.linearSubjectMessageContainer = null;
    target.txtNoDataFound = null;
    target.recylerViewTimeTableListing = null;
    target.linearRecyclerViewContainer = null;
    target.nestedInclude = null;
    target.viewBlur = null;
    target.txtBottomSheetTitle = null;
    target.txtBottomSheetApply = null;
    target.etSearchElements = null;
    target.recycleViewElementListing = null;
    target.linearListingContainer = null;
    target.viewClassWise = null;
    target.txtClassWise = null;
    target.viewFacultyWise = null;
    target.txtFacultyWise = null;
    target.linearClassWiseContainer = null;
    target.bottomSheet = null;
  }
}
