/*
 * Wires each view field of a RemarksViewHolder to its view in the item layout, and clears those
 * fields again. The constructor finds every view by id under the given root and assigns it into
 * the holder. unbind nulls the same fields. It works once per binding object: a second call throws
 * because the target is already gone.
 */
package com.dordazo.userRemarksModule.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;
import com.dordazo.userRemarksModule.adapters.AdapterRemarkTimeLineList.RemarksViewHolder;

public class AdapterRemarkTimeLineList$RemarksViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private RemarksViewHolder target;

  @UiThread
  public AdapterRemarkTimeLineList$RemarksViewHolder_ViewBinding(RemarksViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing under source or the view is not of the
    // given class; the quoted field name appears in that error message.
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtMonth = Utils.findRequiredViewAsType(source, R.id.txtMonth, "field 'txtMonth'", TextView.class);
    target.llDateContainer = Utils.findRequiredViewAsType(source, R.id.llDateContainer, "field 'llDateContainer'", LinearLayout.class);
    target.imgTypeRing = Utils.findRequiredViewAsType(source, R.id.imgTypeRing, "field 'imgTypeRing'", ImageView.class);
    target.imgTypeStrip = Utils.findRequiredViewAsType(source, R.id.imgTypeStrip, "field 'imgTypeStrip'", ImageView.class);
    target.txtTitleNew = Utils.findRequiredViewAsType(source, R.id.txtTitleNew, "field 'txtTitleNew'", TextView.class);
    target.txtRemarkType = Utils.findRequiredViewAsType(source, R.id.txtRemarkType, "field 'txtRemarkType'", TextView.class);
    target.txtCategory = Utils.findRequiredViewAsType(source, R.id.txtCategory, "field 'txtCategory'", TextView.class);
    target.txtSenderName = Utils.findRequiredViewAsType(source, R.id.txtSenderName, "field 'txtSenderName'", TextView.class);
    // The layout ids card_bg and main_content differ from the field names cardBg and mainContent,
    // so a rename on either side must be matched here.
    target.cardBg = Utils.findRequiredViewAsType(source, R.id.card_bg, "field 'cardBg'", LinearLayout.class);
    target.cardContainer = Utils.findRequiredViewAsType(source, R.id.cardContainer, "field 'cardContainer'", CardView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before the views are nulled, so a
    // second unbind reaches the null check and throws.
    RemarksViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields cleared here must be the same twelve that the constructor assigned.
    target.txtDate = null;
    target.txtMonth = null;
    target.llDateContainer = null;
    target.imgTypeRing = null;
    target.imgTypeStrip = null;
    target.txtTitleNew = null;
    target.txtRemarkType = null;
    target.txtCategory = null;
    target.txtSenderName = null;
    target.cardBg = null;
    target.cardContainer = null;
    target.mainContent = null;
  }
}
