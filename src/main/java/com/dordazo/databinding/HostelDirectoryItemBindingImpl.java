/*
 * Implements HostelDirectoryItemBinding by mapping the inflated views into fields, tracking
 * changed values as bits, and copying the student's name, room and bed, and picture into the row
 * on each binding pass. Bit 0x1 is the listener, 0x2 the student record and 0x4 a full refresh.
 * Setters set a bit and request a rebind. executeBindings takes and clears the bits under the
 * object lock, then writes the views if any bit is set.
 */
package com.dordazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dordazo.R;

public class HostelDirectoryItemBindingImpl extends HostelDirectoryItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are the slots those views get in the array filled by
        // mapBindings. Slot 0 is the root, so the count of 5 passed below covers the root plus
        // these four views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivProfilePic, 1);
        sViewsWithIds.put(R.id.txtUserName, 2);
        sViewsWithIds.put(R.id.txtRoomDetails, 3);
        sViewsWithIds.put(R.id.ivCall, 4);
    }
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public HostelDirectoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HostelDirectoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Drops the root's tag once mapping is done, and setRootTag then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Compares the BR ids one by one. An id this binding does not use changes nothing and
        // returns false.
        if (com.dordazo.BR.performClick == variableId) {
            setPerformClick((com.dordazo.hostel.adapter.adapterInterface.HostelDirectoryItemClickListener) variable);
        }
        else if (com.dordazo.BR.hostelData == variableId) {
            setHostelData((com.dordazo.hostel.model.HostelStudentData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPerformClick(@Nullable com.dordazo.hostel.adapter.adapterInterface.HostelDirectoryItemClickListener PerformClick) {
        this.mPerformClick = PerformClick;
        synchronized(this) {
            // The lock pairs with the read-and-clear in executeBindings. notifyPropertyChanged
            // then tells property observers, and requestRebind schedules the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dordazo.BR.performClick);
        super.requestRebind();
    }

    @Override
    public void setHostelData(@Nullable com.dordazo.hostel.model.HostelStudentData HostelData) {
        this.mHostelData = HostelData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dordazo.BR.hostelData);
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
            // The snapshot and reset happen in one locked step, so a setter that runs during this
            // pass sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordazo.hostel.adapter.adapterInterface.HostelDirectoryItemClickListener performClick = mPerformClick;
        com.dordazo.hostel.model.HostelStudentData hostelData = mHostelData;
        java.lang.String hostelDataUserName = null;
        java.lang.String hostelDataProfilePic = null;
        java.lang.String hostelDataRoom = null;
        // The mask 0x7 covers all three bits, so any setter call or invalidateAll reaches here.
        // For example, setHostelData alone gives 0x2 & 0x7 = 0x2.
        if ((dirtyFlags & 0x7L) != 0) {
            if (hostelData != null) {
                hostelDataUserName = hostelData.getUserName();
                hostelDataProfilePic = hostelData.getProfile_pic();
                // Java concatenation prints a null room or bed name as the text null. A room named
                // A1 with bed 2 shows as "A1 2".
                hostelDataRoom = hostelData.getRoom_name() + " " + hostelData.getBed_name();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, hostelDataUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRoomDetails, hostelDataRoom);
            com.dordazo.hostel.adapter.HostelDirectoryUserSearchAdapter.loadImage(this.ivProfilePic, hostelDataProfilePic);
            // Both lambdas capture this pass's record, so each tap reports the data bound at that
            // time.
            if (performClick != null && hostelData != null) {
                this.mboundView0.setOnClickListener(v -> performClick.onItemClick(hostelData));
                this.ivCall.setOnClickListener(v -> performClick.onCallClick(hostelData));
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
