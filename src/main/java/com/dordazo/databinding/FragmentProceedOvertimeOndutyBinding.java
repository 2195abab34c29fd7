/*
 * Gives the fragment_proceed_overtime_onduty layout a binding type with no view fields; its
 * constructor takes only the component, the root and the observed-field count. The static methods
 * are the way in. Those without a component use DataBindingUtil's default and forward to the
 * deprecated overloads, which give the layout id to ViewDataBinding to inflate the layout or bind
 * an existing view.
 */
package com.dordazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordazo.R;

public abstract class FragmentProceedOvertimeOndutyBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Receives no views, so the layout's content is reached only through the root view kept by
   * ViewDataBinding.
   */
  protected FragmentProceedOvertimeOndutyBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  @NonNull
  public static FragmentProceedOvertimeOndutyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only lends its layout parameters, and the inflated
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentProceedOvertimeOndutyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentProceedOvertimeOndutyBinding>inflateInternal(inflater, R.layout.fragment_proceed_overtime_onduty, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentProceedOvertimeOndutyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentProceedOvertimeOndutyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return androidx.databinding.ViewDataBinding.<FragmentProceedOvertimeOndutyBinding>inflateInternal(inflater, R.layout.fragment_proceed_overtime_onduty, null, false, component);
  }
  @NonNull
  public static FragmentProceedOvertimeOndutyBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentProceedOvertimeOndutyBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The view must be the root of fragment_proceed_overtime_onduty; the cast narrows the binding
    // that bind returns.
    return (FragmentProceedOvertimeOndutyBinding)bind(component, view, R.layout.fragment_proceed_overtime_onduty);
  }
}
