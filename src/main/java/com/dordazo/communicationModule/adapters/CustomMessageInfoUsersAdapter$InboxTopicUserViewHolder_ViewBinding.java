/*
 * Binds the four views of one message-info user row into the holder's fields, then clears them
 * again. The constructor looks up each view by id in the given root view and casts it to the type
 * of the matching field. unbind() sets the same fields to null and drops the target, so it works
 * once, and a second call throws.
 */
package com.dordazo.communicationModule.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CustomMessageInfoUsersAdapter$InboxTopicUserViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind() sets it to null, and that null marks the
   * bindings as already cleared.
   */
  private CustomMessageInfoUsersAdapter.InboxTopicUserViewHolder target;

  @UiThread
  public CustomMessageInfoUsersAdapter$InboxTopicUserViewHolder_ViewBinding(CustomMessageInfoUsersAdapter.InboxTopicUserViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view has another
    // type, so the row layout must contain all four ids with matching view classes.
    target.imgProPic = Utils.findRequiredViewAsType(source, R.id.imgProPic, "field 'imgProPic'", CircleImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", TextView.class);
    target.txtDeliveryAtData = Utils.findRequiredViewAsType(source, R.id.txtDeliveryAtData, "field 'txtDeliveryAtData'", TextView.class);
    target.txtSeenAtData = Utils.findRequiredViewAsType(source, R.id.txtSeenAtData, "field 'txtSeenAtData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomMessageInfoUsersAdapter.InboxTopicUserViewHolder target = this.target;
    // A second unbind() finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProPic = null;
    target.txtUserName = null;
    target.txtDeliveryAtData = null;
    target.txtSeenAtData = null;
  }
}
