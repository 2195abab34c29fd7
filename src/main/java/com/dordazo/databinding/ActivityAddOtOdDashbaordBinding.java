/*
 * Data binding base for the activity_add_ot_od_dashbaord layout that exposes its tab strip,
 * toolbar and view pager as final fields. The static inflate and bind overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads call ViewDataBinding to inflate or bind the layout by its resource id. The concrete
 * subclass looks up the views and passes them to the protected constructor.
 */
package com.dordazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.dordazo.R;

public abstract class ActivityAddOtOdDashbaordBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The views arrive already resolved from the subclass. _localFieldCount is the number of
   * observable fields tracked by ViewDataBinding.
   */
  protected ActivityAddOtOdDashbaordBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
      TabLayout tabs, Toolbar toolbar, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }
  /**
   * This overload only adds the default component before delegating.
   */
  @NonNull
  public static ActivityAddOtOdDashbaordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityAddOtOdDashbaordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout under root and returns the binding for that layout id.
    // attachToRoot decides whether the new view is added to root or only uses its layout params.
    return androidx.databinding.ViewDataBinding.<ActivityAddOtOdDashbaordBinding>inflateInternal(inflater, R.layout.activity_add_ot_od_dashbaord, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityAddOtOdDashbaordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityAddOtOdDashbaordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view itself.
    return androidx.databinding.ViewDataBinding.<ActivityAddOtOdDashbaordBinding>inflateInternal(inflater, R.layout.activity_add_ot_od_dashbaord, null, false, component);
  }
  /**
   * Use this when the view was already inflated elsewhere.
   */
  @NonNull
  public static ActivityAddOtOdDashbaordBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityAddOtOdDashbaordBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_add_ot_od_dashbaord; otherwise the
    // lookup by layout id does not yield this type.
    return (ActivityAddOtOdDashbaordBinding)bind(component, view, R.layout.activity_add_ot_od_dashbaord);
  }
}
