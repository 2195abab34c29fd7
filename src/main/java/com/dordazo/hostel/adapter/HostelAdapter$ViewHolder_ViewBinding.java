/*
 * Connects a HostelAdapter row holder to the views inside its row layout and later disconnects
 * them. The constructor looks up three views by id in the row and stores them in the holder's
 * fields. unbind clears those fields and the stored holder, and it may run only once.
 */
package com.dordazo.hostel.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class HostelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HostelAdapter.ViewHolder target;

  @UiThread
  public HostelAdapter$ViewHolder_ViewBinding(HostelAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row or, for
    // typed lookups, if the view has another type.
    target.txtElementName = Utils.findRequiredViewAsType(source, R.id.txtElementName, "field 'txtElementName'", TextView.class);
    target.viewSelected = Utils.findRequiredView(source, R.id.viewSelected, "field 'viewSelected'");
    target.llChooseHostelName = Utils.findRequiredViewAsType(source, R.id.llChooseHostelName, "field 'llChooseHostelName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HostelAdapter.ViewHolder target = this.target;
    // A second unbind call ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtElementName = null;
    target.viewSelected = null;
    target.llChooseHostelName = null;
  }
}
