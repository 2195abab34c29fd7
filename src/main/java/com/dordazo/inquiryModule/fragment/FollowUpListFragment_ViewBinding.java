/*
 * Assigns FollowUpListFragment's two view fields from a root view, and sets them back to null on
 * unbind.
 */
package com.dordazo.inquiryModule.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class FollowUpListFragment_ViewBinding implements Unbinder {
  private FollowUpListFragment target;

  @UiThread
  public FollowUpListFragment_ViewBinding(FollowUpListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or its view has another type, so a
    // mismatched layout fails at bind time.
    target.txtNoFollowupFound = Utils.findRequiredViewAsType(source, R.id.txtNoFollowupFound, "field 'txtNoFollowupFound'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FollowUpListFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNoFollowupFound = null;
    target.recyclerView = null;
  }
}
