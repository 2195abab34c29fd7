/*
 * Fills the two views of an attachment row holder from its layout and clears them again later. The
 * constructor looks up both required views in the source view and stores them in the holder, and
 * unbind drops both references.
 */
package com.dordazo.HomeWorkModule.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class HomworkAttachmentAdpter$AttechmentHolder_ViewBinding implements Unbinder {
  private HomworkAttachmentAdpter.AttechmentHolder target;

  @UiThread
  public HomworkAttachmentAdpter$AttechmentHolder_ViewBinding(
      HomworkAttachmentAdpter.AttechmentHolder target, View source) {
    this.target = target;

    target.imgAttchmentIcon = Utils.findRequiredViewAsType(source, R.id.imgAttchmentIcon, "field 'imgAttchmentIcon'", ImageView.class);
    target.txtAttechmentName = Utils.findRequiredViewAsType(source, R.id.txtAttechmentName, "field 'txtAttechmentName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomworkAttachmentAdpter.AttechmentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means any second unbind call fails at the null check
    // above.
    this.target = null;

    target.imgAttchmentIcon = null;
    target.txtAttechmentName = null;
  }
}
