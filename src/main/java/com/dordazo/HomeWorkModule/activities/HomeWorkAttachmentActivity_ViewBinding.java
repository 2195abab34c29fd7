/*
 * Butter Knife binding that finds the bottom navigation bar and the attachment list by id and
 * assigns them to HomeWorkAttachmentActivity's fields. unbind clears both fields, and a second
 * unbind throws because the stored target is already null.
 */
package com.dordazo.HomeWorkModule.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dordazo.R;
import com.dordazo.calenderModule.utill.NonScrollListView;

public class HomeWorkAttachmentActivity_ViewBinding implements Unbinder {
  private HomeWorkAttachmentActivity target;

  @UiThread
  public HomeWorkAttachmentActivity_ViewBinding(HomeWorkAttachmentActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeWorkAttachmentActivity_ViewBinding(HomeWorkAttachmentActivity target, View source) {
    this.target = target;

    // Throws at construction if either id is missing or has the wrong view type.
    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", BottomNavigationView.class);
    target.lvHomeworkAttechmentlist = Utils.findRequiredViewAsType(source, R.id.lvHomeworkAttechmentlist, "field 'lvHomeworkAttechmentlist'", NonScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWorkAttachmentActivity target = this.target;
    // This check is reached on a repeated unbind, after the target was cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigation = null;
    target.lvHomeworkAttechmentlist = null;
  }
}
