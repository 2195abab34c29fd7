/*
 * Locates the 46 views of the inflated institute registration layout and hands them to the parent
 * binding's constructor. mapBindings walks the tree once, putting the root in slot 0 and each view
 * whose id appears in the static table into that id's slot. The constructor then casts the slots
 * into the parent's argument order and keeps the ConstraintLayout root privately. No variables or
 * expressions are bound, so the lifecycle methods only set, test and clear a single dirty flag
 * under synchronized(this).
 */
package com.dordazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordazo.R;

public class ActivityInstituteRegistrationBindingImpl extends ActivityInstituteRegistrationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarContainer, 1);
        sViewsWithIds.put(R.id.pocketToolbar, 2);
        sViewsWithIds.put(R.id.rippleItemArrowContainer, 3);
        sViewsWithIds.put(R.id.ivPocketBack, 4);
        sViewsWithIds.put(R.id.txtPocketToolbar, 5);
        sViewsWithIds.put(R.id.txtSubTitle, 6);
        // clMainContainer takes slot 7, a different view from the ConstraintLayout root in slot 0.
        sViewsWithIds.put(R.id.clMainContainer, 7);
        sViewsWithIds.put(R.id.nestedScrollView, 8);
        sViewsWithIds.put(R.id.rlLogo, 9);
        sViewsWithIds.put(R.id.imgInstituteLogo, 10);
        sViewsWithIds.put(R.id.imgEdit, 11);
        sViewsWithIds.put(R.id.txtlogo, 12);
        sViewsWithIds.put(R.id.rlName, 13);
        sViewsWithIds.put(R.id.edtName, 14);
        sViewsWithIds.put(R.id.rlPassword, 15);
        sViewsWithIds.put(R.id.edtPassword, 16);
        sViewsWithIds.put(R.id.rlRePassword, 17);
        sViewsWithIds.put(R.id.edtRePassword, 18);
        sViewsWithIds.put(R.id.llRole, 19);
        sViewsWithIds.put(R.id.txtInstituteRole, 20);
        sViewsWithIds.put(R.id.llCountry, 21);
        sViewsWithIds.put(R.id.imgCountryFlag, 22);
        sViewsWithIds.put(R.id.txtCountryCode, 23);
        // Slot 24 is cast to a plain EditText, matching the parent's field type for
        // edtMobileNumber.
        sViewsWithIds.put(R.id.edtMobileNumber, 24);
        sViewsWithIds.put(R.id.rlEmail, 25);
        sViewsWithIds.put(R.id.edtEmail, 26);
        sViewsWithIds.put(R.id.txtOtpHeading, 27);
        sViewsWithIds.put(R.id.llOtp, 28);
        sViewsWithIds.put(R.id.llSMS, 29);
        sViewsWithIds.put(R.id.imgSMS, 30);
        sViewsWithIds.put(R.id.txtSMS, 31);
        sViewsWithIds.put(R.id.llEmail, 32);
        sViewsWithIds.put(R.id.imgEmail, 33);
        sViewsWithIds.put(R.id.txtEmail, 34);
        sViewsWithIds.put(R.id.rlOTP, 35);
        sViewsWithIds.put(R.id.edtOtp, 36);
        sViewsWithIds.put(R.id.txtTimer, 37);
        sViewsWithIds.put(R.id.rlInstituteName, 38);
        sViewsWithIds.put(R.id.edtInstituteName, 39);
        sViewsWithIds.put(R.id.llInstituteType, 40);
        sViewsWithIds.put(R.id.txtInstituteType, 41);
        sViewsWithIds.put(R.id.llInstituteCity, 42);
        sViewsWithIds.put(R.id.txtInstituteCity, 43);
        sViewsWithIds.put(R.id.rlReferralCode, 44);
        sViewsWithIds.put(R.id.edtReferralCode, 45);
        // cvSubmit has the highest slot, 46, which sets the array size used in the constructor.
        sViewsWithIds.put(R.id.cvSubmit, 46);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInstituteRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 slots: the root plus the 46 ids, one more than the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityInstituteRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants alphabetical field order while slots follow table order, so the indices
        // jump. The third argument, cvSubmit, reads bindings[46], and the fourth, edtEmail, reads
        // bindings[26] because R.id.edtEmail was put at 26. A slot holding a view of another type
        // makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[39]
            , (android.widget.EditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[36]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[45]
            , (android.widget.ImageView) bindings[22]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (android.widget.ImageView) bindings[33]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[42]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[44]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[43]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[41]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 is the layout root, kept here because the parent declares no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view for later
        // lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so assigning it rather than OR-ing loses nothing.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, counts as pending.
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
        synchronized(this) {
            // Clearing the flags is the whole rebind, since nothing is bound by expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
