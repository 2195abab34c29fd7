/*
 * Concrete binding for activity_hostel_send_sms that maps the inflated tree into the parent
 * class's fields. The static sViewsWithIds table gives each view that has an id a slot number. The
 * public constructor has mapBindings walk the tree into a 44-slot array, and the private
 * constructor casts each slot into the parent constructor, then tags the root and marks the
 * binding dirty. With no variables and no observed fields, the dirty-flag cycle of invalidateAll,
 * hasPendingBindings and executeBindings only sets and clears one bit and never writes to a view.
 */
package com.dordazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordazo.R;

public class ActivityHostelSendSmsBindingImpl extends ActivityHostelSendSmsBinding {
    /**
     * Null means mapBindings treats no child view as an included sub-binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which is
     * why numbering starts at 1 and the array needs 44 slots for 43 ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.coordinateTakeAttendance, 1);
        sViewsWithIds.put(R.id.constraintMainlayout, 2);
        sViewsWithIds.put(R.id.cardTextMessage, 3);
        sViewsWithIds.put(R.id.edtMessageEdit, 4);
        sViewsWithIds.put(R.id.txtWordCount, 5);
        sViewsWithIds.put(R.id.txtWing, 6);
        sViewsWithIds.put(R.id.nsvWingList, 7);
        sViewsWithIds.put(R.id.cardViewWingList, 8);
        sViewsWithIds.put(R.id.txtWingList, 9);
        sViewsWithIds.put(R.id.btToggleWingList, 10);
        sViewsWithIds.put(R.id.lytExpandWingList, 11);
        sViewsWithIds.put(R.id.cbSelectAllWing, 12);
        sViewsWithIds.put(R.id.rvSelectWingList, 13);
        sViewsWithIds.put(R.id.txtFloor, 14);
        sViewsWithIds.put(R.id.nsvFloorList, 15);
        sViewsWithIds.put(R.id.cardViewFloorList, 16);
        sViewsWithIds.put(R.id.txtFloorList, 17);
        sViewsWithIds.put(R.id.btToggleFloorList, 18);
        sViewsWithIds.put(R.id.lytExpandFloorList, 19);
        sViewsWithIds.put(R.id.cbSelectAllFloor, 20);
        sViewsWithIds.put(R.id.rvSelectFloorList, 21);
        sViewsWithIds.put(R.id.txtRoom, 22);
        sViewsWithIds.put(R.id.nsvRoomList, 23);
        sViewsWithIds.put(R.id.cardViewRoomList, 24);
        sViewsWithIds.put(R.id.txtRoomList, 25);
        sViewsWithIds.put(R.id.btToggleRoomList, 26);
        sViewsWithIds.put(R.id.lytExpandRoomList, 27);
        sViewsWithIds.put(R.id.cbSelectAllRoom, 28);
        sViewsWithIds.put(R.id.rvSelectRoomList, 29);
        sViewsWithIds.put(R.id.txtSendSms, 30);
        sViewsWithIds.put(R.id.cardSendSms, 31);
        sViewsWithIds.put(R.id.llShowUserCount, 32);
        sViewsWithIds.put(R.id.rlUserCount, 33);
        sViewsWithIds.put(R.id.cbElementSendStudent, 34);
        sViewsWithIds.put(R.id.cbElementSendParent, 35);
        sViewsWithIds.put(R.id.cbElementSendParent2, 36);
        sViewsWithIds.put(R.id.tvBalance, 37);
        sViewsWithIds.put(R.id.tvSmsUserCount, 38);
        sViewsWithIds.put(R.id.llSmsBalance, 39);
        sViewsWithIds.put(R.id.txtUserSms, 40);
        sViewsWithIds.put(R.id.txtUserSmsBalance, 41);
        sViewsWithIds.put(R.id.llSubmitSMS, 42);
        sViewsWithIds.put(R.id.btnSubmitSMS, 43);
    }

    public ActivityHostelSendSmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 must equal the highest slot number plus one, here 43 + 1; a new table entry at 44
        // would need this count raised to 45.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityHostelSendSmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts must follow the parent
        // constructor's parameter order: for example, the first argument is slot 18 because the
        // table maps R.id.btToggleFloorList to 18, and slot 0 becomes nestedScrollViewStoreList.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.Button) bindings[43]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[35]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[36]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[34]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.CheckBox) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.RelativeLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's plain tag, which mapBindings has already read; setRootTag then stores
        // this binding on the root view.
        this.nestedScrollViewStoreList.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so hasPendingBindings reports true
        // until that rebind runs.
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag this binding uses, because there are no variables to track
     * separately.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps a flag write here from interleaving with the read in hasPendingBindings
        // or the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until executeBindings clears the mask.
     */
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

    /**
     * No observable fields are registered (count 0), so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty mask; no view values are written, so running it again does nothing
     * beyond clearing the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
