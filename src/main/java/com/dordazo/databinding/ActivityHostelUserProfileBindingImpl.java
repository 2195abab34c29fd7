/*
 * Binds the hostel user profile layout. The public constructor has mapBindings collect the root
 * LinearLayout and ten id-mapped views into an 11-slot array. The private constructor hands slots
 * 1 to 10 to the superclass fields, keeps slot 0 itself and then marks everything dirty. The dirty
 * flag word is the only state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, and no layout variable is written to any view.
 */
package com.dordazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dordazo.R;

public class ActivityHostelUserProfileBindingImpl extends ActivityHostelUserProfileBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the array slot its view lands in, and slot 0 is kept for the root, so
        // the count passed to mapBindings is 10 ids plus 1, or 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivProfilePic, 2);
        sViewsWithIds.put(R.id.txtUserName, 3);
        sViewsWithIds.put(R.id.txtUniqueCode, 4);
        sViewsWithIds.put(R.id.txtRoomDetails, 5);
        sViewsWithIds.put(R.id.txtPhoneNumber, 6);
        sViewsWithIds.put(R.id.txtParent1, 7);
        sViewsWithIds.put(R.id.txtParent2, 8);
        sViewsWithIds.put(R.id.rvOtherDetails, 9);
        sViewsWithIds.put(R.id.txtWalletHistory, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHostelUserProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityHostelUserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: slot 10 (a TextView)
        // comes before slot 9 (the RecyclerView), and swapping them would fail the casts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so a binding counts as pending even before invalidateAll narrows
     * it to the single 0x1 flag.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
