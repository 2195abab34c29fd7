/*
 * Binds a leaderboard layout whose root RelativeLayout holds named views and four included tooltip
 * layouts, and keeps those included bindings in step with this one. The constructor uses the
 * static include and id tables to map the inflated tree into a 24-slot array, passes the views to
 * the superclass, then marks everything dirty. Dirty state is one bit mask: onFieldChange sets one
 * bit per included binding, invalidateAll sets bit 4, and executeBindings clears the mask and runs
 * each include's pending bindings. The layout declares no variables, so setVariable stores
 * nothing.
 */
package com.dordazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for the leaderboard layout; the superclass holds the view and include fields
 * that this class fills and drives.
 */
public class LeaderBoardFragmentBindingImpl extends LeaderBoardFragmentBinding {

    /**
     * Records which included layouts sit under which parent slot, so mapBindings can create their
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their fixed slots in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 24 matches the array length given to mapBindings. Parent index 0 is the root,
        // whose single include fills slot 5. Index 1 is the inner RelativeLayout, whose three
        // includes fill slots 2, 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[]{"layout_for_tooltip_overlay"}, new int[]{5}, new int[]{com.dordazo.R.layout.layout_for_tooltip_overlay});
        sIncludes.setIncludes(1, new String[]{"activity_ps_tooltip_explore", "activity_ps_tooltip_with_info", "layout_for_ps_tooltip"}, new int[]{2, 3, 4}, new int[]{com.dordazo.R.layout.activity_ps_tooltip_explore, com.dordazo.R.layout.activity_ps_tooltip_with_info, com.dordazo.R.layout.layout_for_ps_tooltip});
        // Slots 6 to 23 are set here. The superclass constructor reads views back by these
        // numbers, so a slot here and its cast index below must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordazo.R.id.llFooter, 6);
        sViewsWithIds.put(com.dordazo.R.id.btRestartLeader, 7);
        sViewsWithIds.put(com.dordazo.R.id.btShareLeader, 8);
        sViewsWithIds.put(com.dordazo.R.id.toolbar, 9);
        sViewsWithIds.put(com.dordazo.R.id.ivBack, 10);
        sViewsWithIds.put(com.dordazo.R.id.tvToolBarTitle, 11);
        sViewsWithIds.put(com.dordazo.R.id.hsv, 12);
        sViewsWithIds.put(com.dordazo.R.id.llTopFive, 13);
        sViewsWithIds.put(com.dordazo.R.id.tvTestAppearMessage, 14);
        sViewsWithIds.put(com.dordazo.R.id.ivUserImgLeader, 15);
        sViewsWithIds.put(com.dordazo.R.id.tvUserNameLeader, 16);
        sViewsWithIds.put(com.dordazo.R.id.tvUserRankLeader, 17);
        sViewsWithIds.put(com.dordazo.R.id.tvInOutTime, 18);
        sViewsWithIds.put(com.dordazo.R.id.tvUserRescoreLeader, 19);
        sViewsWithIds.put(com.dordazo.R.id.sbPercntileLeader, 20);
        sViewsWithIds.put(com.dordazo.R.id.tvScoreLeader, 21);
        sViewsWithIds.put(com.dordazo.R.id.btnViewDetail, 22);
        sViewsWithIds.put(com.dordazo.R.id.btSolutionLeader, 23);
    }

    /**
     * Root view taken from slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * mapBindings walks root once and returns the 24-slot array, which the private constructor
     * unpacks.
     */
    public LeaderBoardFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private LeaderBoardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per included binding, matching ids 0
        // to 3 in onFieldChange. Arguments follow the superclass parameter order, not slot order:
        // slot 7 (btRestartLeader) comes first and slot 23 third.
        super(bindingComponent, root, 4
                , (android.widget.Button) bindings[7]
                , (android.widget.Button) bindings[8]
                , (android.widget.Button) bindings[23]
                , (android.widget.Button) bindings[22]
                , (android.widget.HorizontalScrollView) bindings[12]
                , (android.widget.ImageView) bindings[10]
                , (com.dordazo.common.utils.CircleImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.SeekBar) bindings[20]
                , (androidx.appcompat.widget.Toolbar) bindings[9]
                , (com.dordazo.databinding.LayoutForPsTooltipBinding) bindings[4]
                , (com.dordazo.databinding.LayoutForTooltipOverlayBinding) bindings[5]
                , (com.dordazo.databinding.ActivityPsTooltipExploreBinding) bindings[2]
                , (com.dordazo.databinding.ActivityPsTooltipWithInfoBinding) bindings[3]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[19]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags that mapBindings read from the root and the tooltip container.
        this.rootLayout.setTag(null);
        this.relativeForTooltip.setTag(null);
        // Attaches this binding to root so it can be found again from the view.
        setRootTag(root);
        // Starting fully dirty means the first rebind is scheduled without any outside call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 4 (0x10) stands for the whole layout, so any
            // per-include bits are replaced and the mask reads 16 after this call. Each include is
            // then invalidated too, and requestRebind schedules executeBindings.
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
            // Checks its own mask under the lock, then each include outside the lock, and returns
            // on the first one with work. Pending state in any of the four keeps the whole binding
            // pending.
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
        // Passes the same owner to all four includes, so they observe with the owner this binding
        // uses.
        super.setLifecycleOwner(lifecycleOwner);
        tooltipLayoutWithTimer.setLifecycleOwner(lifecycleOwner);
        tooltipLayoutWithWebview.setLifecycleOwner(lifecycleOwner);
        tooltipLayoutWithInfoCard.setLifecycleOwner(lifecycleOwner);
        tooltipLayoutWithOverlayCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order the fields were registered: 0 info card, 1 timer, 2
        // webview, 3 overlay. Any other id returns false, so no rebind is requested.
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
        // fieldId 0 is the library's all-properties id. Only that id sets bit 0x1 and returns true
        // to ask for a rebind; ids for single properties are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTooltipLayoutWithTimer(com.dordazo.databinding.ActivityPsTooltipExploreBinding TooltipLayoutWithTimer, int fieldId) {
        // Same rule as the info card, with bit 0x2 for the timer include.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTooltipLayoutWithWebview(com.dordazo.databinding.ActivityPsTooltipWithInfoBinding TooltipLayoutWithWebview, int fieldId) {
        // Same rule, with bit 0x4 for the webview include.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTooltipLayoutWithOverlayCard(com.dordazo.databinding.LayoutForTooltipOverlayBinding TooltipLayoutWithOverlayCard, int fieldId) {
        // Same rule, with bit 0x8 for the overlay include.
        if (fieldId == 0) {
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
            // The mask is cleared without reading any bit, because this layout has no expressions
            // of its own. The only work is running each include's bindings in turn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tooltipLayoutWithTimer);
        executeBindingsOn(tooltipLayoutWithWebview);
        executeBindingsOn(tooltipLayoutWithInfoCard);
        executeBindingsOn(tooltipLayoutWithOverlayCard);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, because the layout declares no variables.
        return true;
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
