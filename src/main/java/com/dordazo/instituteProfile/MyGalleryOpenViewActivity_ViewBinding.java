/*
 * Looks up the gallery activity's three bound views by id and stores them in its fields; unbind
 * sets those fields back to null.
 */
package com.dordazo.instituteProfile;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;
import com.dordazo.instituteProfile.scrollGalleryView.ScrollGalleryView;

public class MyGalleryOpenViewActivity_ViewBinding implements Unbinder {
  private MyGalleryOpenViewActivity target;

  public MyGalleryOpenViewActivity_ViewBinding(MyGalleryOpenViewActivity target) {
    // With no explicit source view, the window's decor view is used as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MyGalleryOpenViewActivity_ViewBinding(MyGalleryOpenViewActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type; the string names the
    // field in that error.
    target.scrollGalleryView = Utils.findRequiredViewAsType(source, R.id.scroll_gallery_view, "field 'scrollGalleryView'", ScrollGalleryView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", ImageView.class);
    target.imgActionPlayDownload = Utils.findRequiredViewAsType(source, R.id.imgActionPlayDownload, "field 'imgActionPlayDownload'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyGalleryOpenViewActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollGalleryView = null;
    target.btnClose = null;
    target.imgActionPlayDownload = null;
  }
}
