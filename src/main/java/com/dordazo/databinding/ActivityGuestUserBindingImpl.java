/*
 * Binds the guest-user layout. A static table maps the included toolbar and eleven view ids to
 * slots in a 13-element array, which mapBindings fills from the inflated tree, and the private
 * constructor hands those slots to the parent binding. The class binds no variables of its own,
 * and its only observed field is the included toolbar binding (local field 0). A long of dirty
 * bits records pending work and is guarded by synchronizing on this. executeBindings clears those
 * bits and then runs the toolbar's own bindings, so invalidation and pending checks cover both
 * bindings.
 */
package com.dordazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGuestUserBindingImpl extends ActivityGuestUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. setIncludes puts the custom_toolbar binding in slot 1 under that
        // root, and the ids below take slots 2 through 12, which is why the count is 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar"},
            new int[] {1},
            new int[] {com.dordazo.R.layout.custom_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordazo.R.id.ivBgShadow, 2);
        sViewsWithIds.put(com.dordazo.R.id.tvInstruction, 3);
        sViewsWithIds.put(com.dordazo.R.id.sliderImage, 4);
        sViewsWithIds.put(com.dordazo.R.id.ivBg, 5);
        sViewsWithIds.put(com.dordazo.R.id.etInstituteCode, 6);
        sViewsWithIds.put(com.dordazo.R.id.tvTitleInstituteCode, 7);
        sViewsWithIds.put(com.dordazo.R.id.etSelectCourse, 8);
        sViewsWithIds.put(com.dordazo.R.id.tvTitleSelectCourse, 9);
        sViewsWithIds.put(com.dordazo.R.id.btnValidateInstituteCode, 10);
        sViewsWithIds.put(com.dordazo.R.id.ivValidateResult, 11);
        sViewsWithIds.put(com.dordazo.R.id.btnJoinCourse, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGuestUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root and fills the array using both tables, so the 13
        // here must match the slot numbers used in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityGuestUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the included toolbar. Each
        // cast must match its slot in the static block; for example, slot 12 is btnJoinCourse and
        // arrives first as an AppCompatButton.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (com.dordazo.databinding.CustomToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.daimajia.slider.library.SliderLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.cbr.gradienttextview.GradientTextView) bindings[7]
            , (com.cbr.gradienttextview.GradientTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain view tag on the root. setRootTag then stores this binding on the root
        // under a keyed tag, so the binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. It replaces, rather than ORs into, whatever was
                // set, including the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        // The included toolbar keeps its own dirty flags, so it must be invalidated separately.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Having no flags of its own is not enough, because the toolbar may still have work
        // queued.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.dordazo.databinding.CustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.dordazo.databinding.CustomToolbarBinding IncludeToolbar, int fieldId) {
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so a change that arrives while its
            // bindings execute sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set while storing nothing, because the class holds no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }


}
