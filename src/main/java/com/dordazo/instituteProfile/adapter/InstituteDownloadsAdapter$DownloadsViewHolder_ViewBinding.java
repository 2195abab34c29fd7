/*
 * Finds the three views a downloads row needs by id in the row: the document icon, the name label
 * and the download marker. Each view's type is checked before it is assigned to the holder, so a
 * missing or mistyped view fails at once. unbind nulls all three fields and may run only once.
 */
package com.dordazo.instituteProfile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class InstituteDownloadsAdapter$DownloadsViewHolder_ViewBinding implements Unbinder {
  private InstituteDownloadsAdapter.DownloadsViewHolder target;

  public InstituteDownloadsAdapter$DownloadsViewHolder_ViewBinding(
      InstituteDownloadsAdapter.DownloadsViewHolder target, View source) {
    this.target = target;

    target.imgInstituteDoc = Utils.findRequiredViewAsType(source, R.id.img_InstituteDoc, "field 'imgInstituteDoc'", ImageView.class);
    target.txtDocName = Utils.findRequiredViewAsType(source, R.id.txtDocName, "field 'txtDocName'", TextView.class);
    target.img_InstituteDownloads = Utils.findRequiredViewAsType(source, R.id.img_InstituteDownloads, "field 'img_InstituteDownloads'", ImageView.class);
  }

  @Override
  public void unbind() {
    InstituteDownloadsAdapter.DownloadsViewHolder target = this.target;
    // The target is nulled before the fields, so a second unbind call throws rather than running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgInstituteDoc = null;
    target.txtDocName = null;
    target.img_InstituteDownloads = null;
  }
}
