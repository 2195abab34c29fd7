/*
 * Declares the 46 view references of R.layout.activity_institute_registration as final public
 * fields and the static ways to obtain a binding for that layout. A subclass finds the views and
 * hands them to the protected constructor, which stores each one once. The inflate overloads
 * create the view tree through ViewDataBinding.inflateInternal, while the bind overloads attach to
 * a tree that already exists. The overloads without a component argument route through the
 * deprecated ones with DataBindingUtil's default component.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordazo.R;

public abstract class ActivityInstituteRegistrationBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMainContainer;
    @NonNull
    public final androidx.cardview.widget.CardView cvSubmit;
    /**
     * Most edt fields are TextInputEditText; edtMobileNumber is the one plain EditText.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtEmail;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtInstituteName;
    /**
     * Typed as a plain EditText, so code that treats every edt field as a TextInputEditText must
     * handle this one apart.
     */
    @NonNull
    public final android.widget.EditText edtMobileNumber;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtName;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtOtp;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtPassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtRePassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtReferralCode;
    @NonNull
    public final android.widget.ImageView imgCountryFlag;
    /**
     * imgEdit and imgInstituteLogo are the only CircleImageView fields; the other image fields are
     * plain ImageView.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imgEdit;
    @NonNull
    public final android.widget.ImageView imgEmail;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imgInstituteLogo;
    @NonNull
    public final android.widget.ImageView imgSMS;
    @NonNull
    public final android.widget.ImageView ivPocketBack;
    /**
     * The ll prefix does not fix the type: llCountry, llEmail, llOtp and llSMS are LinearLayouts,
     * while llInstituteCity, llInstituteType and llRole are TextInputLayouts.
     */
    @NonNull
    public final android.widget.LinearLayout llCountry;
    @NonNull
    public final android.widget.LinearLayout llEmail;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout llInstituteCity;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout llInstituteType;
    @NonNull
    public final android.widget.LinearLayout llOtp;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout llRole;
    @NonNull
    public final android.widget.LinearLayout llSMS;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar pocketToolbar;
    /**
     * Typed as MaterialRippleLayout rather than a generic layout.
     */
    @NonNull
    public final com.balysv.materialripple.MaterialRippleLayout rippleItemArrowContainer;
    /**
     * All rl fields are TextInputLayouts except rlLogo, which is a RelativeLayout.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout rlEmail;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout rlInstituteName;
    @NonNull
    public final android.widget.RelativeLayout rlLogo;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout rlName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout rlOTP;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout rlPassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout rlRePassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout rlReferralCode;
    @NonNull
    public final android.widget.TextView txtCountryCode;
    @NonNull
    public final android.widget.TextView txtEmail;
    /**
     * Despite the txt prefix, txtInstituteCity, txtInstituteRole and txtInstituteType are
     * TextInputEditText, an EditText subtype; every other txt field is a plain TextView.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText txtInstituteCity;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText txtInstituteRole;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText txtInstituteType;
    @NonNull
    public final android.widget.TextView txtOtpHeading;
    @NonNull
    public final android.widget.TextView txtPocketToolbar;
    @NonNull
    public final android.widget.TextView txtSMS;
    @NonNull
    public final android.widget.TextView txtSubTitle;
    @NonNull
    public final android.widget.TextView txtTimer;
    @NonNull
    public final android.widget.TextView txtlogo;

    /**
     * Takes the 46 views after the three base arguments, in case-sensitive alphabetical order of
     * the field names, so txtlogo comes after txtTimer and edtRePassword before edtReferralCode.
     * Many neighbouring parameters share a type; the run from edtName to edtReferralCode is all
     * TextInputEditText. A subclass that swaps two of them still compiles and binds the wrong view
     * to a field.
     */
    protected ActivityInstituteRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBarContainer
            , androidx.constraintlayout.widget.ConstraintLayout clMainContainer
            , androidx.cardview.widget.CardView cvSubmit
            , com.google.android.material.textfield.TextInputEditText edtEmail
            , com.google.android.material.textfield.TextInputEditText edtInstituteName
            , android.widget.EditText edtMobileNumber
            , com.google.android.material.textfield.TextInputEditText edtName
            , com.google.android.material.textfield.TextInputEditText edtOtp
            , com.google.android.material.textfield.TextInputEditText edtPassword
            , com.google.android.material.textfield.TextInputEditText edtRePassword
            , com.google.android.material.textfield.TextInputEditText edtReferralCode
            , android.widget.ImageView imgCountryFlag
            , de.hdodenhof.circleimageview.CircleImageView imgEdit
            , android.widget.ImageView imgEmail
            , de.hdodenhof.circleimageview.CircleImageView imgInstituteLogo
            , android.widget.ImageView imgSMS
            , android.widget.ImageView ivPocketBack
            , android.widget.LinearLayout llCountry
            , android.widget.LinearLayout llEmail
            , com.google.android.material.textfield.TextInputLayout llInstituteCity
            , com.google.android.material.textfield.TextInputLayout llInstituteType
            , android.widget.LinearLayout llOtp
            , com.google.android.material.textfield.TextInputLayout llRole
            , android.widget.LinearLayout llSMS
            , androidx.core.widget.NestedScrollView nestedScrollView
            , androidx.appcompat.widget.Toolbar pocketToolbar
            , com.balysv.materialripple.MaterialRippleLayout rippleItemArrowContainer
            , com.google.android.material.textfield.TextInputLayout rlEmail
            , com.google.android.material.textfield.TextInputLayout rlInstituteName
            , android.widget.RelativeLayout rlLogo
            , com.google.android.material.textfield.TextInputLayout rlName
            , com.google.android.material.textfield.TextInputLayout rlOTP
            , com.google.android.material.textfield.TextInputLayout rlPassword
            , com.google.android.material.textfield.TextInputLayout rlRePassword
            , com.google.android.material.textfield.TextInputLayout rlReferralCode
            , android.widget.TextView txtCountryCode
            , android.widget.TextView txtEmail
            , com.google.android.material.textfield.TextInputEditText txtInstituteCity
            , com.google.android.material.textfield.TextInputEditText txtInstituteRole
            , com.google.android.material.textfield.TextInputEditText txtInstituteType
            , android.widget.TextView txtOtpHeading
            , android.widget.TextView txtPocketToolbar
            , android.widget.TextView txtSMS
            , android.widget.TextView txtSubTitle
            , android.widget.TextView txtTimer
            , android.widget.TextView txtlogo
    ) {
        // The local field count tells ViewDataBinding how many observable objects the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain assignments with no null checks; any null passed in is stored as it is.
        this.appBarContainer = appBarContainer;
        this.clMainContainer = clMainContainer;
        this.cvSubmit = cvSubmit;
        this.edtEmail = edtEmail;
        this.edtInstituteName = edtInstituteName;
        this.edtMobileNumber = edtMobileNumber;
        this.edtName = edtName;
        this.edtOtp = edtOtp;
        this.edtPassword = edtPassword;
        this.edtRePassword = edtRePassword;
        this.edtReferralCode = edtReferralCode;
        this.imgCountryFlag = imgCountryFlag;
        this.imgEdit = imgEdit;
        this.imgEmail = imgEmail;
        this.imgInstituteLogo = imgInstituteLogo;
        this.imgSMS = imgSMS;
        this.ivPocketBack = ivPocketBack;
        this.llCountry = llCountry;
        this.llEmail = llEmail;
        this.llInstituteCity = llInstituteCity;
        this.llInstituteType = llInstituteType;
        this.llOtp = llOtp;
        this.llRole = llRole;
        this.llSMS = llSMS;
        this.nestedScrollView = nestedScrollView;
        this.pocketToolbar = pocketToolbar;
        this.rippleItemArrowContainer = rippleItemArrowContainer;
        this.rlEmail = rlEmail;
        this.rlInstituteName = rlInstituteName;
        this.rlLogo = rlLogo;
        this.rlName = rlName;
        this.rlOTP = rlOTP;
        this.rlPassword = rlPassword;
        this.rlRePassword = rlRePassword;
        this.rlReferralCode = rlReferralCode;
        this.txtCountryCode = txtCountryCode;
        this.txtEmail = txtEmail;
        this.txtInstituteCity = txtInstituteCity;
        this.txtInstituteRole = txtInstituteRole;
        this.txtInstituteType = txtInstituteType;
        this.txtOtpHeading = txtOtpHeading;
        this.txtPocketToolbar = txtPocketToolbar;
        this.txtSMS = txtSMS;
        this.txtSubTitle = txtSubTitle;
        this.txtTimer = txtTimer;
        this.txtlogo = txtlogo;
    }

    /**
     * Entry point most callers use; the returned binding's fields all point into the newly
     * inflated tree.
     */
    @NonNull
    public static ActivityInstituteRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component on to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInstituteRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the caller must add the
        // returned view; with true, the view is added to root.
        return androidx.databinding.ViewDataBinding.<ActivityInstituteRegistrationBinding>inflateInternal(inflater, R.layout.activity_institute_registration, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInstituteRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component to the two-argument overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInstituteRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflation: nothing is attached and no container supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityInstituteRegistrationBinding>inflateInternal(inflater, R.layout.activity_institute_registration, null, false, component);
    }
    public static ActivityInstituteRegistrationBinding bind(@NonNull View view) {
        // Uses the default component for the existing-view case.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInstituteRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands the view and this layout id to ViewDataBinding.bind and casts the result to this
        // type.
        return (ActivityInstituteRegistrationBinding)bind(component, view, R.layout.activity_institute_registration);
    }
}
