/*
 * Concrete binding for the staff item layout: it gathers the root ConstraintLayout, the image and
 * the two text views, then fills them from a HostelStaffListDataFile.StaffData. setSubData stores
 * the entry, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the object's lock, reads userName, phone_number
 * and profile_pic from the entry, and writes them out, with the picture loaded through
 * HostelStaffListingAdapter.loadImage. Each method that touches the dirty flags does so inside a
 * block synchronized on this.
 */
package com.dordazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dordazo.R;
import com.dordazo.hostel.adapter.HostelStaffListingAdapter;
import com.dordazo.hostel.model.HostelStaffListDataFile;

public class HostelStaffItemLayoutBindingImpl extends HostelStaffItemLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the guideline's view id at slot 4 of the bindings array that the constructor reads.
        sViewsWithIds.put(R.id.guideline50, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HostelStaffItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into 5 slots, indices 0 to 4, which the private
        // constructor then casts to the view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HostelStaffItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on each bound view after its reference has been captured.
        this.ivProfilePic.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBedName.setTag(null);
        this.tvBedUserName.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write every view, even with no entry ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which still matches the 0x3 mask, so a full
                // rewrite follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings first runs, because the field
            // starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 8 and returns false for any other; a non-null value of the
        // wrong type throws ClassCastException.
        if (8 == variableId) {
            setSubData((HostelStaffListDataFile.StaffData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubData(@Nullable HostelStaffListDataFile.StaffData SubData) {
        this.mSubData = SubData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 8 that setVariable matches, so property listeners learn the
        // entry changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock so a setSubData arriving during the view
            // updates is kept for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subDataUserName = null;
        java.lang.String subDataPhoneNumber = null;
        java.lang.String subDataProfilePic = null;
        // A local copy keeps all three getters reading one entry even if mSubData changes
        // concurrently.
        com.dordazo.hostel.model.HostelStaffListDataFile.StaffData subData = mSubData;

        // For example flags 0x1 after setSubData give 0x1 & 0x3 = 1, so the values are read; a
        // null entry leaves all three null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (subData != null) {
                    // read subData.userName
                    subDataUserName = subData.getUserName();
                    // read subData.phone_number
                    subDataPhoneNumber = subData.getPhone_number();
                    // read subData.profile_pic
                    subDataProfilePic = subData.getProfile_pic();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            HostelStaffListingAdapter.loadImage(this.ivProfilePic, subDataProfilePic);
            // tvBedName shows the phone number here, not a bed name, and tvBedUserName shows the
            // user name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBedName, subDataPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBedUserName, subDataUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subData
        flag 1 (0x2L): null
    flag mapping end*/
}
