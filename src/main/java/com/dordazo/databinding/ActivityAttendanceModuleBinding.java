/*
 * Data binding base for activity_attendance_module that exposes no view fields, since that layout
 * gives no views ids. It only provides the static inflate and bind overloads. Those without a
 * component pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.
 */
package com.dordazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordazo.R;

public abstract class ActivityAttendanceModuleBinding extends androidx.databinding.ViewDataBinding {
  /**
   * This takes no view arguments because there are no id-bearing views to hand over.
   */
  protected ActivityAttendanceModuleBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  @NonNull
  public static ActivityAttendanceModuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // This overload adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityAttendanceModuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated by resource id, with root and attachToRoot behaving as in
    // LayoutInflater.
    return androidx.databinding.ViewDataBinding.<ActivityAttendanceModuleBinding>inflateInternal(inflater, R.layout.activity_attendance_module, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityAttendanceModuleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityAttendanceModuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // The root view has no parent; the caller attaches it.
    return androidx.databinding.ViewDataBinding.<ActivityAttendanceModuleBinding>inflateInternal(inflater, R.layout.activity_attendance_module, null, false, component);
  }
  @NonNull
  public static ActivityAttendanceModuleBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityAttendanceModuleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // This succeeds only for a view inflated from activity_attendance_module.
    return (ActivityAttendanceModuleBinding)bind(component, view, R.layout.activity_attendance_module);
  }
}
