/*
 * Links the image thumbnail holder's container and image fields to their widgets, and releases
 * them on unbind.
 */
package com.dordazo.communicationModule.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class ChatImageHorizontalRecyclerViewInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
   private ChatImageHorizontalRecyclerViewInfoAdapter.ViewHolder target;

   @UiThread
   public ChatImageHorizontalRecyclerViewInfoAdapter$ViewHolder_ViewBinding(ChatImageHorizontalRecyclerViewInfoAdapter.ViewHolder target, View view) {
      this.target = target;
      // If the layout lacks either id, or holds another widget type, the lookup fails here and
      // names the field.
      target.linearChatImagePreviewContainer = Utils.findRequiredViewAsType(view, R.id.linearChatImagePreviewContainer, "field 'linearChatImagePreviewContainer'", LinearLayout.class);
      target.imgContentChat = Utils.findRequiredViewAsType(view, R.id.imgContentChat, "field 'imgContentChat'", ImageView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      ChatImageHorizontalRecyclerViewInfoAdapter.ViewHolder target = this.target;
      // The target is null only after an earlier unbind, so a repeated call throws rather than
      // passing silently.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Clearing the target first sends any later unbind into the throwing branch.
         this.target = null;
         target.linearChatImagePreviewContainer = null;
         target.imgContentChat = null;
      }
   }
}
