/*
 * Gives typed, final access to the twenty views of activity_take_attendance_in_hostel, plus static
 * factories to inflate that layout or attach to an inflated copy. A concrete subclass finds the
 * views and passes them to the protected constructor, which only stores them; after that the
 * fields never change. Inflate and bind route through ViewDataBinding with this layout id and cast
 * the result. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() before forwarding.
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
 * Binding for activity_take_attendance_in_hostel; the layout declares no variables.
 */
public abstract class ActivityTakeAttendanceInHostelBinding extends ViewDataBinding {
  /**
   * The fields hold whatever the constructor received. They are NonNull by declaration, so a
   * subclass must supply every view, and final, so a binding cannot be repointed at a new
   * hierarchy.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  /**
   * Nine CardView fields follow. Because they share one type, passing two of them in swapped order
   * would compile and cast fine but leave each field pointing at the other card.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cvAttendanceStatus;

  @NonNull
  public final androidx.cardview.widget.CardView cvHostelAttendanceStatusQuickAction;

  @NonNull
  public final androidx.cardview.widget.CardView cvHostelListGrid;

  @NonNull
  public final androidx.cardview.widget.CardView cvSearchView;

  @NonNull
  public final androidx.cardview.widget.CardView cvSelectAttendanceType;

  @NonNull
  public final androidx.cardview.widget.CardView cvSelectDate;

  @NonNull
  public final androidx.cardview.widget.CardView cvSelectFloor;

  @NonNull
  public final androidx.cardview.widget.CardView cvSelectWing;

  @NonNull
  public final androidx.cardview.widget.CardView cvSubmitHostelAttendance;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivGridList;

  @NonNull
  public final android.widget.RelativeLayout rlEmptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHostelStudentList;

  @NonNull
  public final android.widget.TextView tvAttendanceStatus;

  @NonNull
  public final android.widget.TextView tvAttendanceTitle;

  @NonNull
  public final android.widget.TextView tvAttendanceType;

  @NonNull
  public final android.widget.TextView tvFloor;

  @NonNull
  public final android.widget.TextView tvSelectedDate;

  @NonNull
  public final android.widget.TextView tvWing;

  /**
   * The super call comes first, then each field is stored once. _localFieldCount is the number of
   * observable fields ViewDataBinding tracks, which is 0 in the subclass.
   */
  protected ActivityTakeAttendanceInHostelBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, androidx.cardview.widget.CardView cvAttendanceStatus, androidx.cardview.widget.CardView cvHostelAttendanceStatusQuickAction, androidx.cardview.widget.CardView cvHostelListGrid, androidx.cardview.widget.CardView cvSearchView, androidx.cardview.widget.CardView cvSelectAttendanceType, androidx.cardview.widget.CardView cvSelectDate, androidx.cardview.widget.CardView cvSelectFloor, androidx.cardview.widget.CardView cvSelectWing, androidx.cardview.widget.CardView cvSubmitHostelAttendance, android.widget.ImageView ivBack, android.widget.ImageView ivGridList, android.widget.RelativeLayout rlEmptyView, androidx.recyclerview.widget.RecyclerView rvHostelStudentList, android.widget.TextView tvAttendanceStatus, android.widget.TextView tvAttendanceTitle, android.widget.TextView tvAttendanceType, android.widget.TextView tvFloor, android.widget.TextView tvSelectedDate, android.widget.TextView tvWing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cvAttendanceStatus = cvAttendanceStatus;
    this.cvHostelAttendanceStatusQuickAction = cvHostelAttendanceStatusQuickAction;
    this.cvHostelListGrid = cvHostelListGrid;
    this.cvSearchView = cvSearchView;
    this.cvSelectAttendanceType = cvSelectAttendanceType;
    this.cvSelectDate = cvSelectDate;
    this.cvSelectFloor = cvSelectFloor;
    this.cvSelectWing = cvSelectWing;
    this.cvSubmitHostelAttendance = cvSubmitHostelAttendance;
    this.ivBack = ivBack;
    this.ivGridList = ivGridList;
    this.rlEmptyView = rlEmptyView;
    this.rvHostelStudentList = rvHostelStudentList;
    this.tvAttendanceStatus = tvAttendanceStatus;
    this.tvAttendanceTitle = tvAttendanceTitle;
    this.tvAttendanceType = tvAttendanceType;
    this.tvFloor = tvFloor;
    this.tvSelectedDate = tvSelectedDate;
    this.tvWing = tvWing;
  }

  @NonNull
  public static ActivityTakeAttendanceInHostelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new hierarchy is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakeAttendanceInHostelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view lookup both happen inside inflateInternal for this layout id, and the
    // returned binding is cast here, so the id must resolve to a subclass of this type.
    return ViewDataBinding.<ActivityTakeAttendanceInHostelBinding>inflateInternal(inflater, R.layout.activity_take_attendance_in_hostel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTakeAttendanceInHostelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakeAttendanceInHostelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityTakeAttendanceInHostelBinding>inflateInternal(inflater, R.layout.activity_take_attendance_in_hostel, null, false, component);
  }

  public static ActivityTakeAttendanceInHostelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTakeAttendanceInHostelBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over an already inflated hierarchy instead of creating one; the view should
    // be that layout's root.
    return (ActivityTakeAttendanceInHostelBinding)bind(component, view, R.layout.activity_take_attendance_in_hostel);
  }
}
