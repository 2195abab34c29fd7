/*
 * Binds the four views of a search-result row to a SearchItemViewHolder by id, and clears those
 * references again on unbind. The constructor does all the lookups at once. unbind works only
 * once: it nulls the target first, so a second call finds null and throws.
 */
package com.dordazo.userRemarksModule.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AdapterSearchAddRemarksUserslist$SearchItemViewHolder_ViewBinding implements Unbinder {
  private AdapterSearchAddRemarksUserslist.SearchItemViewHolder target;

  @UiThread
  public AdapterSearchAddRemarksUserslist$SearchItemViewHolder_ViewBinding(AdapterSearchAddRemarksUserslist.SearchItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so an id missing from the row layout fails at bind time with the
    // quoted field name in the message.
    target.imgProPic = Utils.findRequiredViewAsType(source, R.id.imgProPic, "field 'imgProPic'", CircleImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", TextView.class);
    target.txtTypes = Utils.findRequiredViewAsType(source, R.id.txtTypes, "field 'txtTypes'", TextView.class);
    target.txtUserClass = Utils.findRequiredViewAsType(source, R.id.txtUserClass, "field 'txtUserClass'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterSearchAddRemarksUserslist.SearchItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind hit the check above instead of
    // passing silently.
    this.target = null;

    target.imgProPic = null;
    target.txtUserName = null;
    target.txtTypes = null;
    target.txtUserClass = null;
  }
}
