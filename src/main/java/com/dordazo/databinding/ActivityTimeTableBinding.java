/*
 * Holds typed references to the views of the activity_time_table layout, so callers reach the
 * calendar, the search and filter fields, the two lists and the bottom sheet without looking views
 * up by id. The static inflate and bind methods hand the work to ViewDataBinding, which builds the
 * concrete subclass for this layout. That subclass finds each view and passes it to the protected
 * constructor, which stores it in a final field. Each overload without a component argument
 * supplies DataBindingUtil's default component and forwards to its deprecated twin, so both paths
 * end in the same library call.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dordazo.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Abstract so that the library can supply the concrete binding. The fields are final and set once
 * in the constructor, so a binding stays tied to the views of one inflated tree.
 */
public abstract class ActivityTimeTableBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView bottomSheet;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText etClass;

  @NonNull
  public final EditText etSearchElements;

  @NonNull
  public final EditText etSelectDepartment;

  @NonNull
  public final LinearLayout linearClassWiseContainer;

  @NonNull
  public final LinearLayout linearListingContainer;

  @NonNull
  public final LinearLayout linearRecyclerViewContainer;

  @NonNull
  public final LinearLayout linearSubjectMessageContainer;

  @NonNull
  public final NestedScrollView nestedInclude;

  @NonNull
  public final RecyclerView recycleViewElementListing;

  @NonNull
  public final RecyclerView rvSubjectList;

  @NonNull
  public final TextView txtBottomSheetApply;

  @NonNull
  public final TextView txtBottomSheetTitle;

  @NonNull
  public final TextView txtClassWise;

  @NonNull
  public final TextView txtFacultyWise;

  @NonNull
  public final TextView txtNoDataFound;

  @NonNull
  public final View viewBlur;

  @NonNull
  public final View viewClassWise;

  @NonNull
  public final View viewFacultyWise;

  /**
   * Called only by a subclass once it has found the views. The argument order must match the field
   * list, because neighbouring parameters of the same type, such as the three EditText values,
   * could be swapped without a compile error.
   */
  protected ActivityTimeTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CardView bottomSheet, MaterialCalendarView calendarView,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout,
      EditText etClass, EditText etSearchElements, EditText etSelectDepartment,
      LinearLayout linearClassWiseContainer, LinearLayout linearListingContainer,
      LinearLayout linearRecyclerViewContainer, LinearLayout linearSubjectMessageContainer,
      NestedScrollView nestedInclude, RecyclerView recycleViewElementListing,
      RecyclerView rvSubjectList, TextView txtBottomSheetApply, TextView txtBottomSheetTitle,
      TextView txtClassWise, TextView txtFacultyWise, TextView txtNoDataFound, View viewBlur,
      View viewClassWise, View viewFacultyWise) {
    // _localFieldCount is the number of observable fields the subclass tracks, and the base class
    // sizes its per-field listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomSheet = bottomSheet;
    this.calendarView = calendarView;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.etClass = etClass;
    this.etSearchElements = etSearchElements;
    this.etSelectDepartment = etSelectDepartment;
    this.linearClassWiseContainer = linearClassWiseContainer;
    this.linearListingContainer = linearListingContainer;
    this.linearRecyclerViewContainer = linearRecyclerViewContainer;
    this.linearSubjectMessageContainer = linearSubjectMessageContainer;
    this.nestedInclude = nestedInclude;
    this.recycleViewElementListing = recycleViewElementListing;
    this.rvSubjectList = rvSubjectList;
    this.txtBottomSheetApply = txtBottomSheetApply;
    this.txtBottomSheetTitle = txtBottomSheetTitle;
    this.txtClassWise = txtClassWise;
    this.txtFacultyWise = txtFacultyWise;
    this.txtNoDataFound = txtNoDataFound;
    this.viewBlur = viewBlur;
    this.viewClassWise = viewClassWise;
    this.viewFacultyWise = viewFacultyWise;
  }

  /**
   * Inflates a fresh tree. As with LayoutInflater, parent supplies layout parameters and, when
   * attachToParent is true, also receives the new root.
   */
  @NonNull
  public static ActivityTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id ties this call to activity_time_table, and the generic type tells
    // inflateInternal which binding class to return.
    return ViewDataBinding.<ActivityTimeTableBinding>inflateInternal(inflater, R.layout.activity_time_table, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and its XML layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTimeTableBinding>inflateInternal(inflater, R.layout.activity_time_table, null, false, component);
  }

  /**
   * Binds an already inflated root of activity_time_table instead of inflating a new one.
   */
  public static ActivityTimeTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimeTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns the binding class registered for this layout id.
    return (ActivityTimeTableBinding)bind(component, view, R.layout.activity_time_table);
  }
}
