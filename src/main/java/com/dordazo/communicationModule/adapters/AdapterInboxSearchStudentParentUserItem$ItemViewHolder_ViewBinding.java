/*
 * Wires the four views of an inbox search user row into an ItemViewHolder and later detaches them.
 * The constructor looks up each view by id in source and casts it to the field's type, and unbind
 * clears those fields so the holder no longer keeps the views.
 */
package com.dordazo.communicationModule.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AdapterInboxSearchStudentParentUserItem$ItemViewHolder_ViewBinding implements Unbinder {
  private AdapterInboxSearchStudentParentUserItem.ItemViewHolder target;

  public AdapterInboxSearchStudentParentUserItem$ItemViewHolder_ViewBinding(
      AdapterInboxSearchStudentParentUserItem.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing from source or the
    // view has another type, so the inflated layout must supply all four ids.
    target.imgUserImage = Utils.findRequiredViewAsType(source, R.id.imgUserImage, "field 'imgUserImage'", CircleImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", TextView.class);
    target.txtClassRoleName = Utils.findRequiredViewAsType(source, R.id.txtClassRoleName, "field 'txtClassRoleName'", TextView.class);
    target.llMainContainer = Utils.findRequiredViewAsType(source, R.id.llMainContainer, "field 'llMainContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdapterInboxSearchStudentParentUserItem.ItemViewHolder target = this.target;
    // target is set to null on the first call, so a second unbind throws rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUserImage = null;
    target.txtUserName = null;
    target.txtClassRoleName = null;
    target.llMainContainer = null;
  }
}
