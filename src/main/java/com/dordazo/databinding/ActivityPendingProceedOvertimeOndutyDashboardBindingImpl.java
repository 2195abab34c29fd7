/*
 * Binds a dashboard layout whose root holds one included overlay layout and whose slot-1 container
 * holds three more included tooltip layouts. It has no variables of its own; its job is to keep
 * the four nested bindings in step with it. invalidateAll, setLifecycleOwner and executeBindings
 * pass each call on to every nested binding. hasPendingBindings reports whether this binding or
 * any nested one is dirty. onFieldChange sets one bit of mDirtyFlags for each nested binding that
 * reports a full change.
 */
package com.dordazo.databinding;

import android.view.View;

import com.dordazo.BR;

public class ActivityPendingProceedOvertimeOndutyDashboardBindingImpl extends ActivityPendingProceedOvertimeOndutyDashboardBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10, the
     * full-rebind bit that no nested binding owns.
     */
    private long mDirtyFlags = -1L;

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 10 slots mapBindings fills: 0 and 1 are the two containers, 2–5 the
        // included layouts, 6–9 the views listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_for_tooltip_overlay"},
            new int[] {5},
            new int[] {com.dordazo.R.layout.layout_for_tooltip_overlay});
        // The view in slot 1 contains three includes, stored in slots 2, 3 and 4 in the order the
        // names are listed.
        sIncludes.setIncludes(1, 
            new String[] {"activity_ps_tooltip_explore", "activity_ps_tooltip_with_info", "layout_for_ps_tooltip"},
            new int[] {2, 3, 4},
            new int[] {com.dordazo.R.layout.activity_ps_tooltip_explore,
                com.dordazo.R.layout.activity_ps_tooltip_with_info,
                com.dordazo.R.layout.layout_for_ps_tooltip});
        // Views with an id but no binding expressions; mapBindings finds each by id and stores it
        // in its paired slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordazo.R.id.toolbar, 6);
        sViewsWithIds.put(com.dordazo.R.id.tabs, 7);
        sViewsWithIds.put(com.dordazo.R.id.viewpager, 8);
        sViewsWithIds.put(com.dordazo.R.id.fabAddMenu, 9);
    }

    public ActivityPendingProceedOvertimeOndutyDashboardBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPendingProceedOvertimeOndutyDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one per nested binding, matching cases 0–3 in
        // onFieldChange; each cast must follow the slot numbers from the static block, e.g. slot 9
        // is the FloatingActionButton.
        super(bindingComponent, root, 4
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (com.dordazo.databinding.LayoutForPsTooltipBinding) bindings[4]
            , (com.dordazo.databinding.LayoutForTooltipOverlayBinding) bindings[5]
            , (com.dordazo.databinding.ActivityPsTooltipExploreBinding) bindings[2]
            , (com.dordazo.databinding.ActivityPsTooltipWithInfoBinding) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // These two views are absent from sViewsWithIds, so they are located by their layout tags,
        // which are cleared once mapping is done.
        this.coordinateDashboard.setTag(null);
        this.relativeForTooltip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x10 alone marks a full rebind.
                mDirtyFlags = 0x10L;
        }
        // Nested bindings are invalidated before requestRebind, so their pending state is already
        // set when the scheduled pass reaches executeBindingsOn.
        tooltipLayoutWithTimer.invalidateAll();
        tooltipLayoutWithWebview.invalidateAll();
        tooltipLayoutWithInfoCard.invalidateAll();
        tooltipLayoutWithOverlayCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock; false is returned only when this binding
            // and all four nested ones have nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables are declared, so both arguments are ignored and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tooltipLayoutWithTimer.setLifecycleOwner(lifecycleOwner);
        tooltipLayoutWithWebview.setLifecycleOwner(lifecycleOwner);
        tooltipLayoutWithInfoCard.setLifecycleOwner(lifecycleOwner);
        tooltipLayoutWithOverlayCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the nested binding that changed; an unknown id returns false,
        // meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTooltipLayoutWithInfoCard((com.dordazo.databinding.LayoutForPsTooltipBinding) object, fieldId);
            case 1 :
                return onChangeTooltipLayoutWithTimer((com.dordazo.databinding.ActivityPsTooltipExploreBinding) object, fieldId);
            case 2 :
                return onChangeTooltipLayoutWithWebview((com.dordazo.databinding.ActivityPsTooltipWithInfoBinding) object, fieldId);
            case 3 :
                return onChangeTooltipLayoutWithOverlayCard((com.dordazo.databinding.LayoutForTooltipOverlayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTooltipLayoutWithInfoCard(com.dordazo.databinding.LayoutForPsTooltipBinding TooltipLayoutWithInfoCard, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit and returns true; other field ids are
        // ignored. For example, a full change on local field 0 turns a clear mDirtyFlags into 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTooltipLayoutWithTimer(com.dordazo.databinding.ActivityPsTooltipExploreBinding TooltipLayoutWithTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTooltipLayoutWithWebview(com.dordazo.databinding.ActivityPsTooltipWithInfoBinding TooltipLayoutWithWebview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTooltipLayoutWithOverlayCard(com.dordazo.databinding.LayoutForTooltipOverlayBinding TooltipLayoutWithOverlayCard, int fieldId) {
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
            // Flags are cleared before the nested bindings run, so a change reported while they
            // execute sets a bit again and shows in hasPendingBindings instead of being lost.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own; its rebind consists only of running the
        // nested ones.
        executeBindingsOn(tooltipLayoutWithTimer);
        executeBindingsOn(tooltipLayoutWithWebview);
        executeBindingsOn(tooltipLayoutWithInfoCard);
        executeBindingsOn(tooltipLayoutWithOverlayCard);
    }
    /* flag mapping
        flag 0 (0x1L): tooltipLayoutWithInfoCard
        flag 1 (0x2L): tooltipLayoutWithTimer
        flag 2 (0x4L): tooltipLayoutWithWebview
        flag 3 (0x8L): tooltipLayoutWithOverlayCard
        flag 4 (0x10L): null
    flag mapping end*/
}
