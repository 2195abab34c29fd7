/*
 * Binds the follow-us row's icon, label and clickable container from the row view into the holder
 * by id. Each view's type is checked, so a missing view or one of another type fails at once.
 * unbind releases all three references and throws if it is called after the first time.
 */
package com.dordazo.instituteProfile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class InstituteFollowUsOnListadapter$ViewHolder_ViewBinding implements Unbinder {
  private InstituteFollowUsOnListadapter.ViewHolder target;

  public InstituteFollowUsOnListadapter$ViewHolder_ViewBinding(
      InstituteFollowUsOnListadapter.ViewHolder target, View source) {
    this.target = target;

    target.imgFollowUsAppIcon = Utils.findRequiredViewAsType(source, R.id.imgFollowUsAppIcon, "field 'imgFollowUsAppIcon'", ImageView.class);
    target.txtFollowUsOn = Utils.findRequiredViewAsType(source, R.id.txtFollowUsOn, "field 'txtFollowUsOn'", TextView.class);
    target.llMainLayoutOffollowUs = Utils.findRequiredViewAsType(source, R.id.llMainLayoutOffollowUs, "field 'llMainLayoutOffollowUs'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InstituteFollowUsOnListadapter.ViewHolder target = this.target;
    // The target reference is the only state here; once it is nulled, a repeat call throws instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFollowUsAppIcon = null;
    target.txtFollowUsOn = null;
    target.llMainLayoutOffollowUs = null;
  }
}
