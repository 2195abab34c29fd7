/*
 * Connects the views of one subject-teacher row to the fields of
 * CustomUserDetailsSubjectTeacherAdapter.CustomViewHolder, and releases them later. Besides the
 * text, picture and call views, it binds the container that holds the subject labels and the
 * horizontal scroll view around it. The constructor must run before the holder is used, and unbind
 * may run only once.
 */
package com.dordazo.userSummery.adapter;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CustomUserDetailsSubjectTeacherAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs. It is null afterwards, and that is how a second
   * unbind is detected.
   */
  private CustomUserDetailsSubjectTeacherAdapter.CustomViewHolder target;

  /**
   * Each lookup requires a view with that id and type under source, or binding fails with the
   * quoted field name in its message. llClassContainer must be present too, because the adapter
   * adds subject labels to it.
   */
  public CustomUserDetailsSubjectTeacherAdapter$CustomViewHolder_ViewBinding(
      CustomUserDetailsSubjectTeacherAdapter.CustomViewHolder target, View source) {
    this.target = target;

    target.txtSearchItem = Utils.findRequiredViewAsType(source, R.id.txtSearchItem, "field 'txtSearchItem'", TextView.class);
    target.imgProPic = Utils.findRequiredViewAsType(source, R.id.imgProPic, "field 'imgProPic'", CircleImageView.class);
    target.txtGrNumber = Utils.findRequiredViewAsType(source, R.id.txtGrNumber, "field 'txtGrNumber'", TextView.class);
    target.txtMobileNumber = Utils.findRequiredViewAsType(source, R.id.txtMobileNumber, "field 'txtMobileNumber'", TextView.class);
    target.txtRoleName = Utils.findRequiredViewAsType(source, R.id.txtRoleName, "field 'txtRoleName'", TextView.class);
    target.txtUniqueNumber = Utils.findRequiredViewAsType(source, R.id.txtUniqueNumber, "field 'txtUniqueNumber'", TextView.class);
    target.txtMobileNo = Utils.findRequiredViewAsType(source, R.id.txtMobileNo, "field 'txtMobileNo'", TextView.class);
    target.llClassContainer = Utils.findRequiredViewAsType(source, R.id.llClassContainer, "field 'llClassContainer'", LinearLayout.class);
    target.hsvClass = Utils.findRequiredViewAsType(source, R.id.hsvClass, "field 'hsvClass'", HorizontalScrollView.class);
    target.imgCall = Utils.findRequiredViewAsType(source, R.id.imgCall, "field 'imgCall'", ImageView.class);
    target.llCallFunction = Utils.findRequiredViewAsType(source, R.id.ll_CallFunction, "field 'llCallFunction'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomUserDetailsSubjectTeacherAdapter.CustomViewHolder target = this.target;
    // this.target is nulled before the holder fields are, so calling unbind twice throws rather
    // than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSearchItem = null;
    target.imgProPic = null;
    target.txtGrNumber = null;
    target.txtMobileNumber = null;
    target.txtRoleName = null;
    target.txtUniqueNumber = null;
    target.txtMobileNo = null;
    target.llClassContainer = null;
    target.hsvClass = null;
    target.imgCall = null;
    target.llCallFunction = null;
  }
}
