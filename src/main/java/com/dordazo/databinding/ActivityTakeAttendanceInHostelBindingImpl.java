/*
 * Wires the hostel attendance layout. The public constructor asks mapBindings for a 21-slot array:
 * the root CoordinatorLayout in slot 0 and one view per id in slots 1 to 20. The private
 * constructor casts those slots and hands them to the superclass, keeps slot 0 and schedules a
 * first rebind. The dirty flag word is the only mutable state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, and no variable or observable field
 * feeds any view.
 */
package com.dordazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dordazo.R;

public class ActivityTakeAttendanceInHostelBindingImpl extends ActivityTakeAttendanceInHostelBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot each id gets is the index the private constructor casts from. Here slot order
        // and superclass parameter order agree, so cvSelectDate at slot 7 becomes the seventh view
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.cvAttendanceStatus, 2);
        sViewsWithIds.put(R.id.cvHostelAttendanceStatusQuickAction, 3);
        sViewsWithIds.put(R.id.cvHostelListGrid, 4);
        sViewsWithIds.put(R.id.cvSearchView, 5);
        sViewsWithIds.put(R.id.cvSelectAttendanceType, 6);
        sViewsWithIds.put(R.id.cvSelectDate, 7);
        sViewsWithIds.put(R.id.cvSelectFloor, 8);
        sViewsWithIds.put(R.id.cvSelectWing, 9);
        sViewsWithIds.put(R.id.cvSubmitHostelAttendance, 10);
        sViewsWithIds.put(R.id.ivBack, 11);
        sViewsWithIds.put(R.id.ivGridList, 12);
        sViewsWithIds.put(R.id.rlEmptyView, 13);
        sViewsWithIds.put(R.id.rvHostelStudentList, 14);
        sViewsWithIds.put(R.id.tvAttendanceStatus, 15);
        sViewsWithIds.put(R.id.tvAttendanceTitle, 16);
        sViewsWithIds.put(R.id.tvAttendanceType, 17);
        sViewsWithIds.put(R.id.tvFloor, 18);
        sViewsWithIds.put(R.id.tvSelectedDate, 19);
        sViewsWithIds.put(R.id.tvWing, 20);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityTakeAttendanceInHostelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is 20 id slots plus the root slot; there are no included layouts, so sIncludes stays
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityTakeAttendanceInHostelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding there,
        // so the binding can later be looked up from the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after super has returned and the mDirtyFlags initializer has run, so it
        // overwrites the all-ones start value with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // Reports success for any id while storing nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the super call passed a field count of 0, so no field
        // change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear happen under one lock, so a concurrent invalidateAll lands either before
        // or after the reset and is not lost; no view is written afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
