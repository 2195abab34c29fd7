/*
 * Resolves the overtime request layout into the base class's fields and tracks nothing else: it
 * has no includes, no observed fields and no variables. The constructor maps 26 slots, with slot 0
 * as the root LinearLayout and slots 1 to 25 taken from view ids, then schedules one rebind.
 * executeBindings only clears mDirtyFlags, so a rebind sets no view values.
 */
package com.dordazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordazo.R;

public class FragmentAddOvertimeRequestBindingImpl extends FragmentAddOvertimeRequestBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts, so mapBindings fills slots from
        // sViewsWithIds alone.
        sIncludes = null;
        // Slot numbers here must agree with the casts in the private constructor. For example,
        // guildLineFifty is slot 2 and is passed as the eleventh view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinateOnDutyRequest, 1);
        sViewsWithIds.put(R.id.guildLineFifty, 2);
        sViewsWithIds.put(R.id.cardViewSelectJobTitle, 3);
        sViewsWithIds.put(R.id.txtSelectJobTitle, 4);
        sViewsWithIds.put(R.id.cardViewSelectEmployee, 5);
        sViewsWithIds.put(R.id.txtSelectEmployee, 6);
        sViewsWithIds.put(R.id.cardViewSelectDate, 7);
        sViewsWithIds.put(R.id.txtSelectDate, 8);
        sViewsWithIds.put(R.id.cardViewSelectPayableMonth, 9);
        sViewsWithIds.put(R.id.txtSelectPayableMonth, 10);
        sViewsWithIds.put(R.id.cardViewSelectReflectTo, 11);
        sViewsWithIds.put(R.id.txtSelectReflectTo, 12);
        sViewsWithIds.put(R.id.linearTimingMain, 13);
        sViewsWithIds.put(R.id.recyclerViewTimingContainer, 14);
        sViewsWithIds.put(R.id.txtAddMoreTiming, 15);
        sViewsWithIds.put(R.id.cardViewSendTo, 16);
        sViewsWithIds.put(R.id.imageView2, 17);
        sViewsWithIds.put(R.id.viewGuideline, 18);
        sViewsWithIds.put(R.id.cbElementSendMessage, 19);
        sViewsWithIds.put(R.id.cbElementSendPushNotification, 20);
        sViewsWithIds.put(R.id.viewSpacingTop, 21);
        sViewsWithIds.put(R.id.viewSpacingStart, 22);
        sViewsWithIds.put(R.id.viewSpacingEnd, 23);
        sViewsWithIds.put(R.id.viewSpacingBottom, 24);
        sViewsWithIds.put(R.id.cardViewSubmitRequest, 25);
    }
    /**
     * Root view at slot 0, which has no id entry; its tag is cleared once it is captured.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddOvertimeRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count: the root plus the 25 id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentAddOvertimeRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange below can return false without
        // checking anything.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[19]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[20]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Flag 0 is the only flag, so any refresh is a full refresh.
     */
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

    /**
     * Returns true for any id and stores nothing, as there are no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound from data here; clearing the flags is what makes hasPendingBindings return
     * false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
