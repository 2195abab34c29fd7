/*
 * Binds the views of one attendance-legend row to the fields of
 * FacultyAttandanceDetailInformationListAdapter.ViewHolder and clears them on unbind. Six views
 * are looked up with a checked type. The two dot markers are taken as plain View objects. unbind()
 * nulls the holder fields and may run only once.
 */
package com.dordazo.hrmsModule.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class FacultyAttandanceDetailInformationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FacultyAttandanceDetailInformationListAdapter.ViewHolder target;

  public FacultyAttandanceDetailInformationListAdapter$ViewHolder_ViewBinding(
      FacultyAttandanceDetailInformationListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated row or the view's class does not
    // match. The quoted field name appears only in the exception text.
    target.txtAttandanceType = Utils.findRequiredViewAsType(source, R.id.txtAttandanceType, "field 'txtAttandanceType'", TextView.class);
    target.rlAttandanceBackground = Utils.findRequiredViewAsType(source, R.id.rlAttandanceBackground, "field 'rlAttandanceBackground'", RelativeLayout.class);
    target.llAttandanceBg = Utils.findRequiredViewAsType(source, R.id.llAttandanceBg, "field 'llAttandanceBg'", LinearLayout.class);
    target.txtAttandanceInfo = Utils.findRequiredViewAsType(source, R.id.txtAttandanceInfo, "field 'txtAttandanceInfo'", TextView.class);
    target.llContainMainAttandanceInfo = Utils.findRequiredViewAsType(source, R.id.llContainMainAttandanceInfo, "field 'llContainMainAttandanceInfo'", LinearLayout.class);
    target.cvAttandanceInfo = Utils.findRequiredViewAsType(source, R.id.cvAttandanceInfo, "field 'cvAttandanceInfo'", CardView.class);
    // findRequiredView does no type check, because the holder declares the dot fields as plain
    // View.
    target.cardDot = Utils.findRequiredView(source, R.id.cardDot, "field 'cardDot'");
    target.cardDot2 = Utils.findRequiredView(source, R.id.cardDot2, "field 'cardDot2'");
  }

  @Override
  public void unbind() {
    FacultyAttandanceDetailInformationListAdapter.ViewHolder target = this.target;
    // Reading target into a local and nulling the field first makes a repeated unbind() fail
    // loudly here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAttandanceType = null;
    target.rlAttandanceBackground = null;
    target.llAttandanceBg = null;
    target.txtAttandanceInfo = null;
    target.llContainMainAttandanceInfo = null;
    target.cvAttandanceInfo = null;
    target.cardDot = null;
    target.cardDot2 = null;
  }
}
