/*
 * Binds the inquiry user detail layout by looking up its thirty-six identified views in one pass
 * and handing them, typed, to the parent binding class. No values are bound, so the binding pass
 * writes no view content and only clears the dirty state. Construction sets the single refresh bit
 * and requests a rebind, and hasPendingBindings reports true until that pass runs.
 */
package com.dordazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordazo.R;

public class InquiryUserDetailFragmentBindingImpl extends InquiryUserDetailFragmentBinding  {

    /**
     * With no included layouts, mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are array slots 1 to 36. The order must match the casts in
        // the private constructor, where slot 4 is a CircleImageView1 and slot 15 is a
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideLineStart, 1);
        sViewsWithIds.put(R.id.imgAssignLever1, 2);
        sViewsWithIds.put(R.id.imgAssignLever2, 3);
        sViewsWithIds.put(R.id.imgCreatedUserImage, 4);
        sViewsWithIds.put(R.id.imgFormType, 5);
        sViewsWithIds.put(R.id.imgInquiryAddFollowups, 6);
        sViewsWithIds.put(R.id.imgInquiryCall, 7);
        sViewsWithIds.put(R.id.imgInquiryDate, 8);
        sViewsWithIds.put(R.id.imgInquirySendSms, 9);
        sViewsWithIds.put(R.id.imgInquiryTransfer, 10);
        sViewsWithIds.put(R.id.imgInquiryType, 11);
        sViewsWithIds.put(R.id.imgParentName, 12);
        sViewsWithIds.put(R.id.imgParentNumber, 13);
        sViewsWithIds.put(R.id.imgStandard, 14);
        sViewsWithIds.put(R.id.llTopContain, 15);
        sViewsWithIds.put(R.id.txtAssigned1, 16);
        sViewsWithIds.put(R.id.txtAssigned1Heading, 17);
        sViewsWithIds.put(R.id.txtAssigned2, 18);
        sViewsWithIds.put(R.id.txtAssigned2Heading, 19);
        sViewsWithIds.put(R.id.txtAssignedTo, 20);
        sViewsWithIds.put(R.id.txtCreatedBy, 21);
        sViewsWithIds.put(R.id.txtDateCreated, 22);
        sViewsWithIds.put(R.id.txtFormType, 23);
        sViewsWithIds.put(R.id.txtFormTypeHeading, 24);
        sViewsWithIds.put(R.id.txtInquiryDate, 25);
        sViewsWithIds.put(R.id.txtInquiryDateHeading, 26);
        sViewsWithIds.put(R.id.txtInquiryType, 27);
        sViewsWithIds.put(R.id.txtInquiryTypeHeading, 28);
        sViewsWithIds.put(R.id.txtParentName, 29);
        sViewsWithIds.put(R.id.txtParentNameHeading, 30);
        sViewsWithIds.put(R.id.txtParentNumber, 31);
        sViewsWithIds.put(R.id.txtParentNumberHeading, 32);
        sViewsWithIds.put(R.id.txtStandard, 33);
        sViewsWithIds.put(R.id.txtStandardHeading, 34);
        sViewsWithIds.put(R.id.txtStudentName, 35);
        sViewsWithIds.put(R.id.txtStudentNumber, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InquiryUserDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 37 holds the ConstraintLayout root at slot 0 plus the 36 mapped views, so
        // it must exceed the highest slot, 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private InquiryUserDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are passed, and each argument is the view in the slot that
        // sViewsWithIds assigned to it.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.dordazo.calenderModule.utill.CircleImageView1) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's tag once mapping is done, and setRootTag stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set and requests a binding pass, which then clears it.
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
            // True from construction until the first binding pass resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is matched or stored here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field id is handled and every change report
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is no view to write, so the pass only clears the flags and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
