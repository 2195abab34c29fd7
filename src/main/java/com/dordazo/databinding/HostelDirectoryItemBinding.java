/*
 * Gives typed access to the four identified views of the hostel_directory_item layout and holds
 * two bound values: a click listener and a student record. The static inflate and bind methods
 * create or wrap an instance. The setters are left to the concrete subclass, which stores the new
 * value and schedules a rebind, while the getters return the stored fields.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordazo.R;

/**
 * Binding for hostel_directory_item: one hostel user; the row opens the user and the call icon calls.
 */
public abstract class HostelDirectoryItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivProfilePic;

  @NonNull
  public final android.widget.TextView txtUserName;

  @NonNull
  public final android.widget.TextView txtRoomDetails;

  @NonNull
  public final android.widget.ImageView ivCall;

  /**
   * Read during the binding pass, which wires the row and call-icon handlers only when both this
   * and mHostelData are non-null.
   */
  @Bindable
  protected com.dordazo.hostel.adapter.adapterInterface.HostelDirectoryItemClickListener mPerformClick;

  @Bindable
  protected com.dordazo.hostel.model.HostelStudentData mHostelData;

  /**
   * The subclass calls this with views already looked up from the inflated tree, and
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected HostelDirectoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivProfilePic, android.widget.TextView txtUserName, android.widget.TextView txtRoomDetails, android.widget.ImageView ivCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfilePic = ivProfilePic;
    this.txtUserName = txtUserName;
    this.txtRoomDetails = txtRoomDetails;
    this.ivCall = ivCall;
  }

  public abstract void setPerformClick(@Nullable com.dordazo.hostel.adapter.adapterInterface.HostelDirectoryItemClickListener performClick);

  @Nullable
  public com.dordazo.hostel.adapter.adapterInterface.HostelDirectoryItemClickListener getPerformClick() {
    return mPerformClick;
  }

  public abstract void setHostelData(@Nullable com.dordazo.hostel.model.HostelStudentData hostelData);

  @Nullable
  public com.dordazo.hostel.model.HostelStudentData getHostelData() {
    return mHostelData;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, root only supplies
   * layout parameters and the new view is returned unattached.
   */
  @NonNull
  public static HostelDirectoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HostelDirectoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HostelDirectoryItemBinding>inflateInternal(inflater, R.layout.hostel_directory_item, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root is not attached anywhere and gets no layout parameters from
   * a container.
   */
  @NonNull
  public static HostelDirectoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HostelDirectoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HostelDirectoryItemBinding>inflateInternal(inflater, R.layout.hostel_directory_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static HostelDirectoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HostelDirectoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding class to build for the given view.
    return (HostelDirectoryItemBinding)bind(component, view, R.layout.hostel_directory_item);
  }
}
