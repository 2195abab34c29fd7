/*
 * Holds final, typed references to the views of the guest user layout and to the binding of an
 * included toolbar layout. The views include buttons, edit texts, image views, a SliderLayout and
 * text views. It also offers static factories that inflate R.layout.activity_guest_user or bind a
 * view tree that already exists. Overloads that take no component forward the default
 * DataBindingComponent to their Object-taking overload, which hands off to ViewDataBinding.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cbr.gradienttextview.GradientTextView;
import com.daimajia.slider.library.SliderLayout;
import com.dordazo.R;

/**
 * Abstract, so instances come only from the factories, which return a subclass that maps the
 * inflated views.
 */
public abstract class ActivityGuestUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnJoinCourse;

  @NonNull
  public final AppCompatButton btnValidateInstituteCode;

  @NonNull
  public final AppCompatEditText etInstituteCode;

  @NonNull
  public final AppCompatEditText etSelectCourse;

  /**
   * The included toolbar is a nested binding, not a view; its own fields hold the toolbar's views.
   */
  @NonNull
  public final CustomToolbarBinding includeToolbar;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivBgShadow;

  @NonNull
  public final AppCompatImageView ivValidateResult;

  /**
   * SliderLayout comes from an outside image slider library; only the field type is fixed here.
   */
  @NonNull
  public final SliderLayout sliderImage;

  @NonNull
  public final AppCompatTextView tvInstruction;

  @NonNull
  public final GradientTextView tvTitleInstituteCode;

  @NonNull
  public final GradientTextView tvTitleSelectCourse;

  /**
   * _localFieldCount reserves observable slots for change listeners; the parameter order must
   * match the order in which the subclass passes the mapped views.
   */
  protected ActivityGuestUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnJoinCourse, AppCompatButton btnValidateInstituteCode,
      AppCompatEditText etInstituteCode, AppCompatEditText etSelectCourse,
      CustomToolbarBinding includeToolbar, AppCompatImageView ivBg, AppCompatImageView ivBgShadow,
      AppCompatImageView ivValidateResult, SliderLayout sliderImage,
      AppCompatTextView tvInstruction, GradientTextView tvTitleInstituteCode,
      GradientTextView tvTitleSelectCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoinCourse = btnJoinCourse;
    this.btnValidateInstituteCode = btnValidateInstituteCode;
    this.etInstituteCode = etInstituteCode;
    this.etSelectCourse = etSelectCourse;
    this.includeToolbar = includeToolbar;
    // Registers the toolbar binding as contained only after its field is set, so it has this
    // binding as parent and its pending work runs in this binding's rebind pass.
    setContainedBinding(this.includeToolbar);
    this.ivBg = ivBg;
    this.ivBgShadow = ivBgShadow;
    this.ivValidateResult = ivValidateResult;
    this.sliderImage = sliderImage;
    this.tvInstruction = tvInstruction;
    this.tvTitleInstituteCode = tvTitleInstituteCode;
    this.tvTitleSelectCourse = tvTitleSelectCourse;
  }

  @NonNull
  public static ActivityGuestUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root, if given, supplies layout parameters, and attachToRoot
    // decides whether the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGuestUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout resource id, so the binding returned matches activity_guest_user.
    return ViewDataBinding.<ActivityGuestUserBinding>inflateInternal(inflater, R.layout.activity_guest_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuestUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the default component to the detached-inflate overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGuestUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller gets a detached root view to place itself.
    return ViewDataBinding.<ActivityGuestUserBinding>inflateInternal(inflater, R.layout.activity_guest_user, null, false, component);
  }

  public static ActivityGuestUserBinding bind(@NonNull View view) {
    // Forwards the default component, like the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityGuestUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_guest_user, the layout id passed for the
    // lookup.
    return (ActivityGuestUserBinding)bind(component, view, R.layout.activity_guest_user);
  }
}
