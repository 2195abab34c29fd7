/*
 * Gives typed access to the eight views of the dialog_custom_message layout, and creates that
 * binding either by inflating the layout or by wrapping a view that already holds it. Each factory
 * without a component argument passes DataBindingUtil's default component to its deprecated twin,
 * which does the work through ViewDataBinding. Inflation can attach to a given parent, or, in the
 * one-argument form, runs with no parent at all.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dordazo.R;

/**
 * Typed holder for the views of dialog_custom_message; all fields are final and set once from the
 * subclass constructor in the order of its parameters.
 */
public abstract class DialogCustomMessageBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivFooter;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatTextView tvButtonNegative;

  @NonNull
  public final AppCompatTextView tvButtonPositive;

  @NonNull
  public final AppCompatTextView tvCustomTitle;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final View viewDialog1;

  /**
   * The views are stored exactly as passed, matched to fields by parameter position;
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding.
   */
  protected DialogCustomMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivFooter, RoundedImageView ivHeader, LinearLayout linearLayout,
      AppCompatTextView tvButtonNegative, AppCompatTextView tvButtonPositive,
      AppCompatTextView tvCustomTitle, AppCompatTextView tvMessage, View viewDialog1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFooter = ivFooter;
    this.ivHeader = ivHeader;
    this.linearLayout = linearLayout;
    this.tvButtonNegative = tvButtonNegative;
    this.tvButtonPositive = tvButtonPositive;
    this.tvCustomTitle = tvCustomTitle;
    this.tvMessage = tvMessage;
    this.viewDialog1 = viewDialog1;
  }

  @NonNull
  public static DialogCustomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component, so callers need no
    // component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the layout id dialog_custom_message; this must stay the layout that generated this class or
    // the cast in inflateInternal fails.
    return ViewDataBinding.<DialogCustomMessageBinding>inflateInternal(inflater, R.layout.dialog_custom_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view has no parent
    // and the caller must place it itself.
    return ViewDataBinding.<DialogCustomMessageBinding>inflateInternal(inflater, R.layout.dialog_custom_message, null, false, component);
  }

  @NonNull
  public static DialogCustomMessageBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, like the inflate overloads that take none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; it must come from dialog_custom_message or the cast fails.
    return (DialogCustomMessageBinding)bind(component, view, R.layout.dialog_custom_message);
  }
}
