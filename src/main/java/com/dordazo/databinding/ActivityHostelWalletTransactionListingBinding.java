/*
 * Exposes the views of the activity_hostel_wallet_transaction_listing layout as final public
 * fields and offers static factories that inflate that layout or bind an already inflated view.
 * The fields are set once in the protected constructor, which a concrete subclass calls after
 * locating the views. Inflate and bind both route through ViewDataBinding, so the layout resource
 * id decides which concrete binding is built. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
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
 * Binding for activity_hostel_wallet_transaction_listing; the layout declares no variables.
 */
public abstract class ActivityHostelWalletTransactionListingBinding extends ViewDataBinding {
  /**
   * Every view field below is final and marked NonNull, and each is assigned only in the
   * constructor, so their values come entirely from what a subclass passes in.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

  @NonNull
  public final com.github.clans.fab.FloatingActionButton fabAddMoney;

  @NonNull
  public final com.github.clans.fab.FloatingActionButton fabDeductMoney;

  @NonNull
  public final com.github.clans.fab.FloatingActionMenu famCalender;

  @NonNull
  public final android.widget.ImageView imgFilter;

  @NonNull
  public final android.widget.ImageView ivEmpty;

  @NonNull
  public final android.widget.LinearLayout linearRecyclerViewContainer;

  @NonNull
  public final android.widget.LinearLayout llFilterContainer;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedInclude;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewWalletTransaction;

  @NonNull
  public final android.widget.RelativeLayout rlEmptyView;

  @NonNull
  public final android.widget.TextView txtCreditWallet;

  @NonNull
  public final android.widget.TextView txtCurrentWallet;

  @NonNull
  public final android.widget.TextView txtDebitWallet;

  @NonNull
  public final android.widget.TextView txtNoDataFound;

  @NonNull
  public final android.view.View viewBlur;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the remaining
   * parameters are views the caller has already resolved and cast, in exactly this parameter
   * order.
   */
  protected ActivityHostelWalletTransactionListingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, com.github.clans.fab.FloatingActionButton fabAddMoney, com.github.clans.fab.FloatingActionButton fabDeductMoney, com.github.clans.fab.FloatingActionMenu famCalender, android.widget.ImageView imgFilter, android.widget.ImageView ivEmpty, android.widget.LinearLayout linearRecyclerViewContainer, android.widget.LinearLayout llFilterContainer, androidx.core.widget.NestedScrollView nestedInclude, androidx.recyclerview.widget.RecyclerView recyclerViewWalletTransaction, android.widget.RelativeLayout rlEmptyView, android.widget.TextView txtCreditWallet, android.widget.TextView txtCurrentWallet, android.widget.TextView txtDebitWallet, android.widget.TextView txtNoDataFound, android.view.View viewBlur) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.fabAddMoney = fabAddMoney;
    this.fabDeductMoney = fabDeductMoney;
    this.famCalender = famCalender;
    this.imgFilter = imgFilter;
    this.ivEmpty = ivEmpty;
    this.linearRecyclerViewContainer = linearRecyclerViewContainer;
    this.llFilterContainer = llFilterContainer;
    this.nestedInclude = nestedInclude;
    this.recyclerViewWalletTransaction = recyclerViewWalletTransaction;
    this.rlEmptyView = rlEmptyView;
    this.txtCreditWallet = txtCreditWallet;
    this.txtCurrentWallet = txtCurrentWallet;
    this.txtDebitWallet = txtDebitWallet;
    this.txtNoDataFound = txtNoDataFound;
    this.viewBlur = viewBlur;
  }

  @NonNull
  public static ActivityHostelWalletTransactionListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHostelWalletTransactionListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view lookup happen together inside inflateInternal, keyed by the layout id,
    // and the result is cast to this type, so that layout must map to a subclass of it.
    return ViewDataBinding.<ActivityHostelWalletTransactionListingBinding>inflateInternal(inflater, R.layout.activity_hostel_wallet_transaction_listing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHostelWalletTransactionListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHostelWalletTransactionListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false the hierarchy is inflated detached; the caller
    // attaches getRoot() itself, for instance through setContentView.
    return ViewDataBinding.<ActivityHostelWalletTransactionListingBinding>inflateInternal(inflater, R.layout.activity_hostel_wallet_transaction_listing, null, false, component);
  }

  public static ActivityHostelWalletTransactionListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHostelWalletTransactionListingBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this creates no views: it builds the binding over an existing hierarchy,
    // which must be an inflated instance of the same layout for the cast to hold.
    return (ActivityHostelWalletTransactionListingBinding)bind(component, view, R.layout.activity_hostel_wallet_transaction_listing);
  }
}
