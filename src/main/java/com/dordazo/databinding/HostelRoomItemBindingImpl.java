/*
 * Implements HostelRoomItemBinding by mapping the inflated views into fields, recording each
 * changed value as a bit, and showing the room name and wiring the header tap to the presenter on
 * each binding pass. The bits are 0x1 listener, 0x2 position, 0x4 room, 0x8 presenter and 0x10
 * full refresh. Setters set a bit and request a rebind. executeBindings swaps the bits for zero
 * under the object lock and writes views only when a bit in 0x1e is set.
 */
package com.dordazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dordazo.R;

public class HostelRoomItemBindingImpl extends HostelRoomItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root
        // LinearLayout, so the count of 6 below covers the root plus these five views.
        sViewsWithIds.put(R.id.llRoomHeader, 1);
        sViewsWithIds.put(R.id.txtRoomName, 2);
        sViewsWithIds.put(R.id.imgDetailsArrow, 3);
        sViewsWithIds.put(R.id.linearExpandTopicCategoryData, 4);
        sViewsWithIds.put(R.id.recyclerViewTopicListing, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HostelRoomItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HostelRoomItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because it falls inside the 0x1e mask checked in
                // executeBindings.
                mDirtyFlags = 0x10L;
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
        // Any BR id other than these four returns false and changes nothing.
        if (com.dordazo.BR.performClick == variableId) {
            setPerformClick((com.dordazo.hostel.adapter.adapterInterface.HostelRoomItemClickListener) variable);
        }
        else if (com.dordazo.BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (com.dordazo.BR.roomData == variableId) {
            setRoomData((com.dordazo.hostel.model.FloorListWithRoomDataFile.RoomData) variable);
        }
        else if (com.dordazo.BR.presenter == variableId) {
            setPresenter((com.dordazo.hostel.adapter.HostelRoomAdapter.ViewHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPerformClick(@Nullable com.dordazo.hostel.adapter.adapterInterface.HostelRoomItemClickListener PerformClick) {
        this.mPerformClick = PerformClick;
        synchronized(this) {
            // The lock pairs with the read-and-clear in executeBindings, so a bit set during a
            // pass is not wiped before that pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dordazo.BR.performClick);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dordazo.BR.position);
        super.requestRebind();
    }

    @Override
    public void setRoomData(@Nullable com.dordazo.hostel.model.FloorListWithRoomDataFile.RoomData RoomData) {
        this.mRoomData = RoomData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dordazo.BR.roomData);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable com.dordazo.hostel.adapter.HostelRoomAdapter.ViewHolder Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.dordazo.BR.presenter);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordazo.hostel.model.FloorListWithRoomDataFile.RoomData roomData = mRoomData;
        com.dordazo.hostel.adapter.HostelRoomAdapter.ViewHolder presenter = mPresenter;
        java.lang.Integer position = mPosition;
        java.lang.String roomDataRoomName = null;
        // The mask 0x1e leaves out 0x1, so a listener change alone skips this block: 0x1 & 0x1e =
        // 0. By contrast, setRoomData alone gives 0x4 & 0x1e = 0x4 and rebinds.
        if ((dirtyFlags & 0x1eL) != 0) {
            if (roomData != null) {
                roomDataRoomName = roomData.getRoom_name();
            }
            // A null room sets the name text to null, so no name is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRoomName, roomDataRoomName);
            if (presenter != null && roomData != null) {
                // safeUnbox turns a null position into 0, so a missing position reaches
                // checkIsDownload as 0. The value is copied to a final int so the lambda captures
                // this pass's position.
                final int itemPosition = androidx.databinding.ViewDataBinding.safeUnbox(position);
                this.llRoomHeader.setOnClickListener(v -> presenter.checkIsDownload(roomData, itemPosition));
            } else {
                // Without this, the header would keep a handler that captured an earlier room or
                // presenter.
                this.llRoomHeader.setOnClickListener(null);
            }
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the first pass clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
