/*
 * Builds the hostel module main binding from an inflated tree and keeps its four included tooltip
 * bindings in step with it. Static tables give each included layout and id view a slot, with the
 * root at slot 0, the tooltip RelativeLayout at slot 1, the included layouts at 2 to 5 and the id
 * views at 6 to 12. Dirty state is a bit mask: bits 0x1 to 0x8 follow changes reported by each
 * child, and 0x10 requests a full rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding and then on all four children.
 */
package com.dordazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordazo.BR;
import com.dordazo.R;

public class ActivityHostelModuleMainBindingImpl extends ActivityHostelModuleMainBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized to 13, the same slot count passed to mapBindings, so that include indexes line up
        // with bindings array slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The root (slot 0) directly includes the overlay layout, whose binding goes in slot 5.
        sIncludes.setIncludes(0, new String[]{"layout_for_tooltip_overlay"}, new int[]{5}, new int[]{com.dordazo.R.layout.layout_for_tooltip_overlay});
        // The RelativeLayout in slot 1 includes three layouts, whose bindings fill slots 2, 3 and
        // 4 in the order of the name and layout arrays.
        sIncludes.setIncludes(1,
                new String[]{"activity_ps_tooltip_explore", "activity_ps_tooltip_with_info", "layout_for_ps_tooltip"},
                new int[]{2, 3, 4},
                new int[]{R.layout.activity_ps_tooltip_explore, R.layout.activity_ps_tooltip_with_info, R.layout.layout_for_ps_tooltip});
        // Plain views with ids take slots 6 to 12, after every slot used by the include tables.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.cardViewSelectedHostel, 8);
        sViewsWithIds.put(R.id.llSelectedHostel, 9);
        sViewsWithIds.put(R.id.tvSelectedHostel, 10);
        sViewsWithIds.put(R.id.imgToggleSelectedHostel, 11);
        sViewsWithIds.put(R.id.rvHostelModuleMenu, 12);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = -1;

    public ActivityHostelModuleMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityHostelModuleMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each included binding. The indexes 0 to 3 are those that
        // onFieldChange switches on.
        super(bindingComponent, root, 4
                , (androidx.cardview.widget.CardView) bindings[8]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
                , (com.dordazo.databinding.LayoutForPsTooltipBinding) bindings[4]
                , (com.dordazo.databinding.LayoutForTooltipOverlayBinding) bindings[5]
                , (com.dordazo.databinding.ActivityPsTooltipExploreBinding) bindings[2]
                , (com.dordazo.databinding.ActivityPsTooltipWithInfoBinding) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // relativeForTooltip holds includes, so it goes through mapBindings and its layout tag is
        // cleared here, like the root's.
        this.relativeForTooltip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit, flag 4. Each child is invalidated as well, so the whole
            // tree rebinds together.
            mDirtyFlags = 0x10L;
        }
        tooltipLayoutWithTimer.invalidateAll();
        tooltipLayoutWithWebview.invalidateAll();
        tooltipLayoutWithInfoCard.invalidateAll();
        tooltipLayoutWithOverlayCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work counts as pending for this binding, even when its own mask
        // is 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tooltipLayoutWithTimer.setLifecycleOwner(lifecycleOwner);
        tooltipLayoutWithWebview.setLifecycleOwner(lifecycleOwner);
        tooltipLayoutWithInfoCard.setLifecycleOwner(lifecycleOwner);
        tooltipLayoutWithOverlayCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 3 matches the four child bindings. Any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeTooltipLayoutWithInfoCard((com.dordazo.databinding.LayoutForPsTooltipBinding) object, fieldId);
            case 1:
                return onChangeTooltipLayoutWithTimer((com.dordazo.databinding.ActivityPsTooltipExploreBinding) object, fieldId);
            case 2:
                return onChangeTooltipLayoutWithWebview((com.dordazo.databinding.ActivityPsTooltipWithInfoBinding) object, fieldId);
            case 3:
                return onChangeTooltipLayoutWithOverlayCard((com.dordazo.databinding.LayoutForTooltipOverlayBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTooltipLayoutWithInfoCard(com.dordazo.databinding.LayoutForPsTooltipBinding TooltipLayoutWithInfoCard, int fieldId) {
        // Only a change to the whole child (BR._all) sets its bit; a single-field change is
        // reported as unhandled. For example, a full change in the timer tooltip turns a mask of 0
        // into 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTooltipLayoutWithTimer(com.dordazo.databinding.ActivityPsTooltipExploreBinding TooltipLayoutWithTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTooltipLayoutWithWebview(com.dordazo.databinding.ActivityPsTooltipWithInfoBinding TooltipLayoutWithWebview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTooltipLayoutWithOverlayCard(com.dordazo.databinding.LayoutForTooltipOverlayBinding TooltipLayoutWithOverlayCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The mask is cleared before the children run, so a change reported while they execute
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // No view in this layout receives a value, so rebinding here means running each child's
        // pending bindings.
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
