/*
 * Connects the login activity's fields to the views of its layout and sends user actions back to
 * it, then reverses the wiring on unbind. The constructor resolves every required view by id under
 * a root view and assigns it to the activity. Six clickable views and the country search field are
 * also kept here with their listeners. Clicks on forgot password, login, bottom-sheet apply, join
 * now, terms and privacy all go to one onViewClicked with the clicked view, and typing in country
 * search goes to onTextChanged. unbind clears the activity's fields first, then detaches each
 * listener through the references kept here.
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

public class AuthenticationLoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; null once unbind has run, and a further unbind then throws
   * IllegalStateException.
   */
  private AuthenticationLoginActivity target;

  /**
   * Duplicate handle on target.txtForgotPassword, needed because unbind clears the activity's
   * field before removing this view's click listener.
   */
  private View txtForgotPasswordView;

  private View btnLoginView;

  private View txtBottomSheetApplyView;

  private View txtJoinNowView;

  private View countrySearchTextView;

  /**
   * Same watcher instance that was registered, so unbind can pass it to removeTextChangedListener,
   * which removes only a matching instance.
   */
  private TextWatcher countrySearchTextWatcher;

  private View txtTermsConditionView;

  private View txtPrivacyPolicyView;

  public AuthenticationLoginActivity_ViewBinding(AuthenticationLoginActivity target) {
    // Uses the decor view of the activity's window as the search root; views are found only after
    // the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The final target is captured by every listener below; source bounds the search, so a view
   * outside it counts as missing and throws.
   */
  public AuthenticationLoginActivity_ViewBinding(final AuthenticationLoginActivity target,
      View source) {
    this.target = target;

    // Holds the view currently being wired; each clickable view is found, cast into its field,
    // stored in a held field, and given a listener, in that order.
    View view;
    target.pageMessage = Utils.findRequiredViewAsType(source, R.id.pageMessage, "field 'pageMessage'", TextView.class);
    // If txtForgotPassword is missing, findRequiredView throws with the quoted text naming both
    // the field and the onViewClicked method that needed it.
    view = Utils.findRequiredView(source, R.id.txtForgotPassword, "field 'txtForgotPassword' and method 'onViewClicked'");
    target.txtForgotPassword = Utils.castView(view, R.id.txtForgotPassword, "field 'txtForgotPassword'", TextView.class);
    txtForgotPasswordView = view;
    // Debouncing ignores a second quick tap before forwarding, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked receives the clicked view and is shared by all six clickable views, so it
        // must branch on which one was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressbarLogin = Utils.findRequiredViewAsType(source, R.id.progressbarLogin, "field 'progressbarLogin'", ProgressBar.class);
    target.txtBottomSheetTitle = Utils.findRequiredViewAsType(source, R.id.txtBottomSheetTitle, "field 'txtBottomSheetTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtBottomSheetApply, "field 'txtBottomSheetApply' and method 'onViewClicked'");
    target.txtBottomSheetApply = Utils.castView(view, R.id.txtBottomSheetApply, "field 'txtBottomSheetApply'", TextView.class);
    txtBottomSheetApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearchElements = Utils.findRequiredViewAsType(source, R.id.etSearchElements, "field 'etSearchElements'", EditText.class);
    // Found and type-checked as a RecyclerView; a view of another class under this id throws
    // rather than being cast.
    target.recycleViewElementListing = Utils.findRequiredViewAsType(source, R.id.recycleViewElementListing, "field 'recycleViewElementListing'", RecyclerView.class);
    target.linearListingContainer = Utils.findRequiredViewAsType(source, R.id.linearListingContainer, "field 'linearListingContainer'", LinearLayout.class);
    target.llLoginPageContainer = Utils.findRequiredViewAsType(source, R.id.llLoginPageContainer, "field 'llLoginPageContainer'", LinearLayout.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottomSheet, "field 'bottomSheet'", CardView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.txtJoinNow, "field 'txtJoinNow' and method 'onViewClicked'");
    target.txtJoinNow = Utils.castView(view, R.id.txtJoinNow, "field 'txtJoinNow'", TextView.class);
    txtJoinNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvCountryList = Utils.findRequiredViewAsType(source, R.id.rvCountryList, "field 'rvCountryList'", RecyclerView.class);
    target.bottomSheetCountryList = Utils.findRequiredViewAsType(source, R.id.bottomSheetCountryList, "field 'bottomSheetCountryList'", CardView.class);
    target.edtCountry = Utils.findRequiredViewAsType(source, R.id.edtCountry, "field 'edtCountry'", TextInputLayout.class);
    target.edtMobileNumber = Utils.findRequiredViewAsType(source, R.id.edtMobileNumber, "field 'edtMobileNumber'", TextInputLayout.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", TextInputLayout.class);
    target.edtMobileNumberCountryCode = Utils.findRequiredViewAsType(source, R.id.edtMobileNumberCountryCode, "field 'edtMobileNumberCountryCode'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.countrySearchText, "field 'countrySearchText' and method 'onTextChanged'");
    target.countrySearchText = Utils.castView(view, R.id.countrySearchText, "field 'countrySearchText'", EditText.class);
    countrySearchTextView = view;
    // Forwards only the new text from onTextChanged; the positional arguments are discarded and
    // the other two callbacks are empty.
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
    target.txtLoginBlockInfo = Utils.findRequiredViewAsType(source, R.id.txtLoginBlockInfo, "field 'txtLoginBlockInfo'", TextView.class);
    target.linearLoginBlockInfo = Utils.findRequiredViewAsType(source, R.id.linearLoginBlockInfo, "field 'linearLoginBlockInfo'", LinearLayout.class);
    // No type is given, so any View under this id satisfies the lookup.
    target.viewBlur = Utils.findRequiredView(source, R.id.viewBlur, "field 'viewBlur'");
    target.txtInstituteRegistration = Utils.findRequiredViewAsType(source, R.id.txtInstituteRegistration, "field 'txtInstituteRegistration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtTermsCondition, "field 'txtTermsCondition' and method 'onViewClicked'");
    target.txtTermsCondition = Utils.castView(view, R.id.txtTermsCondition, "field 'txtTermsCondition'", TextView.class);
    txtTermsConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtPrivacyPolicy, "field 'txtPrivacyPolicy' and method 'onViewClicked'");
    target.txtPrivacyPolicy = Utils.castView(view, R.id.txtPrivacyPolicy, "field 'txtPrivacyPolicy'", TextView.class);
    txtPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copy to a local, check, then null the field: after this point the binding is spent even if a
    // later step throws.
    AuthenticationLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 27 view fields on the activity so it holds no view references after unbinding.
    target.pageMessage = null;
    target.txtForgotPassword = null;
    target.btnLogin = null;
    target.progressbarLogin = null;
    target.txtBottomSheetTitle = null;
    target.txtBottomSheetApply = null;
    target.etSearchElements = null;
    target.recycleViewElementListing = null;
    target.linearListingContainer = null;
    target.llLoginPageContainer = null;
    target.bottomSheet = null;
    target.coordinatorLayout = null;
    target.txtJoinNow = null;
    target.rvCountryList = null;
    target.bottomSheetCountryList = null;
    target.edtCountry = null;
    target.edtMobileNumber = null;
    target.edtPassword = null;
    target.edtMobileNumberCountryCode = null;
    target.countrySearchText = null;
    target.searchBar = null;
    target.txtLoginBlockInfo = null;
    target.linearLoginBlockInfo = null;
    target.viewBlur = null;
    target.txtInstituteRegistration = null;
    target.txtTermsCondition = null;
    target.txtPrivacyPolicy = null;

    // Listeners are removed through the views held here, since the activity's fields were just
    // nulled; detaching breaks the path from each view back to the activity.
    txtForgotPasswordView.setOnClickListener(null);
    txtForgotPasswordView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    txtBottomSheetApplyView.setOnClickListener(null);
    txtBottomSheetApplyView = null;
    txtJoinNowView.setOnClickListener(null);
    txtJoinNowView = null;
    ((TextView) countrySearchTextView).removeTextChangedListener(countrySearchTextWatcher);
    // Removed by the exact instance above before the reference is dropped.
    countrySearchTextWatcher = null;
    countrySearchTextView = null;
    txtTermsConditionView.setOnClickListener(null);
    txtTermsConditionView = null;
    txtPrivacyPolicyView.setOnClickListener(null);
    txtPrivacyPolicyView = null;
  }
}
