/*
 * Holds final references to the toolbar's back image and title so that layouts including it can
 * reach them. inflate builds the custom_toolbar tree under an optional parent, and bind wraps an
 * existing one; both use the default component.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordazo.R;

/**
 * Typed holder for the views of custom_toolbar (back arrow and title), included by other layouts.
 */
public abstract class CustomToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPocketBack;

  @NonNull
  public final TextView txtPocketToolbar;

  protected CustomToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPocketBack, TextView txtPocketToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPocketBack = ivPocketBack;
    this.txtPocketToolbar = txtPocketToolbar;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // No overload takes a component, so the default one is always used. With attachToRoot true and
    // a non-null root, the toolbar is added to root.
    return ViewDataBinding.<CustomToolbarBinding>inflateInternal(inflater, R.layout.custom_toolbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View view) {
    // The view passed in must be the root of a custom_toolbar layout for the cast to hold.
    return (CustomToolbarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_toolbar);
  }
}
