/*
 * Wires each view field of a search-row holder to its child view in the given row view, and clears
 * those fields again on unbind. The constructor does every lookup at once and keeps the holder so
 * unbind can reach it. Each lookup fails at once if the id is missing from the row or the view has
 * the wrong type. Unbind may run only once per binding.
 */
package com.dordazo.userDirectoryModule.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ViewBinding Implementation of SearchItemViewHolder
 */
public class SearchItemListAdapter$SearchItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; set to null by unbind, which marks the bindings as
   * cleared.
   */
  private SearchItemListAdapter.SearchItemViewHolder target;

  public SearchItemListAdapter$SearchItemViewHolder_ViewBinding(
      SearchItemListAdapter.SearchItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view can't be cast to
    // the requested class; the quoted string names the field in that error.
    target.txtSearchItem = Utils.findRequiredViewAsType(source, R.id.txtSearchItem, "field 'txtSearchItem'", TextView.class);
    target.imgProPic = Utils.findRequiredViewAsType(source, R.id.imgProPic, "field 'imgProPic'", CircleImageView.class);
    target.txtGrNumber = Utils.findRequiredViewAsType(source, R.id.txtGrNumber, "field 'txtGrNumber'", TextView.class);
    target.txtMobileNumber = Utils.findRequiredViewAsType(source, R.id.txtMobileNumber, "field 'txtMobileNumber'", TextView.class);
    target.txtMobileNo = Utils.findRequiredViewAsType(source, R.id.txtMobileNo, "field 'txtMobileNo'", TextView.class);
    target.txtRoleName = Utils.findRequiredViewAsType(source, R.id.txtRoleName, "field 'txtRoleName'", TextView.class);
    target.txtUniqueNumber = Utils.findRequiredViewAsType(source, R.id.txtUniqueNumber, "field 'txtUniqueNumber'", TextView.class);
    target.imgCall = Utils.findRequiredViewAsType(source, R.id.imgCall, "field 'imgCall'", ImageView.class);
    target.ll_CallFunction = Utils.findRequiredViewAsType(source, R.id.ll_CallFunction, "field 'll_CallFunction'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchItemListAdapter.SearchItemViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.txtSearchItem = null;
    target.imgProPic = null;
    target.txtGrNumber = null;
    target.txtMobileNumber = null;
    target.txtMobileNo = null;
    target.txtRoleName = null;
    target.txtUniqueNumber = null;
    target.imgCall = null;
    target.ll_CallFunction = null;
  }
}
