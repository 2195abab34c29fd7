/*
 * Gives typed access to a city row built from adapter_city_view: the enclosing LinearLayout and
 * the TextView holding the city name. The static inflate and bind methods delegate to
 * ViewDataBinding, and the overloads without a component fill in DataBindingUtil's default
 * component.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordazo.R;

public abstract class AdapterCityViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView txtCityName;

  /**
   * AdapterCityViewBindingImpl passes the layout's root as lytParent, so this field is the row's
   * outermost view.
   */
  protected AdapterCityViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lytParent, TextView txtCityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytParent = lytParent;
    this.txtCityName = txtCityName;
  }

  /**
   * When attachToParent is true the row is added to parent immediately. When it is false, parent
   * is used only for layout parameters.
   */
  @NonNull
  public static AdapterCityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AdapterCityViewBinding>inflateInternal(inflater, R.layout.adapter_city_view, parent, attachToParent, component);
  }

  @NonNull
  public static AdapterCityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterCityViewBinding>inflateInternal(inflater, R.layout.adapter_city_view, null, false, component);
  }

  /**
   * Expects the root view of an adapter_city_view tree.
   */
  public static AdapterCityViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCityViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterCityViewBinding)bind(component, view, R.layout.adapter_city_view);
  }
}
