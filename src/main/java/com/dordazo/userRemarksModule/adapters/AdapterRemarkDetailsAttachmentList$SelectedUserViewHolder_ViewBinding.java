/*
 * Binds the attachment image and its progress bar from a row view into the holder. The binding
 * throws if either id is missing, and it can be cleared only once through `unbind`.
 */
package com.dordazo.userRemarksModule.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class AdapterRemarkDetailsAttachmentList$SelectedUserViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after `unbind`, which is how a repeated call is detected.
   */
  private AdapterRemarkDetailsAttachmentList.SelectedUserViewHolder target;

  public AdapterRemarkDetailsAttachmentList$SelectedUserViewHolder_ViewBinding(
      AdapterRemarkDetailsAttachmentList.SelectedUserViewHolder target, View source) {
    this.target = target;

    target.ivElementAttachment = Utils.findRequiredViewAsType(source, R.id.ivElementAttachment, "field 'ivElementAttachment'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AdapterRemarkDetailsAttachmentList.SelectedUserViewHolder target = this.target;
    // Calling `unbind` twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivElementAttachment = null;
    target.progressBar = null;
  }
}
