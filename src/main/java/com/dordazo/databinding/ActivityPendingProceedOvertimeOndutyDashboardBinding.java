/*
 * Holds typed references to the activity_pending_proceed_overtime_onduty_dashboard layout's views,
 * including a tab strip, a pager and a floating button. Four of the fields are bindings for
 * included layouts rather than plain views. The constructor registers each included binding with
 * this one so their rebinds run through it. Static factories either inflate the layout or bind to
 * an existing view. The overloads without a component supply the default and delegate to the
 * deprecated ones, which pass this layout id to ViewDataBinding.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.dordazo.R;

public abstract class ActivityPendingProceedOvertimeOndutyDashboardBinding extends ViewDataBinding {

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinateDashboard;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAddMenu;

  @NonNull
  public final RelativeLayout relativeForTooltip;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The four tooltip fields hold bindings of included layouts, not views; their own views are
   * reached through those objects.
   */
  @NonNull
  public final LayoutForPsTooltipBinding tooltipLayoutWithInfoCard;

  @NonNull
  public final LayoutForTooltipOverlayBinding tooltipLayoutWithOverlayCard;

  @NonNull
  public final ActivityPsTooltipExploreBinding tooltipLayoutWithTimer;

  @NonNull
  public final ActivityPsTooltipWithInfoBinding tooltipLayoutWithWebview;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Protected, so a subclass must supply every view and the four included bindings already
   * resolved; _localFieldCount sizes ViewDataBinding's observed-field table.
   */
  protected ActivityPendingProceedOvertimeOndutyDashboardBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CoordinatorLayout coordinateDashboard,
      FloatingActionButton fabAddMenu, RelativeLayout relativeForTooltip, TabLayout tabs,
      Toolbar toolbar, LayoutForPsTooltipBinding tooltipLayoutWithInfoCard,
      LayoutForTooltipOverlayBinding tooltipLayoutWithOverlayCard,
      ActivityPsTooltipExploreBinding tooltipLayoutWithTimer,
      ActivityPsTooltipWithInfoBinding tooltipLayoutWithWebview, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinateDashboard = coordinateDashboard;
    this.fabAddMenu = fabAddMenu;
    this.relativeForTooltip = relativeForTooltip;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tooltipLayoutWithInfoCard = tooltipLayoutWithInfoCard;
    // setContainedBinding makes this binding the container of the included one, so a rebind
    // requested on it is routed here; each included field is assigned first so the registered
    // object is the stored one.
    setContainedBinding(this.tooltipLayoutWithInfoCard);
    this.tooltipLayoutWithOverlayCard = tooltipLayoutWithOverlayCard;
    setContainedBinding(this.tooltipLayoutWithOverlayCard);
    this.tooltipLayoutWithTimer = tooltipLayoutWithTimer;
    setContainedBinding(this.tooltipLayoutWithTimer);
    this.tooltipLayoutWithWebview = tooltipLayoutWithWebview;
    setContainedBinding(this.tooltipLayoutWithWebview);
    this.viewpager = viewpager;
  }

  /**
   * Uses the default component; with attachToRoot false the caller must attach the returned root
   * view.
   */
  @NonNull
  public static ActivityPendingProceedOvertimeOndutyDashboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPendingProceedOvertimeOndutyDashboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Fixes the layout id so only this dashboard layout is inflated, and casts the generic result
    // to this type.
    return (ActivityPendingProceedOvertimeOndutyDashboardBinding)ViewDataBinding.<ActivityPendingProceedOvertimeOndutyDashboardBinding>inflateInternal(inflater, R.layout.activity_pending_proceed_overtime_onduty_dashboard, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the root detached and without parent-derived layout
   * parameters.
   */
  @NonNull
  public static ActivityPendingProceedOvertimeOndutyDashboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPendingProceedOvertimeOndutyDashboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false so the new hierarchy is not attached anywhere.
    return (ActivityPendingProceedOvertimeOndutyDashboardBinding)ViewDataBinding.<ActivityPendingProceedOvertimeOndutyDashboardBinding>inflateInternal(inflater, R.layout.activity_pending_proceed_overtime_onduty_dashboard, null, false, component);
  }

  /**
   * Binds to a hierarchy that already exists, using the default component.
   */
  public static ActivityPendingProceedOvertimeOndutyDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPendingProceedOvertimeOndutyDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding class from this layout id, so the cast holds only
    // for a view inflated from this layout.
    return (ActivityPendingProceedOvertimeOndutyDashboardBinding)bind(component, view, R.layout.activity_pending_proceed_overtime_onduty_dashboard);
  }
}
