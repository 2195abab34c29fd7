/*
 * Concrete binding for the room sub-item layout: it collects the root ConstraintLayout, the image
 * and the two text views, then copies fields of a HostelStudentData into them. setSubData stores
 * the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings later takes and clears the flags under the object's lock, reads userName,
 * profile_pic and bed_name from the item, and pushes them to the views, with the image loaded
 * through HostelRoomSubAdapter.loadImage. Each method that reads or writes the dirty flags does so
 * inside a block synchronized on this.
 */
package com.dordazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dordazo.R;
import com.dordazo.hostel.adapter.HostelRoomSubAdapter;
import com.dordazo.hostel.model.HostelStudentData;

public class HostelRoomSubItemLayoutBindingImpl extends HostelRoomSubItemLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Sends the guideline's view id to slot 4 of the bindings array, where the constructor
        // reads it.
        sViewsWithIds.put(R.id.guideline50, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HostelRoomSubItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots, indices 0 to 4, from the view tree before the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HostelRoomSubItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears each bound view's tag once its reference has been taken from the array.
        this.ivProfilePic.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBedName.setTag(null);
        this.tvBedUserName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes the views even if setSubData
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced, but 0x2 alone still
                // passes the 0x3 test in executeBindings and every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the field starts with
            // all bits set and the constructor then sets 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is recognised; any other id returns false and leaves the binding
        // untouched, and a non-null variable of another type throws ClassCastException.
        if (8 == variableId) {
            setSubData((HostelStudentData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubData(@Nullable HostelStudentData SubData) {
        this.mSubData = SubData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 8 that setVariable accepts, so listeners on that property hear of the
        // new item.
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
            // Copying and clearing under one lock means a setSubData that runs during the view
            // updates sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subDataUserName = null;
        java.lang.String subDataProfilePic = null;
        // Read once into a local so all three getters use the same item even if mSubData is
        // replaced meanwhile.
        com.dordazo.hostel.model.HostelStudentData subData = mSubData;
        java.lang.String subDataBedName = null;

        // Mask 0x3 covers both the item bit and the invalidate bit; for example flags 0x2 give 0x2
        // & 0x3 = 2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                if (subData != null) {
                    // read subData.userName
                    subDataUserName = subData.getUserName();
                    // read subData.profile_pic
                    subDataProfilePic = subData.getProfile_pic();
                    // read subData.bed_name
                    subDataBedName = subData.getBed_name();
                }
        }
        // With a null item all three values stay null, so the text views get null text and
        // loadImage receives a null picture value.
        if ((dirtyFlags & 0x3L) != 0) {

            HostelRoomSubAdapter.loadImage(this.ivProfilePic, subDataProfilePic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBedName, subDataBedName);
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
