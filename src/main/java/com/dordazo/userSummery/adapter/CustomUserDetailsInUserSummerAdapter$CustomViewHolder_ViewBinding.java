/*
 * Connects the views of one member-list row to the fields of
 * CustomUserDetailsInUserSummerAdapter.CustomViewHolder, and releases them later. The constructor
 * looks up each view by its id in the inflated row and stores it on the holder. unbind sets those
 * fields back to null. The constructor must run before any holder field is read, and unbind may
 * run only once.
 */
package com.dordazo.userSummery.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CustomUserDetailsInUserSummerAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs. After that it is null, which is how a second unbind
   * is detected.
   */
  private CustomUserDetailsInUserSummerAdapter.CustomViewHolder target;

  /**
   * Each lookup requires a view with that id and type to exist under source, or binding fails with
   * the quoted field name in its message. source is the row root that the holder's constructor
   * passes in.
   */
  public CustomUserDetailsInUserSummerAdapter$CustomViewHolder_ViewBinding(
      CustomUserDetailsInUserSummerAdapter.CustomViewHolder target, View source) {
    this.target = target;

    target.txtSearchItem = Utils.findRequiredViewAsType(source, R.id.txtSearchItem, "field 'txtSearchItem'", TextView.class);
    target.imgProPic = Utils.findRequiredViewAsType(source, R.id.imgProPic, "field 'imgProPic'", CircleImageView.class);
    target.txtGrNumber = Utils.findRequiredViewAsType(source, R.id.txtGrNumber, "field 'txtGrNumber'", TextView.class);
    target.txtMobileNumber = Utils.findRequiredViewAsType(source, R.id.txtMobileNumber, "field 'txtMobileNumber'", TextView.class);
    target.txtMobileNo = Utils.findRequiredViewAsType(source, R.id.txtMobileNo, "field 'txtMobileNo'", TextView.class);
    target.txtRoleName = Utils.findRequiredViewAsType(source, R.id.txtRoleName, "field 'txtRoleName'", TextView.class);
    target.txtUniqueNumber = Utils.findRequiredViewAsType(source, R.id.txtUniqueNumber, "field 'txtUniqueNumber'", TextView.class);
    target.imgCall = Utils.findRequiredViewAsType(source, R.id.imgCall, "field 'imgCall'", ImageView.class);
    target.llCallFunction = Utils.findRequiredViewAsType(source, R.id.ll_CallFunction, "field 'llCallFunction'", LinearLayout.class);
    target.txtRollNumber = Utils.findRequiredViewAsType(source, R.id.txtRollNumber, "field 'txtRollNumber'", TextView.class);
    target.txRollNo = Utils.findRequiredViewAsType(source, R.id.txRollNo, "field 'txRollNo'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomUserDetailsInUserSummerAdapter.CustomViewHolder target = this.target;
    // this.target is cleared before the holder fields are, so a repeated unbind finds null and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSearchItem = null;
    target.imgProPic = null;
    target.txtGrNumber = null;
    target.txtMobileNumber = null;
    target.txtMobileNo = null;
    target.txtRoleName = null;
    target.txtUniqueNumber = null;
    target.imgCall = null;
    target.llCallFunction = null;
    target.txtRollNumber = null;
    target.txRollNo = null;
  }
}
