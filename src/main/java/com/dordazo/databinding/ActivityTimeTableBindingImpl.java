/*
 * Supplies the concrete binding for activity_time_table. It walks the inflated tree once, collects
 * the 23 views that carry ids into an array, and hands them to the abstract parent's constructor.
 * The layout has no variables or observed fields, so the dirty-flag cycle only marks the binding
 * as pending and clears it again, and executeBindings writes nothing to any view. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags, and each one touches it under the
 * instance lock.
 */
package com.dordazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordazo.R;

public class ActivityTimeTableBindingImpl extends ActivityTimeTableBinding  {

    /**
     * There are no included layouts, so mapBindings has nothing to expand into sub-bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.calendarView, 4);
        sViewsWithIds.put(R.id.nestedInclude, 5);
        sViewsWithIds.put(R.id.linearRecyclerViewContainer, 6);
        sViewsWithIds.put(R.id.etSelectDepartment, 7);
        sViewsWithIds.put(R.id.etClass, 8);
        sViewsWithIds.put(R.id.linearSubjectMessageContainer, 9);
        sViewsWithIds.put(R.id.txtNoDataFound, 10);
        sViewsWithIds.put(R.id.rvSubjectList, 11);
        sViewsWithIds.put(R.id.viewBlur, 12);
        sViewsWithIds.put(R.id.bottomSheet, 13);
        sViewsWithIds.put(R.id.txtBottomSheetTitle, 14);
        sViewsWithIds.put(R.id.txtBottomSheetApply, 15);
        sViewsWithIds.put(R.id.linearListingContainer, 16);
        sViewsWithIds.put(R.id.etSearchElements, 17);
        sViewsWithIds.put(R.id.recycleViewElementListing, 18);
        sViewsWithIds.put(R.id.linearClassWiseContainer, 19);
        sViewsWithIds.put(R.id.viewClassWise, 20);
        sViewsWithIds.put(R.id.txtClassWise, 21);
        sViewsWithIds.put(R.id.viewFacultyWise, 22);
        sViewsWithIds.put(R.id.txtFacultyWise, 23);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTimeTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 24 slots: the root at index 0 plus the 23 ids from sViewsWithIds, numbered
        // 1 to 23. The count must stay above the largest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityTimeTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots by the numbers in sViewsWithIds. For example, appBar is slot 2
        // because R.id.app_bar maps to 2. A cast throws ClassCastException if the layout gives
        // that id to a view of another type.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapping is done. setRootTag then records this binding
        // on the root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first pass, so hasPendingBindings reports true until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because the only state is whether a rebind was requested.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag. No binding expressions exist, so no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
