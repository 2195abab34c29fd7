/*
 * Connects a SelectedUserViewHolder to its chip layout. The constructor finds five child views of
 * source by id, checks each against its widget type and stores it in the matching holder field.
 * unbind clears them again and may be called only once per binding.
 */
package com.dordazo.userRemarksModule.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AdapterRemarkListSelectedUserFacultyAdminList$SelectedUserViewHolder_ViewBinding implements Unbinder {
  private AdapterRemarkListSelectedUserFacultyAdminList.SelectedUserViewHolder target;

  @UiThread
  public AdapterRemarkListSelectedUserFacultyAdminList$SelectedUserViewHolder_ViewBinding(
      AdapterRemarkListSelectedUserFacultyAdminList.SelectedUserViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws when the chip is created, and the message names the
    // quoted holder field.
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.imgUser, "field 'imgUser'", CircleImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", TextView.class);
    target.txtClassName = Utils.findRequiredViewAsType(source, R.id.txtClassName, "field 'txtClassName'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterRemarkListSelectedUserFacultyAdminList.SelectedUserViewHolder target = this.target;
    // this.target is cleared right after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUser = null;
    target.txtUserName = null;
    target.txtClassName = null;
    target.content = null;
    target.container = null;
  }
}
