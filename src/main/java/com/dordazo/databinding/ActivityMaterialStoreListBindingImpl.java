/*
 * Concrete binding for the material store list layout. Its static tables tell mapBindings where
 * each of 29 slots comes from: slots 2 to 5 are the four included tooltip layouts, found inside
 * the views in slots 0 and 1, and slots 6 to 28 are views looked up by id. The four included
 * bindings are observed as local fields 0 to 3, and a change in one sets its own bit in
 * mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * the call on to all four included bindings, while this layout binds no expressions of its own.
 */
package com.dordazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordazo.BR;
import com.dordazo.R;

public class ActivityMaterialStoreListBindingImpl extends ActivityMaterialStoreListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 29 slots, the same count later passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(29);
    // The overlay layout is included directly inside the root view in slot 0, and its binding
    // lands in slot 5.
    sIncludes.setIncludes(0, 
            new String[] {"layout_for_tooltip_overlay"},
            new int[] {5},
            new int[] {R.layout.layout_for_tooltip_overlay});
    // Three tooltip layouts sit inside the view in slot 1, which is relativeForTooltip. They fill
    // slots 2, 3 and 4 in the order their names are listed.
    sIncludes.setIncludes(1, 
            new String[] {"activity_ps_tooltip_explore", "activity_ps_tooltip_with_info", "layout_for_ps_tooltip"},
            new int[] {2, 3, 4},
            new int[] {R.layout.activity_ps_tooltip_explore, R.layout.activity_ps_tooltip_with_info, R.layout.layout_for_ps_tooltip});
    // Slots 6 to 28 are ordinary views found by id. Slots 0 and 1 are not listed because they are
    // found through tags set on them at inflation.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeRefreshForStoreList, 6);
    sViewsWithIds.put(R.id.nestedScrollViewStoreList, 7);
    sViewsWithIds.put(R.id.txtNoStoreFound, 8);
    sViewsWithIds.put(R.id.rvMaterialList, 9);
    sViewsWithIds.put(R.id.viewBlur, 10);
    sViewsWithIds.put(R.id.coordinatorLayout, 11);
    sViewsWithIds.put(R.id.bottom_sheet, 12);
    sViewsWithIds.put(R.id.llAllMaterialList, 13);
    sViewsWithIds.put(R.id.bottom_sheet_toolbar, 14);
    sViewsWithIds.put(R.id.btnClearFilerMaterial, 15);
    sViewsWithIds.put(R.id.txtBottomSheetToolbarTitle, 16);
    sViewsWithIds.put(R.id.ibBottomSheetClose, 17);
    sViewsWithIds.put(R.id.nestedSvFilterClassName, 18);
    sViewsWithIds.put(R.id.llExpandClassList, 19);
    sViewsWithIds.put(R.id.nsvClassList, 20);
    sViewsWithIds.put(R.id.cardViewClassList, 21);
    sViewsWithIds.put(R.id.txtClassList, 22);
    sViewsWithIds.put(R.id.btToggleClassList, 23);
    sViewsWithIds.put(R.id.lytExpandClassList, 24);
    sViewsWithIds.put(R.id.cbSelectAllClass, 25);
    sViewsWithIds.put(R.id.rvSelectClassList, 26);
    sViewsWithIds.put(R.id.btnSelectClass, 27);
    sViewsWithIds.put(R.id.fabAddMaterialStore, 28);
  }

  public ActivityMaterialStoreListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 29 covers slot 0 for the root through slot 28, the last id in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private ActivityMaterialStoreListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 is the number of observed local fields, one per included binding, matching the four cases
    // in onFieldChange. The arguments follow the parent constructor's order, not slot order: for
    // example rlMainMaterialStoreList, the root, takes slot 0, and relativeForTooltip takes slot
    // 1.
    super(bindingComponent, root, 4
        , (androidx.cardview.widget.CardView) bindings[12]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.Button) bindings[15]
        , (android.widget.Button) bindings[27]
        , (androidx.cardview.widget.CardView) bindings[21]
        , (android.widget.CheckBox) bindings[25]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[28]
        , (android.widget.ImageButton) bindings[17]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[24]
        , (androidx.core.widget.NestedScrollView) bindings[7]
        , (androidx.core.widget.NestedScrollView) bindings[18]
        , (androidx.core.widget.NestedScrollView) bindings[20]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[26]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
        , (com.dordazo.databinding.LayoutForPsTooltipBinding) bindings[4]
        , (com.dordazo.databinding.LayoutForTooltipOverlayBinding) bindings[5]
        , (com.dordazo.databinding.ActivityPsTooltipExploreBinding) bindings[2]
        , (com.dordazo.databinding.ActivityPsTooltipWithInfoBinding) bindings[3]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[10]
        );
    // Only these two views carried mapping tags, so only they are cleared.
    this.relativeForTooltip.setTag(null);
    this.rlMainMaterialStoreList.setTag(null);
    // Stores this binding on the root, so a later bind on the same view returns this instance.
    setRootTag(root);
    // Replaces the all-ones initial mDirtyFlags with 0x10, invalidates the four included bindings
    // as well, and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the bind-everything bit. The four lower bits belong to the included bindings.
        mDirtyFlags = 0x10L;
    }
    // Included bindings keep their own dirty state, so each must be invalidated separately for a
    // full rebind to reach their views.
    tooltipLayoutWithTimer.invalidateAll();
    tooltipLayoutWithWebview.invalidateAll();
    tooltipLayoutWithInfoCard.invalidateAll();
    tooltipLayoutWithOverlayCard.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in any included binding counts, because executeBindings on this binding is what
    // brings theirs up to date. The checks stop at the first true.
    if (tooltipLayoutWithTimer.hasPendingBindings()) {
        return true;
    }
    if (tooltipLayoutWithWebview.hasPendingBindings()) {
        return true;
    }
    if (tooltipLayoutWithInfoCard.hasPendingBindings()) {
        return true;
    }
    if (tooltipLayoutWithOverlayCard.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Each included binding gets the same owner, so any lifecycle-aware data bound in them follows
    // the same lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    tooltipLayoutWithTimer.setLifecycleOwner(lifecycleOwner);
    tooltipLayoutWithWebview.setLifecycleOwner(lifecycleOwner);
    tooltipLayoutWithInfoCard.setLifecycleOwner(lifecycleOwner);
    tooltipLayoutWithOverlayCard.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The case number is the local field index fixed by the 4 in the constructor. A true return
    // tells the base class to schedule a rebind. Example: when the overlay binding reports
    // BR._all, case 3 sets bit 0x8, so flags of 0x1 become 0x9.
    switch (localFieldId) {
        case 0 :
            return onChangeTooltipLayoutWithTimer((com.dordazo.databinding.ActivityPsTooltipExploreBinding) object, fieldId);
        case 1 :
            return onChangeTooltipLayoutWithWebview((com.dordazo.databinding.ActivityPsTooltipWithInfoBinding) object, fieldId);
        case 2 :
            return onChangeTooltipLayoutWithInfoCard((com.dordazo.databinding.LayoutForPsTooltipBinding) object, fieldId);
        case 3 :
            return onChangeTooltipLayoutWithOverlayCard((com.dordazo.databinding.LayoutForTooltipOverlayBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTooltipLayoutWithTimer(
      com.dordazo.databinding.ActivityPsTooltipExploreBinding TooltipLayoutWithTimer,
      int fieldId) {
    // Only a whole-binding change counts. Any other field id returns false and leaves the flags
    // unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTooltipLayoutWithWebview(
      com.dordazo.databinding.ActivityPsTooltipWithInfoBinding TooltipLayoutWithWebview,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTooltipLayoutWithInfoCard(
      com.dordazo.databinding.LayoutForPsTooltipBinding TooltipLayoutWithInfoCard,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTooltipLayoutWithOverlayCard(
      com.dordazo.databinding.LayoutForTooltipOverlayBinding TooltipLayoutWithOverlayCard,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared before the included bindings run, so a change that arrives during
        // their execution sets a fresh bit and is not lost.
        mDirtyFlags = 0;
    }
    // Brings each included binding up to date in the same pass, in the same order used by
    // invalidateAll.
    executeBindingsOn(tooltipLayoutWithTimer);
    executeBindingsOn(tooltipLayoutWithWebview);
    executeBindingsOn(tooltipLayoutWithInfoCard);
    executeBindingsOn(tooltipLayoutWithOverlayCard);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tooltipLayoutWithTimer
      flag 1 (0x2L): tooltipLayoutWithWebview
      flag 2 (0x4L): tooltipLayoutWithInfoCard
      flag 3 (0x8L): tooltipLayoutWithOverlayCard
      flag 4 (0x10L): null
    flag mapping end*/
}
