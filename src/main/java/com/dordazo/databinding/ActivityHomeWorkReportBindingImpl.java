/*
 * Binds the homework report screen layout. The constructor walks the inflated view tree once and
 * fills a 19-slot array with the id'd views and four included tooltip layouts, then hands them to
 * the superclass fields. The four included bindings are observed as local fields 0 to 3. A
 * whole-object change in any of them sets its own bit in mDirtyFlags, while invalidateAll sets bit
 * 0x10 and passes the invalidation down to the children. executeBindings clears the flags and then
 * runs each child's pending bindings, so this class only coordinates the included layouts and
 * evaluates nothing of its own.
 */
package com.dordazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordazo.BR;
import com.dordazo.R;

public class ActivityHomeWorkReportBindingImpl extends ActivityHomeWorkReportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root CoordinatorLayout and slot 1 the RelativeLayout; these are the two
        // parents that carry includes, and the table is sized for all 19 binding slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The one layout included under slot 0 lands in slot 5 as a
        // LayoutForTooltipOverlayBinding; the three parallel arrays must keep the same length and
        // order.
        sIncludes.setIncludes(0, 
            new String[] {"layout_for_tooltip_overlay"},
            new int[] {5},
            new int[] {R.layout.layout_for_tooltip_overlay});
        // Under slot 1 the three includes take slots 2, 3 and 4 in the listed order, so
        // layout_for_ps_tooltip goes to slot 4, which the constructor casts to
        // LayoutForPsTooltipBinding.
        sIncludes.setIncludes(1, 
            new String[] {"activity_ps_tooltip_explore", "activity_ps_tooltip_with_info", "layout_for_ps_tooltip"},
            new int[] {2, 3, 4},
            new int[] {R.layout.activity_ps_tooltip_explore,
                R.layout.activity_ps_tooltip_with_info,
                R.layout.layout_for_ps_tooltip});
        // Slots 6 to 18 follow the five slots used by the two include parents and the includes, so
        // no two entries share an index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgLayout, 6);
        sViewsWithIds.put(R.id.txt_completed, 7);
        sViewsWithIds.put(R.id.txtCountCompleted, 8);
        sViewsWithIds.put(R.id.txt_partialCompleted, 9);
        sViewsWithIds.put(R.id.txtCountPartialCompleted, 10);
        sViewsWithIds.put(R.id.txt_notCompleted, 11);
        sViewsWithIds.put(R.id.txtCountNotCompleted, 12);
        sViewsWithIds.put(R.id.txt_pending, 13);
        sViewsWithIds.put(R.id.txtCountPending, 14);
        sViewsWithIds.put(R.id.txtNoDataAvailable, 15);
        sViewsWithIds.put(R.id.txtSelectAllAction, 16);
        sViewsWithIds.put(R.id.rv_homework_report, 17);
        sViewsWithIds.put(R.id.btnSubmit, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    public ActivityHomeWorkReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a fresh 19-entry array from the view tree using both tables, and the
        // private constructor then takes it apart; 19 is one more than the highest slot, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityHomeWorkReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, one per included binding handled in onFieldChange,
        // then each slot cast to the type the superclass constructor expects at that position. For
        // example, slot 18, filled from R.id.btnSubmit, becomes the Button argument. Reordering a
        // cast without changing the slot tables hands the wrong view to a field or throws
        // ClassCastException.
        super(bindingComponent, root, 4
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.widget.Button) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.dordazo.databinding.LayoutForPsTooltipBinding) bindings[4]
            , (com.dordazo.databinding.LayoutForTooltipOverlayBinding) bindings[5]
            , (com.dordazo.databinding.ActivityPsTooltipExploreBinding) bindings[2]
            , (com.dordazo.databinding.ActivityPsTooltipWithInfoBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 is the layout root itself and is kept only here; slot 6 is the separate bgLayout
        // coordinator passed to the superclass.
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags on the root and on the include parent so the markers left in the layout
        // are not read again as binding tags.
        this.coordinatorRoot.setTag(null);
        this.relativeForTooltip.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules a first pass, which also reaches the four included layouts.
        invalidateAll();
    }

    /**
     * Replaces any set bits with 0x10 alone, the flag not tied to a child. Each child is
     * invalidated separately so its own bindings rerun, and requestRebind schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        tooltipLayoutWithTimer.invalidateAll();
        tooltipLayoutWithWebview.invalidateAll();
        tooltipLayoutWithInfoCard.invalidateAll();
        tooltipLayoutWithOverlayCard.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding's flags are non-zero or any included binding has work
     * pending. The lock covers only this object's flags; the children are asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Propagates the owner to the four included bindings so they observe with the same lifecycle
     * as the parent.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tooltipLayoutWithTimer.setLifecycleOwner(lifecycleOwner);
        tooltipLayoutWithWebview.setLifecycleOwner(lifecycleOwner);
        tooltipLayoutWithInfoCard.setLifecycleOwner(lifecycleOwner);
        tooltipLayoutWithOverlayCard.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notice by local field id: 0 is the info card, 1 the timer, 2 the webview and
     * 3 the overlay card, matching bits 0x1, 0x2, 0x4 and 0x8. Any other id returns false, so no
     * rebind is asked for.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Only a whole-object change, BR._all, counts; a specific property id is ignored and returns
     * false. On a match, bit 0x1 is set under the lock, and returning true asks for a rebind.
     */
    private boolean onChangeTooltipLayoutWithInfoCard(com.dordazo.databinding.LayoutForPsTooltipBinding TooltipLayoutWithInfoCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the info card handler, setting bit 0x2.
     */
    private boolean onChangeTooltipLayoutWithTimer(com.dordazo.databinding.ActivityPsTooltipExploreBinding TooltipLayoutWithTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x4.
     */
    private boolean onChangeTooltipLayoutWithWebview(com.dordazo.databinding.ActivityPsTooltipWithInfoBinding TooltipLayoutWithWebview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x8.
     */
    private boolean onChangeTooltipLayoutWithOverlayCard(com.dordazo.databinding.LayoutForTooltipOverlayBinding TooltipLayoutWithOverlayCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags before running the children, so a change raised while a child executes sets
     * a fresh bit instead of being wiped. The children run in the order timer, webview, info card,
     * overlay.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(tooltipLayoutWithTimer);
        executeBindingsOn(tooltipLayoutWithWebview);
        executeBindingsOn(tooltipLayoutWithInfoCard);
        executeBindingsOn(tooltipLayoutWithOverlayCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tooltipLayoutWithInfoCard
        flag 1 (0x2L): tooltipLayoutWithTimer
        flag 2 (0x4L): tooltipLayoutWithWebview
        flag 3 (0x8L): tooltipLayoutWithOverlayCard
        flag 4 (0x10L): null
    flag mapping end*/
}
