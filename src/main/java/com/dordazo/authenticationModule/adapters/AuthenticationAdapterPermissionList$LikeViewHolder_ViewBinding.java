/*
 * Binds the six views of AuthenticationAdapterPermissionList.LikeViewHolder from a row view and
 * later releases them. The constructor assigns each holder field from the matching id in source
 * through Utils.findRequiredViewAsType, which throws when a view is absent or not of the declared
 * type. The row layout therefore has to contain all six ids, lyt_checked and imgImageBackground
 * among them, or holder creation fails. unbind clears the same six fields once.
 */
package com.dordazo.authenticationModule.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AuthenticationAdapterPermissionList$LikeViewHolder_ViewBinding implements Unbinder {
  private AuthenticationAdapterPermissionList.LikeViewHolder target;

  @UiThread
  public AuthenticationAdapterPermissionList$LikeViewHolder_ViewBinding(AuthenticationAdapterPermissionList.LikeViewHolder target,
      View source) {
    this.target = target;

    // The view with id imgImageBackground has to be a CircleImageView in the layout, since that is
    // the type asked for here.
    target.imgImageBackground = Utils.findRequiredViewAsType(source, R.id.imgImageBackground, "field 'imgImageBackground'", CircleImageView.class);
    target.imgImage = Utils.findRequiredViewAsType(source, R.id.imgImage, "field 'imgImage'", ImageView.class);
    target.lytChecked = Utils.findRequiredViewAsType(source, R.id.lyt_checked, "field 'lytChecked'", RelativeLayout.class);
    target.txtPermissionName = Utils.findRequiredViewAsType(source, R.id.txtPermissionName, "field 'txtPermissionName'", TextView.class);
    target.txtPermissionDescription = Utils.findRequiredViewAsType(source, R.id.txtPermissionDescription, "field 'txtPermissionDescription'", TextView.class);
    target.lytParent = Utils.findRequiredViewAsType(source, R.id.lyt_parent, "field 'lytParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationAdapterPermissionList.LikeViewHolder target = this.target;
    // Clearing target first makes a second unbind throw rather than null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgImageBackground = null;
    target.imgImage = null;
    target.lytChecked = null;
    target.txtPermissionName = null;
    target.txtPermissionDescription = null;
    target.lytParent = null;
  }
}
