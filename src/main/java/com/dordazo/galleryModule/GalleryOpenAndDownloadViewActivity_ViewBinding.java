/*
 * Binds a gallery viewer activity's fields to the views in its window, and clears them on unbind,
 * which is allowed only once.
 */
package com.dordazo.galleryModule;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;
import com.dordazo.instituteProfile.scrollGalleryView.ScrollGalleryView;

public class GalleryOpenAndDownloadViewActivity_ViewBinding implements Unbinder {
  private GalleryOpenAndDownloadViewActivity target;

  public GalleryOpenAndDownloadViewActivity_ViewBinding(GalleryOpenAndDownloadViewActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public GalleryOpenAndDownloadViewActivity_ViewBinding(GalleryOpenAndDownloadViewActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field if the id is missing or
    // the view has the wrong class.
    target.scrollGalleryView = Utils.findRequiredViewAsType(source, R.id.scroll_gallery_view, "field 'scrollGalleryView'", ScrollGalleryView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", ImageView.class);
    target.imgActionPlayDownload = Utils.findRequiredViewAsType(source, R.id.imgActionPlayDownload, "field 'imgActionPlayDownload'", ImageView.class);
    target.imgActionPlay = Utils.findRequiredViewAsType(source, R.id.imgActionPlay, "field 'imgActionPlay'", ImageView.class);
    // findRequiredView does no type check, so vBackground may be any View.
    target.vBackground = Utils.findRequiredView(source, R.id.vBackground, "field 'vBackground'");
  }

  @Override
  public void unbind() {
    GalleryOpenAndDownloadViewActivity target = this.target;
    // A second unbind throws, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollGalleryView = null;
    target.btnClose = null;
    target.imgActionPlayDownload = null;
    target.imgActionPlay = null;
    target.vBackground = null;
  }
}
