/*
 * Fills and clears the two view fields of a collection center row holder. The constructor finds
 * the indicator view and the label TextView inside the row and fails if either is missing or the
 * label has the wrong class. Unbind nulls both, and it may run once.
 */
package com.dordazo.walletModule.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class CustomCollectionCenterAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private CustomCollectionCenterAdapter.CustomViewHolder target;

  public CustomCollectionCenterAdapter$CustomViewHolder_ViewBinding(
      CustomCollectionCenterAdapter.CustomViewHolder target, View source) {
    this.target = target;

    target.viewItem = Utils.findRequiredView(source, R.id.viewItem, "field 'viewItem'");
    target.txtItemName = Utils.findRequiredViewAsType(source, R.id.txtItemName, "field 'txtItemName'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomCollectionCenterAdapter.CustomViewHolder target = this.target;
    // A second unbind throws here, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewItem = null;
    target.txtItemName = null;
  }
}
