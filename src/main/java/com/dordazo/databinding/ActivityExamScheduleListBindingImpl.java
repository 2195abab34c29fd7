/*
 * Concrete binding for the exam schedule list layout. This layout has no variables of its own but
 * contains four included tooltip layouts. The constructor fills a 30-slot array through
 * mapBindings, using two tables. sIncludes places the included bindings in slots 2 to 5, and
 * sViewsWithIds places id-bearing views in slots 6 to 29. Every lifecycle call is passed down to
 * the four children: invalidation, pending checks, lifecycle owner and execution. Bits 0 to 3 of
 * mDirtyFlags record changes reported by the children, and bit 4 records this binding's own
 * invalidation.
 */
package com.dordazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordazo.BR;
import com.dordazo.R;

public class ActivityExamScheduleListBindingImpl extends ActivityExamScheduleListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 30 entries, matching the bindings array. Entry 0 says the root holds one
        // include, layout_for_tooltip_overlay, placed in slot 5. The next call says slot 1,
        // relativeForTooltip, holds three includes placed in slots 2, 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"layout_for_tooltip_overlay"},
            new int[] {5},
            new int[] {R.layout.layout_for_tooltip_overlay});
        sIncludes.setIncludes(1, 
            new String[] {"activity_ps_tooltip_explore", "activity_ps_tooltip_with_info", "layout_for_ps_tooltip"},
            new int[] {2, 3, 4},
            new int[] {R.layout.activity_ps_tooltip_explore,
                R.layout.activity_ps_tooltip_with_info,
                R.layout.layout_for_ps_tooltip});
        // Maps view ids to slots 6 to 29, starting past the slots taken by the root, the tooltip
        // container and the four includes. For example, R.id.rvExamList goes to slot 11, which
        // becomes rvExamList.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 6);
        sViewsWithIds.put(R.id.include, 7);
        sViewsWithIds.put(R.id.linearExamSchedulesContainer, 8);
        sViewsWithIds.put(R.id.cardViewMyResultContainer, 9);
        sViewsWithIds.put(R.id.linearMyResultContainer, 10);
        sViewsWithIds.put(R.id.rvExamList, 11);
        sViewsWithIds.put(R.id.txtNoDataAvailable, 12);
        sViewsWithIds.put(R.id.coordinateLayout, 13);
        sViewsWithIds.put(R.id.bottom_sheet, 14);
        sViewsWithIds.put(R.id.llAddEventClassAudience, 15);
        sViewsWithIds.put(R.id.bottom_sheet_toolbar, 16);
        sViewsWithIds.put(R.id.btnClerFilerExamList, 17);
        sViewsWithIds.put(R.id.txtBSToolbarTitle, 18);
        sViewsWithIds.put(R.id.ibBottomSheetClose, 19);
        sViewsWithIds.put(R.id.etAddEventDepartment, 20);
        sViewsWithIds.put(R.id.etSelectStandard, 21);
        sViewsWithIds.put(R.id.etAddEventClass, 22);
        sViewsWithIds.put(R.id.etAddEventSubject, 23);
        sViewsWithIds.put(R.id.etFilterFromDate, 24);
        sViewsWithIds.put(R.id.etFilterToDate, 25);
        sViewsWithIds.put(R.id.etStatusList, 26);
        sViewsWithIds.put(R.id.linearEntryList, 27);
        sViewsWithIds.put(R.id.btnFilterExamList, 28);
        sViewsWithIds.put(R.id.fabCreateExam, 29);
    }

    public ActivityExamScheduleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: 0 is the root, 1 is relativeForTooltip, 2 to 5 are the included bindings, and
        // 6 to 29 are the id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityExamScheduleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches the four localFieldId cases handled in onFieldChange
        // and the four child flags 0x1 to 0x8.
        super(bindingComponent, root, 4
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[26]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[29]
            , (android.widget.ImageButton) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.dordazo.databinding.LayoutForPsTooltipBinding) bindings[4]
            , (com.dordazo.databinding.LayoutForTooltipOverlayBinding) bindings[5]
            , (com.dordazo.databinding.ActivityPsTooltipExploreBinding) bindings[2]
            , (com.dordazo.databinding.ActivityPsTooltipWithInfoBinding) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            );
        // Slots 0 and 1 are the only views carrying include entries. Their tags are cleared here
        // before setRootTag stores this binding on the root.
        this.bgLayout.setTag(null);
        this.relativeForTooltip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 4 (0x10), this binding's own flag. Each child's state is reset by
                // invalidating that child on the lines that follow.
                mDirtyFlags = 0x10L;
        }
        // Invalidating every child before requestRebind makes the next pass rebind the whole tree,
        // not just this level.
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
        // Pending work in any child counts as pending here; the checks stop at the first child
        // that reports it.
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
        // Returns true for any variableId and stores nothing, because this layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every child, so observers in the included layouts follow the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        tooltipLayoutWithTimer.setLifecycleOwner(lifecycleOwner);
        tooltipLayoutWithWebview.setLifecycleOwner(lifecycleOwner);
        tooltipLayoutWithInfoCard.setLifecycleOwner(lifecycleOwner);
        tooltipLayoutWithOverlayCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 name the four included bindings, in the same order as the flag mapping. Any
        // other id returns false, so no rebind is requested.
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
    private boolean onChangeTooltipLayoutWithTimer(com.dordazo.databinding.ActivityPsTooltipExploreBinding TooltipLayoutWithTimer, int fieldId) {
        // Only BR._all, meaning the whole child changed, sets the child's bit and asks for a
        // rebind. A change to any single field of the child returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTooltipLayoutWithWebview(com.dordazo.databinding.ActivityPsTooltipWithInfoBinding TooltipLayoutWithWebview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTooltipLayoutWithInfoCard(com.dordazo.databinding.LayoutForPsTooltipBinding TooltipLayoutWithInfoCard, int fieldId) {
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
            // The flags are cleared before the children run. executeBindingsOn then runs each
            // child's pending bindings in the same order used by invalidateAll.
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
        flag 0 (0x1L): tooltipLayoutWithTimer
        flag 1 (0x2L): tooltipLayoutWithWebview
        flag 2 (0x4L): tooltipLayoutWithInfoCard
        flag 3 (0x8L): tooltipLayoutWithOverlayCard
        flag 4 (0x10L): null
    flag mapping end*/
}
