/*
 * Offers static entry points that return a typed binding for the selection bottom sheet, and holds
 * the three views a subclass passes to the constructor. The inflate overloads either attach to a
 * given parent or build a detached tree, and all of them call ViewDataBinding.inflateInternal with
 * the bottom_sheet_selection_item id. bind wraps a view that was already inflated. Overloads
 * without a component use DataBindingUtil's default.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordazo.R;

/**
 * Typed references for the selection bottom sheet in bottom_sheet_selection_item: its heading, list and apply button.
 */
public abstract class BottomSheetSelectionItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvHeading;

  /**
   * Both TextViews share a type, so the order tvApply then tvHeading must match the subclass's
   * arguments or the fields point at the wrong views.
   */
  protected BottomSheetSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList, TextView tvApply, TextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvApply = tvApply;
    this.tvHeading = tvHeading;
  }

  @NonNull
  public static BottomSheetSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSelectionItemBinding>inflateInternal(inflater, R.layout.bottom_sheet_selection_item, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the tree is built detached and the caller must attach getRoot().
    return ViewDataBinding.<BottomSheetSelectionItemBinding>inflateInternal(inflater, R.layout.bottom_sheet_selection_item, null, false, component);
  }

  public static BottomSheetSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSelectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from bottom_sheet_selection_item for the cast to hold.
    return (BottomSheetSelectionItemBinding)bind(component, view, R.layout.bottom_sheet_selection_item);
  }
}
