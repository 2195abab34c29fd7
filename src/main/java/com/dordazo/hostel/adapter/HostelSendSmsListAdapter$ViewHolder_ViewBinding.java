/*
 * Finds the eight views of an SMS history row by resource id in the source view and stores them in
 * the holder's fields, and unbind() sets them back to null. Each lookup throws if its id is
 * missing, and all lookups but the first also throw on a view of the wrong class. A second
 * unbind() call throws because the target is already cleared.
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

public class HostelSendSmsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HostelSendSmsListAdapter.ViewHolder target;

  @UiThread
  public HostelSendSmsListAdapter$ViewHolder_ViewBinding(HostelSendSmsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Only checked for presence, not cast, because the holder declares this field as a plain View.
    target.lyBgLineSmsList = Utils.findRequiredView(source, R.id.lyBgLineSmsList, "field 'lyBgLineSmsList'");
    target.txtSmsCount = Utils.findRequiredViewAsType(source, R.id.txtSmsCount, "field 'txtSmsCount'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.llCreatedTime = Utils.findRequiredViewAsType(source, R.id.llCreatedTime, "field 'llCreatedTime'", LinearLayout.class);
    target.llCreatedDate = Utils.findRequiredViewAsType(source, R.id.llCreatedDate, "field 'llCreatedDate'", LinearLayout.class);
    target.txtCreatedBy = Utils.findRequiredViewAsType(source, R.id.txtCreatedBy, "field 'txtCreatedBy'", TextView.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'txtMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HostelSendSmsListAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind() fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyBgLineSmsList = null;
    target.txtSmsCount = null;
    target.txtTime = null;
    target.txtDate = null;
    target.llCreatedTime = null;
    target.llCreatedDate = null;
    target.txtCreatedBy = null;
    target.txtMessage = null;
  }
}
