/*
 * Fills the name and value text fields of a detail-field holder from its row view and clears them
 * on unbind. The constructor performs both lookups, which throw if an id is missing or has the
 * wrong type. Unbind may run only once.
 */
package com.dordazo.userDirectoryModule.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

/**
 * ViewBinding implementation of UserDetailFieldsAdapter.FieldsViewHolder
 */
public class UserDetailFieldsAdapter$FieldsViewHolder_ViewBinding implements Unbinder {
  private UserDetailFieldsAdapter.FieldsViewHolder target;

  public UserDetailFieldsAdapter$FieldsViewHolder_ViewBinding(UserDetailFieldsAdapter.FieldsViewHolder target,
      View source) {
    this.target = target;

    target.txtFieldName = Utils.findRequiredViewAsType(source, R.id.txtFieldName, "field 'txtFieldName'", TextView.class);
    target.txtFieldValue = Utils.findRequiredViewAsType(source, R.id.txtFieldValue, "field 'txtFieldValue'", TextView.class);
  }

  @Override
  public void unbind() {
    UserDetailFieldsAdapter.FieldsViewHolder target = this.target;
    // A binding that is already cleared throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFieldName = null;
    target.txtFieldValue = null;
  }
}
