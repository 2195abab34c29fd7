/*
 * Fills the chip views of one remark-details user row: the avatar, name, class name, content and
 * container. Each view is looked up by id in `source` and must exist with the declared type.
 * `unbind` nulls the fields and works only once, and a second call throws.
 */
package com.dordazo.userRemarksModule.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AdapterRemarkDetailsSelectedUserFacultyAdminList$SelectedUserViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in `unbind`; a null value means the bindings are already
   * gone.
   */
  private AdapterRemarkDetailsSelectedUserFacultyAdminList.SelectedUserViewHolder target;

  public AdapterRemarkDetailsSelectedUserFacultyAdminList$SelectedUserViewHolder_ViewBinding(
      AdapterRemarkDetailsSelectedUserFacultyAdminList.SelectedUserViewHolder target, View source) {
    this.target = target;

    // The field name in quotes is used for the error reported if `R.id.imgUser` is not in this
    // row.
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.imgUser, "field 'imgUser'", CircleImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", TextView.class);
    target.txtClassName = Utils.findRequiredViewAsType(source, R.id.txtClassName, "field 'txtClassName'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AdapterRemarkDetailsSelectedUserFacultyAdminList.SelectedUserViewHolder target = this.target;
    // Guards against clearing twice, which would otherwise pass unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUser = null;
    target.txtUserName = null;
    target.txtClassName = null;
    target.content = null;
    target.container = null;
  }
}
