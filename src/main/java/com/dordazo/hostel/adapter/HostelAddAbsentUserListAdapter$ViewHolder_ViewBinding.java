/*
 * Connects a HostelAddAbsentUserListAdapter row holder to its name text and remove image by
 * looking both up by id in the row. unbind later clears both fields and the stored holder, so it
 * may run only once.
 */
package com.dordazo.hostel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class HostelAddAbsentUserListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HostelAddAbsentUserListAdapter.ViewHolder target;

  @UiThread
  public HostelAddAbsentUserListAdapter$ViewHolder_ViewBinding(HostelAddAbsentUserListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws an exception naming the field if the id is absent from the row or the view is not of
    // the requested type.
    target.txtHostelAbsentUserName = Utils.findRequiredViewAsType(source, R.id.txtHostelAbsentUserName, "field 'txtHostelAbsentUserName'", TextView.class);
    target.imgRemoveHostelAbsentUserName = Utils.findRequiredViewAsType(source, R.id.imgRemoveHostelAbsentUserName, "field 'imgRemoveHostelAbsentUserName'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HostelAddAbsentUserListAdapter.ViewHolder target = this.target;
    // A repeated unbind ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHostelAbsentUserName = null;
    target.imgRemoveHostelAbsentUserName = null;
  }
}
