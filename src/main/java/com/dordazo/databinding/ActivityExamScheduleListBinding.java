/*
 * Holds typed references to the views of the exam schedule list layout, plus four bindings for the
 * tooltip layouts included in it. A concrete subclass supplies all of these through the protected
 * constructor. The constructor stores each one and registers every included binding with
 * setContainedBinding, so each child is linked to this parent. Each static inflate and bind
 * overload without a component forwards to a deprecated overload with DataBindingUtil's default
 * component. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_exam_schedule_list, so each returned instance belongs to that layout.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dordazo.R;

/**
 * Abstract so that a subclass supplies the concrete views and child bindings; every public field
 * is final and set once in the constructor.
 */
public abstract class ActivityExamScheduleListBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout bgLayout;

  @NonNull
  public final CardView bottomSheet;

  @NonNull
  public final LinearLayout bottomSheetToolbar;

  @NonNull
  public final Button btnClerFilerExamList;

  @NonNull
  public final Button btnFilterExamList;

  @NonNull
  public final CardView cardViewMyResultContainer;

  @NonNull
  public final CoordinatorLayout coordinateLayout;

  @NonNull
  public final EditText etAddEventClass;

  @NonNull
  public final EditText etAddEventDepartment;

  @NonNull
  public final EditText etAddEventSubject;

  @NonNull
  public final EditText etFilterFromDate;

  @NonNull
  public final EditText etFilterToDate;

  @NonNull
  public final EditText etSelectStandard;

  @NonNull
  public final EditText etStatusList;

  @NonNull
  public final FloatingActionButton fabCreateExam;

  @NonNull
  public final ImageButton ibBottomSheetClose;

  /**
   * Despite its name, this field holds a NestedScrollView, not an included binding; the four
   * tooltip fields are the included layouts.
   */
  @NonNull
  public final NestedScrollView include;

  @NonNull
  public final LinearLayout linearEntryList;

  @NonNull
  public final LinearLayout linearExamSchedulesContainer;

  @NonNull
  public final LinearLayout linearMyResultContainer;

  @NonNull
  public final LinearLayout llAddEventClassAudience;

  @NonNull
  public final RelativeLayout relativeForTooltip;

  @NonNull
  public final RecyclerView rvExamList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * This is a child binding rather than a view; its own views are reached through its own fields.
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
  public final TextView txtBSToolbarTitle;

  @NonNull
  public final TextView txtNoDataAvailable;

  /**
   * The arguments are stored as given, so a subclass must pass them in exactly this order. For
   * example, etAddEventClass, etAddEventDepartment and etAddEventSubject arrive as slots 22, 20
   * and 23. _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass
   * passes 4, one per included binding.
   */
  protected ActivityExamScheduleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout bgLayout, CardView bottomSheet,
      LinearLayout bottomSheetToolbar, Button btnClerFilerExamList, Button btnFilterExamList,
      CardView cardViewMyResultContainer, CoordinatorLayout coordinateLayout,
      EditText etAddEventClass, EditText etAddEventDepartment, EditText etAddEventSubject,
      EditText etFilterFromDate, EditText etFilterToDate, EditText etSelectStandard,
      EditText etStatusList, FloatingActionButton fabCreateExam, ImageButton ibBottomSheetClose,
      NestedScrollView include, LinearLayout linearEntryList,
      LinearLayout linearExamSchedulesContainer, LinearLayout linearMyResultContainer,
      LinearLayout llAddEventClassAudience, RelativeLayout relativeForTooltip,
      RecyclerView rvExamList, SwipeRefreshLayout swipeRefresh,
      LayoutForPsTooltipBinding tooltipLayoutWithInfoCard,
      LayoutForTooltipOverlayBinding tooltipLayoutWithOverlayCard,
      ActivityPsTooltipExploreBinding tooltipLayoutWithTimer,
      ActivityPsTooltipWithInfoBinding tooltipLayoutWithWebview, TextView txtBSToolbarTitle,
      TextView txtNoDataAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLayout = bgLayout;
    this.bottomSheet = bottomSheet;
    this.bottomSheetToolbar = bottomSheetToolbar;
    this.btnClerFilerExamList = btnClerFilerExamList;
    this.btnFilterExamList = btnFilterExamList;
    this.cardViewMyResultContainer = cardViewMyResultContainer;
    this.coordinateLayout = coordinateLayout;
    this.etAddEventClass = etAddEventClass;
    this.etAddEventDepartment = etAddEventDepartment;
    this.etAddEventSubject = etAddEventSubject;
    this.etFilterFromDate = etFilterFromDate;
    this.etFilterToDate = etFilterToDate;
    this.etSelectStandard = etSelectStandard;
    this.etStatusList = etStatusList;
    this.fabCreateExam = fabCreateExam;
    this.ibBottomSheetClose = ibBottomSheetClose;
    this.include = include;
    this.linearEntryList = linearEntryList;
    this.linearExamSchedulesContainer = linearExamSchedulesContainer;
    this.linearMyResultContainer = linearMyResultContainer;
    this.llAddEventClassAudience = llAddEventClassAudience;
    this.relativeForTooltip = relativeForTooltip;
    this.rvExamList = rvExamList;
    this.swipeRefresh = swipeRefresh;
    this.tooltipLayoutWithInfoCard = tooltipLayoutWithInfoCard;
    // setContainedBinding makes this binding the containing parent of the child, so a rebind
    // requested by the child goes through the parent. Each of the four tooltip bindings is
    // registered right after it is stored, so none is left unlinked.
    setContainedBinding(this.tooltipLayoutWithInfoCard);
    this.tooltipLayoutWithOverlayCard = tooltipLayoutWithOverlayCard;
    setContainedBinding(this.tooltipLayoutWithOverlayCard);
    this.tooltipLayoutWithTimer = tooltipLayoutWithTimer;
    setContainedBinding(this.tooltipLayoutWithTimer);
    this.tooltipLayoutWithWebview = tooltipLayoutWithWebview;
    setContainedBinding(this.tooltipLayoutWithWebview);
    this.txtBSToolbarTitle = txtBSToolbarTitle;
    this.txtNoDataAvailable = txtNoDataAvailable;
  }

  @NonNull
  public static ActivityExamScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so this gives the same result as the
    // four-argument overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // casts the binding it creates to this type.
    return ViewDataBinding.<ActivityExamScheduleListBinding>inflateInternal(inflater, R.layout.activity_exam_schedule_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, the same way the three-argument overload does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view comes back detached and no parent
    // supplies its layout params.
    return ViewDataBinding.<ActivityExamScheduleListBinding>inflateInternal(inflater, R.layout.activity_exam_schedule_list, null, false, component);
  }

  public static ActivityExamScheduleListBinding bind(@NonNull View view) {
    // Forwards with the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamScheduleListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind is given this layout's id, and its result is cast to this type. The view
    // must therefore come from activity_exam_schedule_list for the cast to hold.
    return (ActivityExamScheduleListBinding)bind(component, view, R.layout.activity_exam_schedule_list);
  }
}
