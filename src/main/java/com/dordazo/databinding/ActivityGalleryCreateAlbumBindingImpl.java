/*
 * Builds the concrete create-album binding by walking the inflated view tree once and placing the
 * views and included bindings at fixed array slots, which are then handed to the parent
 * constructor. No own variables or expressions are bound here. Its only work is passing
 * invalidation, the lifecycle owner and rebinds on to the four included tooltip bindings. A change
 * reported by an included binding sets one bit in mDirtyFlags, and any nonzero value counts as a
 * pending rebind. executeBindings clears the flags and then runs the pending work of each child.
 * Writes to mDirtyFlags after construction happen inside blocks synchronized on this object.
 */
package com.dordazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordazo.R;

public class ActivityGalleryCreateAlbumBindingImpl extends ActivityGalleryCreateAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots cover the root, the tooltip container, the four included layouts and the
        // six views found by id, indices 0 through 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The root at index 0 contains layout_for_tooltip_overlay, whose binding goes to slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"layout_for_tooltip_overlay"},
            new int[] {5},
            new int[] {R.layout.layout_for_tooltip_overlay});
        // The container at index 1 contains three included layouts, bound into slots 2, 3 and 4 in
        // the order the names are listed.
        sIncludes.setIncludes(1, 
            new String[] {"activity_ps_tooltip_explore", "activity_ps_tooltip_with_info", "layout_for_ps_tooltip"},
            new int[] {2, 3, 4},
            new int[] {com.dordazo.R.layout.activity_ps_tooltip_explore,
                com.dordazo.R.layout.activity_ps_tooltip_with_info,
                com.dordazo.R.layout.layout_for_ps_tooltip});
        // Views found by android id alone are put at these slots; the constructor casts slots 6 to
        // 11 by the same numbers, so the two lists must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etSelectDepartment, 6);
        sViewsWithIds.put(R.id.etSelectStandard, 7);
        sViewsWithIds.put(R.id.etGalleryCreateAlbumClass, 8);
        sViewsWithIds.put(R.id.etGalleryCreateAlbumName, 9);
        sViewsWithIds.put(R.id.etGalleryCreateAlbumDesc, 10);
        sViewsWithIds.put(R.id.btGalleryCreateAlbumSubmit, 11);
    }
    /**
     * The root CoordinatorLayout is kept only so its tag can be cleared; the parent class exposes
     * no field for it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityGalleryCreateAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-element array in one walk of root, using sIncludes and
        // sViewsWithIds to place each view or nested binding at its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityGalleryCreateAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one observable slot per included binding, matching the local field ids 0
        // to 3 handled in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dordazo.databinding.LayoutForPsTooltipBinding) bindings[4]
            , (com.dordazo.databinding.LayoutForTooltipOverlayBinding) bindings[5]
            , (com.dordazo.databinding.ActivityPsTooltipExploreBinding) bindings[2]
            , (com.dordazo.databinding.ActivityPsTooltipWithInfoBinding) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Tags used during mapping are cleared from the bound views; the root then gets this
        // binding's tag, so bind can find the binding again from the root view.
        this.mboundView0.setTag(null);
        this.relativeForTooltip.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit; assigning it rather than OR-ing drops any
                // per-child bits, since a full rebind covers them.
                mDirtyFlags = 0x10L;
        }
        // Each child is invalidated too, because a full rebind here means rebinding the includes.
        tooltipLayoutWithTimer.invalidateAll();
        tooltipLayoutWithWebview.invalidateAll();
        tooltipLayoutWithInfoCard.invalidateAll();
        tooltipLayoutWithOverlayCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then each child, so the result is true if this binding
            // or any include still has work.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every include, so all of them observe one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tooltipLayoutWithTimer.setLifecycleOwner(lifecycleOwner);
        tooltipLayoutWithWebview.setLifecycleOwner(lifecycleOwner);
        tooltipLayoutWithInfoCard.setLifecycleOwner(lifecycleOwner);
        tooltipLayoutWithOverlayCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is a slot reserved by the constructor count: 0 to 3 map to the info card,
        // timer, webview and overlay includes, and any other id reports no change.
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
        // fieldId 0 is the id data binding uses for a change to the whole object; only that sets
        // bit 0x1 and returns true to ask for a rebind, and other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTooltipLayoutWithTimer(com.dordazo.databinding.ActivityPsTooltipExploreBinding TooltipLayoutWithTimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTooltipLayoutWithWebview(com.dordazo.databinding.ActivityPsTooltipWithInfoBinding TooltipLayoutWithWebview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTooltipLayoutWithOverlayCard(com.dordazo.databinding.LayoutForTooltipOverlayBinding TooltipLayoutWithOverlayCard, int fieldId) {
        if (fieldId == 0) {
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
            // Flags are cleared before the children run, so a change reported during the pass sets
            // a fresh bit and triggers another rebind instead of being wiped out.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's bindings only when that child has pending work.
        executeBindingsOn(tooltipLayoutWithTimer);
        executeBindingsOn(tooltipLayoutWithWebview);
        executeBindingsOn(tooltipLayoutWithInfoCard);
        executeBindingsOn(tooltipLayoutWithOverlayCard);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored: every id and value is ignored and true is returned.
        return true;
    }

    /**
     * All bits set from the start make hasPendingBindings true from construction onward;
     * invalidateAll in the constructor then narrows this to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tooltipLayoutWithInfoCard
        flag 1 (0x2L): tooltipLayoutWithTimer
        flag 2 (0x4L): tooltipLayoutWithWebview
        flag 3 (0x8L): tooltipLayoutWithOverlayCard
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
