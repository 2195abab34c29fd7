/*
 * Binds the views of an AnnouncementListActivity to its fields by resource id, then clears them
 * again on unbind. The one-argument constructor searches under the activity window's decor view,
 * and the two-argument one searches under any root view given. Each Butter Knife lookup fails if
 * the id is absent or the view has another type, so the layout must contain all five views.
 */
package com.dordazo.announcement;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;
import com.melnykov.fab.FloatingActionButton;

public class AnnouncementListActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and set to null there.
   */
  private AnnouncementListActivity target;

  public AnnouncementListActivity_ViewBinding(AnnouncementListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnnouncementListActivity_ViewBinding(AnnouncementListActivity target, View source) {
    this.target = target;

    target.rvAnnouncementList = Utils.findRequiredViewAsType(source, R.id.rvAnnouncementList, "field 'rvAnnouncementList'", RecyclerView.class);
    target.floatingCreateAnnouncement = Utils.findRequiredViewAsType(source, R.id.floatingCreateAnnouncement, "field 'floatingCreateAnnouncement'", FloatingActionButton.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.txtAnnouncemntNotFound = Utils.findRequiredViewAsType(source, R.id.txtAnnouncemntNotFound, "field 'txtAnnouncemntNotFound'", TextView.class);
    target.include = Utils.findRequiredViewAsType(source, R.id.include, "field 'include'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    AnnouncementListActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAnnouncementList = null;
    target.floatingCreateAnnouncement = null;
    target.swipeRefresh = null;
    target.txtAnnouncemntNotFound = null;
    target.include = null;
  }
}
