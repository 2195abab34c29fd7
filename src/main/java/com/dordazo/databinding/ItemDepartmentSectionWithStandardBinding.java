/*
 * Exposes the nested list and department-name text of item_department_section_with_standard as
 * typed fields. Static inflate and bind methods create or wrap the view tree. With no bound values
 * or setters, these fields are the only way this class offers to give the views their content.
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
import androidx.recyclerview.widget.RecyclerView;
import com.dordazo.R;

/**
 * Typed references to the views of one department section (name and its standards) in item_department_section_with_standard.
 */
public abstract class ItemDepartmentSectionWithStandardBinding extends ViewDataBinding {
  /**
   * A nested RecyclerView that needs its own layout manager and adapter before it lays out any
   * items.
   */
  @NonNull
  public final RecyclerView rvGuestCourseList;

  @NonNull
  public final TextView tvDepartmentName;

  /**
   * Called by the subclass with views already cast, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ItemDepartmentSectionWithStandardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGuestCourseList, TextView tvDepartmentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGuestCourseList = rvGuestCourseList;
    this.tvDepartmentName = tvDepartmentName;
  }

  /**
   * With attachToParent false, the parent only lends layout parameters and the view is returned
   * unattached.
   */
  @NonNull
  public static ItemDepartmentSectionWithStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDepartmentSectionWithStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemDepartmentSectionWithStandardBinding>inflateInternal(inflater, R.layout.item_department_section_with_standard, parent, attachToParent, component);
  }

  /**
   * With no parent, the root gets no layout parameters from a container.
   */
  @NonNull
  public static ItemDepartmentSectionWithStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDepartmentSectionWithStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDepartmentSectionWithStandardBinding>inflateInternal(inflater, R.layout.item_department_section_with_standard, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemDepartmentSectionWithStandardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDepartmentSectionWithStandardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDepartmentSectionWithStandardBinding)bind(component, view, R.layout.item_department_section_with_standard);
  }
}
