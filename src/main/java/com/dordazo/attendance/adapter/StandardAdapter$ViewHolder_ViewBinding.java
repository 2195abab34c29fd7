/*
 * Fills a StandardAdapter holder's label and selection-marker fields from its row view by id when
 * ButterKnife.bind runs in the holder's constructor, and nulls them on unbind.
 */
package com.dordazo.attendance.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class StandardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StandardAdapter.ViewHolder target;

  public StandardAdapter$ViewHolder_ViewBinding(StandardAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtElementName = Utils.findRequiredViewAsType(source, R.id.txtElementName, "field 'txtElementName'", TextView.class);
    // viewSelected is looked up as a plain View, so any view type with that id is accepted.
    target.viewSelected = Utils.findRequiredView(source, R.id.viewSelected, "field 'viewSelected'");
  }

  @Override
  public void unbind() {
    StandardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtElementName = null;
    target.viewSelected = null;
  }
}
