/*
 * Exposes a RecyclerView and a TextView of the fragment_pending_overtime_onduty layout as public
 * final fields. A concrete subclass finds the two views and passes them to the protected
 * constructor, and callers get an instance through the static inflate or bind methods. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads pass the layout id to ViewDataBinding to inflate the
 * layout or bind a view that already exists.
 */
package com.dordazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordazo.R;

public abstract class FragmentPendingOvertimeOndutyBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView txtDataNotAvailable;
  /**
   * Stores both views unchanged in their final fields; _localFieldCount is passed to
   * ViewDataBinding.
   */
  protected FragmentPendingOvertimeOndutyBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    , @NonNull androidx.recyclerview.widget.RecyclerView recyclerView
    , @NonNull android.widget.TextView txtDataNotAvailable
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.txtDataNotAvailable = txtDataNotAvailable;
  }
  @NonNull
  public static FragmentPendingOvertimeOndutyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters, and the inflated
    // view stays unattached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentPendingOvertimeOndutyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentPendingOvertimeOndutyBinding>inflateInternal(inflater, R.layout.fragment_pending_overtime_onduty, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentPendingOvertimeOndutyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentPendingOvertimeOndutyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the root detached; the caller has to add it to a hierarchy.
    return androidx.databinding.ViewDataBinding.<FragmentPendingOvertimeOndutyBinding>inflateInternal(inflater, R.layout.fragment_pending_overtime_onduty, null, false, component);
  }
  @NonNull
  public static FragmentPendingOvertimeOndutyBinding bind(@NonNull android.view.View view) {
    // Uses the default component; the view must be the root of fragment_pending_overtime_onduty.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentPendingOvertimeOndutyBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Casts the general binding returned for this layout id to the concrete type.
    return (FragmentPendingOvertimeOndutyBinding)bind(component, view, R.layout.fragment_pending_overtime_onduty);
  }
}
