/*
 * Gives typed access to the views of the hostel_staff_item_layout layout and to the
 * HostelStaffListDataFile.StaffData entry they display. Static inflate and bind overloads without
 * a component argument look up DataBindingUtil's default component and delegate to their
 * deprecated twins, which pass this layout's id to the ViewDataBinding library calls. The view
 * fields share their names with the room sub-item binding, but the data type differs. Subclasses
 * implement setSubData; getSubData just returns what was stored.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordazo.R;
import com.dordazo.hostel.model.HostelStaffListDataFile;

public abstract class HostelStaffItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final TextView tvBedName;

  @NonNull
  public final TextView tvBedUserName;

  /**
   * Staff entry last given to setSubData; getSubData returns it as is, and it is null before any
   * call.
   */
  @Bindable
  protected HostelStaffListDataFile.StaffData mSubData;

  protected HostelStaffItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline50, ImageView ivProfilePic, TextView tvBedName, TextView tvBedUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline50 = guideline50;
    this.ivProfilePic = ivProfilePic;
    this.tvBedName = tvBedName;
    this.tvBedUserName = tvBedUserName;
  }

  public abstract void setSubData(@Nullable HostelStaffListDataFile.StaffData subData);

  @Nullable
  public HostelStaffListDataFile.StaffData getSubData() {
    return mSubData;
  }

  @NonNull
  public static HostelStaffItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component, so this is the overload to use when no custom component is
    // in play.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HostelStaffItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this class's fixed layout under root, honouring attachToRoot as passed.
    return ViewDataBinding.<HostelStaffItemLayoutBinding>inflateInternal(inflater, R.layout.hostel_staff_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HostelStaffItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HostelStaffItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the returned binding's root must be added to a
    // hierarchy by the caller.
    return ViewDataBinding.<HostelStaffItemLayoutBinding>inflateInternal(inflater, R.layout.hostel_staff_item_layout, null, false, component);
  }

  public static HostelStaffItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HostelStaffItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding around a view that already exists, with this layout's id choosing the
    // binding class before the cast.
    return (HostelStaffItemLayoutBinding)bind(component, view, R.layout.hostel_staff_item_layout);
  }
}
