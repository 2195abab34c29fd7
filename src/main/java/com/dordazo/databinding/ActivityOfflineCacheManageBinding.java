/*
 * Holds typed references to the views of the activity_offline_cache_manage layout and offers
 * static factories that either inflate that layout or attach to a view already built from it. Each
 * factory without a component argument supplies DataBindingUtil's default component and delegates
 * to the deprecated overload that takes one. That overload hands the layout id to the
 * ViewDataBinding helpers. A concrete subclass resolves the views and passes them to the
 * constructor, which stores each one once.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.dordazo.R;

public abstract class ActivityOfflineCacheManageBinding extends ViewDataBinding {

  /**
   * Every view field is final and non-null, so each matching id must exist in the layout; the
   * fields are assigned only in the constructor and never change for the binding's life.
   */
  @NonNull
  public final CardView basicData;

  @NonNull
  public final CardView cvDashboardData;

  @NonNull
  public final AppCompatImageView ivDashboardInfo;

  @NonNull
  public final ImageView ivDashboardRefresh;

  @NonNull
  public final AppCompatImageView ivGenericInfo;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final ImageView ivPocketBack;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llBasicDataLabel;

  @NonNull
  public final LinearLayout llDashboardLabel;

  @NonNull
  public final MaterialRippleLayout rippleItemArrowContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvLastSyncDashboardData;

  @NonNull
  public final AppCompatTextView tvLastSyncRefreshData;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtToolbar;

  /**
   * Protected, so only a subclass can build an instance, and it must pass views it has already
   * resolved; _localFieldCount goes to ViewDataBinding to size its table of observed fields.
   */
  protected ActivityOfflineCacheManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView basicData, CardView cvDashboardData,
      AppCompatImageView ivDashboardInfo, ImageView ivDashboardRefresh,
      AppCompatImageView ivGenericInfo, AppCompatImageView ivInfo, ImageView ivPocketBack,
      ImageView ivRefresh, LinearLayout llBasicDataLabel, LinearLayout llDashboardLabel,
      MaterialRippleLayout rippleItemArrowContainer, Toolbar toolbar,
      AppCompatTextView tvLastSyncDashboardData, AppCompatTextView tvLastSyncRefreshData,
      TextView txtSubTitle, TextView txtToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicData = basicData;
    this.cvDashboardData = cvDashboardData;
    this.ivDashboardInfo = ivDashboardInfo;
    this.ivDashboardRefresh = ivDashboardRefresh;
    this.ivGenericInfo = ivGenericInfo;
    this.ivInfo = ivInfo;
    this.ivPocketBack = ivPocketBack;
    this.ivRefresh = ivRefresh;
    this.llBasicDataLabel = llBasicDataLabel;
    this.llDashboardLabel = llDashboardLabel;
    this.rippleItemArrowContainer = rippleItemArrowContainer;
    this.toolbar = toolbar;
    this.tvLastSyncDashboardData = tvLastSyncDashboardData;
    this.tvLastSyncRefreshData = tvLastSyncRefreshData;
    this.txtSubTitle = txtSubTitle;
    this.txtToolbar = txtToolbar;
  }

  /**
   * Uses the app-wide default component; with attachToRoot false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityOfflineCacheManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflineCacheManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this always inflates activity_offline_cache_manage; the cast
    // narrows the generic result to this type.
    return (ActivityOfflineCacheManageBinding)ViewDataBinding.<ActivityOfflineCacheManageBinding>inflateInternal(inflater, R.layout.activity_offline_cache_manage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no parent-derived layout
   * parameters.
   */
  @NonNull
  public static ActivityOfflineCacheManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflineCacheManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach mean nothing is attached to any parent.
    return (ActivityOfflineCacheManageBinding)ViewDataBinding.<ActivityOfflineCacheManageBinding>inflateInternal(inflater, R.layout.activity_offline_cache_manage, null, false, component);
  }

  /**
   * Binds to an existing view hierarchy instead of inflating a new one, using the default
   * component.
   */
  public static ActivityOfflineCacheManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfflineCacheManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class for this layout id; the cast assumes the
    // view was inflated from this same layout.
    return (ActivityOfflineCacheManageBinding)bind(component, view, R.layout.activity_offline_cache_manage);
  }
}
