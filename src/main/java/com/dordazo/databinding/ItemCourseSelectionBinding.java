/*
 * Exposes the card and course-name text of item_course_selection as typed fields and supplies
 * static inflate and bind methods. The class has no bound values or setters, so the views' content
 * can only be set through these fields.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dordazo.R;

/**
 * Typed references to the views of one standard (course) tile in item_course_selection.
 */
public abstract class ItemCourseSelectionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSelected;

  @NonNull
  public final TextView tvCourseName;

  /**
   * The subclass passes views already looked up from the inflated tree, and _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected ItemCourseSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvSelected, TextView tvCourseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSelected = cvSelected;
    this.tvCourseName = tvCourseName;
  }

  /**
   * With attachToParent false, the parent only supplies layout parameters and the view comes back
   * unattached.
   */
  @NonNull
  public static ItemCourseSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseSelectionBinding>inflateInternal(inflater, R.layout.item_course_selection, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ItemCourseSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseSelectionBinding>inflateInternal(inflater, R.layout.item_course_selection, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_course_selection instead of creating one.
   */
  public static ItemCourseSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding class to build for the view.
    return (ItemCourseSelectionBinding)bind(component, view, R.layout.item_course_selection);
  }
}
