/*
 * Declares the binding for one attendance history row: final fields for the card, three
 * guidelines, the class-name, filled-by and time texts, present/absent/leave labels with their
 * totals, and divider views. Two bindable variables, a history model entry and a click listener,
 * have abstract setters that a concrete subclass must implement and plain getters that read the
 * protected fields. Instances come from the static inflate overloads or bind, all keyed to
 * attendance_show_item_layout.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordazo.R;
import com.dordazo.attendance.adapterinterface.AttendanceHistoryListener;
import com.dordazo.attendance.model.AttendanceHistoryModel;

public abstract class AttendanceShowItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvHistoryCard;

  /**
   * The three guidelines follow the 33, 50 and 66 in their names, with viewLine33 and viewLine66
   * pairing with the first and last.
   */
  @NonNull
  public final Guideline startGuideline33;

  @NonNull
  public final Guideline startGuideline50;

  @NonNull
  public final Guideline startGuideline66;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvFilledBy;

  @NonNull
  public final TextView tvFilledTime;

  @NonNull
  public final TextView tvLblAbsent;

  @NonNull
  public final TextView tvLblLeave;

  @NonNull
  public final TextView tvLblPresent;

  @NonNull
  public final TextView tvTotalAbsent;

  @NonNull
  public final TextView tvTotalLeave;

  @NonNull
  public final TextView tvTotalPresent;

  @NonNull
  public final View view5;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewCenterLine;

  @NonNull
  public final View viewLine33;

  @NonNull
  public final View viewLine66;

  /**
   * The row's data entry; it starts null and the getter returns whatever the subclass setter last
   * stored.
   */
  @Bindable
  protected AttendanceHistoryModel.Info mHistoryModel;

  /**
   * Handler for row actions; it also starts null until setItemClickListener assigns it.
   */
  @Bindable
  protected AttendanceHistoryListener mItemClickListener;

  /**
   * Stores every view in place; unlike the leaderboard binding, this layout has no included
   * bindings to register.
   */
  protected AttendanceShowItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvHistoryCard, Guideline startGuideline33,
      Guideline startGuideline50, Guideline startGuideline66, TextView tvClassName,
      TextView tvFilledBy, TextView tvFilledTime, TextView tvLblAbsent, TextView tvLblLeave,
      TextView tvLblPresent, TextView tvTotalAbsent, TextView tvTotalLeave, TextView tvTotalPresent,
      View view5, View viewBottomLine, View viewCenterLine, View viewLine33, View viewLine66) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHistoryCard = cvHistoryCard;
    this.startGuideline33 = startGuideline33;
    this.startGuideline50 = startGuideline50;
    this.startGuideline66 = startGuideline66;
    this.tvClassName = tvClassName;
    this.tvFilledBy = tvFilledBy;
    this.tvFilledTime = tvFilledTime;
    this.tvLblAbsent = tvLblAbsent;
    this.tvLblLeave = tvLblLeave;
    this.tvLblPresent = tvLblPresent;
    this.tvTotalAbsent = tvTotalAbsent;
    this.tvTotalLeave = tvTotalLeave;
    this.tvTotalPresent = tvTotalPresent;
    this.view5 = view5;
    this.viewBottomLine = viewBottomLine;
    this.viewCenterLine = viewCenterLine;
    this.viewLine33 = viewLine33;
    this.viewLine66 = viewLine66;
  }

  /**
   * Abstract so that the concrete binding can store the model and schedule the matching view
   * updates.
   */
  public abstract void setHistoryModel(@Nullable AttendanceHistoryModel.Info historyModel);

  @Nullable
  public AttendanceHistoryModel.Info getHistoryModel() {
    return mHistoryModel;
  }

  /**
   * Same contract as setHistoryModel, for the click listener.
   */
  public abstract void setItemClickListener(@Nullable AttendanceHistoryListener itemClickListener);

  @Nullable
  public AttendanceHistoryListener getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static AttendanceShowItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AttendanceShowItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttendanceShowItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with attendance_show_item_layout; with attachToRoot false,
    // root only supplies layout params.
    return ViewDataBinding.<AttendanceShowItemLayoutBinding>inflateInternal(inflater, R.layout.attendance_show_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AttendanceShowItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is not attached and has no parent layout params.
    return ViewDataBinding.<AttendanceShowItemLayoutBinding>inflateInternal(inflater, R.layout.attendance_show_item_layout, null, false, component);
  }

  @NonNull
  public static AttendanceShowItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static AttendanceShowItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from attendance_show_item_layout and casts the result to this
    // type; the return is marked @Nullable.
    return (AttendanceShowItemLayoutBinding)bind(component, view, R.layout.attendance_show_item_layout);
  }
}
