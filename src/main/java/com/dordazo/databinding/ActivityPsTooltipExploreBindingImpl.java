/*
 * Binds a tooltip layout whose root LinearLayout holds five views found by id, with no variables,
 * included layouts or observed fields. mDirtyFlags therefore only records whether a full rebind is
 * pending: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it
 * without applying anything. The dashboard binding drives instances of the base type through those
 * same calls.
 */
package com.dordazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementation of {@link ActivityPsTooltipExploreBinding} that maps the views with ids
 * of the layout; the layout defines no variables.
 */
public class ActivityPsTooltipExploreBindingImpl extends ActivityPsTooltipExploreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; these five ids fill slots 1–5, giving the 6 slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordazo.R.id.tvTooltipMessage, 1);
        sViewsWithIds.put(com.dordazo.R.id.tvTooltipKey, 2);
        sViewsWithIds.put(com.dordazo.R.id.tvTooltipMessage1, 3);
        sViewsWithIds.put(com.dordazo.R.id.progressBar, 4);
        sViewsWithIds.put(com.dordazo.R.id.btnDismissTooltip, 5);
    }

    private long mDirtyFlags = -1L;

    public ActivityPsTooltipExploreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPsTooltipExploreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange never has anything to report; slot 0, the root,
        // becomes cLayoutTooltip.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dordazo.dynamicTooltip.roomDatabase.CircleProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.cLayoutTooltip.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings is true until the first executeBindings.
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
        // Any id is accepted and ignored, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no view values are bound.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
