/*
 * Binds CoordinatorFragment's rvDrivers and lytNotAvailable fields to views found by id under the
 * given root view, and throws if either view is missing or has the wrong type. unbind sets both
 * fields and the stored target to null, and a second unbind call throws IllegalStateException.
 */
package com.dordazo.transportation.Fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class CoordinatorFragment_ViewBinding implements Unbinder {
  private CoordinatorFragment target;

  public CoordinatorFragment_ViewBinding(CoordinatorFragment target, View source) {
    this.target = target;

    target.rvDrivers = Utils.findRequiredViewAsType(source, R.id.rvDrivers, "field 'rvDrivers'", RecyclerView.class);
    target.lytNotAvailable = Utils.findRequiredViewAsType(source, R.id.lytNotAvailable, "field 'lytNotAvailable'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CoordinatorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDrivers = null;
    target.lytNotAvailable = null;
  }
}
