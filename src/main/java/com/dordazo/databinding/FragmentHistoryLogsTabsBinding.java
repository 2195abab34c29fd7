/*
 * Exposes five views of the history logs tab layout: a SwipeRefreshLayout, a NestedScrollView, a
 * ProgressBar, a RecyclerView and a TextView. The constructor just stores the views a subclass
 * passes in. The static inflate and bind overloads all resolve to
 * R.layout.fragment_history_logs_tabs, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.dordazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordazo.R;

public abstract class FragmentHistoryLogsTabsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollViewLogList;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvInquiryLog;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final android.widget.TextView txtNoNotesFound;
  /**
   * Each parameter has a distinct view type, so two swapped arguments do not compile.
   */
  protected FragmentHistoryLogsTabsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    , @NonNull androidx.core.widget.NestedScrollView nestedScrollViewLogList
    , @NonNull android.widget.ProgressBar progressBar
    , @NonNull androidx.recyclerview.widget.RecyclerView rvInquiryLog
    , @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
    , @NonNull android.widget.TextView txtNoNotesFound
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollViewLogList = nestedScrollViewLogList;
    this.progressBar = progressBar;
    this.rvInquiryLog = rvInquiryLog;
    this.swipeRefresh = swipeRefresh;
    this.txtNoNotesFound = txtNoNotesFound;
  }
  @NonNull
  public static FragmentHistoryLogsTabsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentHistoryLogsTabsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentHistoryLogsTabsBinding>inflateInternal(inflater, R.layout.fragment_history_logs_tabs, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentHistoryLogsTabsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentHistoryLogsTabsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attaches nothing; the caller must add the root view itself.
    return androidx.databinding.ViewDataBinding.<FragmentHistoryLogsTabsBinding>inflateInternal(inflater, R.layout.fragment_history_logs_tabs, null, false, component);
  }
  @NonNull
  public static FragmentHistoryLogsTabsBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentHistoryLogsTabsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Calls ViewDataBinding.bind with this layout's id and narrows the result to this type.
    return (FragmentHistoryLogsTabsBinding)bind(component, view, R.layout.fragment_history_logs_tabs);
  }
}
