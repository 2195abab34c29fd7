/*
 * Declares the typed view holder for the hostel attendance history layout, with one public final
 * field per id'd view. The fields are set once by the protected constructor, which a concrete
 * binding calls with the views it found in the inflated tree. The static inflate and bind methods
 * are the entry points. Each one ends in either ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_hostel_attendance_history, so the returned object is the binding the data
 * binding library has for that layout.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dordazo.R;
import com.dordazo.chart.PieView;

public abstract class ActivityHostelAttendanceHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardViewAttendanceReport;

  @NonNull
  public final Guideline centerView;

  /**
   * Typed as PieView from com.dordazo.chart rather than a stock widget, so the view in the layout
   * must stay that class for the cast in the subclass to succeed.
   */
  @NonNull
  public final PieView circularSeekBar;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final CardView cvFromDate;

  @NonNull
  public final CardView cvSelectDepartment;

  @NonNull
  public final CardView cvToDate;

  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView lblFilledByName;

  @NonNull
  public final TextView lblTaken;

  @NonNull
  public final RecyclerView rvAttendanceHistory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAbsentCount;

  @NonNull
  public final TextView tvCardTittle;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvLblPresent;

  @NonNull
  public final TextView tvLeaveCount;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPresentCount;

  @NonNull
  public final TextView tvTaken;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView tvlblTaken;

  @NonNull
  public final CardView viewTotalAbsent;

  @NonNull
  public final CardView viewTotalLeave;

  @NonNull
  public final CardView viewTotalNewInquires;

  @NonNull
  public final Guideline viewguideline;

  protected ActivityHostelAttendanceHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CardView cardViewAttendanceReport,
      Guideline centerView, PieView circularSeekBar, CollapsingToolbarLayout collapseToolbar,
      CardView cvFromDate, CardView cvSelectDepartment, CardView cvToDate, ImageView header,
      ImageView ivBack, TextView lblFilledByName, TextView lblTaken, RecyclerView rvAttendanceHistory,
      Toolbar toolbar, TextView tvAbsentCount, TextView tvCardTittle, TextView tvDepartment,
      TextView tvFromDate, TextView tvLblPresent, TextView tvLeaveCount, TextView tvPercentage,
      TextView tvPresentCount, TextView tvTaken, TextView tvToDate, TextView tvlblTaken,
      CardView viewTotalAbsent, CardView viewTotalLeave, CardView viewTotalNewInquires,
      Guideline viewguideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cardViewAttendanceReport = cardViewAttendanceReport;
    this.centerView = centerView;
    this.circularSeekBar = circularSeekBar;
    this.collapseToolbar = collapseToolbar;
    this.cvFromDate = cvFromDate;
    this.cvSelectDepartment = cvSelectDepartment;
    this.cvToDate = cvToDate;
    this.header = header;
    this.ivBack = ivBack;
    this.lblFilledByName = lblFilledByName;
    this.lblTaken = lblTaken;
    this.rvAttendanceHistory = rvAttendanceHistory;
    this.toolbar = toolbar;
    this.tvAbsentCount = tvAbsentCount;
    this.tvCardTittle = tvCardTittle;
    this.tvDepartment = tvDepartment;
    this.tvFromDate = tvFromDate;
    this.tvLblPresent = tvLblPresent;
    this.tvLeaveCount = tvLeaveCount;
    this.tvPercentage = tvPercentage;
    this.tvPresentCount = tvPresentCount;
    this.tvTaken = tvTaken;
    this.tvToDate = tvToDate;
    this.tvlblTaken = tvlblTaken;
    this.viewTotalAbsent = viewTotalAbsent;
    this.viewTotalLeave = viewTotalLeave;
    this.viewTotalNewInquires = viewTotalNewInquires;
    this.viewguideline = viewguideline;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated layout is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityHostelAttendanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_hostel_attendance_history through inflateInternal with an explicit
   * component, which may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityHostelAttendanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHostelAttendanceHistoryBinding>inflateInternal(inflater, R.layout.activity_hostel_attendance_history, root, attachToRoot, component);
  }

  /**
   * Goes through the two-argument form with the default component, so the view is inflated with no
   * parent and is not attached.
   */
  @NonNull
  public static ActivityHostelAttendanceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root gets no layout parameters
   * from a container until the caller adds it somewhere.
   */
  @NonNull
  @Deprecated
  public static ActivityHostelAttendanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHostelAttendanceHistoryBinding>inflateInternal(inflater, R.layout.activity_hostel_attendance_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityHostelAttendanceHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library result to this type, relying on the layout id to select a binding of this
   * class.
   */
  @Deprecated
  public static ActivityHostelAttendanceHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHostelAttendanceHistoryBinding)bind(component, view, R.layout.activity_hostel_attendance_history);
  }
}
