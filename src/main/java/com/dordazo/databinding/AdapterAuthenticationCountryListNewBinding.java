/*
 * Gives typed access to the four views of one country row, inflated from
 * adapter_authentication_country_list_new: the flag image, the parent layout, and the code and
 * name texts. The static methods forward to ViewDataBinding, whose concrete subclass finds the
 * views and passes them to the protected constructor, which stores them in final fields.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordazo.R;

public abstract class AdapterAuthenticationCountryListNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCountryFlag;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView txtCountryCode;

  @NonNull
  public final TextView txtCountryName;

  /**
   * Parameter order must follow the field order. The two TextView arguments come code first, then
   * name, and swapping them would still compile.
   */
  protected AdapterAuthenticationCountryListNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCountryFlag, LinearLayout lytParent,
      TextView txtCountryCode, TextView txtCountryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCountryFlag = imgCountryFlag;
    this.lytParent = lytParent;
    this.txtCountryCode = txtCountryCode;
    this.txtCountryName = txtCountryName;
  }

  /**
   * With a parent and attachToParent false, the row's XML layout parameters are resolved against
   * parent without adding the row to it.
   */
  @NonNull
  public static AdapterAuthenticationCountryListNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAuthenticationCountryListNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal returns the binding created for this layout id, typed by the generic
    // argument.
    return ViewDataBinding.<AdapterAuthenticationCountryListNewBinding>inflateInternal(inflater, R.layout.adapter_authentication_country_list_new, parent, attachToParent, component);
  }

  @NonNull
  public static AdapterAuthenticationCountryListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAuthenticationCountryListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterAuthenticationCountryListNewBinding>inflateInternal(inflater, R.layout.adapter_authentication_country_list_new, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than creating a new one.
   */
  public static AdapterAuthenticationCountryListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAuthenticationCountryListNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterAuthenticationCountryListNewBinding)bind(component, view, R.layout.adapter_authentication_country_list_new);
  }
}
