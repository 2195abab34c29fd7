/*
 * Holds typed references to the views of the activity_material_store_list layout, including four
 * nested bindings for the tooltip layouts it includes. It offers static factories that inflate
 * that layout or attach to an existing view, all ending in ViewDataBinding.inflateInternal or the
 * base bind with R.layout.activity_material_store_list. The constructor stores every view and
 * registers each nested binding with this one, so a rebind an included layout requests goes
 * through this binding.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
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
 * Abstract, so the concrete subclass resolves the views and passes them up. Callers normally
 * obtain an instance through inflate or bind.
 */
public abstract class ActivityMaterialStoreListBinding extends ViewDataBinding {
  /**
   * The plain view fields are each set once in the constructor and never reassigned.
   */
  @NonNull
  public final CardView bottomSheet;

  @NonNull
  public final LinearLayout bottomSheetToolbar;

  @NonNull
  public final ImageView btToggleClassList;

  @NonNull
  public final Button btnClearFilerMaterial;

  @NonNull
  public final Button btnSelectClass;

  @NonNull
  public final CardView cardViewClassList;

  @NonNull
  public final CheckBox cbSelectAllClass;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton fabAddMaterialStore;

  @NonNull
  public final ImageButton ibBottomSheetClose;

  @NonNull
  public final LinearLayout llAllMaterialList;

  @NonNull
  public final LinearLayout llExpandClassList;

  @NonNull
  public final LinearLayout lytExpandClassList;

  @NonNull
  public final NestedScrollView nestedScrollViewStoreList;

  @NonNull
  public final NestedScrollView nestedSvFilterClassName;

  @NonNull
  public final NestedScrollView nsvClassList;

  @NonNull
  public final RelativeLayout relativeForTooltip;

  @NonNull
  public final RelativeLayout rlMainMaterialStoreList;

  @NonNull
  public final RecyclerView rvMaterialList;

  @NonNull
  public final RecyclerView rvSelectClassList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshForStoreList;

  /**
   * Unlike the view fields, the four tooltip fields are whole bindings of included layouts, and
   * their own views are reached through them.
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
  public final TextView txtBottomSheetToolbarTitle;

  @NonNull
  public final TextView txtClassList;

  @NonNull
  public final TextView txtNoStoreFound;

  @NonNull
  public final View viewBlur;

  /**
   * Parameter order is the contract with the subclass, which passes its cast array slots in
   * exactly this order. The 29 parameters line up one for one with the 29 slots the subclass maps,
   * and swapping two of the same type would silently wire the wrong view.
   */
  protected ActivityMaterialStoreListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView bottomSheet, LinearLayout bottomSheetToolbar,
      ImageView btToggleClassList, Button btnClearFilerMaterial, Button btnSelectClass,
      CardView cardViewClassList, CheckBox cbSelectAllClass, CoordinatorLayout coordinatorLayout,
      FloatingActionButton fabAddMaterialStore, ImageButton ibBottomSheetClose,
      LinearLayout llAllMaterialList, LinearLayout llExpandClassList,
      LinearLayout lytExpandClassList, NestedScrollView nestedScrollViewStoreList,
      NestedScrollView nestedSvFilterClassName, NestedScrollView nsvClassList,
      RelativeLayout relativeForTooltip, RelativeLayout rlMainMaterialStoreList,
      RecyclerView rvMaterialList, RecyclerView rvSelectClassList,
      SwipeRefreshLayout swipeRefreshForStoreList, LayoutForPsTooltipBinding tooltipLayoutWithInfoCard,
      LayoutForTooltipOverlayBinding tooltipLayoutWithOverlayCard,
      ActivityPsTooltipExploreBinding tooltipLayoutWithTimer,
      ActivityPsTooltipWithInfoBinding tooltipLayoutWithWebview,
      TextView txtBottomSheetToolbarTitle, TextView txtClassList, TextView txtNoStoreFound,
      View viewBlur) {
    // The base class must be set up first, because it records the root and sizes its listener
    // storage from _localFieldCount, which covers the included bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.bottomSheetToolbar = bottomSheetToolbar;
    this.btToggleClassList = btToggleClassList;
    this.btnClearFilerMaterial = btnClearFilerMaterial;
    this.btnSelectClass = btnSelectClass;
    this.cardViewClassList = cardViewClassList;
    this.cbSelectAllClass = cbSelectAllClass;
    this.coordinatorLayout = coordinatorLayout;
    this.fabAddMaterialStore = fabAddMaterialStore;
    this.ibBottomSheetClose = ibBottomSheetClose;
    this.llAllMaterialList = llAllMaterialList;
    this.llExpandClassList = llExpandClassList;
    this.lytExpandClassList = lytExpandClassList;
    this.nestedScrollViewStoreList = nestedScrollViewStoreList;
    this.nestedSvFilterClassName = nestedSvFilterClassName;
    this.nsvClassList = nsvClassList;
    this.relativeForTooltip = relativeForTooltip;
    this.rlMainMaterialStoreList = rlMainMaterialStoreList;
    this.rvMaterialList = rvMaterialList;
    this.rvSelectClassList = rvSelectClassList;
    this.swipeRefreshForStoreList = swipeRefreshForStoreList;
    this.tooltipLayoutWithInfoCard = tooltipLayoutWithInfoCard;
    // Links the included binding to this one, so its rebind requests are forwarded here. The same
    // call follows each of the four tooltip fields.
    setContainedBinding(this.tooltipLayoutWithInfoCard);
    this.tooltipLayoutWithOverlayCard = tooltipLayoutWithOverlayCard;
    setContainedBinding(this.tooltipLayoutWithOverlayCard);
    this.tooltipLayoutWithTimer = tooltipLayoutWithTimer;
    setContainedBinding(this.tooltipLayoutWithTimer);
    this.tooltipLayoutWithWebview = tooltipLayoutWithWebview;
    setContainedBinding(this.tooltipLayoutWithWebview);
    this.txtBottomSheetToolbarTitle = txtBottomSheetToolbarTitle;
    this.txtClassList = txtClassList;
    this.txtNoStoreFound = txtNoStoreFound;
    this.viewBlur = viewBlur;
  }

  @NonNull
  public static ActivityMaterialStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app sets one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMaterialStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the returned root view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding the runtime maps to it,
    // cast to this type.
    return ViewDataBinding.<ActivityMaterialStoreListBinding>inflateInternal(inflater, R.layout.activity_material_store_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the top-level layout params are not resolved against any container.
    return ViewDataBinding.<ActivityMaterialStoreListBinding>inflateInternal(inflater, R.layout.activity_material_store_list, null, false, component);
  }

  public static ActivityMaterialStoreListBinding bind(@NonNull View view) {
    // For a view tree already inflated from activity_material_store_list, such as one set through
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaterialStoreListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from this layout, since the base bind picks the
    // binding by the layout id passed.
    return (ActivityMaterialStoreListBinding)bind(component, view, R.layout.activity_material_store_list);
  }
}
