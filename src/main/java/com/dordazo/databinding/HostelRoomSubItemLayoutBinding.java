/*
 * Gives typed access to the views of the hostel_room_sub_item_layout layout and to the
 * HostelStudentData item shown in them, and offers static inflate and bind entry points. Each
 * inflate overload without a component argument fetches DataBindingUtil's default component and
 * forwards to the deprecated overload that takes one, which hands the layout id to
 * ViewDataBinding.inflateInternal. The bind overloads follow the same pattern but wrap a view that
 * already exists instead of inflating. Subclasses must supply setSubData, while getSubData only
 * reads the field that setter fills.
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
import com.dordazo.hostel.model.HostelStudentData;

public abstract class HostelRoomSubItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final TextView tvBedName;

  @NonNull
  public final TextView tvBedUserName;

  /**
   * Item last passed to setSubData; it stays null until that call, and null is an accepted value.
   */
  @Bindable
  protected HostelStudentData mSubData;

  protected HostelRoomSubItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline50, ImageView ivProfilePic, TextView tvBedName, TextView tvBedUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline50 = guideline50;
    this.ivProfilePic = ivProfilePic;
    this.tvBedName = tvBedName;
    this.tvBedUserName = tvBedUserName;
  }

  public abstract void setSubData(@Nullable HostelStudentData subData);

  @Nullable
  public HostelStudentData getSubData() {
    return mSubData;
  }

  @NonNull
  public static HostelRoomSubItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component, so callers that do not manage components should use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HostelRoomSubItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the library inflater unchanged, together with this class's fixed
    // layout id.
    return ViewDataBinding.<HostelRoomSubItemLayoutBinding>inflateInternal(inflater, R.layout.hostel_room_sub_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HostelRoomSubItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HostelRoomSubItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached, so the caller must add
    // binding's root to a hierarchy itself.
    return ViewDataBinding.<HostelRoomSubItemLayoutBinding>inflateInternal(inflater, R.layout.hostel_room_sub_item_layout, null, false, component);
  }

  public static HostelRoomSubItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HostelRoomSubItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build around view, and the result is cast
    // to this abstract type.
    return (HostelRoomSubItemLayoutBinding)bind(component, view, R.layout.hostel_room_sub_item_layout);
  }
}
