/*
 * Wires the holiday calendar screen's view tree into one binding object. A static table gives each
 * view id a slot in a 76-entry bindings array, and the constructor casts those slots into the
 * parent class's typed fields. Four included tooltip layouts are held as child bindings. A long
 * bitmask, mDirtyFlags, records what has changed: onFieldChange sets one bit per child,
 * invalidateAll sets a separate bit, and executeBindings clears the mask and runs each child's
 * bindings. Lifecycle owner changes and pending-binding checks are passed on to all four children.
 */
package com.dordazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordazo.BR;

public class ActivityHolidayCalenderBindingImpl extends ActivityHolidayCalenderBinding {

    /**
     * sIncludes says where the included layouts sit and which slots they fill; sViewsWithIds gives
     * each id-bearing view its slot. Both are built once and shared by every instance.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 76 is the size of the bindings array: slot 0 is the root FrameLayout, slots 1 to 4 are
        // the included layouts and slots 5 to 75 are the views with ids below. It must match the
        // count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(76);
        // Index 0 is the view that holds the includes. The names, slot numbers and layout
        // resources are parallel arrays, so "activity_ps_tooltip_explore" lands in slot 1, which
        // the constructor passes as an ActivityPsTooltipExploreBinding. All three arrays must stay
        // aligned position by position.
        sIncludes.setIncludes(0, 
            new String[] {"activity_ps_tooltip_explore", "activity_ps_tooltip_with_info", "layout_for_ps_tooltip", "layout_for_tooltip_overlay"},
            new int[] {1, 2, 3, 4},
            new int[] {com.dordazo.R.layout.activity_ps_tooltip_explore, 
                com.dordazo.R.layout.activity_ps_tooltip_with_info, 
                com.dordazo.R.layout.layout_for_ps_tooltip, 
                com.dordazo.R.layout.layout_for_tooltip_overlay});
        // Maps each view id to its slot. For example, calendarView goes to slot 11, which the
        // private constructor casts to the calendar view. Moving a view to another slot means
        // changing the matching bindings[n] index in the constructor as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordazo.R.id.mainContainer, 5);
        sViewsWithIds.put(com.dordazo.R.id.calendarToolbar, 6);
        sViewsWithIds.put(com.dordazo.R.id.coordinatorLayout, 7);
        sViewsWithIds.put(com.dordazo.R.id.app_bar, 8);
        sViewsWithIds.put(com.dordazo.R.id.toolbar_layout, 9);
        sViewsWithIds.put(com.dordazo.R.id.toolbar, 10);
        sViewsWithIds.put(com.dordazo.R.id.calendarView, 11);
        sViewsWithIds.put(com.dordazo.R.id.progressBarHorizontal, 12);
        sViewsWithIds.put(com.dordazo.R.id.nestedInclude, 13);
        sViewsWithIds.put(com.dordazo.R.id.linearRecyclerViewContainer, 14);
        sViewsWithIds.put(com.dordazo.R.id.txtNoDataAvailable, 15);
        sViewsWithIds.put(com.dordazo.R.id.rvEvents, 16);
        sViewsWithIds.put(com.dordazo.R.id.dummyView, 17);
        sViewsWithIds.put(com.dordazo.R.id.viewBlur, 18);
        sViewsWithIds.put(com.dordazo.R.id.bottomSheetFilter, 19);
        sViewsWithIds.put(com.dordazo.R.id.txtClearFilter, 20);
        sViewsWithIds.put(com.dordazo.R.id.txtBottomSheetFilterTitle, 21);
        sViewsWithIds.put(com.dordazo.R.id.txtApplyFilter, 22);
        sViewsWithIds.put(com.dordazo.R.id.llSelectRoleJobContainer, 23);
        sViewsWithIds.put(com.dordazo.R.id.rvSelectRoles, 24);
        sViewsWithIds.put(com.dordazo.R.id.llClasContainer, 25);
        sViewsWithIds.put(com.dordazo.R.id.txtSelectClassTag, 26);
        sViewsWithIds.put(com.dordazo.R.id.cardSelectClas, 27);
        sViewsWithIds.put(com.dordazo.R.id.cbSelectAllClass, 28);
        sViewsWithIds.put(com.dordazo.R.id.rvClassList, 29);
        sViewsWithIds.put(com.dordazo.R.id.llJobContainer, 30);
        sViewsWithIds.put(com.dordazo.R.id.txtSelectJobTag, 31);
        sViewsWithIds.put(com.dordazo.R.id.nested_scroll_view, 32);
        sViewsWithIds.put(com.dordazo.R.id.cardSelectJob, 33);
        sViewsWithIds.put(com.dordazo.R.id.cbSelectAllJob, 34);
        sViewsWithIds.put(com.dordazo.R.id.btToggleTextStaff, 35);
        sViewsWithIds.put(com.dordazo.R.id.lytExpandTextStaff, 36);
        sViewsWithIds.put(com.dordazo.R.id.rvJobList, 37);
        sViewsWithIds.put(com.dordazo.R.id.txtSelectTypeTag, 38);
        sViewsWithIds.put(com.dordazo.R.id.cardSelectType, 39);
        sViewsWithIds.put(com.dordazo.R.id.rvTypeList, 40);
        sViewsWithIds.put(com.dordazo.R.id.bottomSheetDetailHoliday, 41);
        sViewsWithIds.put(com.dordazo.R.id.btnCloseDetailBottomSheet, 42);
        sViewsWithIds.put(com.dordazo.R.id.scrollDetails, 43);
        sViewsWithIds.put(com.dordazo.R.id.llDateContainer, 44);
        sViewsWithIds.put(com.dordazo.R.id.txtDate, 45);
        sViewsWithIds.put(com.dordazo.R.id.txtMonth, 46);
        sViewsWithIds.put(com.dordazo.R.id.eventListContainer, 47);
        sViewsWithIds.put(com.dordazo.R.id.eventListCard, 48);
        sViewsWithIds.put(com.dordazo.R.id.eventListData, 49);
        sViewsWithIds.put(com.dordazo.R.id.txtDateRange, 50);
        sViewsWithIds.put(com.dordazo.R.id.llDaysFrequencyContainer, 51);
        sViewsWithIds.put(com.dordazo.R.id.txtWeekOffFrequency, 52);
        sViewsWithIds.put(com.dordazo.R.id.txtEventName, 53);
        sViewsWithIds.put(com.dordazo.R.id.countContainer, 54);
        sViewsWithIds.put(com.dordazo.R.id.txtLeaveCount, 55);
        sViewsWithIds.put(com.dordazo.R.id.txtDay, 56);
        sViewsWithIds.put(com.dordazo.R.id.llClassContainerMain, 57);
        sViewsWithIds.put(com.dordazo.R.id.txtClassList, 58);
        sViewsWithIds.put(com.dordazo.R.id.rvDetailClassList, 59);
        sViewsWithIds.put(com.dordazo.R.id.txtRoleList, 60);
        sViewsWithIds.put(com.dordazo.R.id.rvDetailRoleList, 61);
        sViewsWithIds.put(com.dordazo.R.id.holidayDetailsCard, 62);
        sViewsWithIds.put(com.dordazo.R.id.txtDetails, 63);
        sViewsWithIds.put(com.dordazo.R.id.bottomSheet, 64);
        sViewsWithIds.put(com.dordazo.R.id.txtViewAllLeaves, 65);
        sViewsWithIds.put(com.dordazo.R.id.rvWeekOffList, 66);
        sViewsWithIds.put(com.dordazo.R.id.rvAllLeaveList, 67);
        sViewsWithIds.put(com.dordazo.R.id.no_connection_container, 68);
        sViewsWithIds.put(com.dordazo.R.id.progressbar, 69);
        sViewsWithIds.put(com.dordazo.R.id.lyt_no_connection, 70);
        sViewsWithIds.put(com.dordazo.R.id.imgConnection, 71);
        sViewsWithIds.put(com.dordazo.R.id.txtConnectionTitle, 72);
        sViewsWithIds.put(com.dordazo.R.id.fabCreateHoliday, 73);
        sViewsWithIds.put(com.dordazo.R.id.fabHalfDayBtn, 74);
        sViewsWithIds.put(com.dordazo.R.id.fabHolidayEventBtn, 75);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks the root view and fills a 76-element array using sIncludes and
     * sViewsWithIds, then passes it to the private constructor.
     */
    public ActivityHolidayCalenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }
    /**
     * The super arguments follow the parent constructor's parameter order, not slot order. Each
     * bindings[n] is cast to the type expected there, so a wrong slot fails with
     * ClassCastException when the screen is built. The 4 is the number of observed local fields,
     * one for each included tooltip layout, matching cases 0 to 3 in onFieldChange.
     */
    private ActivityHolidayCalenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[64]
            , (androidx.cardview.widget.CardView) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[42]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.CheckBox) bindings[34]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[49]
            , (com.github.clans.fab.FloatingActionMenu) bindings[73]
            , (com.github.clans.fab.FloatingActionButton) bindings[74]
            , (com.github.clans.fab.FloatingActionButton) bindings[75]
            , (androidx.cardview.widget.CardView) bindings[62]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[32]
            , (android.widget.RelativeLayout) bindings[68]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ProgressBar) bindings[69]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[66]
            , (androidx.core.widget.NestedScrollView) bindings[43]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (com.dordazo.databinding.LayoutForPsTooltipBinding) bindings[3]
            , (com.dordazo.databinding.LayoutForTooltipOverlayBinding) bindings[4]
            , (com.dordazo.databinding.ActivityPsTooltipExploreBinding) bindings[1]
            , (com.dordazo.databinding.ActivityPsTooltipWithInfoBinding) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[52]
            , (android.widget.LinearLayout) bindings[18]
            );
        // The root FrameLayout from slot 0 has its tag cleared, and then setRootTag records this
        // binding on the root view so the view can be traced back to it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind. It has to run after super has assigned the child binding
        // fields, because invalidateAll calls into all four of them.
        invalidateAll();
    }

    /**
     * Sets only flag 4 (0x10), which no child handler uses, to mark the whole binding dirty. It
     * then invalidates each included binding and requests a rebind, so both levels refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier child bits are dropped.
                // executeBindings runs every child no matter which bit was set.
                mDirtyFlags = 0x10L;
        }
        tooltipLayoutWithTimer.invalidateAll();
        tooltipLayoutWithWebview.invalidateAll();
        tooltipLayoutWithInfoCard.invalidateAll();
        tooltipLayoutWithOverlayCard.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own mask is non-zero or any child has pending
     * bindings. The checks run in declaration order and return at the first dirty one.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of mDirtyFlags; the child checks run outside it.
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
     * Hands the owner to the parent first and then to each child, so observers in the included
     * layouts follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tooltipLayoutWithTimer.setLifecycleOwner(lifecycleOwner);
        tooltipLayoutWithWebview.setLifecycleOwner(lifecycleOwner);
        tooltipLayoutWithInfoCard.setLifecycleOwner(lifecycleOwner);
        tooltipLayoutWithOverlayCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Dispatches on local field ids 0 to 3, one per included binding, and casts the object to that
     * child's binding type. Any other id returns false, so no rebind is requested.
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
     * Only a BR._all notification, meaning the whole child was invalidated, sets bit 0x1 and
     * returns true to request a rebind. A change to a single field of the child returns false and
     * sets no bit.
     */
    private boolean onChangeTooltipLayoutWithTimer(com.dordazo.databinding.ActivityPsTooltipExploreBinding TooltipLayoutWithTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the tooltipLayoutWithWebview child, using bit 0x2.
     */
    private boolean onChangeTooltipLayoutWithWebview(com.dordazo.databinding.ActivityPsTooltipWithInfoBinding TooltipLayoutWithWebview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the tooltipLayoutWithInfoCard child, using bit 0x4.
     */
    private boolean onChangeTooltipLayoutWithInfoCard(com.dordazo.databinding.LayoutForPsTooltipBinding TooltipLayoutWithInfoCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the tooltipLayoutWithOverlayCard child, using bit 0x8.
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
     * Clears the whole mask under the lock before doing any work, so a bit set while bindings run
     * is kept for the next pass. It then runs each child's pending bindings in turn. Only the
     * children are rebound here; no view of this layout is set.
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
        flag 0 (0x1L): tooltipLayoutWithTimer
        flag 1 (0x2L): tooltipLayoutWithWebview
        flag 2 (0x4L): tooltipLayoutWithInfoCard
        flag 3 (0x8L): tooltipLayoutWithOverlayCard
        flag 4 (0x10L)
    flag mapping end*/
}
