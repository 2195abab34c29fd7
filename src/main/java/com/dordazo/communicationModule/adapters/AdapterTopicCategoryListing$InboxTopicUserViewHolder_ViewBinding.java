/*
 * Binds the topic category row holder's text and container fields to their widgets by id, and
 * clears both on unbind.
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

public class AdapterTopicCategoryListing$InboxTopicUserViewHolder_ViewBinding implements Unbinder {
   private AdapterTopicCategoryListing.InboxTopicUserViewHolder target;

   @UiThread
   public AdapterTopicCategoryListing$InboxTopicUserViewHolder_ViewBinding(AdapterTopicCategoryListing.InboxTopicUserViewHolder target, View view) {
      this.target = target;
      // A missing id, or a widget of another type, fails here with the field name in the message.
      target.txtTopicCategory = Utils.findRequiredViewAsType(view, R.id.txtTopicCategory, "field 'txtTopicCategory'", TextView.class);
      target.llMainContainer = Utils.findRequiredViewAsType(view, R.id.llMainContainer, "field 'llMainContainer'", LinearLayout.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      AdapterTopicCategoryListing.InboxTopicUserViewHolder target = this.target;
      // Unbinding a second time throws, because the first call already set the target to null.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // The target is dropped before the fields are cleared.
         this.target = null;
         target.txtTopicCategory = null;
         target.llMainContainer = null;
      }
   }
}
