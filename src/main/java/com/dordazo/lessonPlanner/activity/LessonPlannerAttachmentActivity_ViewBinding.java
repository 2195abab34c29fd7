/*
 * Binds the attachment screen's views (image pager, send button, guideline, image list and back
 * icon) onto the fields of a LessonPlannerAttachmentActivity, and clears them again on unbind. A
 * binding is created against a root view, fills every field at once, and is then held until unbind
 * is called once to release the activity's references.
 */
package com.dordazo.lessonPlanner.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dordazo.R;

/**
 * Holds the target activity so unbind can reach the same fields it filled. After unbind this
 * reference is null, which marks the binding as spent.
 */
public class LessonPlannerAttachmentActivity_ViewBinding implements Unbinder {
  private LessonPlannerAttachmentActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's whole hierarchy
   * can be found.
   */
  public LessonPlannerAttachmentActivity_ViewBinding(LessonPlannerAttachmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LessonPlannerAttachmentActivity_ViewBinding(LessonPlannerAttachmentActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: it fails at bind time if the id is missing from the source or the
    // view is not of the given class. The quoted string names the field in that error.
    target.viewPagerChatImages = Utils.findRequiredViewAsType(source, R.id.viewPagerChatImages, "field 'viewPagerChatImages'", ViewPager.class);
    target.fabSendAttachment = Utils.findRequiredViewAsType(source, R.id.fabSendAttachment, "field 'fabSendAttachment'", FloatingActionButton.class);
    target.guildLineChatImageInfo = Utils.findRequiredViewAsType(source, R.id.guildLineChatImageInfo, "field 'guildLineChatImageInfo'", Guideline.class);
    target.recyclerViewChatImages = Utils.findRequiredViewAsType(source, R.id.recyclerViewChatImages, "field 'recyclerViewChatImages'", RecyclerView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local and nulls the field before clearing views, so a second unbind
    // call hits the null check and throws instead of running twice.
    LessonPlannerAttachmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPagerChatImages = null;
    target.fabSendAttachment = null;
    target.guildLineChatImageInfo = null;
    target.recyclerViewChatImages = null;
    target.imgBack = null;
  }
}
