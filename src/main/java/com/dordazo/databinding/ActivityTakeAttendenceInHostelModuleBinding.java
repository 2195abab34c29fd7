/*
 * Gives typed, final references to nine views of the activity_take_attendence_in_hostel_module
 * layout, so callers reach them without looking each one up by id. A subclass constructor hands
 * each view in and passes the binding component, root and observed-field count on to
 * ViewDataBinding. Callers either inflate the layout through a static inflate overload, each of
 * which ends in ViewDataBinding.inflateInternal with this layout id, or wrap a view that already
 * exists through bind. The overloads without a component fill in DataBindingUtil's default
 * component.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordazo.R;

/**
 * Binding for activity_take_attendence_in_hostel_module; the layout declares no variables.
 */
public abstract class ActivityTakeAttendenceInHostelModuleBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayoutHostelModule;

  @NonNull
  public final com.prolificinteractive.materialcalendarview.MaterialCalendarView calendarViewHostelModule;

  @NonNull
  public final androidx.cardview.widget.CardView cvSelectTypeHostelModule;

  @NonNull
  public final androidx.cardview.widget.CardView cvSelectWingHostelModule;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvWingWiseList;

  @NonNull
  public final android.widget.TextView tvSelectedType;

  @NonNull
  public final android.widget.TextView tvWingHostelModule;

  @NonNull
  public final android.widget.TextView txtHostelName;

  /**
   * Each view argument is stored once in its final field. The parameter order is what a subclass
   * must follow, since several views share a type (two CardViews, three TextViews) and a swap
   * would still compile but point a field at the wrong view.
   */
  protected ActivityTakeAttendenceInHostelModuleBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayoutHostelModule, com.prolificinteractive.materialcalendarview.MaterialCalendarView calendarViewHostelModule, androidx.cardview.widget.CardView cvSelectTypeHostelModule, androidx.cardview.widget.CardView cvSelectWingHostelModule, android.widget.ImageView ivBack, androidx.recyclerview.widget.RecyclerView rvWingWiseList, android.widget.TextView tvSelectedType, android.widget.TextView tvWingHostelModule, android.widget.TextView txtHostelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayoutHostelModule = appBarLayoutHostelModule;
    this.calendarViewHostelModule = calendarViewHostelModule;
    this.cvSelectTypeHostelModule = cvSelectTypeHostelModule;
    this.cvSelectWingHostelModule = cvSelectWingHostelModule;
    this.ivBack = ivBack;
    this.rvWingWiseList = rvWingWiseList;
    this.tvSelectedType = tvSelectedType;
    this.tvWingHostelModule = tvWingHostelModule;
    this.txtHostelName = txtHostelName;
  }

  @NonNull
  public static ActivityTakeAttendenceInHostelModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; otherwise
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakeAttendenceInHostelModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which binding inflateInternal builds, and the result is
    // returned as this type.
    return ViewDataBinding.<ActivityTakeAttendenceInHostelModuleBinding>inflateInternal(inflater, R.layout.activity_take_attendence_in_hostel_module, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTakeAttendenceInHostelModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakeAttendenceInHostelModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTakeAttendenceInHostelModuleBinding>inflateInternal(inflater, R.layout.activity_take_attendence_in_hostel_module, null, false, component);
  }

  public static ActivityTakeAttendenceInHostelModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTakeAttendenceInHostelModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout; the cast only holds if
    // the view comes from activity_take_attendence_in_hostel_module.
    return (ActivityTakeAttendenceInHostelModuleBinding)bind(component, view, R.layout.activity_take_attendence_in_hostel_module);
  }
}
