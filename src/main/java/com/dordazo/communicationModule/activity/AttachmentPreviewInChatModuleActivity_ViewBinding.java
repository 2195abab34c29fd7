/*
 * Assigns the preview activity's five view fields by id from a root view, by default the window's
 * decor view, and sets them back to null on unbind. Each lookup is required and typed, and the
 * quoted field name describes a missing or mistyped view.
 */
package com.dordazo.communicationModule.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class AttachmentPreviewInChatModuleActivity_ViewBinding implements Unbinder {
  private AttachmentPreviewInChatModuleActivity target;

  public AttachmentPreviewInChatModuleActivity_ViewBinding(AttachmentPreviewInChatModuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AttachmentPreviewInChatModuleActivity_ViewBinding(AttachmentPreviewInChatModuleActivity target, View source) {
    this.target = target;

    target.viewPagerChatImages = Utils.findRequiredViewAsType(source, R.id.viewPagerChatImages, "field 'viewPagerChatImages'", ViewPager.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.guildLineChatImageInfo = Utils.findRequiredViewAsType(source, R.id.guildLineChatImageInfo, "field 'guildLineChatImageInfo'", Guideline.class);
    // view4 is declared as a plain View, so this lookup needs no type check.
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.recyclerViewChatImages = Utils.findRequiredViewAsType(source, R.id.recyclerViewChatImages, "field 'recyclerViewChatImages'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AttachmentPreviewInChatModuleActivity target = this.target;
    // Because target is nulled right after this check, a second unbind fails with this exception
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPagerChatImages = null;
    target.imgBack = null;
    target.guildLineChatImageInfo = null;
    target.view4 = null;
    target.recyclerViewChatImages = null;
  }
}
