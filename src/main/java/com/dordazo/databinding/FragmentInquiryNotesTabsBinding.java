/*
 * Abstract binding for the inquiry notes tab whose inflate and bind factories resolve views
 * through ViewDataBinding. The three-argument inflate, one-argument inflate and one-argument bind
 * forward to their deprecated overloads with DataBindingUtil's default component. Concrete
 * subclasses call the protected constructor with the five views found in the layout.
 */
package com.dordazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordazo.R;

/**
 * Abstract binding for the inquiry notes tab layout; it exposes the add-note button, progress
 * bar, list, swipe refresh and empty-state text.
 */
public abstract class FragmentInquiryNotesTabsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor, so a binding always points at the
     * views of the layout it was made from.
     */
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAddNote;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvNotesList;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final android.widget.TextView txtNoNotesFound;
  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields; the views
   * follow in the order subclasses must pass them.
   */
  protected FragmentInquiryNotesTabsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    , @NonNull com.google.android.material.floatingactionbutton.FloatingActionButton fabAddNote
    , @NonNull android.widget.ProgressBar progressBar
    , @NonNull androidx.recyclerview.widget.RecyclerView rvNotesList
    , @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
    , @NonNull android.widget.TextView txtNoNotesFound
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddNote = fabAddNote;
    this.progressBar = progressBar;
    this.rvNotesList = rvNotesList;
    this.swipeRefresh = swipeRefresh;
    this.txtNoNotesFound = txtNoNotesFound;
  }
  @NonNull
  public static FragmentInquiryNotesTabsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot adds the inflated layout to root, and a null root means
    // the layout gets no parent layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentInquiryNotesTabsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_inquiry_notes_tabs; the component is passed through to the created
    // binding.
    return androidx.databinding.ViewDataBinding.<FragmentInquiryNotesTabsBinding>inflateInternal(inflater, R.layout.fragment_inquiry_notes_tabs, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentInquiryNotesTabsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching, for a caller that adds the root view itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentInquiryNotesTabsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // A null root with attach set to false, so the returned root view has no parent.
    return androidx.databinding.ViewDataBinding.<FragmentInquiryNotesTabsBinding>inflateInternal(inflater, R.layout.fragment_inquiry_notes_tabs, null, false, component);
  }
  @NonNull
  public static FragmentInquiryNotesTabsBinding bind(@NonNull android.view.View view) {
    // Binds an already inflated view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentInquiryNotesTabsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The view has to come from fragment_inquiry_notes_tabs, or the cast to this binding type
    // fails.
    return (FragmentInquiryNotesTabsBinding)bind(component, view, R.layout.fragment_inquiry_notes_tabs);
  }
}
