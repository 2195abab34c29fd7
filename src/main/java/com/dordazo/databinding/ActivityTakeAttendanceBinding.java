/*
 * Factory and base type for activity_take_attendance. It declares no view fields, so callers reach
 * views through getRoot(). Every inflate or bind overload ends in ViewDataBinding with this layout
 * id and then casts the result. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.dordazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordazo.R;

public abstract class ActivityTakeAttendanceBinding extends androidx.databinding.ViewDataBinding {
  protected ActivityTakeAttendanceBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  @NonNull
  public static ActivityTakeAttendanceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTakeAttendanceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: with attachToRoot false, root only
    // supplies layout parameters and the caller attaches the result.
    return androidx.databinding.ViewDataBinding.<ActivityTakeAttendanceBinding>inflateInternal(inflater, R.layout.activity_take_attendance, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityTakeAttendanceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTakeAttendanceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned hierarchy is detached
    // until the caller adds getRoot() somewhere.
    return androidx.databinding.ViewDataBinding.<ActivityTakeAttendanceBinding>inflateInternal(inflater, R.layout.activity_take_attendance, null, false, component);
  }
  @NonNull
  public static ActivityTakeAttendanceBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTakeAttendanceBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Works on views already inflated from this layout rather than inflating new ones; the cast
    // holds only if the layout id maps to this type.
    return (ActivityTakeAttendanceBinding)bind(component, view, R.layout.activity_take_attendance);
  }
}
