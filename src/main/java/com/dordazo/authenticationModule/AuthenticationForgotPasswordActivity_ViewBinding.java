/*
 * Binds the forgot-password activity's fields to the views in a layout, routes its clicks and
 * country-search typing back to the activity, and undoes all of this on request. The constructor
 * looks up each view by resource id under one root view and stores it in the matching activity
 * field. For the four clickable views and the country search field it also keeps its own
 * reference, so the listener can be detached later. Every click goes to the activity's single
 * onViewClicked, and typing goes to onTextChanged. unbind can succeed only once: it clears the
 * activity's fields, then removes the listeners.
 */
package com.dordazo.authenticationModule;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.dordazo.R;

public class AuthenticationForgotPasswordActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; set to null by unbind, which is how a second unbind call is
   * detected and rejected.
   */
  private AuthenticationForgotPasswordActivity target;

  /**
   * Same object as target.txtResendOtp, held here because unbind nulls the activity's field before
   * it detaches this view's listener; the other View fields below follow the same pattern.
   */
  private View txtResendOtpView;

  private View btnSubmitView;

  private View btnVerifyView;

  private View countrySearchTextView;

  /**
   * The exact watcher instance that was added, kept because removeTextChangedListener matches by
   * instance and a new watcher would leave this one attached.
   */
  private TextWatcher countrySearchTextWatcher;

  private View txtBottomSheetInstituteApplyView;

  public AuthenticationForgotPasswordActivity_ViewBinding(
      AuthenticationForgotPasswordActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it; source is the root under
   * which every id is searched.
   */
  public AuthenticationForgotPasswordActivity_ViewBinding(
      final AuthenticationForgotPasswordActivity target, View source) {
    this.target = target;

    // Scratch variable for the views that also get a listener: found untyped, cast into the field,
    // then remembered.
    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.pageMessage = Utils.findRequiredViewAsType(source, R.id.pageMessage, "field 'pageMessage'", TextView.class);
    target.edtCountry = Utils.findRequiredViewAsType(source, R.id.edtCountry, "field 'edtCountry'", TextInputLayout.class);
    target.edtMobileNumber = Utils.findRequiredViewAsType(source, R.id.edtMobileNumber, "field 'edtMobileNumber'", TextInputLayout.class);
    target.llForgotPasswordContainer = Utils.findRequiredViewAsType(source, R.id.llForgotPasswordContainer, "field 'llForgotPasswordContainer'", LinearLayout.class);
    target.llForgotPasswordPageContainer = Utils.findRequiredViewAsType(source, R.id.llForgotPasswordPageContainer, "field 'llForgotPasswordPageContainer'", LinearLayout.class);
    target.edtEnterOtp = Utils.findRequiredViewAsType(source, R.id.edtEnterOtp, "field 'edtEnterOtp'", TextInputLayout.class);
    // The two-step lookup lets the same found view be both cast into the activity's field and kept
    // untyped in txtResendOtpView for listener removal.
    view = Utils.findRequiredView(source, R.id.txtResendOtp, "field 'txtResendOtp' and method 'onViewClicked'");
    target.txtResendOtp = Utils.castView(view, R.id.txtResendOtp, "field 'txtResendOtp'", TextView.class);
    txtResendOtpView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to doClick, so one quick
    // double tap on resend does not trigger two calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, so onViewClicked must tell resend, submit, verify and
        // institute apply apart, for example by id.
        target.onViewClicked(p0);
      }
    });
    target.llEnterOtpContainer = Utils.findRequiredViewAsType(source, R.id.llEnterOtpContainer, "field 'llEnterOtpContainer'", LinearLayout.class);
    target.llResendOtpContainer = Utils.findRequiredViewAsType(source, R.id.llResendOtpContainer, "field 'llResendOtpContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressbarSubmit = Utils.findRequiredViewAsType(source, R.id.progressbarSubmit, "field 'progressbarSubmit'", ProgressBar.class);
    target.rvCountryList = Utils.findRequiredViewAsType(source, R.id.rvCountryList, "field 'rvCountryList'", RecyclerView.class);
    target.bottomSheetCountryList = Utils.findRequiredViewAsType(source, R.id.bottomSheetCountryList, "field 'bottomSheetCountryList'", CardView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.pageMessageSmall = Utils.findRequiredViewAsType(source, R.id.pageMessageSmall, "field 'pageMessageSmall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnVerify, "field 'btnVerify' and method 'onViewClicked'");
    target.btnVerify = Utils.castView(view, R.id.btnVerify, "field 'btnVerify'", Button.class);
    btnVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressbarVerify = Utils.findRequiredViewAsType(source, R.id.progressbarVerify, "field 'progressbarVerify'", ProgressBar.class);
    target.edtMobileNumberCountryCode = Utils.findRequiredViewAsType(source, R.id.edtMobileNumberCountryCode, "field 'edtMobileNumberCountryCode'", TextInputLayout.class);
    // Bound as a plain View with no class check, so any view type with this id is accepted.
    target.viewBlur = Utils.findRequiredView(source, R.id.viewBlur, "field 'viewBlur'");
    target.txtCountTime = Utils.findRequiredViewAsType(source, R.id.txtCountTime, "field 'txtCountTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.countrySearchText, "field 'countrySearchText' and method 'onTextChanged'");
    target.countrySearchText = Utils.castView(view, R.id.countrySearchText, "field 'countrySearchText'", EditText.class);
    countrySearchTextView = view;
    // Only onTextChanged forwards, and only the current text; start, before and count are dropped,
    // and the before and after hooks do nothing.
    countrySearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(countrySearchTextWatcher);
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.searchBar, "field 'searchBar'", CardView.class);
    target.bottomSheetInstitute = Utils.findRequiredViewAsType(source, R.id.bottomSheetInstitute, "field 'bottomSheetInstitute'", CardView.class);
    target.txtBottomSheetInstituteTitle = Utils.findRequiredViewAsType(source, R.id.txtBottomSheetInstituteTitle, "field 'txtBottomSheetInstituteTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtBottomSheetInstituteApply, "field 'txtBottomSheetInstituteApply' and method 'onViewClicked'");
    target.txtBottomSheetInstituteApply = Utils.castView(view, R.id.txtBottomSheetInstituteApply, "field 'txtBottomSheetInstituteApply'", TextView.class);
    txtBottomSheetInstituteApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearInstituteList = Utils.findRequiredViewAsType(source, R.id.linearInstituteList, "field 'linearInstituteList'", LinearLayout.class);
    target.etSearchInstituteElements = Utils.findRequiredViewAsType(source, R.id.etSearchInstituteElements, "field 'etSearchInstituteElements'", EditText.class);
    target.rvInstituteListing = Utils.findRequiredViewAsType(source, R.id.rvInstituteListing, "field 'rvInstituteListing'", RecyclerView.class);
    target.txtLoginBlockInfo = Utils.findRequiredViewAsType(source, R.id.txtLoginBlockInfo, "field 'txtLoginBlockInfo'", TextView.class);
    target.linearLoginBlockInfo = Utils.findRequiredViewAsType(source, R.id.linearLoginBlockInfo, "field 'linearLoginBlockInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local, then nulls the field before clearing anything, so a repeated
    // call fails at the check instead of working on already cleared state.
    AuthenticationForgotPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its references to the views; any code touching them
    // after unbind sees null.
    target.pageMessage = null;
    target.edtCountry = null;
    target.edtMobileNumber = null;
    target.llForgotPasswordContainer = null;
    target.llForgotPasswordPageContainer = null;
    target.edtEnterOtp = null;
    target.txtResendOtp = null;
    target.llEnterOtpContainer = null;
    target.llResendOtpContainer = null;
    target.btnSubmit = null;
    target.progressbarSubmit = null;
    target.rvCountryList = null;
    target.bottomSheetCountryList = null;
    target.coordinatorLayout = null;
    target.pageMessageSmall = null;
    target.btnVerify = null;
    target.progressbarVerify = null;
    target.edtMobileNumberCountryCode = null;
    target.viewBlur = null;
    target.txtCountTime = null;
    target.countrySearchText = null;
    target.searchBar = null;
    target.bottomSheetInstitute = null;
    target.txtBottomSheetInstituteTitle = null;
    target.txtBottomSheetInstituteApply = null;
    target.linearInstituteList = null;
    target.etSearchInstituteElements = null;
    target.rvInstituteListing = null;
    target.txtLoginBlockInfo = null;
    target.linearLoginBlockInfo = null;

    // Removing each listener drops the anonymous object that captured target, so the views no
    // longer reach the activity; the held fields are then cleared too.
    txtResendOtpView.setOnClickListener(null);
    txtResendOtpView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnVerifyView.setOnClickListener(null);
    btnVerifyView = null;
    ((TextView) countrySearchTextView).removeTextChangedListener(countrySearchTextWatcher);
    // Watcher is removed before its reference is dropped; clearing it first would leave nothing to
    // pass to removeTextChangedListener.
    countrySearchTextWatcher = null;
    countrySearchTextView = null;
    txtBottomSheetInstituteApplyView.setOnClickListener(null);
    txtBottomSheetInstituteApplyView = null;
  }
}
