/*
 * Holds typed references to the views of the activity_lesson_summary layout, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or the base bind, passing the layout id so the
 * data binding runtime can return the matching concrete subclass. Callers then read the public
 * final fields instead of looking views up one by one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;

/**
 * Abstract, so a concrete subclass such as ActivityLessonSummaryBindingImpl supplies the located
 * views. Callers normally get an instance through inflate or bind.
 */
public abstract class ActivityLessonSummaryBinding extends ViewDataBinding {
  /**
   * Each field is set once, in the constructor, from the view the subclass found for its id, and
   * is never looked up again.
   */
  @NonNull
  public final CardView bottomSheet;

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
  public final RecyclerView recycleViewElementListing;

  @NonNull
  public final RecyclerView rvSubject;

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
   * The views arrive already located. The subclass passes them in this exact parameter order, so
   * adding a view means changing this signature and the subclass call together. _localFieldCount
   * tells the base class how many observable fields the binding tracks.
   */
  protected ActivityLessonSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bottomSheet, EditText etClass, EditText etSearchElements,
      EditText etSelectDepartment, LinearLayout linearClassWiseContainer,
      LinearLayout linearListingContainer, LinearLayout linearRecyclerViewContainer,
      LinearLayout linearSubjectMessageContainer, RecyclerView recycleViewElementListing,
      RecyclerView rvSubject, TextView txtBottomSheetApply, TextView txtBottomSheetTitle,
      TextView txtClassWise, TextView txtFacultyWise, TextView txtNoDataFound, View viewBlur,
      View viewClassWise, View viewFacultyWise) {
    // The base class must be set up before the fields are stored, because it records the root and
    // sizes its per-field listener storage from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.etClass = etClass;
    this.etSearchElements = etSearchElements;
    this.etSelectDepartment = etSelectDepartment;
    this.linearClassWiseContainer = linearClassWiseContainer;
    this.linearListingContainer = linearListingContainer;
    this.linearRecyclerViewContainer = linearRecyclerViewContainer;
    this.linearSubjectMessageContainer = linearSubjectMessageContainer;
    this.recycleViewElementListing = recycleViewElementListing;
    this.rvSubject = rvSubject;
    this.txtBottomSheetApply = txtBottomSheetApply;
    this.txtBottomSheetTitle = txtBottomSheetTitle;
    this.txtClassWise = txtClassWise;
    this.txtFacultyWise = txtFacultyWise;
    this.txtNoDataFound = txtNoDataFound;
    this.viewBlur = viewBlur;
    this.viewClassWise = viewClassWise;
    this.viewFacultyWise = viewFacultyWise;
  }

  @NonNull
  public static ActivityLessonSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which stays null unless the app sets
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLessonSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the returned root view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLessonSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_lesson_summary and returns the binding the
    // runtime maps to that layout id, cast to this type.
    return ViewDataBinding.<ActivityLessonSummaryBinding>inflateInternal(inflater, R.layout.activity_lesson_summary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLessonSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the top-level layout params are not resolved against any
    // container.
    return ViewDataBinding.<ActivityLessonSummaryBinding>inflateInternal(inflater, R.layout.activity_lesson_summary, null, false, component);
  }

  public static ActivityLessonSummaryBinding bind(@NonNull View view) {
    // For a tree that was already inflated from this layout elsewhere, for example through
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLessonSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id. The cast holds only when the view
    // really came from activity_lesson_summary.
    return (ActivityLessonSummaryBinding)bind(component, view, R.layout.activity_lesson_summary);
  }
}
