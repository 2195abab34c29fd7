/*
 * Abstract data binding base for activity_attendance_history. It holds 22 final view references
 * set once by the protected constructor. A subclass supplies those views in parameter order, and
 * the static inflate and bind overloads return an instance for that layout. The overloads without
 * a component pass DataBindingUtil's default component to the deprecated ones, which do the work
 * through ViewDataBinding.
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
 * Base binding for activity_attendance_history: one final reference per view with an id that
 * AttendanceHistoryActivity uses.
 */
public abstract class ActivityAttendanceHistoryBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final androidx.cardview.widget.CardView cardViewAttendanceReport;

  /**
   * The field is typed as the app's PieView chart despite its name.
   */
  @NonNull
  public final com.dordazo.chart.PieView circularSeekBar;

  /**
   * A ConstraintLayout container, unlike the card views listed below.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAttendanceInfo;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final androidx.cardview.widget.CardView cvFromDate;

  @NonNull
  public final androidx.cardview.widget.CardView cvSelectDepartment;

  @NonNull
  public final androidx.cardview.widget.CardView cvToDate;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivInfo;

  /**
   * The empty-state container is a RelativeLayout that callers can show or hide as a whole.
   */
  @NonNull
  public final android.widget.RelativeLayout rlEmptyView;

  /**
   * The list view gets no adapter or layout manager here; callers must set both.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAttendanceHistory;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvAbsentCount;

  @NonNull
  public final android.widget.TextView tvClose;

  @NonNull
  public final android.widget.TextView tvDepartment;

  @NonNull
  public final android.widget.TextView tvFromDate;

  @NonNull
  public final android.widget.TextView tvLeaveCount;

  @NonNull
  public final android.widget.TextView tvPercentage;

  @NonNull
  public final android.widget.TextView tvPresentCount;

  @NonNull
  public final android.widget.TextView tvTaken;

  @NonNull
  public final android.widget.TextView tvToDate;

  /**
   * The parameters must stay in the same order as the subclass's constructor call. Swapping two
   * views of the same type, such as two TextViews, would still compile but would bind the wrong
   * views.
   */
  protected ActivityAttendanceHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      androidx.cardview.widget.CardView cardViewAttendanceReport,
      com.dordazo.chart.PieView circularSeekBar,
      androidx.constraintlayout.widget.ConstraintLayout clAttendanceInfo,
      com.google.android.material.appbar.CollapsingToolbarLayout collapseToolbar,
      androidx.cardview.widget.CardView cvFromDate,
      androidx.cardview.widget.CardView cvSelectDepartment,
      androidx.cardview.widget.CardView cvToDate,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivInfo,
      android.widget.RelativeLayout rlEmptyView,
      androidx.recyclerview.widget.RecyclerView rvAttendanceHistory,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvAbsentCount,
      android.widget.TextView tvClose,
      android.widget.TextView tvDepartment,
      android.widget.TextView tvFromDate,
      android.widget.TextView tvLeaveCount,
      android.widget.TextView tvPercentage,
      android.widget.TextView tvPresentCount,
      android.widget.TextView tvTaken,
      android.widget.TextView tvToDate) {
    // ViewDataBinding keeps the root view and the component, and _localFieldCount sizes its table
    // of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cardViewAttendanceReport = cardViewAttendanceReport;
    this.circularSeekBar = circularSeekBar;
    this.clAttendanceInfo = clAttendanceInfo;
    this.collapseToolbar = collapseToolbar;
    this.cvFromDate = cvFromDate;
    this.cvSelectDepartment = cvSelectDepartment;
    this.cvToDate = cvToDate;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.rlEmptyView = rlEmptyView;
    this.rvAttendanceHistory = rvAttendanceHistory;
    this.toolbar = toolbar;
    this.tvAbsentCount = tvAbsentCount;
    this.tvClose = tvClose;
    this.tvDepartment = tvDepartment;
    this.tvFromDate = tvFromDate;
    this.tvLeaveCount = tvLeaveCount;
    this.tvPercentage = tvPercentage;
    this.tvPresentCount = tvPresentCount;
    this.tvTaken = tvTaken;
    this.tvToDate = tvToDate;
  }

  @NonNull
  public static ActivityAttendanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAttendanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated by resource id. attachToRoot decides whether the result is added to
    // root or only uses root for its layout params.
    return ViewDataBinding.<ActivityAttendanceHistoryBinding>inflateInternal(inflater, R.layout.activity_attendance_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttendanceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAttendanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view is created without a parent; the caller must attach it.
    return ViewDataBinding.<ActivityAttendanceHistoryBinding>inflateInternal(inflater, R.layout.activity_attendance_history, null, false, component);
  }

  @NonNull
  public static ActivityAttendanceHistoryBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttendanceHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds if the view came from activity_attendance_history.
    return (ActivityAttendanceHistoryBinding)bind(component, view, R.layout.activity_attendance_history);
  }
}
