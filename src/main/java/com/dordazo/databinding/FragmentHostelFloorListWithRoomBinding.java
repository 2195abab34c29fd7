/*
 * Exposes the RelativeLayout and RecyclerView of the fragment_hostel_floor_list_with_room layout
 * as public final fields and offers static factories that create the binding. Inflate and bind
 * calls without a component look up DataBindingUtil's default one and forward to the deprecated
 * overloads. Those overloads give the layout id to ViewDataBinding, which either inflates the
 * layout or attaches a binding to a view that already exists.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordazo.R;

/**
 * Binding for fragment_hostel_floor_list_with_room; the layout declares no variables.
 */
public abstract class FragmentHostelFloorListWithRoomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlEmptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRoomList;

  /**
   * Called by the concrete subclass with views it has already found; both are stored as passed,
   * and _localFieldCount goes to ViewDataBinding.
   */
  protected FragmentHostelFloorListWithRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rlEmptyView, androidx.recyclerview.widget.RecyclerView rvRoomList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlEmptyView = rlEmptyView;
    this.rvRoomList = rvRoomList;
  }

  @NonNull
  public static FragmentHostelFloorListWithRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only lends its layout parameters, and the inflated
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHostelFloorListWithRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHostelFloorListWithRoomBinding>inflateInternal(inflater, R.layout.fragment_hostel_floor_list_with_room, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHostelFloorListWithRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHostelFloorListWithRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller adds it to a
    // hierarchy.
    return ViewDataBinding.<FragmentHostelFloorListWithRoomBinding>inflateInternal(inflater, R.layout.fragment_hostel_floor_list_with_room, null, false, component);
  }

  /**
   * Uses the default component; the view has to be the root of this layout.
   */
  public static FragmentHostelFloorListWithRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHostelFloorListWithRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding.bind returns for
    // fragment_hostel_floor_list_with_room.
    return (FragmentHostelFloorListWithRoomBinding)bind(component, view, R.layout.fragment_hostel_floor_list_with_room);
  }
}
