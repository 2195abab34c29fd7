/*
 * Fills the admin leaderboard binding from one pass over the inflated tree and keeps its four
 * included tooltip bindings in step with it. Static tables tell mapBindings where each include and
 * each view with an ID goes in a 19-slot array; the constructor hands those slots to the parent
 * and then invalidates. One dirty-flag word, guarded by the instance lock, uses a bit for each
 * included binding plus a full-rebind bit. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each act on this binding and then repeat the call for all four children, so
 * an included layout never falls behind its parent.
 */
package com.dordazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordazo.BR;
import com.dordazo.R;

public class AdminLeaderBoardFragmentBindingImpl extends AdminLeaderBoardFragmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 19, the same slot count passed to mapBindings; the index given to setIncludes
        // is the slot of the view that holds the include tags.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Slot 0, the root RelativeLayout, directly includes the overlay layout, whose binding
        // lands in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"layout_for_tooltip_overlay"},
            new int[] {5},
            new int[] {com.dordazo.R.layout.layout_for_tooltip_overlay});
        // Slot 1, relativeForTooltip, includes three layouts whose bindings fill slots 2, 3 and 4
        // in the listed order; the names, slots and layout ID arrays must stay aligned index by
        // index.
        sIncludes.setIncludes(1, 
            new String[] {"activity_ps_tooltip_explore", "activity_ps_tooltip_with_info", "layout_for_ps_tooltip"},
            new int[] {2, 3, 4},
            new int[] {com.dordazo.R.layout.activity_ps_tooltip_explore,
                com.dordazo.R.layout.activity_ps_tooltip_with_info,
                com.dordazo.R.layout.layout_for_ps_tooltip});
        // Plain views take slots 6 to 18, after the include slots, so indices 0 to 18 are each
        // used once.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hsvTopFiveAdmin, 6);
        sViewsWithIds.put(R.id.llTopFiveAdmin, 7);
        sViewsWithIds.put(R.id.tvTestAppearMessage, 8);
        sViewsWithIds.put(R.id.llbutton, 9);
        sViewsWithIds.put(R.id.llbutton1, 10);
        sViewsWithIds.put(R.id.textView2, 11);
        sViewsWithIds.put(R.id.View01, 12);
        sViewsWithIds.put(R.id.llbutton2, 13);
        sViewsWithIds.put(R.id.textView1, 14);
        sViewsWithIds.put(R.id.View02, 15);
        sViewsWithIds.put(R.id.tvAttAdmin, 16);
        sViewsWithIds.put(R.id.tvNoData, 17);
        sViewsWithIds.put(R.id.lvLeaderboard, 18);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AdminLeaderBoardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AdminLeaderBoardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, matching cases 0 to 3 in onFieldChange. Included
        // bindings come from their include slots: tooltipLayoutWithInfoCard is bindings[4], the
        // layout_for_ps_tooltip entry.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ListView) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (com.dordazo.databinding.LayoutForPsTooltipBinding) bindings[4]
            , (com.dordazo.databinding.LayoutForTooltipOverlayBinding) bindings[5]
            , (com.dordazo.databinding.ActivityPsTooltipExploreBinding) bindings[2]
            , (com.dordazo.databinding.ActivityPsTooltipWithInfoBinding) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Like the root, relativeForTooltip is not in sViewsWithIds, and its tag is reset to null
        // once it has been captured.
        this.relativeForTooltip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, above the four child bits in the flag mapping, and stands for a
                // full rebind of this binding.
                mDirtyFlags = 0x10L;
        }
        // Each included binding is invalidated too, so a full pass reaches their views as well.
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
        // Children are checked after the binding's own flags; a child with pending work makes the
        // whole layout report pending even when mDirtyFlags is 0.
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
        // The same owner is passed to every included binding so that their lifecycle-bound
        // observation follows this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        tooltipLayoutWithTimer.setLifecycleOwner(lifecycleOwner);
        tooltipLayoutWithWebview.setLifecycleOwner(lifecycleOwner);
        tooltipLayoutWithInfoCard.setLifecycleOwner(lifecycleOwner);
        tooltipLayoutWithOverlayCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId runs 0 InfoCard, 1 Timer, 2 Webview, 3 OverlayCard, which differs from the
        // call order in invalidateAll and executeBindings; any other id returns false.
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
        // Only a BR._all change marks the child: for example, field 0 with BR._all sets bit 0x1
        // and returns true, while any other fieldId leaves the flags alone and returns false.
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
            // Flags are cleared under the lock before the child passes run, so a change during
            // those passes sets a new bit for a later pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each included binding's pending work in a fixed order: Timer,
        // Webview, InfoCard, then OverlayCard.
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
    flag mapping end*/
}
