/*
 * Abstract data binding base for activity_hostel_user_profile. It exposes ten final view
 * references for the back and profile images, six text fields and a list, all set once by the
 * protected constructor from views the subclass supplies. The static inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which
 * inflate or bind by layout id through ViewDataBinding.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordazo.R;

/**
 * Binding for activity_hostel_user_profile; the layout declares no variables.
 */
public abstract class ActivityHostelUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivProfilePic;

  @NonNull
  public final android.widget.TextView txtUserName;

  @NonNull
  public final android.widget.TextView txtUniqueCode;

  @NonNull
  public final android.widget.TextView txtRoomDetails;

  @NonNull
  public final android.widget.TextView txtPhoneNumber;

  /**
   * The two parent text views are separate fields, so each is filled on its own.
   */
  @NonNull
  public final android.widget.TextView txtParent1;

  @NonNull
  public final android.widget.TextView txtParent2;

  @NonNull
  public final android.widget.TextView txtWalletHistory;

  /**
   * The list has no adapter or layout manager set here; callers must supply both.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOtherDetails;

  /**
   * The arguments must follow this order in the subclass's call. Eight of them are TextViews or
   * ImageViews, so a swap would compile but bind the wrong views.
   */
  protected ActivityHostelUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.ImageView ivProfilePic, android.widget.TextView txtUserName, android.widget.TextView txtUniqueCode, android.widget.TextView txtRoomDetails, android.widget.TextView txtPhoneNumber, android.widget.TextView txtParent1, android.widget.TextView txtParent2, android.widget.TextView txtWalletHistory, androidx.recyclerview.widget.RecyclerView rvOtherDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivProfilePic = ivProfilePic;
    this.txtUserName = txtUserName;
    this.txtUniqueCode = txtUniqueCode;
    this.txtRoomDetails = txtRoomDetails;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtParent1 = txtParent1;
    this.txtParent2 = txtParent2;
    this.txtWalletHistory = txtWalletHistory;
    this.rvOtherDetails = rvOtherDetails;
  }

  @NonNull
  public static ActivityHostelUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This adds the default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHostelUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated by resource id. attachToRoot decides whether the result joins root or
    // only takes root's layout params.
    return ViewDataBinding.<ActivityHostelUserProfileBinding>inflateInternal(inflater, R.layout.activity_hostel_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHostelUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHostelUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view has no parent, so the caller must attach it.
    return ViewDataBinding.<ActivityHostelUserProfileBinding>inflateInternal(inflater, R.layout.activity_hostel_user_profile, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout.
   */
  public static ActivityHostelUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHostelUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_hostel_user_profile.
    return (ActivityHostelUserProfileBinding)bind(component, view, R.layout.activity_hostel_user_profile);
  }
}
