/*
 * Binds the start screen layout, whose root is a FrameLayout. mapBindings fills a 16-slot array
 * with the root plus fifteen id-mapped views, and the private constructor passes slots 1 to 15 to
 * the superclass in slot order and keeps slot 0 as mboundView0. The layout has no variables and no
 * observed fields, so the only state is mDirtyFlags. invalidateAll sets it, hasPendingBindings
 * tests it and executeBindings clears it without touching any view.
 */
package com.dordazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordazo.R;

public class ActivityStartBindingImpl extends ActivityStartBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers tie each id to a constructor argument. Inserting an id here means
        // renumbering the later slots, raising the 16 passed to mapBindings and keeping the casts
        // below in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarStart, 1);
        sViewsWithIds.put(R.id.btnDismiss, 2);
        sViewsWithIds.put(R.id.cLayoutDemoScreen, 3);
        sViewsWithIds.put(R.id.cltbToolbar, 4);
        sViewsWithIds.put(R.id.contentFl, 5);
        sViewsWithIds.put(R.id.coordinateStart, 6);
        sViewsWithIds.put(R.id.ivDemoBg, 7);
        sViewsWithIds.put(R.id.ivProgress, 8);
        sViewsWithIds.put(R.id.ivSwipeHand, 9);
        sViewsWithIds.put(R.id.rlAdvertiseContainer, 10);
        sViewsWithIds.put(R.id.slideView, 11);
        sViewsWithIds.put(R.id.toolbarParentDashboard, 12);
        sViewsWithIds.put(R.id.tvActionBarTitle, 13);
        sViewsWithIds.put(R.id.tvDemoDescription, 14);
        sViewsWithIds.put(R.id.tvDemoTitle, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag once mapping is done frees it, and setRootTag then records this
        // binding on the root so a later lookup on that view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it now, so
        // several invalidations collapse into one pass.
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
            // Returns true for any id and stores nothing; there is no variable field to assign.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the count passed to super is 0, so this never
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
