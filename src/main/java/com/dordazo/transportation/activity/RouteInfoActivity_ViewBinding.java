/*
 * Binds and unbinds the one RecyclerView field of RouteInfoActivity. The constructor finds
 * rvRouteInfo in the given view tree and assigns it, and unbind clears both the field and the
 * stored target.
 */
package com.dordazo.transportation.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class RouteInfoActivity_ViewBinding implements Unbinder {
  private RouteInfoActivity target;

  @UiThread
  public RouteInfoActivity_ViewBinding(RouteInfoActivity target) {
    // With no view given, the window's decor view serves as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteInfoActivity_ViewBinding(RouteInfoActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view is not a RecyclerView, and the string
    // names the field in that error.
    target.rvRouteInfo = Utils.findRequiredViewAsType(source, R.id.rvRouteInfo, "field 'rvRouteInfo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteInfoActivity target = this.target;
    // Because target is nulled on the next line, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRouteInfo = null;
  }
}
