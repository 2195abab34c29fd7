/*
 * Connects the three view fields of MaterialFileListOpenViewActivity to the views in its layout,
 * and clears them again on unbind.
 */
package com.dordazo.materialStoreModule.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;
import com.dordazo.instituteProfile.scrollGalleryView.ScrollGalleryView;

public class MaterialFileListOpenViewActivity_ViewBinding implements Unbinder {
  private MaterialFileListOpenViewActivity target;

  /**
   * Searches the window's decor view, which contains the content given to setContentView, so this
   * only works after that call has run.
   */
  public MaterialFileListOpenViewActivity_ViewBinding(MaterialFileListOpenViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaterialFileListOpenViewActivity_ViewBinding(MaterialFileListOpenViewActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has a different type.
    target.scrollGalleryView = Utils.findRequiredViewAsType(source, R.id.scroll_gallery_view, "field 'scrollGalleryView'", ScrollGalleryView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", ImageView.class);
    target.imgActionPlayDownload = Utils.findRequiredViewAsType(source, R.id.imgActionPlayDownload, "field 'imgActionPlayDownload'", ImageView.class);
  }

  @Override
  public void unbind() {
    MaterialFileListOpenViewActivity target = this.target;
    // A second unbind throws, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollGalleryView = null;
    target.btnClose = null;
    target.imgActionPlayDownload = null;
  }
}
