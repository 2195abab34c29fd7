/*
 * Finds twelve views of a ChatGroupInfoActivity layout, stores them in the activity's fields, and
 * later clears those fields. The one-argument constructor searches the activity window's decor
 * view. The two-argument constructor searches any root view it is given. Each lookup goes through
 * Utils.findRequiredViewAsType, so every listed id must exist with the expected view type. unbind
 * may run only once.
 */
package com.dordazo.communicationModule.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dordazo.R;

public class ChatGroupInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as cleared.
   */
  private ChatGroupInfoActivity target;

  public ChatGroupInfoActivity_ViewBinding(ChatGroupInfoActivity target) {
    // The decor view is the top of the window, so ids anywhere in the activity's content are
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  public ChatGroupInfoActivity_ViewBinding(ChatGroupInfoActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is missing or the view has a
    // different type.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtAddParticipant = Utils.findRequiredViewAsType(source, R.id.txtAddParticipant, "field 'txtAddParticipant'", TextView.class);
    target.cardViewExitGroup = Utils.findRequiredViewAsType(source, R.id.cardViewExitGroup, "field 'cardViewExitGroup'", CardView.class);
    target.linearAddParticipants = Utils.findRequiredViewAsType(source, R.id.linearAddParticipants, "field 'linearAddParticipants'", LinearLayout.class);
    target.rvUserList = Utils.findRequiredViewAsType(source, R.id.rvUserList, "field 'rvUserList'", RecyclerView.class);
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
    target.tvCreatedby = Utils.findRequiredViewAsType(source, R.id.tvCreatedby, "field 'tvCreatedby'", TextView.class);
    target.txtSendMessageOnly = Utils.findRequiredViewAsType(source, R.id.txtSendMessageOnly, "field 'txtSendMessageOnly'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatGroupInfoActivity target = this.target;
    // A second unbind fails here instead of clearing fields that may already belong to a new
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the null check above trips for any later call.
    this.target = null;

    // After this the activity no longer holds these twelve views.
    target.image = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appBar = null;
    target.tvTitle = null;
    target.txtAddParticipant = null;
    target.cardViewExitGroup = null;
    target.linearAddParticipants = null;
    target.rvUserList = null;
    target.tvCategoryName = null;
    target.tvCreatedby = null;
    target.txtSendMessageOnly = null;
  }
}
