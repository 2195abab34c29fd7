/*
 * Looks up the two row views of a LeaveHistoryAdapter holder by id and stores them in its fields,
 * then nulls them on unbind. ButterKnife.bind in the holder's constructor creates this binding.
 */
package com.dordazo.attendance.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class LeaveHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeaveHistoryAdapter.ViewHolder target;

  public LeaveHistoryAdapter$ViewHolder_ViewBinding(LeaveHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cvLV1 = Utils.findRequiredViewAsType(source, R.id.cvLV1, "field 'cvLV1'", LinearLayout.class);
    target.tvLV1 = Utils.findRequiredViewAsType(source, R.id.tvLV1, "field 'tvLV1'", TextView.class);
  }

  @Override
  public void unbind() {
    LeaveHistoryAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvLV1 = null;
    target.tvLV1 = null;
  }
}
