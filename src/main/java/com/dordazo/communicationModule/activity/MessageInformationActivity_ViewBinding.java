/*
 * Binds the activity's @BindView fields by finding each view id in a source view and assigning it
 * to the matching field, then clears them on unbind. The one-argument constructor uses the
 * activity window's decor view as the source, so setContentView must already have run. Every
 * lookup is a required one, so a missing id or a view of the wrong class makes binding fail
 * instead of leaving a field null. A binding can be cleared only once.
 */
package com.dordazo.communicationModule.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class MessageInformationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are written; set to null by unbind so a second unbind can be detected.
   */
  private MessageInformationActivity target;

  public MessageInformationActivity_ViewBinding(MessageInformationActivity target) {
    // Searches the whole window hierarchy, which is what ButterKnife.bind(this) in onCreate relies
    // on.
    this(target, target.getWindow().getDecorView());
  }

  public MessageInformationActivity_ViewBinding(MessageInformationActivity target, View source) {
    this.target = target;

    // Each find takes the field name for its error message and casts to the field's declared type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerViewUserList = Utils.findRequiredViewAsType(source, R.id.recyclerViewUserList, "field 'recyclerViewUserList'", RecyclerView.class);
    target.rlFileContainer = Utils.findRequiredViewAsType(source, R.id.rlFileContainer, "field 'rlFileContainer'", RelativeLayout.class);
    target.rlImageContainer = Utils.findRequiredViewAsType(source, R.id.rlImageContainer, "field 'rlImageContainer'", RelativeLayout.class);
    target.txtChatConversationDate = Utils.findRequiredViewAsType(source, R.id.txtChatConversationDate, "field 'txtChatConversationDate'", TextView.class);
    target.txtChatMessage = Utils.findRequiredViewAsType(source, R.id.txtChatMessage, "field 'txtChatMessage'", EmojiTextView.class);
    target.txtChatDate = Utils.findRequiredViewAsType(source, R.id.txtChatDate, "field 'txtChatDate'", TextView.class);
    target.imgMessageStatus = Utils.findRequiredViewAsType(source, R.id.imgMessageStatus, "field 'imgMessageStatus'", ImageView.class);
    target.linearMessageContainer = Utils.findRequiredViewAsType(source, R.id.linearMessageContainer, "field 'linearMessageContainer'", LinearLayout.class);
    target.imgChatMessageContent = Utils.findRequiredViewAsType(source, R.id.imgChatMessageContent, "field 'imgChatMessageContent'", ImageView.class);
    target.ivDownloadIcon = Utils.findRequiredViewAsType(source, R.id.ivDownloadIcon, "field 'ivDownloadIcon'", ImageView.class);
    target.ivFileDownloadIcon = Utils.findRequiredViewAsType(source, R.id.ivFileDownloadIcon, "field 'ivFileDownloadIcon'", ImageView.class);
    target.ivFileDownloadIconRing = Utils.findRequiredViewAsType(source, R.id.ivFileDownloadIconRing, "field 'ivFileDownloadIconRing'", ImageView.class);
    target.progressBarSmall = Utils.findRequiredViewAsType(source, R.id.progressBarSmall, "field 'progressBarSmall'", ProgressBar.class);
    target.cvFileTypeBg = Utils.findRequiredViewAsType(source, R.id.cvFileTypeBg, "field 'cvFileTypeBg'", CardView.class);
    target.tvFileTypeName = Utils.findRequiredViewAsType(source, R.id.tvFileTypeName, "field 'tvFileTypeName'", TextView.class);
    // viewBlur is declared as a plain View, so it needs no typed lookup.
    target.viewBlur = Utils.findRequiredView(source, R.id.viewBlur, "field 'viewBlur'");
    target.txtTypingUserName = Utils.findRequiredViewAsType(source, R.id.txtTypingUserName, "field 'txtTypingUserName'", TextView.class);
    target.imgTypingStatus = Utils.findRequiredViewAsType(source, R.id.imgTypingStatus, "field 'imgTypingStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    MessageInformationActivity target = this.target;
    // Calling unbind twice throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so that a repeated call hits the check above.
    this.target = null;

    // Dropping the view references keeps the activity from pointing at views after unbinding; any
    // later use of these fields sees null.
    target.toolbar = null;
    target.recyclerViewUserList = null;
    target.rlFileContainer = null;
    target.rlImageContainer = null;
    target.txtChatConversationDate = null;
    target.txtChatMessage = null;
    target.txtChatDate = null;
    target.imgMessageStatus = null;
    target.linearMessageContainer = null;
    target.imgChatMessageContent = null;
    target.ivDownloadIcon = null;
    target.ivFileDownloadIcon = null;
    target.ivFileDownloadIconRing = null;
    target.progressBarSmall = null;
    target.cvFileTypeBg = null;
    target.tvFileTypeName = null;
    target.viewBlur = null;
    target.txtTypingUserName = null;
    target.imgTypingStatus = null;
  }
}
