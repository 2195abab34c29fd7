/*
 * Connects a HostelAddSearchUserListAdapter row holder to the user name text, the room text and
 * the row's outer layout by looking each up by id in the row. unbind clears all three fields and
 * the stored holder, which means a second call is rejected.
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

public class HostelAddSearchUserListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HostelAddSearchUserListAdapter.ViewHolder target;

  @UiThread
  public HostelAddSearchUserListAdapter$ViewHolder_ViewBinding(HostelAddSearchUserListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row or the
    // view has a different type.
    target.txtHostelUserName = Utils.findRequiredViewAsType(source, R.id.txtHostelUserName, "field 'txtHostelUserName'", TextView.class);
    target.txtHostelRoomNo = Utils.findRequiredViewAsType(source, R.id.txtHostelRoomNo, "field 'txtHostelRoomNo'", TextView.class);
    target.llMainSearchHostelUser = Utils.findRequiredViewAsType(source, R.id.llMainSearchHostelUser, "field 'llMainSearchHostelUser'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HostelAddSearchUserListAdapter.ViewHolder target = this.target;
    // A repeated unbind ends here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHostelUserName = null;
    target.txtHostelRoomNo = null;
    target.llMainSearchHostelUser = null;
  }
}
