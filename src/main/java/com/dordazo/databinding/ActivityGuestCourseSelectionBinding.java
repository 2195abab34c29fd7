/*
 * Holds final, typed references to the course selection layout's image views, relative and linear
 * containers, a RecyclerView and its text views. It also offers static factories that inflate that
 * layout or bind a view tree that already exists. Overloads that take no component forward the
 * default DataBindingComponent to their Object-taking overload. That overload hands
 * R.layout.activity_guest_course_selection to ViewDataBinding, which builds and returns the
 * concrete subclass. None of the fields is a nested binding, so the constructor only assigns
 * views.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cbr.gradienttextview.GradientTextView;
import com.dordazo.R;

/**
 * Abstract, so instances come only from the factories, which return a subclass that maps the
 * inflated views to the constructor arguments.
 */
public abstract class ActivityGuestCourseSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBackground1;

  @NonNull
  public final LinearLayout lLayoutNoDataFound;

  @NonNull
  public final RelativeLayout rlBackOption;

  @NonNull
  public final RelativeLayout rlInstituteDropDown;

  @NonNull
  public final RecyclerView rvDepartmentList;

  /**
   * GradientTextView is a text view type from an outside library; only the field type is fixed
   * here.
   */
  @NonNull
  public final GradientTextView tvActionBarTitle;

  @NonNull
  public final GradientTextView tvActionBarTitleMain;

  @NonNull
  public final GradientTextView tvCourseDescription;

  @NonNull
  public final GradientTextView tvCourseLbl;

  @NonNull
  public final GradientTextView tvInstituteName;

  @NonNull
  public final GradientTextView tvInstituteNameLbl;

  @NonNull
  public final AppCompatTextView tvNoDataFound;

  /**
   * _localFieldCount reserves observable slots for change listeners; a subclass with nothing to
   * observe can pass zero.
   */
  protected ActivityGuestCourseSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrowDown, ImageView ivBackground, ImageView ivBackground1,
      LinearLayout lLayoutNoDataFound, RelativeLayout rlBackOption,
      RelativeLayout rlInstituteDropDown, RecyclerView rvDepartmentList,
      GradientTextView tvActionBarTitle, GradientTextView tvActionBarTitleMain,
      GradientTextView tvCourseDescription, GradientTextView tvCourseLbl,
      GradientTextView tvInstituteName, GradientTextView tvInstituteNameLbl,
      AppCompatTextView tvNoDataFound) {
    // Each field is final and set exactly once here, so a reference cannot be swapped later; the
    // parameter order must match the order in which the subclass passes the mapped views.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowDown = ivArrowDown;
    this.ivBackground = ivBackground;
    this.ivBackground1 = ivBackground1;
    this.lLayoutNoDataFound = lLayoutNoDataFound;
    this.rlBackOption = rlBackOption;
    this.rlInstituteDropDown = rlInstituteDropDown;
    this.rvDepartmentList = rvDepartmentList;
    this.tvActionBarTitle = tvActionBarTitle;
    this.tvActionBarTitleMain = tvActionBarTitleMain;
    this.tvCourseDescription = tvCourseDescription;
    this.tvCourseLbl = tvCourseLbl;
    this.tvInstituteName = tvInstituteName;
    this.tvInstituteNameLbl = tvInstituteNameLbl;
    this.tvNoDataFound = tvNoDataFound;
  }

  @NonNull
  public static ActivityGuestCourseSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root, if given, supplies layout parameters, and attachToRoot
    // decides whether the new tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGuestCourseSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout resource id, so the binding returned matches
    // activity_guest_course_selection.
    return ViewDataBinding.<ActivityGuestCourseSelectionBinding>inflateInternal(inflater, R.layout.activity_guest_course_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuestCourseSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the default component to the detached-inflate overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGuestCourseSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller gets a detached root view to add itself.
    return ViewDataBinding.<ActivityGuestCourseSelectionBinding>inflateInternal(inflater, R.layout.activity_guest_course_selection, null, false, component);
  }

  public static ActivityGuestCourseSelectionBinding bind(@NonNull View view) {
    // Forwards the default component, like the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityGuestCourseSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_guest_course_selection, whose layout id is
    // passed for the lookup.
    return (ActivityGuestCourseSelectionBinding)bind(component, view, R.layout.activity_guest_course_selection);
  }
}
