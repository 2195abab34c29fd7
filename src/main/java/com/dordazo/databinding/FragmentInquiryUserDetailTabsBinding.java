/*
 * Gives the fragment_inquiry_user_detail_tabs layout a binding type with no view fields, because
 * the constructor receives only the component, the root and the observed-field count. Its static
 * methods are the entry points. The overloads without a component take DataBindingUtil's default
 * and forward to the deprecated overloads, which pass the layout id to ViewDataBinding to inflate
 * the layout or bind an existing view.
 */
package com.dordazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordazo.R;

public abstract class FragmentInquiryUserDetailTabsBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Takes no views, so a caller reaches the layout's content only through the root view held by
   * ViewDataBinding.
   */
  protected FragmentInquiryUserDetailTabsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  @NonNull
  public static FragmentInquiryUserDetailTabsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout parameters; the inflated view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentInquiryUserDetailTabsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentInquiryUserDetailTabsBinding>inflateInternal(inflater, R.layout.fragment_inquiry_user_detail_tabs, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentInquiryUserDetailTabsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentInquiryUserDetailTabsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and false, so the caller has to attach the returned root.
    return androidx.databinding.ViewDataBinding.<FragmentInquiryUserDetailTabsBinding>inflateInternal(inflater, R.layout.fragment_inquiry_user_detail_tabs, null, false, component);
  }
  @NonNull
  public static FragmentInquiryUserDetailTabsBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentInquiryUserDetailTabsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The view has to be the root of fragment_inquiry_user_detail_tabs; the cast narrows the
    // binding that bind returns.
    return (FragmentInquiryUserDetailTabsBinding)bind(component, view, R.layout.fragment_inquiry_user_detail_tabs);
  }
}
