/*
 * Declares the typed view holder for the hostel directory layout, with one public final reference
 * per id'd view. These include search controls, a QR entry point, summary cards, a result list and
 * an empty-state block. A subclass locates the views and passes them up through the protected
 * constructor. Callers obtain an instance only through the static inflate and bind methods. These
 * forward either to ViewDataBinding.inflateInternal or to bind with
 * R.layout.activity_hostel_directory.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;

public abstract class ActivityHostelDirectoryBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCategory;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final CardView cardViewBottomSheet;

  @NonNull
  public final CardView cardViewStaffSummery;

  @NonNull
  public final CardView cardViewUserSummery;

  @NonNull
  public final LinearLayout cvRoundHostelIconBackground;

  @NonNull
  public final LinearLayout cvRoundHostelUserIconBackground;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imgCancle;

  @NonNull
  public final ImageView imgQRCode;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivHostelModuleIcon;

  @NonNull
  public final ImageView ivHostelUserIcon;

  @NonNull
  public final RelativeLayout linearRecyclerView;

  @NonNull
  public final LinearLayout linerLayoutSearch;

  @NonNull
  public final LinearLayout llViewUsersSummery;

  /**
   * Held as a ProgressBar, so callers can change its visibility or progress directly without a
   * lookup.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView qrCard;

  @NonNull
  public final RelativeLayout rlEmptyView;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final LinearLayout searchConstraint;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtNoDataAvailable;

  @NonNull
  public final TextView txtOr;

  @NonNull
  public final TextView txtSearchBy;

  @NonNull
  public final TextView txtSearchUsingQr;

  @NonNull
  public final TextView txtUserSummery;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBlur;

  protected ActivityHostelDirectoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardCategory, CardView cardSearch, CardView cardViewBottomSheet,
      CardView cardViewStaffSummery, CardView cardViewUserSummery, LinearLayout cvRoundHostelIconBackground,
      LinearLayout cvRoundHostelUserIconBackground, FrameLayout frameContainer, ImageView imgCancle,
      ImageView imgQRCode, ImageView imgSearch, ImageView ivEmpty, ImageView ivHostelModuleIcon,
      ImageView ivHostelUserIcon, RelativeLayout linearRecyclerView, LinearLayout linerLayoutSearch,
      LinearLayout llViewUsersSummery, ProgressBar progressBar, CardView qrCard,
      RelativeLayout rlEmptyView, RecyclerView rvSearchResult, LinearLayout searchConstraint,
      SearchView searchView, TextView txtCategory, TextView txtNoDataAvailable, TextView txtOr,
      TextView txtSearchBy, TextView txtSearchUsingQr, TextView txtUserSummery, View viewBlur) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCategory = cardCategory;
    this.cardSearch = cardSearch;
    this.cardViewBottomSheet = cardViewBottomSheet;
    this.cardViewStaffSummery = cardViewStaffSummery;
    this.cardViewUserSummery = cardViewUserSummery;
    this.cvRoundHostelIconBackground = cvRoundHostelIconBackground;
    this.cvRoundHostelUserIconBackground = cvRoundHostelUserIconBackground;
    this.frameContainer = frameContainer;
    this.imgCancle = imgCancle;
    this.imgQRCode = imgQRCode;
    this.imgSearch = imgSearch;
    this.ivEmpty = ivEmpty;
    this.ivHostelModuleIcon = ivHostelModuleIcon;
    this.ivHostelUserIcon = ivHostelUserIcon;
    this.linearRecyclerView = linearRecyclerView;
    this.linerLayoutSearch = linerLayoutSearch;
    this.llViewUsersSummery = llViewUsersSummery;
    this.progressBar = progressBar;
    this.qrCard = qrCard;
    this.rlEmptyView = rlEmptyView;
    this.rvSearchResult = rvSearchResult;
    this.searchConstraint = searchConstraint;
    this.searchView = searchView;
    this.txtCategory = txtCategory;
    this.txtNoDataAvailable = txtNoDataAvailable;
    this.txtOr = txtOr;
    this.txtSearchBy = txtSearchBy;
    this.txtSearchUsingQr = txtSearchUsingQr;
    this.txtUserSummery = txtUserSummery;
    this.viewBlur = viewBlur;
  }

  /**
   * Uses the default DataBindingComponent. root supplies layout parameters, and when attachToRoot
   * is true it also receives the inflated view.
   */
  @NonNull
  public static ActivityHostelDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form; the component may be null and is handed to inflateInternal together
   * with R.layout.activity_hostel_directory.
   */
  @NonNull
  @Deprecated
  public static ActivityHostelDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHostelDirectoryBinding>inflateInternal(inflater, R.layout.activity_hostel_directory, root, attachToRoot, component);
  }

  /**
   * No parent is given, so this goes through the two-argument form with root null and attachToRoot
   * false.
   */
  @NonNull
  public static ActivityHostelDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the layout root gets no layout parameters from a container until
   * the caller adds it somewhere.
   */
  @NonNull
  @Deprecated
  public static ActivityHostelDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHostelDirectoryBinding>inflateInternal(inflater, R.layout.activity_hostel_directory, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityHostelDirectoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library result to this type, relying on the layout id to select a binding of this
   * class.
   */
  @Deprecated
  public static ActivityHostelDirectoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHostelDirectoryBinding)bind(component, view, R.layout.activity_hostel_directory);
  }
}
