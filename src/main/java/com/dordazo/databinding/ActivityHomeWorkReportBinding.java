/*
 * Holds typed references to the homework report layout's views and offers static ways to obtain
 * one. inflate creates the views from R.layout.activity_home_work_report, and bind attaches to a
 * view tree that already exists. When no component is given, both use
 * DataBindingUtil.getDefaultComponent() and hand the work to the data binding library. The
 * constructor stores every view passed in by a concrete subclass and registers the four included
 * tooltip layouts as contained bindings of this one.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;

/**
 * The class is abstract, so instances come only from a subclass that maps the layout's views; the
 * static methods return that subclass through the library.
 */
public abstract class ActivityHomeWorkReportBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout bgLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RelativeLayout relativeForTooltip;

  @NonNull
  public final RecyclerView rvHomeworkReport;

  /**
   * The four included tooltip layouts are held as binding objects, not plain views. Their field
   * names differ from the layout names; for example, tooltipLayoutWithTimer is typed as
   * ActivityPsTooltipExploreBinding.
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
  public final TextView txtCompleted;

  @NonNull
  public final TextView txtCountCompleted;

  @NonNull
  public final TextView txtCountNotCompleted;

  @NonNull
  public final TextView txtCountPartialCompleted;

  @NonNull
  public final TextView txtCountPending;

  @NonNull
  public final TextView txtNoDataAvailable;

  @NonNull
  public final TextView txtNotCompleted;

  @NonNull
  public final TextView txtPartialCompleted;

  @NonNull
  public final TextView txtPending;

  @NonNull
  public final TextView txtSelectAllAction;

  /**
   * After the local field count, the arguments come in alphabetical field order. Every field is
   * final, so each one must be assigned here exactly once.
   */
  protected ActivityHomeWorkReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout bgLayout, Button btnSubmit, RelativeLayout relativeForTooltip,
      RecyclerView rvHomeworkReport, LayoutForPsTooltipBinding tooltipLayoutWithInfoCard,
      LayoutForTooltipOverlayBinding tooltipLayoutWithOverlayCard,
      ActivityPsTooltipExploreBinding tooltipLayoutWithTimer,
      ActivityPsTooltipWithInfoBinding tooltipLayoutWithWebview, TextView txtCompleted,
      TextView txtCountCompleted, TextView txtCountNotCompleted, TextView txtCountPartialCompleted,
      TextView txtCountPending, TextView txtNoDataAvailable, TextView txtNotCompleted,
      TextView txtPartialCompleted, TextView txtPending, TextView txtSelectAllAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLayout = bgLayout;
    this.btnSubmit = btnSubmit;
    this.relativeForTooltip = relativeForTooltip;
    this.rvHomeworkReport = rvHomeworkReport;
    this.tooltipLayoutWithInfoCard = tooltipLayoutWithInfoCard;
    // Each included binding is registered with setContainedBinding right after it is assigned,
    // which links it to this binding as its parent. The same step repeats for all four.
    setContainedBinding(this.tooltipLayoutWithInfoCard);
    this.tooltipLayoutWithOverlayCard = tooltipLayoutWithOverlayCard;
    setContainedBinding(this.tooltipLayoutWithOverlayCard);
    this.tooltipLayoutWithTimer = tooltipLayoutWithTimer;
    setContainedBinding(this.tooltipLayoutWithTimer);
    this.tooltipLayoutWithWebview = tooltipLayoutWithWebview;
    setContainedBinding(this.tooltipLayoutWithWebview);
    this.txtCompleted = txtCompleted;
    this.txtCountCompleted = txtCountCompleted;
    this.txtCountNotCompleted = txtCountNotCompleted;
    this.txtCountPartialCompleted = txtCountPartialCompleted;
    this.txtCountPending = txtCountPending;
    this.txtNoDataAvailable = txtNoDataAvailable;
    this.txtNotCompleted = txtNotCompleted;
    this.txtPartialCompleted = txtPartialCompleted;
    this.txtPending = txtPending;
    this.txtSelectAllAction = txtSelectAllAction;
  }

  /**
   * The overload without a component supplies the default component and calls the deprecated
   * overload, which inflates the layout resource. It attaches the result to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityHomeWorkReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeWorkReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeWorkReportBinding>inflateInternal(inflater, R.layout.activity_home_work_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is not attached to
   * any ViewGroup.
   */
  @NonNull
  public static ActivityHomeWorkReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeWorkReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeWorkReportBinding>inflateInternal(inflater, R.layout.activity_home_work_report, null, false, component);
  }

  /**
   * For a view already inflated from this layout. The layout id is passed so the library builds
   * the binding for activity_home_work_report, and the result is then cast to this type.
   */
  public static ActivityHomeWorkReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeWorkReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHomeWorkReportBinding)bind(component, view, R.layout.activity_home_work_report);
  }
}
