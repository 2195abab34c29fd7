/*
 * Butter Knife view binder for the list row holder. The constructor looks up each of the six row
 * views by resource id in the given root view and assigns it to the matching holder field.
 * unbind() later sets those fields back to null, so a binder clears its holder only once.
 */
package com.dordazo.voiceMessage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;
import com.dordazo.voiceMessage.uiview.FillSeekBar;

public class CustomVoiceMessageListAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private CustomVoiceMessageListAdapter.CustomViewHolder target;

  /**
   * Each lookup fails with an exception if the id is missing or the view is not of the given type;
   * the quoted field name is used in that error message.
   */
  public CustomVoiceMessageListAdapter$CustomViewHolder_ViewBinding(CustomVoiceMessageListAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    target.tvVoiceTitle = Utils.findRequiredViewAsType(source, R.id.tvVoiceTitle, "field 'tvVoiceTitle'", TextView.class);
    target.tvTotalDuration = Utils.findRequiredViewAsType(source, R.id.tvTotalDuration, "field 'tvTotalDuration'", TextView.class);
    target.tvSeprater = Utils.findRequiredViewAsType(source, R.id.tvSeprater, "field 'tvSeprater'", TextView.class);
    target.tvCurrentDuration = Utils.findRequiredViewAsType(source, R.id.tvCurrentDuration, "field 'tvCurrentDuration'", TextView.class);
    target.ivVoicePlay = Utils.findRequiredViewAsType(source, R.id.ivVoicePlay, "field 'ivVoicePlay'", ImageView.class);
    target.seekbarVoice = Utils.findRequiredViewAsType(source, R.id.seekbarVoice, "field 'seekbarVoice'", FillSeekBar.class);
  }

  @Override
  public void unbind() {
    CustomVoiceMessageListAdapter.CustomViewHolder target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six fields are cleared so the holder no longer refers to the row's views.
    target.tvVoiceTitle = null;
    target.tvTotalDuration = null;
    target.tvSeprater = null;
    target.tvCurrentDuration = null;
    target.ivVoicePlay = null;
    target.seekbarVoice = null;
  }
}
