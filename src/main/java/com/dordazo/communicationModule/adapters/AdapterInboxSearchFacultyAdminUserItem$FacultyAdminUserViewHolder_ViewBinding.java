/*
 * Connects the six annotated fields of the faculty/admin user row holder to views in its inflated
 * layout, and nulls them again on unbind. ButterKnife.bind in that holder's constructor reaches
 * this class through its name.
 */
package com.dordazo.communicationModule.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AdapterInboxSearchFacultyAdminUserItem$FacultyAdminUserViewHolder_ViewBinding implements Unbinder {
  private AdapterInboxSearchFacultyAdminUserItem.FacultyAdminUserViewHolder target;

  /**
   * Every lookup is required. A missing id, or a view of another type, throws when the holder is
   * constructed, and the quoted field text names the field that failed.
   */
  public AdapterInboxSearchFacultyAdminUserItem$FacultyAdminUserViewHolder_ViewBinding(AdapterInboxSearchFacultyAdminUserItem.FacultyAdminUserViewHolder target,
      View source) {
    this.target = target;

    target.imgUserImage = Utils.findRequiredViewAsType(source, R.id.imgUserImage, "field 'imgUserImage'", CircleImageView.class);
    target.rlUserImageContainer = Utils.findRequiredViewAsType(source, R.id.rlUserImageContainer, "field 'rlUserImageContainer'", RelativeLayout.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", TextView.class);
    target.txtClassName = Utils.findRequiredViewAsType(source, R.id.txtClassName, "field 'txtClassName'", TextView.class);
    target.txtChildName = Utils.findRequiredViewAsType(source, R.id.txtChildName, "field 'txtChildName'", TextView.class);
    target.llMainContainer = Utils.findRequiredViewAsType(source, R.id.llMainContainer, "field 'llMainContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdapterInboxSearchFacultyAdminUserItem.FacultyAdminUserViewHolder target = this.target;
    // Clearing target first makes unbind a one-time call; a repeat call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUserImage = null;
    target.rlUserImageContainer = null;
    target.txtUserName = null;
    target.txtClassName = null;
    target.txtChildName = null;
    target.llMainContainer = null;
  }
}
