/*
 * Exposes the tvTitleSelect TextView as a final field, set once by the protected constructor. The
 * inflate and bind overloads without a component fill in DataBindingUtil's default and forward.
 * Those that take a component pass this layout's id to ViewDataBinding and narrow the result by
 * cast.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordazo.R;

/**
 * Typed reference for one row of a selection list in layout_selection_list_item.
 */
public abstract class LayoutSelectionListItemBinding extends ViewDataBinding {
  /**
   * Comes from index 1 of the array that LayoutSelectionListItemBindingImpl maps; the root is not
   * exposed here.
   */
  @NonNull
  public final TextView tvTitleSelect;

  /**
   * _localFieldCount passes through to ViewDataBinding; the subclass gives 0.
   */
  protected LayoutSelectionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitleSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitleSelect = tvTitleSelect;
  }

  @NonNull
  public static LayoutSelectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the row is added to root; when false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutSelectionListItemBinding>inflateInternal(inflater, R.layout.layout_selection_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the row comes back detached.
    return ViewDataBinding.<LayoutSelectionListItemBinding>inflateInternal(inflater, R.layout.layout_selection_list_item, null, false, component);
  }

  public static LayoutSelectionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectionListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast narrows the general binding to this
    // type.
    return (LayoutSelectionListItemBinding)bind(component, view, R.layout.layout_selection_list_item);
  }
}
