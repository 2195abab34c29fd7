/*
 * Builds LayoutForTooltipOverlayBinding from an inflated tree by mapping the root and five id'd
 * views into a six-slot array, then passing them to the base constructor. No variables or observed
 * fields exist, so mDirtyFlags holds a single bit. invalidateAll sets it, executeBindings clears
 * it and hasPendingBindings reads it, each under the instance lock.
 */
package com.dordazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementation of {@link LayoutForTooltipOverlayBinding} that maps the views with ids of the layout; the layout
 * defines no variables.
 */
public class LayoutForTooltipOverlayBindingImpl extends LayoutForTooltipOverlayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets an index from 1 to 5. The private constructor's casts read the same
        // indices, so both places must change together.
        sViewsWithIds.put(com.dordazo.R.id.cLayoutTooltip, 1);
        sViewsWithIds.put(com.dordazo.R.id.tvTooltipMessage, 2);
        sViewsWithIds.put(com.dordazo.R.id.tvTooltipMessage1, 3);
        sViewsWithIds.put(com.dordazo.R.id.tvTooltipKey, 4);
        sViewsWithIds.put(com.dordazo.R.id.buttonOfTooltipInfo, 5);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutForTooltipOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers the root at index 0 plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutForTooltipOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base wants views in field-name order, so the indices come out as 5, 1, 0, 4, 2, 3.
        // For example, bindings[0] (the root) fills llTooltipContainer.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Removes the root's lookup tag before setRootTag puts this binding there.
        this.llTooltipContainer.setTag(null);
        setRootTag(root);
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
        // Ignores the argument and reports true for any id, including a null value.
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
            // There are no expressions to apply; resetting the flag to 0 ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
