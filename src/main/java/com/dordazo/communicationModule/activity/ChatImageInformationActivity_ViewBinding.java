/*
 * Finds the five views of a ChatImageInformationActivity layout, stores them in the activity's
 * fields, and clears them in unbind. The constructors search either the window's decor view or a
 * given root. Each lookup requires the id to exist with the stated type.
 */
package com.dordazo.communicationModule.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dordazo.R;

public class ChatImageInformationActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private ChatImageInformationActivity target;

  public ChatImageInformationActivity_ViewBinding(ChatImageInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatImageInformationActivity_ViewBinding(ChatImageInformationActivity target,
      View source) {
    this.target = target;

    // The quoted field name appears in the error raised for a missing or mistyped view.
    target.viewPagerChatImages = Utils.findRequiredViewAsType(source, R.id.viewPagerChatImages, "field 'viewPagerChatImages'", ViewPager.class);
    target.fabSendAttachment = Utils.findRequiredViewAsType(source, R.id.fabSendAttachment, "field 'fabSendAttachment'", FloatingActionButton.class);
    target.guildLineChatImageInfo = Utils.findRequiredViewAsType(source, R.id.guildLineChatImageInfo, "field 'guildLineChatImageInfo'", Guideline.class);
    target.recyclerViewChatImages = Utils.findRequiredViewAsType(source, R.id.recyclerViewChatImages, "field 'recyclerViewChatImages'", RecyclerView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatImageInformationActivity target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity drops its view references here, after the binding has released the activity.
    target.viewPagerChatImages = null;
    target.fabSendAttachment = null;
    target.guildLineChatImageInfo = null;
    target.recyclerViewChatImages = null;
    target.imgBack = null;
  }
}
