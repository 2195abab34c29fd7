/*
 * Exposes the bottom sheet layout's views as final fields: a border image, a LinearLayout, a
 * RecyclerView and two text views. It also provides static factories tied to
 * R.layout.pocket_bottom_sheet. Each factory delegates to inflateInternal or bind on
 * ViewDataBinding, and the overloads without a component use DataBindingUtil's default. The root
 * view is not one of the fields.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;

public abstract class PocketBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBorder;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final RecyclerView rvBottomSheet;

  @NonNull
  public final TextView txtApply;

  @NonNull
  public final TextView txtHeading;

  /**
   * The parameter order must match the subclass's super call, which passes slots 1, 2, 5, 4 and 3
   * in that order.
   */
  protected PocketBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBorder, LinearLayout linearLayout5, RecyclerView rvBottomSheet,
      TextView txtApply, TextView txtHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBorder = ivBorder;
    this.linearLayout5 = linearLayout5;
    this.rvBottomSheet = rvBottomSheet;
    this.txtApply = txtApply;
    this.txtHeading = txtHeading;
  }

  @NonNull
  public static PocketBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout params whether or not the sheet is attached
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PocketBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PocketBottomSheetBinding>inflateInternal(inflater, R.layout.pocket_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static PocketBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PocketBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the sheet is returned unattached and
    // without parent layout params.
    return ViewDataBinding.<PocketBottomSheetBinding>inflateInternal(inflater, R.layout.pocket_bottom_sheet, null, false, component);
  }

  public static PocketBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PocketBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from pocket_bottom_sheet.
    return (PocketBottomSheetBinding)bind(component, view, R.layout.pocket_bottom_sheet);
  }
}
