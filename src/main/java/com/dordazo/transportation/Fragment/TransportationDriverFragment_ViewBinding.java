/*
 * ButterKnife binding for the fragment: the constructor finds the list and the not-available
 * layout in the inflated root and assigns them to its fields, and unbind clears those fields and
 * the target.
 */
package com.dordazo.transportation.Fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class TransportationDriverFragment_ViewBinding implements Unbinder {
  private TransportationDriverFragment target;

  public TransportationDriverFragment_ViewBinding(TransportationDriverFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the view is missing or of another type, so the layout must
    // contain both IDs.
    target.rvDrivers = Utils.findRequiredViewAsType(source, R.id.rvDrivers, "field 'rvDrivers'", RecyclerView.class);
    target.lytNotAvailable = Utils.findRequiredViewAsType(source, R.id.lytNotAvailable, "field 'lytNotAvailable'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TransportationDriverFragment target = this.target;
    // A second unbind throws because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDrivers = null;
    target.lytNotAvailable = null;
  }
}
