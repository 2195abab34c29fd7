/*
 * Finds views for the hostel attendance history layout and binds nothing else. The constructor
 * maps the view tree into a 30-slot array using the id table, casts each slot to the matching
 * superclass field and clears the root's tag. It observes no fields and evaluates no expressions.
 * As a result, the dirty state is a single bit that invalidateAll sets and executeBindings clears,
 * with nothing else to do.
 */
package com.dordazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordazo.R;

public class ActivityHostelAttendanceHistoryBindingImpl extends ActivityHostelAttendanceHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layout is included, so mapBindings receives null here and only the id table below is
        // used.
        sIncludes = null;
        // Slot 0 is reserved for the root CoordinatorLayout, and each id'd view takes one slot
        // from 1 to 29, which is why the array holds 30 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapseToolbar, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.cvSelectDepartment, 4);
        sViewsWithIds.put(R.id.tvDepartment, 5);
        sViewsWithIds.put(R.id.viewguideline, 6);
        sViewsWithIds.put(R.id.cvFromDate, 7);
        sViewsWithIds.put(R.id.tvFromDate, 8);
        sViewsWithIds.put(R.id.cvToDate, 9);
        sViewsWithIds.put(R.id.tvToDate, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.ivBack, 12);
        sViewsWithIds.put(R.id.rvAttendanceHistory, 13);
        sViewsWithIds.put(R.id.cardViewAttendanceReport, 14);
        sViewsWithIds.put(R.id.tvCardTittle, 15);
        sViewsWithIds.put(R.id.circularSeekBar, 16);
        sViewsWithIds.put(R.id.centerView, 17);
        sViewsWithIds.put(R.id.lblTaken, 18);
        sViewsWithIds.put(R.id.tvTaken, 19);
        sViewsWithIds.put(R.id.tvlblTaken, 20);
        sViewsWithIds.put(R.id.lblFilledByName, 21);
        sViewsWithIds.put(R.id.tvPercentage, 22);
        sViewsWithIds.put(R.id.tvLblPresent, 23);
        sViewsWithIds.put(R.id.viewTotalNewInquires, 24);
        sViewsWithIds.put(R.id.tvPresentCount, 25);
        sViewsWithIds.put(R.id.viewTotalAbsent, 26);
        sViewsWithIds.put(R.id.tvAbsentCount, 27);
        sViewsWithIds.put(R.id.viewTotalLeave, 28);
        sViewsWithIds.put(R.id.tvLeaveCount, 29);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    public ActivityHostelAttendanceHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is one more than the highest slot, 29, so every mapped view has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityHostelAttendanceHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then the slots in the superclass parameter order, not slot
        // order. For example, R.id.cardViewAttendanceReport was given slot 14, so bindings[14] is
        // cast to CardView as the second view argument.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (com.dordazo.chart.PieView) bindings[16]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        // Slot 0 is the root and is kept only here; its tag is cleared before setRootTag stores
        // this binding on it.
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        // Leaves the single flag set so a first pass is scheduled.
        invalidateAll();
    }

    /**
     * Sets bit 0x1, the only flag, and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Pending only while the flag is non-zero; with no included layouts there are no children to
     * ask.
     */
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

    /**
     * With zero local fields no id is ever routed here, and every call falls through and returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Nothing is bound from data, so a pass only clears the flag, after which hasPendingBindings
     * returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): root
    flag mapping end*/
}
