/*
 * Binds the nine view fields of a MaterialStoreListAdapter.ViewHolder to views found by id in the
 * row layout, and clears them again on unbind. The constructor must run with the inflated item
 * view before any field is read. The held target reference marks the binding as live, so unbind
 * can succeed only once.
 */
package com.dordazo.materialStoreModule.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class MaterialStoreListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MaterialStoreListAdapter.ViewHolder target;

  /**
   * Each lookup throws an exception naming the field if the id is missing from source or the view
   * has a different type, so the row layout must contain all nine ids.
   */
  public MaterialStoreListAdapter$ViewHolder_ViewBinding(MaterialStoreListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtStoreName = Utils.findRequiredViewAsType(source, R.id.txtStoreName, "field 'txtStoreName'", TextView.class);
    target.txtClassName = Utils.findRequiredViewAsType(source, R.id.txtClassName, "field 'txtClassName'", TextView.class);
    target.txtCreatedByName = Utils.findRequiredViewAsType(source, R.id.txtCreatedByName, "field 'txtCreatedByName'", TextView.class);
    target.txtMaterialTime = Utils.findRequiredViewAsType(source, R.id.txtMaterialTime, "field 'txtMaterialTime'", TextView.class);
    target.imgMoreOption = Utils.findRequiredViewAsType(source, R.id.imgMoreOption, "field 'imgMoreOption'", ImageButton.class);
    target.materialListCardContainer = Utils.findRequiredViewAsType(source, R.id.materialListCardContainer, "field 'materialListCardContainer'", CardView.class);
    target.txtFileCount = Utils.findRequiredViewAsType(source, R.id.txtFileCount, "field 'txtFileCount'", TextView.class);
    target.llFileDetails = Utils.findRequiredViewAsType(source, R.id.llFileDetails, "field 'llFileDetails'", LinearLayout.class);
    target.llMainMaterialStoreContainer = Utils.findRequiredViewAsType(source, R.id.llMainMaterialStoreContainer, "field 'llMainMaterialStoreContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is nulled first, so a second call hits the
    // null check and throws instead of clearing twice.
    MaterialStoreListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views, so the holder no longer
    // reaches them after unbind.
    target.txtStoreName = null;
    target.txtClassName = null;
    target.txtCreatedByName = null;
    target.txtMaterialTime = null;
    target.imgMoreOption = null;
    target.materialListCardContainer = null;
    target.txtFileCount = null;
    target.llFileDetails = null;
    target.llMainMaterialStoreContainer = null;
  }
}
