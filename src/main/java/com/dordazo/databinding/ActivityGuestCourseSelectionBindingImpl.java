/*
 * Builds the concrete course selection binding by mapping the root and fourteen views with ids out
 * of the inflated tree and passing them to the parent constructor. There are no expressions,
 * variables or included bindings here, so mDirtyFlags only records that a rebind was requested,
 * and executeBindings merely clears it.
 */
package com.dordazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordazo.R;

public class ActivityGuestCourseSelectionBindingImpl extends ActivityGuestCourseSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so views are found by id alone.
        sIncludes = null;
        // Each id maps to a fixed slot, and the constructor casts by the same numbers, for example
        // slot 12 to RecyclerView; changing one list needs the same change in the other.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlBackOption, 1);
        sViewsWithIds.put(R.id.ivBackground, 2);
        sViewsWithIds.put(R.id.ivBackground1, 3);
        sViewsWithIds.put(R.id.tvActionBarTitleMain, 4);
        sViewsWithIds.put(R.id.tvActionBarTitle, 5);
        sViewsWithIds.put(R.id.rlInstituteDropDown, 6);
        sViewsWithIds.put(R.id.tvInstituteName, 7);
        sViewsWithIds.put(R.id.ivArrowDown, 8);
        sViewsWithIds.put(R.id.tvInstituteNameLbl, 9);
        sViewsWithIds.put(R.id.tvCourseLbl, 10);
        sViewsWithIds.put(R.id.tvCourseDescription, 11);
        sViewsWithIds.put(R.id.rvDepartmentList, 12);
        sViewsWithIds.put(R.id.lLayoutNoDataFound, 13);
        sViewsWithIds.put(R.id.tvNoDataFound, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGuestCourseSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 plus fourteen id views at 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityGuestCourseSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has no slot to report on.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.cbr.gradienttextview.GradientTextView) bindings[5]
            , (com.cbr.gradienttextview.GradientTextView) bindings[4]
            , (com.cbr.gradienttextview.GradientTextView) bindings[11]
            , (com.cbr.gradienttextview.GradientTextView) bindings[10]
            , (com.cbr.gradienttextview.GradientTextView) bindings[7]
            , (com.cbr.gradienttextview.GradientTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root, then tags root with this binding so bind can find it
        // again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag is the invalidate-all bit.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so clearing the flags is all that marks the rebind as done.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id and value is ignored, and true is returned.
        return true;
    }

    /**
     * All bits set at the start keep hasPendingBindings true until the first executeBindings
     * clears them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
