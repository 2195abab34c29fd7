/*
 * Builds the country-row binding. mapBindings fills five slots: the MaterialRippleLayout root at 0
 * and the four id-tagged views at 1 to 4. The constructor casts them into the parent's fields.
 * With no variables or observed fields, the dirty flag only records that a rebind was requested,
 * and executeBindings clears it and writes nothing.
 */
package com.dordazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordazo.R;

public class AdapterAuthenticationCountryListNewBindingImpl extends AdapterAuthenticationCountryListNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // lyt_parent is slot 1, not the root. The root is the ripple layout, which is held only in
        // mboundView0.
        sViewsWithIds.put(R.id.lyt_parent, 1);
        sViewsWithIds.put(R.id.imgCountryFlag, 2);
        sViewsWithIds.put(R.id.txtCountryName, 3);
        sViewsWithIds.put(R.id.txtCountryCode, 4);
    }
    @NonNull
    private final com.balysv.materialripple.MaterialRippleLayout mboundView0;

    public AdapterAuthenticationCountryListNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is root slot 0 plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterAuthenticationCountryListNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // txtCountryCode takes slot 4 and txtCountryName takes slot 3, matching the parent
        // constructor's code-then-name order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.balysv.materialripple.MaterialRippleLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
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
        // Accepts any variableId and keeps nothing.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
