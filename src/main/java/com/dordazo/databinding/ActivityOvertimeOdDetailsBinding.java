/*
 * Exposes typed references to the views of the activity_overtime_od_details layout, including its
 * app bar, scroll container, time-slot list and value text views. Static factories either inflate
 * that layout or bind to a view already built from it. The overloads without a component fill in
 * DataBindingUtil's default and delegate to the deprecated overloads that take one. Those call
 * into ViewDataBinding with this layout id. A subclass resolves the actual views and hands them to
 * the protected constructor.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dordazo.R;

public abstract class ActivityOvertimeOdDetailsBinding extends ViewDataBinding {

  /**
   * Each view field is final and non-null, so the layout must contain every one of these ids; the
   * fields are set once in the constructor.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

  @NonNull
  public final android.widget.LinearLayout linearOnDutyOvertimeType;

  @NonNull
  public final android.widget.LinearLayout linearReflectTo;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recylerViewTimeSlots;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final android.widget.TextView txtApprovedHoursValue;

  @NonNull
  public final android.widget.TextView txtDate;

  @NonNull
  public final android.widget.TextView txtEmployeeName;

  @NonNull
  public final android.widget.TextView txtNotAvailable;

  @NonNull
  public final android.widget.TextView txtOnDutyOvertimeType;

  @NonNull
  public final android.widget.TextView txtPayableMonthValue;

  @NonNull
  public final android.widget.TextView txtReflectToValue;

  @NonNull
  public final android.widget.TextView txtRequestTypeValue;

  /**
   * Only subclasses can call this, passing views they have already found; _localFieldCount is
   * forwarded so ViewDataBinding can size its observed-field table.
   */
  protected ActivityOvertimeOdDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, CoordinatorLayout coordinatorLayout,
      LinearLayout linearOnDutyOvertimeType, LinearLayout linearReflectTo,
      NestedScrollView nestedScrollView, RecyclerView recylerViewTimeSlots,
      CollapsingToolbarLayout toolbarLayout, TextView txtApprovedHoursValue, TextView txtDate,
      TextView txtEmployeeName, TextView txtNotAvailable, TextView txtOnDutyOvertimeType,
      TextView txtPayableMonthValue, TextView txtReflectToValue, TextView txtRequestTypeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.linearOnDutyOvertimeType = linearOnDutyOvertimeType;
    this.linearReflectTo = linearReflectTo;
    this.nestedScrollView = nestedScrollView;
    this.recylerViewTimeSlots = recylerViewTimeSlots;
    this.toolbarLayout = toolbarLayout;
    this.txtApprovedHoursValue = txtApprovedHoursValue;
    this.txtDate = txtDate;
    this.txtEmployeeName = txtEmployeeName;
    this.txtNotAvailable = txtNotAvailable;
    this.txtOnDutyOvertimeType = txtOnDutyOvertimeType;
    this.txtPayableMonthValue = txtPayableMonthValue;
    this.txtReflectToValue = txtReflectToValue;
    this.txtRequestTypeValue = txtRequestTypeValue;
  }

  /**
   * Delegates with the default component; when attachToRoot is false the caller is responsible for
   * adding the returned root view to a parent.
   */
  @NonNull
  public static ActivityOvertimeOdDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOvertimeOdDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hard-wires activity_overtime_od_details as the layout, then casts the generic
    // inflateInternal result to this binding type.
    return (ActivityOvertimeOdDetailsBinding)ViewDataBinding.<ActivityOvertimeOdDetailsBinding>inflateInternal(inflater, R.layout.activity_overtime_od_details, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the root view is returned unattached and without layout parameters taken
   * from any parent.
   */
  @NonNull
  public static ActivityOvertimeOdDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOvertimeOdDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the hierarchy is returned on its own.
    return (ActivityOvertimeOdDetailsBinding)ViewDataBinding.<ActivityOvertimeOdDetailsBinding>inflateInternal(inflater, R.layout.activity_overtime_od_details, null, false, component);
  }

  /**
   * Wraps a hierarchy that already exists rather than creating one, using the default component.
   */
  public static ActivityOvertimeOdDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOvertimeOdDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if the view was inflated from activity_overtime_od_details, because
    // ViewDataBinding.bind chooses the binding class by this layout id.
    return (ActivityOvertimeOdDetailsBinding)bind(component, view, R.layout.activity_overtime_od_details);
  }
}
