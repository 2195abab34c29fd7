/*
 * Connects each annotated field of AdapterChatMember's row holder to its view in the inflated row
 * layout, and clears those fields again on unbind. ButterKnife.bind(this, itemView) in the
 * holder's constructor reaches this class through its name, so this constructor runs once per
 * holder.
 */
package com.dordazo.communicationModule.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AdapterChatMember$SearchItemViewHolder_ViewBinding implements Unbinder {
  private AdapterChatMember.SearchItemViewHolder target;

  /**
   * Each lookup searches source by id and casts the view to the given type. The quoted field text
   * names the field in the exception thrown when an id is missing or its view has another type, so
   * a layout without one of these ids fails when the holder is created, not when a row is bound.
   */
  public AdapterChatMember$SearchItemViewHolder_ViewBinding(AdapterChatMember.SearchItemViewHolder target,
      View source) {
    this.target = target;

    target.imgProPic = Utils.findRequiredViewAsType(source, R.id.imgProPic, "field 'imgProPic'", CircleImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", TextView.class);
    target.txtTypes = Utils.findRequiredViewAsType(source, R.id.txtTypes, "field 'txtTypes'", TextView.class);
    target.txtUserClass = Utils.findRequiredViewAsType(source, R.id.txtUserClass, "field 'txtUserClass'", TextView.class);
    target.selectorView = Utils.findRequiredView(source, R.id.selectorView, "field 'selectorView'");
    target.ivMemberDelete = Utils.findRequiredViewAsType(source, R.id.ivMemberDelete, "field 'ivMemberDelete'", ImageView.class);
    target.txtUserType = Utils.findRequiredViewAsType(source, R.id.txtUserType, "field 'txtUserType'", TextView.class);
    target.ivIsAdmin = Utils.findRequiredViewAsType(source, R.id.ivIsAdmin, "field 'ivIsAdmin'", AppCompatImageView.class);
    target.btnAddRemoveMod = Utils.findRequiredViewAsType(source, R.id.btnAddRemoveMod, "field 'btnAddRemoveMod'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    AdapterChatMember.SearchItemViewHolder target = this.target;
    // Because the first call sets target to null, a second unbind call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProPic = null;
    target.txtUserName = null;
    target.txtTypes = null;
    target.txtUserClass = null;
    target.selectorView = null;
    target.ivMemberDelete = null;
    target.txtUserType = null;
    target.ivIsAdmin = null;
    target.btnAddRemoveMod = null;
  }
}
