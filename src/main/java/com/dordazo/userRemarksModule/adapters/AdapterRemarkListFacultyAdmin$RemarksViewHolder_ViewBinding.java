/*
 * Connects a RemarksViewHolder to its row layout. The constructor finds each of eleven child views
 * of source by resource id, checks it against the expected widget type and stores it in the
 * matching holder field. unbind later clears those same fields. A binding is meant to be created
 * once per holder and unbound at most once.
 */
package com.dordazo.userRemarksModule.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class AdapterRemarkListFacultyAdmin$RemarksViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind is detected.
   */
  private AdapterRemarkListFacultyAdmin.RemarksViewHolder target;

  @UiThread
  public AdapterRemarkListFacultyAdmin$RemarksViewHolder_ViewBinding(
      AdapterRemarkListFacultyAdmin.RemarksViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the layout lacks the id or the view has another type, Utils
    // throws with the quoted field name. A renamed id therefore fails here, when the row is
    // created, rather than later on a null field.
    target.imgTypeStrip = Utils.findRequiredViewAsType(source, R.id.imgTypeStrip, "field 'imgTypeStrip'", ImageView.class);
    target.txtMessageNew = Utils.findRequiredViewAsType(source, R.id.txtMessageNew, "field 'txtMessageNew'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.rvSelectedUsers = Utils.findRequiredViewAsType(source, R.id.rvSelectedUsers, "field 'rvSelectedUsers'", RecyclerView.class);
    target.txtSenderName = Utils.findRequiredViewAsType(source, R.id.txtSenderName, "field 'txtSenderName'", TextView.class);
    target.txtRemarkTime = Utils.findRequiredViewAsType(source, R.id.txtRemarkTime, "field 'txtRemarkTime'", TextView.class);
    target.txtRemarkType = Utils.findRequiredViewAsType(source, R.id.txtRemarkType, "field 'txtRemarkType'", TextView.class);
    target.txtRemarkCategory = Utils.findRequiredViewAsType(source, R.id.txtRemarkCategory, "field 'txtRemarkCategory'", TextView.class);
    target.cardBg = Utils.findRequiredViewAsType(source, R.id.card_bg, "field 'cardBg'", LinearLayout.class);
    target.moreOption = Utils.findRequiredViewAsType(source, R.id.moreOption, "field 'moreOption'", ImageButton.class);
    target.cardContainer = Utils.findRequiredViewAsType(source, R.id.cardContainer, "field 'cardContainer'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterRemarkListFacultyAdmin.RemarksViewHolder target = this.target;
    // this.target is cleared just below, so a second call finds null and throws here instead of
    // nulling an already cleared holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the holder outlive its views without keeping them
    // reachable.
    target.imgTypeStrip = null;
    target.txtMessageNew = null;
    target.txtDescription = null;
    target.rvSelectedUsers = null;
    target.txtSenderName = null;
    target.txtRemarkTime = null;
    target.txtRemarkType = null;
    target.txtRemarkCategory = null;
    target.cardBg = null;
    target.moreOption = null;
    target.cardContainer = null;
  }
}
