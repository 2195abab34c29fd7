/*
 * Declares typed handles for the activity_holiday_calender layout: one public final field per
 * identified view, plus four bindings of included tooltip layouts. The protected constructor is
 * the only writer of these fields and is reached from a subclass constructor that supplies every
 * view. The static inflate and bind methods are the way in: they either inflate that layout or
 * wrap an existing view tree, and return this abstract type. The overloads without a component
 * parameter fill in DataBindingUtil's default component, then delegate to the deprecated overloads
 * that take it explicitly.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dordazo.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class ActivityHolidayCalenderBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Eight fields share the CardView type. In the constructor they are told apart only by parameter
   * position.
   */
  @NonNull
  public final CardView bottomSheet;

  @NonNull
  public final CardView bottomSheetDetailHoliday;

  @NonNull
  public final CardView bottomSheetFilter;

  /**
   * These two, like imgConnection, are typed as ImageView rather than as buttons, so callers
   * attach click handling through the View API.
   */
  @NonNull
  public final ImageView btToggleTextStaff;

  @NonNull
  public final ImageView btnCloseDetailBottomSheet;

  /**
   * calendarToolbar and toolbar are both Toolbar. Swapping their constructor arguments would
   * compile and silently wire each to the other's field.
   */
  @NonNull
  public final Toolbar calendarToolbar;

  /**
   * Typed as the library's MaterialCalendarView, so callers can use its calendar API without
   * casting.
   */
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final CardView cardSelectClas;

  @NonNull
  public final CardView cardSelectJob;

  @NonNull
  public final CardView cardSelectType;

  /**
   * Both select-all checkboxes share one type. Only their constructor position separates them.
   */
  @NonNull
  public final CheckBox cbSelectAllClass;

  @NonNull
  public final CheckBox cbSelectAllJob;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout countContainer;

  @NonNull
  public final LinearLayout dummyView;

  @NonNull
  public final CardView eventListCard;

  @NonNull
  public final LinearLayout eventListContainer;

  @NonNull
  public final LinearLayout eventListData;

  /**
   * The menu and the two buttons after it come from the same floating-action library. The menu
   * type differs from the button type, so callers need no cast to reach menu-specific methods.
   */
  @NonNull
  public final FloatingActionMenu fabCreateHoliday;

  @NonNull
  public final FloatingActionButton fabHalfDayBtn;

  @NonNull
  public final FloatingActionButton fabHolidayEventBtn;

  @NonNull
  public final CardView holidayDetailsCard;

  @NonNull
  public final ImageView imgConnection;

  @NonNull
  public final LinearLayout linearRecyclerViewContainer;

  @NonNull
  public final LinearLayout llClasContainer;

  @NonNull
  public final LinearLayout llClassContainerMain;

  @NonNull
  public final LinearLayout llDateContainer;

  @NonNull
  public final LinearLayout llDaysFrequencyContainer;

  @NonNull
  public final LinearLayout llJobContainer;

  @NonNull
  public final LinearLayout llSelectRoleJobContainer;

  @NonNull
  public final LinearLayout lytExpandTextStaff;

  @NonNull
  public final LinearLayout lytNoConnection;

  @NonNull
  public final RelativeLayout mainContainer;

  /**
   * nestedInclude, nestedScrollView and scrollDetails are three separate NestedScrollView handles.
   * Because they share a type, a swap in the constructor's arguments would compile unnoticed.
   */
  @NonNull
  public final NestedScrollView nestedInclude;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout noConnectionContainer;

  /**
   * Two ProgressBar handles with near-identical names. Keep their argument order straight when
   * editing the constructor.
   */
  @NonNull
  public final ProgressBar progressBarHorizontal;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Nine RecyclerView parameters appear one after another in the constructor. A reordering there
   * would compile but attach lists to the wrong fields.
   */
  @NonNull
  public final RecyclerView rvAllLeaveList;

  @NonNull
  public final RecyclerView rvClassList;

  @NonNull
  public final RecyclerView rvDetailClassList;

  @NonNull
  public final RecyclerView rvDetailRoleList;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final RecyclerView rvJobList;

  @NonNull
  public final RecyclerView rvSelectRoles;

  @NonNull
  public final RecyclerView rvTypeList;

  @NonNull
  public final RecyclerView rvWeekOffList;

  @NonNull
  public final NestedScrollView scrollDetails;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * The four tooltip fields hold bindings of included layouts, not views. The constructor
   * registers each one as a contained binding.
   */
  @NonNull
  public final LayoutForPsTooltipBinding tooltipLayoutWithInfoCard;

  @NonNull
  public final LayoutForTooltipOverlayBinding tooltipLayoutWithOverlayCard;

  @NonNull
  public final ActivityPsTooltipExploreBinding tooltipLayoutWithTimer;

  @NonNull
  public final ActivityPsTooltipWithInfoBinding tooltipLayoutWithWebview;

  /**
   * Nineteen TextView fields follow, and their constructor parameters are also consecutive and
   * share one type. Keep names and positions aligned when adding or removing one.
   */
  @NonNull
  public final TextView txtApplyFilter;

  @NonNull
  public final TextView txtBottomSheetFilterTitle;

  @NonNull
  public final TextView txtClassList;

  @NonNull
  public final TextView txtClearFilter;

  @NonNull
  public final TextView txtConnectionTitle;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateRange;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtEventName;

  @NonNull
  public final TextView txtLeaveCount;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtNoDataAvailable;

  @NonNull
  public final TextView txtRoleList;

  @NonNull
  public final TextView txtSelectClassTag;

  @NonNull
  public final TextView txtSelectJobTag;

  @NonNull
  public final TextView txtSelectTypeTag;

  @NonNull
  public final TextView txtViewAllLeaves;

  @NonNull
  public final TextView txtWeekOffFrequency;

  /**
   * Last field and last constructor parameter. Both fields and parameters run in name order, so a
   * new view should be placed in step in both lists.
   */
  @NonNull
  public final LinearLayout viewBlur;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields it tracks.
   * Every other argument is stored in the field of the same name.
   */
  protected ActivityHolidayCalenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CardView bottomSheet, CardView bottomSheetDetailHoliday,
      CardView bottomSheetFilter, ImageView btToggleTextStaff, ImageView btnCloseDetailBottomSheet,
      Toolbar calendarToolbar, MaterialCalendarView calendarView, CardView cardSelectClas,
      CardView cardSelectJob, CardView cardSelectType, CheckBox cbSelectAllClass,
      CheckBox cbSelectAllJob, CoordinatorLayout coordinatorLayout, ConstraintLayout countContainer,
      LinearLayout dummyView, CardView eventListCard, LinearLayout eventListContainer,
      LinearLayout eventListData, FloatingActionMenu fabCreateHoliday,
      FloatingActionButton fabHalfDayBtn, FloatingActionButton fabHolidayEventBtn,
      CardView holidayDetailsCard, ImageView imgConnection, LinearLayout linearRecyclerViewContainer,
      LinearLayout llClasContainer, LinearLayout llClassContainerMain, LinearLayout llDateContainer,
      LinearLayout llDaysFrequencyContainer, LinearLayout llJobContainer,
      LinearLayout llSelectRoleJobContainer, LinearLayout lytExpandTextStaff,
      LinearLayout lytNoConnection, RelativeLayout mainContainer, NestedScrollView nestedInclude,
      NestedScrollView nestedScrollView, RelativeLayout noConnectionContainer,
      ProgressBar progressBarHorizontal, ProgressBar progressbar, RecyclerView rvAllLeaveList,
      RecyclerView rvClassList, RecyclerView rvDetailClassList, RecyclerView rvDetailRoleList,
      RecyclerView rvEvents, RecyclerView rvJobList, RecyclerView rvSelectRoles,
      RecyclerView rvTypeList, RecyclerView rvWeekOffList, NestedScrollView scrollDetails,
      Toolbar toolbar, CollapsingToolbarLayout toolbarLayout,
      LayoutForPsTooltipBinding tooltipLayoutWithInfoCard,
      LayoutForTooltipOverlayBinding tooltipLayoutWithOverlayCard,
      ActivityPsTooltipExploreBinding tooltipLayoutWithTimer,
      ActivityPsTooltipWithInfoBinding tooltipLayoutWithWebview, TextView txtApplyFilter,
      TextView txtBottomSheetFilterTitle, TextView txtClassList, TextView txtClearFilter,
      TextView txtConnectionTitle, TextView txtDate, TextView txtDateRange, TextView txtDay,
      TextView txtDetails, TextView txtEventName, TextView txtLeaveCount, TextView txtMonth,
      TextView txtNoDataAvailable, TextView txtRoleList, TextView txtSelectClassTag,
      TextView txtSelectJobTag, TextView txtSelectTypeTag, TextView txtViewAllLeaves,
      TextView txtWeekOffFrequency, LinearLayout viewBlur) {
    // This call must come first, as Java requires. The parent also keeps _root as this binding's
    // root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomSheet = bottomSheet;
    this.bottomSheetDetailHoliday = bottomSheetDetailHoliday;
    this.bottomSheetFilter = bottomSheetFilter;
    this.btToggleTextStaff = btToggleTextStaff;
    this.btnCloseDetailBottomSheet = btnCloseDetailBottomSheet;
    this.calendarToolbar = calendarToolbar;
    this.calendarView = calendarView;
    this.cardSelectClas = cardSelectClas;
    this.cardSelectJob = cardSelectJob;
    this.cardSelectType = cardSelectType;
    this.cbSelectAllClass = cbSelectAllClass;
    this.cbSelectAllJob = cbSelectAllJob;
    this.coordinatorLayout = coordinatorLayout;
    this.countContainer = countContainer;
    this.dummyView = dummyView;
    this.eventListCard = eventListCard;
    this.eventListContainer = eventListContainer;
    this.eventListData = eventListData;
    this.fabCreateHoliday = fabCreateHoliday;
    this.fabHalfDayBtn = fabHalfDayBtn;
    this.fabHolidayEventBtn = fabHolidayEventBtn;
    this.holidayDetailsCard = holidayDetailsCard;
    this.imgConnection = imgConnection;
    this.linearRecyclerViewContainer = linearRecyclerViewContainer;
    this.llClasContainer = llClasContainer;
    this.llClassContainerMain = llClassContainerMain;
    this.llDateContainer = llDateContainer;
    this.llDaysFrequencyContainer = llDaysFrequencyContainer;
    this.llJobContainer = llJobContainer;
    this.llSelectRoleJobContainer = llSelectRoleJobContainer;
    this.lytExpandTextStaff = lytExpandTextStaff;
    this.lytNoConnection = lytNoConnection;
    this.mainContainer = mainContainer;
    this.nestedInclude = nestedInclude;
    this.nestedScrollView = nestedScrollView;
    this.noConnectionContainer = noConnectionContainer;
    this.progressBarHorizontal = progressBarHorizontal;
    this.progressbar = progressbar;
    this.rvAllLeaveList = rvAllLeaveList;
    this.rvClassList = rvClassList;
    this.rvDetailClassList = rvDetailClassList;
    this.rvDetailRoleList = rvDetailRoleList;
    this.rvEvents = rvEvents;
    this.rvJobList = rvJobList;
    this.rvSelectRoles = rvSelectRoles;
    this.rvTypeList = rvTypeList;
    this.rvWeekOffList = rvWeekOffList;
    this.scrollDetails = scrollDetails;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tooltipLayoutWithInfoCard = tooltipLayoutWithInfoCard;
    // setContainedBinding records this binding as the child's container, so the child's rebind
    // requests are routed through this binding. Each of the four includes is registered right
    // after it is stored.
    setContainedBinding(this.tooltipLayoutWithInfoCard);
    this.tooltipLayoutWithOverlayCard = tooltipLayoutWithOverlayCard;
    setContainedBinding(this.tooltipLayoutWithOverlayCard);
    this.tooltipLayoutWithTimer = tooltipLayoutWithTimer;
    setContainedBinding(this.tooltipLayoutWithTimer);
    this.tooltipLayoutWithWebview = tooltipLayoutWithWebview;
    setContainedBinding(this.tooltipLayoutWithWebview);
    this.txtApplyFilter = txtApplyFilter;
    this.txtBottomSheetFilterTitle = txtBottomSheetFilterTitle;
    this.txtClassList = txtClassList;
    this.txtClearFilter = txtClearFilter;
    this.txtConnectionTitle = txtConnectionTitle;
    this.txtDate = txtDate;
    this.txtDateRange = txtDateRange;
    this.txtDay = txtDay;
    this.txtDetails = txtDetails;
    this.txtEventName = txtEventName;
    this.txtLeaveCount = txtLeaveCount;
    this.txtMonth = txtMonth;
    this.txtNoDataAvailable = txtNoDataAvailable;
    this.txtRoleList = txtRoleList;
    this.txtSelectClassTag = txtSelectClassTag;
    this.txtSelectJobTag = txtSelectJobTag;
    this.txtSelectTypeTag = txtSelectTypeTag;
    this.txtViewAllLeaves = txtViewAllLeaves;
    this.txtWeekOffFrequency = txtWeekOffFrequency;
    this.viewBlur = viewBlur;
  }

  /**
   * Inflates with no parent, using DataBindingUtil's default component. The resulting root is not
   * attached to anything.
   */
  @NonNull
  public static ActivityHolidayCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHolidayCalenderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as above, but with a parent: root supplies layout parameters, and attachToRoot decides
    // whether the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHolidayCalenderBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With root null and attachToRoot false, the layout's root element is inflated on its own. Its
    // layout parameters are not applied, because there is no parent to build them from.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_holiday_calender, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHolidayCalenderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The component is typed as Object and passed on unchanged. inflateInternal inflates
    // R.layout.activity_holiday_calender and returns its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_holiday_calender, root, attachToRoot, component);
  }

  public static ActivityHolidayCalenderBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated, again using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHolidayCalenderBinding bind(@NonNull View view, Object component) {
    // The cast to this abstract type relies on the view coming from activity_holiday_calender, the
    // layout id passed here.
    return (ActivityHolidayCalenderBinding)bind(component, view, R.layout.activity_holiday_calender);
  }
}
