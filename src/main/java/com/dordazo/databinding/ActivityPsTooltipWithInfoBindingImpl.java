/*
 * Binds a tooltip layout whose root is a CardView, with seven views beneath it found by id and no
 * variables, included layouts or observed fields. mDirtyFlags only records whether a full rebind
 * is pending: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it
 * with nothing else to apply.
 */
package com.dordazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementation of {@link ActivityPsTooltipWithInfoBinding} that maps the views with ids
 * of the layout; the layout defines no variables.
 */
public class ActivityPsTooltipWithInfoBindingImpl extends ActivityPsTooltipWithInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root CardView; these seven ids fill slots 1–7, so mapBindings is given 8
        // slots. Here cLayoutTooltip is a child ConstraintLayout, not the root as in
        // ActivityPsTooltipExploreBindingImpl.
        sViewsWithIds.put(com.dordazo.R.id.cLayoutTooltip, 1);
        sViewsWithIds.put(com.dordazo.R.id.llLayout, 2);
        sViewsWithIds.put(com.dordazo.R.id.tvTooltipMessage, 3);
        sViewsWithIds.put(com.dordazo.R.id.tvTooltipMessage1, 4);
        sViewsWithIds.put(com.dordazo.R.id.tvTooltipKey, 5);
        sViewsWithIds.put(com.dordazo.R.id.llSwitch, 6);
        sViewsWithIds.put(com.dordazo.R.id.imageView3, 7);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityPsTooltipWithInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPsTooltipWithInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; the casts follow the slot numbers above, e.g. slot 7 is imageView3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The root is absent from sViewsWithIds, so it is located by its layout tag, which is
        // cleared after mapping.
        this.cardViewForInfo.setTag(null);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so every call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
