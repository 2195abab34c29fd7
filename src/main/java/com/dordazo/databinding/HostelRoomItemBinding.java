/*
 * Gives typed access to the five identified views of hostel_room_item: a header row, name text,
 * arrow image, expandable container and nested list. It also holds four bound values: a click
 * listener, the row position, the room record and the presenter. The static inflate and bind
 * methods build or wrap an instance, and the concrete subclass implements the setters, which store
 * a value and schedule a rebind.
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
 * Binding for hostel_room_item: one room; a tap on the header goes to presenter.checkIsDownload(roomData, position).
 */
public abstract class HostelRoomItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llRoomHeader;

  @NonNull
  public final android.widget.TextView txtRoomName;

  @NonNull
  public final android.widget.ImageView imgDetailsArrow;

  @NonNull
  public final android.widget.LinearLayout linearExpandTopicCategoryData;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewTopicListing;

  /**
   * Stored and returned by getPerformClick, but the header tap is wired from the presenter, room
   * and position only.
   */
  @Bindable
  protected com.dordazo.hostel.adapter.adapterInterface.HostelRoomItemClickListener mPerformClick;

  /**
   * Boxed so that it can be null. The binding pass unboxes null to 0 before passing it on.
   */
  @Bindable
  protected java.lang.Integer mPosition;

  @Bindable
  protected com.dordazo.hostel.model.FloorListWithRoomDataFile.RoomData mRoomData;

  /**
   * The adapter's view holder, whose checkIsDownload receives header taps.
   */
  @Bindable
  protected com.dordazo.hostel.adapter.HostelRoomAdapter.ViewHolder mPresenter;

  /**
   * Views arrive already cast by the subclass, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected HostelRoomItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llRoomHeader, android.widget.TextView txtRoomName, android.widget.ImageView imgDetailsArrow, android.widget.LinearLayout linearExpandTopicCategoryData, androidx.recyclerview.widget.RecyclerView recyclerViewTopicListing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoomHeader = llRoomHeader;
    this.txtRoomName = txtRoomName;
    this.imgDetailsArrow = imgDetailsArrow;
    this.linearExpandTopicCategoryData = linearExpandTopicCategoryData;
    this.recyclerViewTopicListing = recyclerViewTopicListing;
  }

  public abstract void setPerformClick(@Nullable com.dordazo.hostel.adapter.adapterInterface.HostelRoomItemClickListener performClick);

  @Nullable
  public com.dordazo.hostel.adapter.adapterInterface.HostelRoomItemClickListener getPerformClick() {
    return mPerformClick;
  }

  public abstract void setPosition(@Nullable java.lang.Integer position);

  @Nullable
  public java.lang.Integer getPosition() {
    return mPosition;
  }

  public abstract void setRoomData(@Nullable com.dordazo.hostel.model.FloorListWithRoomDataFile.RoomData roomData);

  @Nullable
  public com.dordazo.hostel.model.FloorListWithRoomDataFile.RoomData getRoomData() {
    return mRoomData;
  }

  public abstract void setPresenter(@Nullable com.dordazo.hostel.adapter.HostelRoomAdapter.ViewHolder presenter);

  @Nullable
  public com.dordazo.hostel.adapter.HostelRoomAdapter.ViewHolder getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates with the default component. When attachToRoot is false, root only lends layout
   * parameters and the view is returned unattached.
   */
  @NonNull
  public static HostelRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HostelRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses both the XML to inflate and the binding class that DataBindingUtil
    // creates for it.
    return ViewDataBinding.<HostelRoomItemBinding>inflateInternal(inflater, R.layout.hostel_room_item, root, attachToRoot, component);
  }

  /**
   * With no parent, the root gets no layout parameters from a container.
   */
  @NonNull
  public static HostelRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HostelRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HostelRoomItemBinding>inflateInternal(inflater, R.layout.hostel_room_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from hostel_room_item instead of inflating a new one.
   */
  public static HostelRoomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HostelRoomItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HostelRoomItemBinding)bind(component, view, R.layout.hostel_room_item);
  }
}
