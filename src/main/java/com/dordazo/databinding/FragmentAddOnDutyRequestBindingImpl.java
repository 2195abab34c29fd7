/*
 * Binds the on-duty request form layout. It resolves every view of the inflated layout into the
 * superclass's fields and owns four included tooltip bindings: one inside the root, and three
 * inside the RelativeLayout at slot 1. It holds no variables and no expressions of its own, so all
 * rebinding work is passed on to the included bindings. A change reported by an include sets one
 * bit in mDirtyFlags through onFieldChange, and invalidateAll sets bit 0x10 for a full refresh.
 * executeBindings clears the bits and then runs each include's pending bindings, and lifecycle
 * owners are passed down to all four includes.
 */
package com.dordazo.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordazo.R;

public class FragmentAddOnDutyRequestBindingImpl extends FragmentAddOnDutyRequestBinding  {

    /**
     * Says which slots are filled by included layouts. The root (slot 0) holds the overlay include
     * in slot 5, and slot 1 holds three tooltip includes in slots 2, 3 and 4. The 37 is the total
     * slot count, the same value mapBindings is given below.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, covering slots 6 to 36. For example,
     * R.id.etDescription maps to 20, and the private constructor casts bindings[20] to the
     * EditText it passes up. Any slot change here must be repeated in that constructor's casts.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, 
            new String[] {"layout_for_tooltip_overlay"},
            new int[] {5},
            new int[] {R.layout.layout_for_tooltip_overlay});
        sIncludes.setIncludes(1, 
            new String[] {"activity_ps_tooltip_explore", "activity_ps_tooltip_with_info", "layout_for_ps_tooltip"},
            new int[] {2, 3, 4},
            new int[] {R.layout.activity_ps_tooltip_explore, R.layout.activity_ps_tooltip_with_info, R.layout.layout_for_ps_tooltip});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinateOnDutyRequest, 6);
        sViewsWithIds.put(R.id.cardViewSelectJobTitle, 7);
        sViewsWithIds.put(R.id.txtSelectJobTitle, 8);
        sViewsWithIds.put(R.id.cardViewSelectEmployee, 9);
        sViewsWithIds.put(R.id.txtSelectEmployee, 10);
        sViewsWithIds.put(R.id.cardViewSelectDate, 11);
        sViewsWithIds.put(R.id.txtSelectDate, 12);
        sViewsWithIds.put(R.id.cardViewSelectType, 13);
        sViewsWithIds.put(R.id.txtSelectType, 14);
        sViewsWithIds.put(R.id.cardViewSelectReflectTo, 15);
        sViewsWithIds.put(R.id.txtSelectReflectTo, 16);
        sViewsWithIds.put(R.id.cardViewSelectReason, 17);
        sViewsWithIds.put(R.id.txtSelectReason, 18);
        sViewsWithIds.put(R.id.cardViewDescription, 19);
        sViewsWithIds.put(R.id.etDescription, 20);
        sViewsWithIds.put(R.id.linearTiming, 21);
        sViewsWithIds.put(R.id.cardViewFromTime, 22);
        sViewsWithIds.put(R.id.txtFromTime, 23);
        sViewsWithIds.put(R.id.cardViewToTime, 24);
        sViewsWithIds.put(R.id.txtToTime, 25);
        sViewsWithIds.put(R.id.txtTotalHoursData, 26);
        sViewsWithIds.put(R.id.cardViewSendTo, 27);
        sViewsWithIds.put(R.id.imageView2, 28);
        sViewsWithIds.put(R.id.viewGuideline, 29);
        sViewsWithIds.put(R.id.cbElementSendMessage, 30);
        sViewsWithIds.put(R.id.cbElementSendPushNotification, 31);
        sViewsWithIds.put(R.id.viewSpacingTop, 32);
        sViewsWithIds.put(R.id.viewSpacingStart, 33);
        sViewsWithIds.put(R.id.viewSpacingEnd, 34);
        sViewsWithIds.put(R.id.viewSpacingBottom, 35);
        sViewsWithIds.put(R.id.cardViewSubmitRequest, 36);
    }
    /**
     * Root CoordinatorLayout at slot 0; it has no entry in sViewsWithIds and is held here rather
     * than in the superclass.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks the view tree under root once and fills a 37-element array from sIncludes
     * and sViewsWithIds. The private constructor then casts each element.
     */
    public FragmentAddOnDutyRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    @SuppressLint("ClickableViewAccessibility")
    private FragmentAddOnDutyRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per included binding, matching
        // localFieldId 0 to 3 in onFieldChange. The order of the casts must match the superclass
        // constructor's parameters, since each one picks its view by slot index.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[30]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[31]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dordazo.databinding.LayoutForPsTooltipBinding) bindings[4]
            , (com.dordazo.databinding.LayoutForTooltipOverlayBinding) bindings[5]
            , (com.dordazo.databinding.ActivityPsTooltipExploreBinding) bindings[2]
            , (com.dordazo.databinding.ActivityPsTooltipWithInfoBinding) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[32]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Slots 0 and 1 are the only ones not listed in sViewsWithIds; their tags are cleared once
        // the views are captured.
        this.mboundView0.setTag(null);
        this.relativeForTooltip.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Starts with a full refresh pending, which replaces the all-ones initial value of
        // mDirtyFlags with 0x10.
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than or-ing it in, which drops any per-include bits, because the four
     * includes are invalidated directly right after. requestRebind then schedules executeBindings.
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
     * Returns true if this binding has any dirty bit, or if any of the four includes still has
     * pending work.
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

    /**
     * Returns true for any variable id and stores nothing, since this binding has no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner to every include, so they observe under the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tooltipLayoutWithTimer.setLifecycleOwner(lifecycleOwner);
        tooltipLayoutWithWebview.setLifecycleOwner(lifecycleOwner);
        tooltipLayoutWithInfoCard.setLifecycleOwner(lifecycleOwner);
        tooltipLayoutWithOverlayCard.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by the local field index of each include: 0 timer, 1 webview, 2 info card, 3
     * overlay card. Any other index returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Sets bit 0x1 only when fieldId is 0; any other field id returns false, meaning no rebind is
     * needed. The three handlers below follow the same pattern with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeTooltipLayoutWithTimer(com.dordazo.databinding.ActivityPsTooltipExploreBinding TooltipLayoutWithTimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTooltipLayoutWithWebview(com.dordazo.databinding.ActivityPsTooltipWithInfoBinding TooltipLayoutWithWebview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTooltipLayoutWithInfoCard(com.dordazo.databinding.LayoutForPsTooltipBinding TooltipLayoutWithInfoCard, int fieldId) {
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

    /**
     * Clears the flags under the lock before running the includes, so a change that arrives
     * meanwhile sets a fresh bit instead of being wiped. The includes are then executed in the
     * same order that invalidateAll touches them.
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
        flag 0 (0x1L): TooltipLayoutWithTimer
        flag 1 (0x2L): TooltipLayoutWithWebview
        flag 2 (0x4L): TooltipLayoutWithInfoCard
        flag 3 (0x8L): TooltipLayoutWithOverlayCard
        flag 4 (0x10L): null
    flag mapping end*/
}
