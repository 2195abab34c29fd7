/*
 * Connects each view field of the search-result row holder to its widget in the row layout, and
 * later releases those references. The constructor looks up every widget by id and assigns it to
 * the holder. unbind clears the holder reference and all seven fields, and can run only once per
 * binding.
 */
package com.dordazo.communicationModule.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AdapterSearchUsersForChatModule$SearchItemViewHolder_ViewBinding implements Unbinder {
   private AdapterSearchUsersForChatModule.SearchItemViewHolder target;

   @UiThread
   public AdapterSearchUsersForChatModule$SearchItemViewHolder_ViewBinding(AdapterSearchUsersForChatModule.SearchItemViewHolder target, View view) {
      this.target = target;
      // Each lookup names the holder field in its message, so a layout that lacks this id, or
      // holds a widget of another type, fails here when the row is created.
      target.imgProPic = Utils.findRequiredViewAsType(view, R.id.imgProPic, "field 'imgProPic'", CircleImageView.class);
      target.txtUserName = Utils.findRequiredViewAsType(view, R.id.txtUserName, "field 'txtUserName'", TextView.class);
      target.txtTypes = Utils.findRequiredViewAsType(view, R.id.txtTypes, "field 'txtTypes'", TextView.class);
      target.txtUserClass = Utils.findRequiredViewAsType(view, R.id.txtUserClass, "field 'txtUserClass'", TextView.class);
      target.selectorView = Utils.findRequiredView(view, R.id.selectorView, "field 'selectorView'");
      target.llRoleClass = Utils.findRequiredViewAsType(view, R.id.llRoleClass, "field 'llRoleClass'", LinearLayout.class);
      target.txtMobileNo = Utils.findRequiredViewAsType(view, R.id.txtMobileNo, "field 'txtMobileNo'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      AdapterSearchUsersForChatModule.SearchItemViewHolder target = this.target;
      // A null target means unbind already ran, so a second call throws instead of doing nothing.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.imgProPic = null;
         target.txtUserName = null;
         target.txtTypes = null;
         target.txtUserClass = null;
         target.selectorView = null;
         target.llRoleClass = null;
         target.txtMobileNo = null;
      }
   }
}
