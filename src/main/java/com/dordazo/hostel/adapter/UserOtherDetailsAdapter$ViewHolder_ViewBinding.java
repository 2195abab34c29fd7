/*
 * Assigns the name and value text views of a key/value row holder by looking them up by ID. Unbind
 * then nulls both fields and its own target reference.
 */
package com.dordazo.hostel.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class UserOtherDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserOtherDetailsAdapter.ViewHolder target;

  @UiThread
  public UserOtherDetailsAdapter$ViewHolder_ViewBinding(UserOtherDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtFieldName = Utils.findRequiredViewAsType(source, R.id.txtFieldName, "field 'txtFieldName'", TextView.class);
    target.txtFieldValue = Utils.findRequiredViewAsType(source, R.id.txtFieldValue, "field 'txtFieldValue'", TextView.class);
  }

  @Override
  public void unbind() {
    UserOtherDetailsAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFieldName = null;
    target.txtFieldValue = null;
  }
}
