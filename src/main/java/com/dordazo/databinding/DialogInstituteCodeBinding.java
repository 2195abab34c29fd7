/*
 * Gives typed, final references to four views of the dialog_institute_code layout: a checkbox, a
 * text input edit field, a text input layout and a text view. A concrete subclass finds these
 * views and passes them to the protected constructor, while callers get an instance only through
 * the static inflate and bind methods. The overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated overloads, which hand the layout id to
 * ViewDataBinding.
 */
package com.dordazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordazo.R;

public abstract class DialogInstituteCodeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbEnableRegCode;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtInstituteCode;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tlInstituteCode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvInstruction;
  /**
   * Stores each view argument unchanged in its public final field, so the references cannot be
   * swapped later; _localFieldCount goes straight to ViewDataBinding.
   */
  protected DialogInstituteCodeBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    , @NonNull androidx.appcompat.widget.AppCompatCheckBox cbEnableRegCode
    , @NonNull com.google.android.material.textfield.TextInputEditText edtInstituteCode
    , @NonNull com.google.android.material.textfield.TextInputLayout tlInstituteCode
    , @NonNull androidx.appcompat.widget.AppCompatTextView tvInstruction
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbEnableRegCode = cbEnableRegCode;
    this.edtInstituteCode = edtInstituteCode;
    this.tlInstituteCode = tlInstituteCode;
    this.tvInstruction = tvInstruction;
  }
  @NonNull
  public static DialogInstituteCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters, and the returned
    // root view is not added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DialogInstituteCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<DialogInstituteCodeBinding>inflateInternal(inflater, R.layout.dialog_institute_code, root, attachToRoot, component);
  }
  @NonNull
  public static DialogInstituteCodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DialogInstituteCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the detached root view to a hierarchy
    // itself.
    return androidx.databinding.ViewDataBinding.<DialogInstituteCodeBinding>inflateInternal(inflater, R.layout.dialog_institute_code, null, false, component);
  }
  @NonNull
  public static DialogInstituteCodeBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DialogInstituteCodeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The view must be the root of a dialog_institute_code layout; the cast narrows the general
    // binding that bind returns.
    return (DialogInstituteCodeBinding)bind(component, view, R.layout.dialog_institute_code);
  }
}
