/*
 * Concrete binding for activity_attendance_history. A static table maps 22 view ids to slots 1 to
 * 22 of the array that mapBindings fills, with the root CoordinatorLayout at slot 0. The
 * constructor reads each slot and passes it to the superclass in parameter order, then invalidates
 * itself. With no variables or observed fields, the single dirty flag only tells whether
 * executeBindings has run since the last invalidation.
 */
package com.dordazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordazo.R;

/**
 * Concrete binding for activity_attendance_history: only looked-up views, no variables, nothing
 * to rebind.
 */
public class ActivityAttendanceHistoryBindingImpl extends ActivityAttendanceHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so nothing beyond this layout's own views is resolved.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers are array indexes; R.id.tvToDate, for example, maps to slot 22, which
        // becomes the superclass's tvToDate argument.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.cardViewAttendanceReport, 2);
        sViewsWithIds.put(R.id.circularSeekBar, 3);
        sViewsWithIds.put(R.id.clAttendanceInfo, 4);
        sViewsWithIds.put(R.id.collapseToolbar, 5);
        sViewsWithIds.put(R.id.cvFromDate, 6);
        sViewsWithIds.put(R.id.cvSelectDepartment, 7);
        sViewsWithIds.put(R.id.cvToDate, 8);
        sViewsWithIds.put(R.id.ivBack, 9);
        sViewsWithIds.put(R.id.ivInfo, 10);
        sViewsWithIds.put(R.id.rlEmptyView, 11);
        sViewsWithIds.put(R.id.rvAttendanceHistory, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.tvAbsentCount, 14);
        sViewsWithIds.put(R.id.tvClose, 15);
        sViewsWithIds.put(R.id.tvDepartment, 16);
        sViewsWithIds.put(R.id.tvFromDate, 17);
        sViewsWithIds.put(R.id.tvLeaveCount, 18);
        sViewsWithIds.put(R.id.tvPercentage, 19);
        sViewsWithIds.put(R.id.tvPresentCount, 20);
        sViewsWithIds.put(R.id.tvTaken, 21);
        sViewsWithIds.put(R.id.tvToDate, 22);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    public ActivityAttendanceHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 23 is the root at slot 0 plus the 22 ids in sViewsWithIds. A smaller size
        // would leave out the highest slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityAttendanceHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast and passed in order from 1 to 22, matching the superclass's parameter
        // list.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.dordazo.chart.PieView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        // This stores the binding on the root view, so a later bind on the same view returns this
        // object.
        setRootTag(root);
        // Called last so the dirty flag and the rebind request start from a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and is overwritten rather than OR-ed in.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that executeBindings uses to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and its value discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means no field change ever returns true, so no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): root
    flag mapping end*/
}
