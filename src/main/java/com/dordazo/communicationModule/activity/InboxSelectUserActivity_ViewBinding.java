/*
 * Fills the activity's @BindView fields by looking each view up by id under a root view, checking
 * its type, and clears them again on unbind.
 */
package com.dordazo.communicationModule.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class InboxSelectUserActivity_ViewBinding implements Unbinder {
  private InboxSelectUserActivity target;

  /**
   * Uses the activity window's decor view as the root, so every layout view set by setContentView
   * can be found.
   */
  public InboxSelectUserActivity_ViewBinding(InboxSelectUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InboxSelectUserActivity_ViewBinding(InboxSelectUserActivity target, View source) {
    this.target = target;

    // ButterKnife throws if a view is missing or of another type. The quoted field name appears in
    // that error.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.userSearch, "field 'searchView'", SearchView.class);
    target.inboxSelectToolbar = Utils.findRequiredViewAsType(source, R.id.inboxSelectToolbar, "field 'inboxSelectToolbar'", Toolbar.class);
    target.rvUserList = Utils.findRequiredViewAsType(source, R.id.rvUserList, "field 'rvUserList'", RecyclerView.class);
    target.rvSelectedUserList = Utils.findRequiredViewAsType(source, R.id.rvSelectedUserList, "field 'rvSelectedUserList'", RecyclerView.class);
    target.cvNext = Utils.findRequiredViewAsType(source, R.id.cvNext, "field 'cvNext'", CardView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.llEmptyPlaceHolder = Utils.findRequiredViewAsType(source, R.id.llEmptyPlaceHolder, "field 'llEmptyPlaceHolder'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.cardViewUserSummery = Utils.findRequiredViewAsType(source, R.id.cardViewUserSummery, "field 'cardViewUserSummery'", CardView.class);
  }

  /**
   * Calling unbind twice throws, because the target is cleared before the fields are nulled.
   * Nulling the fields drops the activity's references to its views.
   */
  @Override
  public void unbind() {
    InboxSelectUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.inboxSelectToolbar = null;
    target.rvUserList = null;
    target.rvSelectedUserList = null;
    target.cvNext = null;
    target.ivBack = null;
    target.llEmptyPlaceHolder = null;
    target.tvTitle = null;
    target.cardViewUserSummery = null;
  }
}
