/*
 * Gives non-null typed references to the views of dialog_overlay_permission and static factories
 * that either inflate that layout or attach its binding to an already inflated view. The inflate
 * and bind overloads without a component route through DataBindingUtil's default component to the
 * deprecated variants. Those variants call into the library with this layout's resource id. The
 * fields are filled once by a subclass through the protected constructor.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordazo.R;

public abstract class DialogOverlayPermissionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbDontShowAgain;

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
   * The subclass must pass arguments in exactly this order. Four parameters are AppCompatTextView,
   * so swapping two would compile and leave, for example, the positive button field pointing at
   * the message view.
   */
  protected DialogOverlayPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbDontShowAgain, LinearLayout linearLayout,
      AppCompatTextView tvButtonNegative, AppCompatTextView tvButtonPositive,
      AppCompatTextView tvCustomTitle, AppCompatTextView tvMessage, View viewDialog1) {
    // The local field count is forwarded unchanged to the library's base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDontShowAgain = cbDontShowAgain;
    this.linearLayout = linearLayout;
    this.tvButtonNegative = tvButtonNegative;
    this.tvButtonPositive = tvButtonPositive;
    this.tvCustomTitle = tvCustomTitle;
    this.tvMessage = tvMessage;
    this.viewDialog1 = viewDialog1;
  }

  @NonNull
  public static DialogOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. A null root with false yields a detached
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog_overlay_permission layout and returns the binding the
    // library created for it, cast to this type.
    return ViewDataBinding.<DialogOverlayPermissionBinding>inflateInternal(inflater, R.layout.dialog_overlay_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent, so the view is built without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the returned root view is not attached anywhere.
    return ViewDataBinding.<DialogOverlayPermissionBinding>inflateInternal(inflater, R.layout.dialog_overlay_permission, null, false, component);
  }

  @NonNull
  public static DialogOverlayPermissionBinding bind(@NonNull View view) {
    // The default component is looked up on each call rather than stored.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOverlayPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout. The cast relies on the library having produced
    // this binding type.
    return (DialogOverlayPermissionBinding)bind(component, view, R.layout.dialog_overlay_permission);
  }
}
