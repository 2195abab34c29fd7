/*
 * Binds the six views of one selected-user chip row into the holder's fields, and clears them
 * again on unbind. The constructor looks up each view in `source` by id and casts it to the
 * field's type. It fails if any id is missing, so the layout and these fields must match. `unbind`
 * may run only once per binding.
 */
package com.dordazo.userRemarksModule.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AdapterAddRemarkSelectedUserList$SelectedUserViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until `unbind`; its being null is what marks the binding as already
   * cleared.
   */
  private AdapterAddRemarkSelectedUserList.SelectedUserViewHolder target;

  public AdapterAddRemarkSelectedUserList$SelectedUserViewHolder_ViewBinding(
      AdapterAddRemarkSelectedUserList.SelectedUserViewHolder target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when this id is not found in `source`.
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.imgUser, "field 'imgUser'", CircleImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", TextView.class);
    target.txtClassName = Utils.findRequiredViewAsType(source, R.id.txtClassName, "field 'txtClassName'", TextView.class);
    target.btnDeleteSelectedUser = Utils.findRequiredViewAsType(source, R.id.btnDeleteSelectedUser, "field 'btnDeleteSelectedUser'", ImageButton.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AdapterAddRemarkSelectedUserList.SelectedUserViewHolder target = this.target;
    // A second `unbind` call throws here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the holder's references to the row's view tree after
    // unbinding.
    target.imgUser = null;
    target.txtUserName = null;
    target.txtClassName = null;
    target.btnDeleteSelectedUser = null;
    target.content = null;
    target.container = null;
  }
}
