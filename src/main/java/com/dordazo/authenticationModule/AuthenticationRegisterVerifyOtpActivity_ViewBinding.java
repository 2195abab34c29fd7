/*
 * Binds the OTP verification screen's views to the activity's fields and routes its clicks, in
 * ButterKnife's Unbinder form. The one-argument constructor binds against the window's decor view.
 * The two-argument constructor looks up each required view by id and fails with the quoted field
 * name if a view is missing or of the wrong type. Verify and Resend OTP both call the activity's
 * onViewClicked through debouncing listeners, which drop rapid repeated taps. unbind nulls every
 * bound field, detaches both click listeners and throws if called a second time.
 */
package com.dordazo.authenticationModule;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordazo.R;
import com.google.android.material.textfield.TextInputLayout;

public class AuthenticationRegisterVerifyOtpActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared.
   */
  private AuthenticationRegisterVerifyOtpActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View txtResendOtpView;
  private View btnVerifyView;

  public AuthenticationRegisterVerifyOtpActivity_ViewBinding(
      AuthenticationRegisterVerifyOtpActivity target) {
    // Binds against the activity's whole window, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticationRegisterVerifyOtpActivity_ViewBinding(
      final AuthenticationRegisterVerifyOtpActivity target, View source) {
    this.target = target;

    View view;
    target.txtCountTime = Utils.findRequiredViewAsType(source, R.id.txtCountTime, "field 'txtCountTime'", TextView.class);
    target.pageMessage = Utils.findRequiredViewAsType(source, R.id.pageMessage, "field 'pageMessage'", TextView.class);
    target.pageMessageSmall = Utils.findRequiredViewAsType(source, R.id.pageMessageSmall, "field 'pageMessageSmall'", TextView.class);
    target.linearLoginBlockInfo = Utils.findRequiredViewAsType(source, R.id.linearLoginBlockInfo, "field 'linearLoginBlockInfo'", LinearLayout.class);
    target.txtLoginBlockInfo = Utils.findRequiredViewAsType(source, R.id.txtLoginBlockInfo, "field 'txtLoginBlockInfo'", TextView.class);
    target.edtEnterOtp = Utils.findRequiredViewAsType(source, R.id.edtEnterOtp, "field 'edtEnterOtp'", TextInputLayout.class);
    // Looked up first as a plain View so that the same reference receives both the typed field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.btnVerify, "field 'btnVerify' and method 'onViewClicked'");
    target.btnVerify = Utils.castView(view, R.id.btnVerify, "field 'btnVerify'", Button.class);
    btnVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons pass their own view to the same onViewClicked handler.
        target.onViewClicked(p0);
      }
    });
    target.progressbarVerify = Utils.findRequiredViewAsType(source, R.id.progressbarVerify, "field 'progressbarVerify'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.txtResendOtp, "field 'txtResendOtp' and method 'onViewClicked'");
    target.txtResendOtp = Utils.castView(view, R.id.txtResendOtp, "field 'txtResendOtp'", TextView.class);
    txtResendOtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llResendOtpContainer = Utils.findRequiredViewAsType(source, R.id.llResendOtpContainer, "field 'llResendOtpContainer'", LinearLayout.class);
    target.llEnterOtpContainer = Utils.findRequiredViewAsType(source, R.id.llEnterOtpContainer, "field 'llEnterOtpContainer'", LinearLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    AuthenticationRegisterVerifyOtpActivity target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCountTime = null;
    target.pageMessage = null;
    target.pageMessageSmall = null;
    target.linearLoginBlockInfo = null;
    target.txtLoginBlockInfo = null;
    target.edtEnterOtp = null;
    target.btnVerify = null;
    target.progressbarVerify = null;
    target.txtResendOtp = null;
    target.llResendOtpContainer = null;
    target.llEnterOtpContainer = null;
    target.coordinatorLayout = null;

    // Removing the listeners stops these views from holding the activity through the captured
    // target.
    btnVerifyView.setOnClickListener(null);
    btnVerifyView = null;
    txtResendOtpView.setOnClickListener(null);
    txtResendOtpView = null;
  }
}
