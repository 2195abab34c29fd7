/*
 * Gives callers a typed binding for layout_flash_message_screen without exposing any views or
 * variables. Each inflate or bind overload that lacks a component fetches DataBindingUtil's
 * default component and forwards to its component-taking twin. That twin passes this layout's id
 * to ViewDataBinding and casts the result to this type.
 */
package com.dordazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordazo.R;

public abstract class LayoutFlashMessageScreenBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Stores nothing itself. With no public view fields, it only hands the component, root and
   * observed-field count to ViewDataBinding.
   */
  protected LayoutFlashMessageScreenBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  @NonNull
  public static LayoutFlashMessageScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutFlashMessageScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when false, root only
    // supplies layout parameters.
    return androidx.databinding.ViewDataBinding.<LayoutFlashMessageScreenBinding>inflateInternal(inflater, R.layout.layout_flash_message_screen, root, attachToRoot, component);
  }
  @NonNull
  public static LayoutFlashMessageScreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutFlashMessageScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the view comes back detached.
    return androidx.databinding.ViewDataBinding.<LayoutFlashMessageScreenBinding>inflateInternal(inflater, R.layout.layout_flash_message_screen, null, false, component);
  }
  @NonNull
  public static LayoutFlashMessageScreenBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutFlashMessageScreenBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast narrows the general binding to this
    // type.
    return (LayoutFlashMessageScreenBinding)bind(component, view, R.layout.layout_flash_message_screen);
  }
}
